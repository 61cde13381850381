// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup placed at the top of the screen, moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new MaxSizeFrameLayout(context);
        positionPopupContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), positionPopupContainer, true);
        }
    }

    @Override
    protected void placeContent(ViewGroup host) {
        LayoutParams params = (LayoutParams) positionPopupContainer.getLayoutParams();
        params.leftMargin = info().offsetX;
        params.topMargin = info().offsetY;
        positionPopupContainer.setLayoutParams(params);
    }
}
