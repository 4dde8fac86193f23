// Stand-in for PopupInfo of XPopup (com.lxj:xpopup 2.x): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean isDestroyOnDismiss;
    public boolean isMoveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput;
    public boolean isDismissOnTouchOutside = true;
    public boolean isClickThrough;
    public int offsetY;
    public PopupPosition popupPosition;
    public PopupType popupType;
    public XPopupCallback xPopupCallback;
}
