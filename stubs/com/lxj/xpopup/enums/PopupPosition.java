// Stand-in for PopupPosition of XPopup (com.lxj:xpopup 2.x).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
