// Stand-in for XPopup (com.lxj:xpopup), not served here: popup life-cycle callback set on the builder.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called after the popup has been taken off the screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
