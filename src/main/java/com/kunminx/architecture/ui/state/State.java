package com.kunminx.architecture.ui.state;

/**
 * Observable page state bound from layouts; see {@link com.kunminx.architecture.ui.page.State}.
 */
public class State<T> extends com.kunminx.architecture.ui.page.State<T> {

    public State() {
        super();
    }

    public State(T value) {
        super(value);
    }

    public State(T value, boolean isDebouncing) {
        super(value, isDebouncing);
    }
}
