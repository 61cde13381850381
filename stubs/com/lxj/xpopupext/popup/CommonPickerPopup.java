// Stand-in for XPopupExt (com.lxj:xpopupext), not served here: a one-column picker over a list of strings.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends PickerPopup {

    /** Text colour of the wheel rows; 0 keeps the platform's. */
    public int textColorCenter;

    private final List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;
    private NumberPicker wheel;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void buildWheels(Context context) {
        wheel = addWheel(context);
        // In this stub textColorCenter takes effect only on Android 10 and later, where
        // NumberPicker.setTextColor exists; XPopupExt's own wheel view applies it on every
        // version.
        if (textColorCenter != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorCenter);
        }
        setLabels(wheel, data.toArray(new String[0]), currentItem);
    }

    @Override
    protected void onConfirm(View confirmButton) {
        if (listener != null && !data.isEmpty()) {
            int index = wheel.getValue();
            listener.onItemSelected(index, data.get(index));
        }
    }

    @Override
    protected void onCancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
