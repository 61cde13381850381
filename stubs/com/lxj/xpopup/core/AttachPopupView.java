// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup placed next to the builder's atView anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new MaxSizeFrameLayout(context);
        attachPopupContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addInnerContent();
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    /**
     * Below the anchor by default, above it for PopupPosition.Top; left-aligned with it, or
     * centred on it when isCenterHorizontal is set; then moved by offsetX and offsetY.
     */
    @Override
    protected void placeContent(ViewGroup host) {
        PopupInfo info = info();
        View anchor = info.atView;
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            attachPopupContainer.setLayoutParams(params);
            return;
        }
        int[] hostPos = new int[2];
        int[] anchorPos = new int[2];
        host.getLocationInWindow(hostPos);
        anchor.getLocationInWindow(anchorPos);
        int left = anchorPos[0] - hostPos[0];
        int top = anchorPos[1] - hostPos[1];
        attachPopupContainer.measure(
                View.MeasureSpec.makeMeasureSpec(host.getWidth() > 0 ? host.getWidth() : 0, host.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int x = info.isCenterHorizontal ? left + (anchor.getWidth() - attachPopupContainer.getMeasuredWidth()) / 2 : left;
        int y = info.popupPosition == PopupPosition.Top ? top - attachPopupContainer.getMeasuredHeight() : top + anchor.getHeight();
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, x + info.offsetX);
        params.topMargin = Math.max(0, y + info.offsetY);
        attachPopupContainer.setLayoutParams(params);
    }
}
