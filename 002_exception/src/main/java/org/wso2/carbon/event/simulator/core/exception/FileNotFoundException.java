/*
 * Checked exception, unrelated to java.io.FileNotFoundException, that callers must catch or
 * declare.
 */
package org.wso2.carbon.event.simulator.core.exception;

public class FileNotFoundException extends Exception {

    public FileNotFoundException(String reason) {
        // The reason becomes the getMessage() text.
        super(reason);
    }
}
