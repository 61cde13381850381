// Stand-in for XPopup (com.lxj:xpopup), not served here: a full-width panel that drops down from the bottom of its anchor, shading only the screen below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        attachPopupContainer.setLayoutParams(params);
    }

    /** The whole popup starts at the anchor's bottom edge, so the anchor row stays usable. */
    @Override
    protected void placeContent(ViewGroup host) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        int top = 0;
        if (anchor != null) {
            int[] hostPos = new int[2];
            int[] anchorPos = new int[2];
            host.getLocationInWindow(hostPos);
            anchor.getLocationInWindow(anchorPos);
            top = anchorPos[1] - hostPos[1] + anchor.getHeight();
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).topMargin = Math.max(0, top + (popupInfo == null ? 0 : popupInfo.offsetY));
            setLayoutParams(lp);
        }
    }
}
