package com.kunminx.architecture.data.response;

/**
 * A request's result together with its {@link ResponseStatus}.
 */
public class DataResult<T> {

    private final T result;
    private final ResponseStatus responseStatus;

    public DataResult(T result, ResponseStatus responseStatus) {
        this.result = result;
        this.responseStatus = responseStatus;
    }

    public T getResult() {
        return result;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
