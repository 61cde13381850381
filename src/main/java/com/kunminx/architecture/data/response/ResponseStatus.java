package com.kunminx.architecture.data.response;

/**
 * Outcome of a request: the server's code, whether it succeeded, where it came from and the
 * message to show. Callers that pass only a code give an error text there, so that text is also the
 * message.
 */
public class ResponseStatus {

    private final String responseCode;
    private final boolean success;
    private final ResultSource source;
    private final String message;

    public ResponseStatus(String responseCode, boolean success, ResultSource source) {
        this(responseCode, success, source, responseCode);
    }

    public ResponseStatus(String responseCode, boolean success, ResultSource source, String message) {
        this.responseCode = responseCode;
        this.success = success;
        this.source = source;
        this.message = message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public ResultSource getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }
}
