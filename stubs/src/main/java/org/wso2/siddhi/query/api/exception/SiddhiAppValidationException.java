// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.query.api.exception;

/**
 * Thrown when an extension rejects its arguments at init.
 */
public class SiddhiAppValidationException extends RuntimeException {

    public SiddhiAppValidationException(String message) {
        super(message);
    }
}
