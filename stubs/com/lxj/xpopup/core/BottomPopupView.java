// Stand-in for XPopup (com.lxj:xpopup), not served here: a popup whose content sits along the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    /**
     * This plain frame gives the stub no drag-to-dismiss. XPopup's bottom container is a draggable
     * layout that follows enableDrag.
     */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new MaxSizeFrameLayout(context);
        bottomPopupContainer.setClickable(true);
    }

    @Override
    protected void initPopupContent() {
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addInnerContent();
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
        }
    }
}
