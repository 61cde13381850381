/*
 * A single-method callback that receives an int index.
 */
package com.galnelix.app.ui.message;

public interface MessageCall {
    void messageCall(int index);
}
