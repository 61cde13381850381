// Stand-in for XPopup (com.lxj:xpopup), not served here: a bottom sheet listing text rows; a tap reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            list.addView(row(context, title, Color.GRAY));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(context, data[i], Color.parseColor("#222222"));
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo == null || popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(row);
        }
        TextView cancel = row(context, "取消", Color.parseColor("#666666"));
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);
        bottomPopupContainer.addView(list);
    }

    static TextView row(Context context, CharSequence text, int color) {
        TextView view = new TextView(context);
        int pad = XPopupUtils.dp2px(context, 14);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setText(text);
        return view;
    }
}
