package com.kunminx.architecture.data.response;

/**
 * Where a {@link DataResult} came from.
 */
public enum ResultSource {
    NETWORK, DATABASE, LOCAL_FILE
}
