/*
 * Slides the head view out of sight. It resets the shared head offset limit, cancels any running
 * head animation and starts an accelerating one that PunchScrollAnimatorListener applies in mode
 * 3.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

import com.taltevo.android.utils.DensityUtils;

public final class PunchScrollRunnable implements Runnable {

    public final PunchScrollView scrollView;
    public final int extraOffset;
    public final long duration;

    public PunchScrollRunnable(PunchScrollView scrollView, int extraOffset, long duration) {
        this.scrollView = scrollView;
        this.extraOffset = extraOffset;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The static limit is also read by the listener's other modes, so this write changes their
        // later math.
        int margin = PunchScrollView.headOffsetLimit = DensityUtils.dp2px(scrollView.activity, 10.0F) + extraOffset;
        ValueAnimator animator = scrollView.headAnimator;
        if (animator != null && animator.isRunning()) {
            scrollView.headAnimator.cancel();
        }
        int topMargin = scrollView.headLayoutParams.topMargin;
        // animate the top margin by the full hidden distance from its current value
        scrollView.headAnimator = ValueAnimator.ofInt(margin + topMargin);
        // With a single value the animator runs from 0 to margin + topMargin, so mode 3's
        // topMargin - value ends at -margin; for example, topMargin 0 and margin 40 end at -40.
        scrollView.headAnimator.addUpdateListener(new PunchScrollAnimatorListener(scrollView, topMargin, 3));
        scrollView.headAnimator.setInterpolator(new AccelerateInterpolator());
        scrollView.headAnimator.setDuration(duration);
        scrollView.headAnimator.start();
    }

}
