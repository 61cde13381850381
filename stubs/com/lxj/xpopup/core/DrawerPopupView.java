// Stand-in for XPopup (com.lxj:xpopup), not served here: a full-height panel along the left (default) or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    /**
     * This plain frame means the stub drawer cannot be swiped shut. XPopup wraps its drawer
     * content in a layout that tracks drag gestures.
     */
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new MaxSizeFrameLayout(context);
        drawerContentContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addInnerContent();
    }

    @Override
    protected void placeContent(ViewGroup host) {
        LayoutParams params = (LayoutParams) drawerContentContainer.getLayoutParams();
        params.gravity = info().popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(params);
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, true);
        }
    }
}
