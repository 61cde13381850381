/*
 * Callback interface that hands a single string to its implementer.
 */
package com.galnelix.app.ui.yunvip.view;

public interface OnStringListener {
    void onClick(String txt);
}
