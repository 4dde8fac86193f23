// Stand-in for AttachPopupView of XPopup (com.lxj:xpopup 2.x): content below (or with Top, above) the atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params) {
        if (popupInfo.atView == null) {
            super.placeContent(params);
            return;
        }
        // Horizontal placement ignores atView, unlike XPopup.
        int[] location = new int[2];
        popupInfo.atView.getLocationInWindow(location);
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1] - popupInfo.offsetY;
        } else {
            params.gravity = Gravity.TOP;
            params.topMargin = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
    }
}
