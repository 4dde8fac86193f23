// Stand-in for ScrollScaleAnimator of XPopup (com.lxj:xpopup 2.x): fades and scales the content from its bottom edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {

    public ScrollScaleAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void animateShow() {
        targetView.setPivotX(targetView.getWidth() / 2f);
        targetView.setPivotY(targetView.getHeight());
        targetView.setAlpha(0f);
        targetView.setScaleX(0.8f);
        targetView.setScaleY(0.8f);
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setDuration(200).start();
    }
}
