// Stand-in for XPopup (com.lxj:xpopup), not served here: where an attached or drawer popup is placed.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
