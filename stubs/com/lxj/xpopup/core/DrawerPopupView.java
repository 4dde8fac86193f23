// Stand-in for DrawerPopupView of XPopup (com.lxj:xpopup 2.x): content as a full-height drawer on the left or right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
        // as XPopup's drawer, the content is there once constructed: subclasses look up their views in their constructor
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), this, true);
        }
    }

    @Override
    protected void placeContent(LayoutParams params) {
        params.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        params.height = LayoutParams.MATCH_PARENT;
    }
}
