/*
 * Checked exception that callers must catch or declare, carrying a message and optionally an
 * underlying cause.
 */
package org.wso2.extension.siddhi.io.mgwfile.exception;

/**
 * The type File source exception.
 */
public class MGWFileSourceException extends Exception {

    /**
     * Chains the lower-level failure so its stack trace stays attached.
     */
    public MGWFileSourceException(String message, Throwable cause) {
        super(message, cause);
    }

    public MGWFileSourceException(String message) {
        super(message);
    }

}
