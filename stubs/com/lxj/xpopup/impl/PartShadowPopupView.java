// Stand-in for PartShadowPopupView of XPopup (com.lxj:xpopup 2.x): full-width content right below the atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params) {
        super.placeContent(params);
        params.width = LayoutParams.MATCH_PARENT;
    }
}
