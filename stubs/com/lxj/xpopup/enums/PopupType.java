// Stand-in for PopupType of XPopup (com.lxj:xpopup 2.x).
package com.lxj.xpopup.enums;

public enum PopupType {
    /**
     * XPopup has more constants.
     */
    AttachView
}
