// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.exception;

/**
 * Thrown when an extension fails while processing an event.
 */
public class SiddhiAppRuntimeException extends RuntimeException {

    public SiddhiAppRuntimeException(String message) {
        super(message);
    }
}
