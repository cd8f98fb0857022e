// Stand-in for XHttp2's ApiException: a failed API call, with the server's code and msg (or a local error code).
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {
    /** No response: connection, timeout or I/O failure. */
    public static final int ERROR_NETWORK = -1;
    /** The response body is not the expected envelope, or its data does not fit the declared type. */
    public static final int ERROR_PARSE = -2;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The message to show to the user. */
    public String getDisplayMessage() {
        return getMessage();
    }
}
