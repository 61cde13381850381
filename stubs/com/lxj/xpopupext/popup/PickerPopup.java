// Stand-in for XPopupExt (com.lxj:xpopupext), not served here: shared bottom sheet of the pickers, a cancel/confirm bar over wheel columns.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.R;

public abstract class PickerPopup extends BottomPopupView {

    protected LinearLayout wheels;

    public PickerPopup(@NonNull Context context) {
        super(context);
    }

    /** Adds the wheel columns to {@link #wheels}. */
    protected abstract void buildWheels(Context context);

    protected abstract void onConfirm(View confirmButton);

    protected abstract void onCancelled();

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#666666"));
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> {
            onCancelled();
            dismiss();
        });
        TextView confirm = new TextView(context);
        confirm.setId(R.id.btnConfirm);
        confirm.setText("确定");
        confirm.setTextColor(XPopup.getPrimaryColor());
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels);
        buildWheels(context);
        bottomPopupContainer.addView(root);
    }

    /**
     * Each column here is a platform NumberPicker, while XPopupExt builds its picker columns from
     * its own wheel views.
     */
    protected NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows the given labels in a wheel; an empty list shows one blank row. */
    protected static void setLabels(NumberPicker picker, String[] labels, int selected) {
        String[] shown = labels.length == 0 ? new String[]{""} : labels;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
    }
}
