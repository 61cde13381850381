/*
 * Extends XPopup's CommonPickerPopup to expose its confirm button. The button is looked up after
 * the base onCreate, so getConfirm returns null until the popup has been created.
 */
package com.galnelix.app.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.R;
import com.lxj.xpopupext.popup.CommonPickerPopup;

public class CommonPickerPopupNew extends CommonPickerPopup {
    private TextView btnConfirm;
    public CommonPickerPopupNew(@NonNull Context context) {
        super(context);
    }

    public TextView getConfirm() {
        return btnConfirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        btnConfirm = findViewById(R.id.btnConfirm);
    }
}
