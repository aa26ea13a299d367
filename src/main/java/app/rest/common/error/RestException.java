/*
 * A checked exception that carries an int code beside the message and cause. The code is fixed at
 * construction and read through getErrorCode, and the message and cause go to Exception's
 * constructor.
 */
package app.rest.common.error;

/**
 * A request that failed: the message shown for it and its error code (the server's, or the app's own negative
 * codes for no network, a timeout or an unreadable answer).
 */
public class RestException extends Exception {
    private final int errorCode;

    public RestException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
