/*
 * Callbacks for CenterNormalDialog's two buttons. clickLeft does nothing unless overridden.
 */
package com.galnelix.app.widget.dialog;

import android.view.View;

public interface CenterNormalDialogListener {
    default void clickLeft(View v){};
    void clickRight(View v);
}
