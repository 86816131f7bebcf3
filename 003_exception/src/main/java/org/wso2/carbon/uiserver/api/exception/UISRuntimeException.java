package org.wso2.carbon.uiserver.api.exception;

/**
 * Exception class for Carbon UI Server API related runtime exceptions.
 */
public class UISRuntimeException extends RuntimeException {

    /**
     * Unchecked counterpart for failures that cannot be declared, such as inside lambdas; no-arg
     * form leaves message and cause null.
     */
    public UISRuntimeException() {
        super();
    }

    public UISRuntimeException(String message) {
        super(message);
    }

    public UISRuntimeException(Throwable cause) {
        super(cause);
    }

    public UISRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
