package com.taltevo.android.vendor.module.punch.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listens to the one-shot fade of openCameraLayout that starts LOADING.
 */
class PunchOutProgressView$2 implements Animation.AnimationListener {
    public final PunchOutProgressView progressView;

    public PunchOutProgressView$2(PunchOutProgressView punchOutProgressView) {
        this.progressView = punchOutProgressView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The radian progress starts as soon as the fade begins, not when it ends.
        this.progressView.radianView.start();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the state changed during the fade, for example through reset(), the layouts stay as
        // they are.
        if (this.progressView.state != 1) {
            return;
        }
        // If the success icon is already showing, the normal
        // layout is kept.
        if (this.progressView.successIcon.getVisibility() != View.VISIBLE) {
            this.progressView.loadingLayout.setVisibility(View.VISIBLE);
            this.progressView.normalLayout.setVisibility(View.GONE);
        }
        this.progressView.openCameraLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
