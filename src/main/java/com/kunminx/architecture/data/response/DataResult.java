/*
 * An immutable pair of a payload and its ResponseStatus; the one-argument constructor marks it
 * successful from the network.
 */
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

    /** A successful result. */
    public DataResult(T result) {
        // The empty code also becomes the message, through ResponseStatus's three-argument
        // constructor.
        this(result, new ResponseStatus("", true, ResultSource.NETWORK));
    }

    public T getResult() {
        return result;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }
}
