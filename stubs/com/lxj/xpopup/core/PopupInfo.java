// Stand-in for XPopup (com.lxj:xpopup), not served here: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoDismiss = true;
    public boolean isLightStatusBar = false;
    public boolean hasNavigationBar = true;
    public boolean isLightNavigationBar = false;
    public boolean hasStatusBarShadow = false;
    public boolean isCenterHorizontal = false;
    public int navigationBarColor = 0;
    public float borderRadius = 0f;
    public int offsetX = 0;
    public int offsetY = 0;
    public int animationDuration = 300;
    public View atView;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
    public Lifecycle hostLifecycle;
}
