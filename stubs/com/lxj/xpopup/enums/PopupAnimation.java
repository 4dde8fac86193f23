// Stand-in for PopupAnimation of XPopup (com.lxj:xpopup 2.x).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * XPopup has more constants.
     */
    ScrollAlphaFromBottom
}
