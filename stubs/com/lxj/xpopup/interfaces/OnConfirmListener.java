// Stand-in for XPopup (com.lxj:xpopup), not served here: called when a popup's confirm action is taken.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
