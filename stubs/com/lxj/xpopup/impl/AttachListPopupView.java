// Stand-in for XPopup (com.lxj:xpopup), not served here: a small menu under its anchor; a tap reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds) {
        super(context);
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds == null ? new int[0] : iconIds;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(popupInfo != null && popupInfo.borderRadius > 0 ? popupInfo.borderRadius : XPopupUtils.dp2px(context, 6));
        list.setBackground(bg);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = BottomListPopupView.row(context, data[i], Color.parseColor("#222222"));
            if (i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(XPopupUtils.dp2px(context, 8));
            }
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
        attachPopupContainer.addView(list);
    }
}
