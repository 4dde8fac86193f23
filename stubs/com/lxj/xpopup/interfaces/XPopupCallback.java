// Stand-in for XPopupCallback of XPopup (com.lxj:xpopup 2.x).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Returns true when the back press is handled and the popup stays. */
    boolean onBackPressed(BasePopupView popupView);
}
