// Stand-in for XPopup (com.lxj:xpopup), not served here: the kinds of show animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
