// Stand-in for PopupAnimator of XPopup (com.lxj:xpopup 2.x): animates the popup content in and out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    protected final View targetView;
    protected final PopupAnimation popupAnimation;

    public PopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
