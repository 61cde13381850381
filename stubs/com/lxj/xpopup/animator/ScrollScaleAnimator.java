// Stand-in for XPopup (com.lxj:xpopup), not served here: fades and scales the content in from its top edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {

    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleY(0f);
        // Grows from the top edge, so the content unrolls downwards.
        targetView.setPivotY(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).scaleY(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.setAlpha(0f);
    }
}
