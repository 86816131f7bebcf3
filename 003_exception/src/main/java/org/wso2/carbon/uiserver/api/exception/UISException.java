package org.wso2.carbon.uiserver.api.exception;

/**
 * Exception class for Carbon UI Server API related exceptions.
 */
public class UISException extends Exception {

    /**
     * Checked variant: callers must declare or catch it; the no-arg form leaves message and cause
     * null.
     */
    public UISException() {
        super();
    }

    public UISException(String message) {
        super(message);
    }

    public UISException(Throwable cause) {
        super(cause);
    }

    public UISException(String message, Throwable cause) {
        super(message, cause);
    }
}
