/*
 * Turns each frame of an int ValueAnimator into margin and scroll updates on a PunchScrollView,
 * choosing one of four formulas by mode; the startValue captured at construction is what each
 * formula subtracts from or scales by, and PunchScrollView.headOffsetLimit bounds how far the head
 * moves.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.animation.ValueAnimator;

public final class PunchScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final PunchScrollView scrollView;
    public final int startValue;

    public PunchScrollAnimatorListener(PunchScrollView scrollView, int startValue, int mode) {
        this.mode = mode;
        this.scrollView = scrollView;
        this.startValue = startValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int margin = 0;
        switch (mode) {
            case 0:
                scrollView.applyMarginTop(startValue - (Integer) valueAnimator.getAnimatedValue());
                return;
            case 1: {
                int value = (Integer) valueAnimator.getAnimatedValue();
                scrollView.applyMarginTop(scrollView.scrollStartMargin + value);
                // The head offset shrinks linearly as value nears startValue: with startValue 100,
                // headOffsetLimit 30 and value 50 the head margin is -(50*30/100) = -15, and a
                // non-positive startValue keeps it at 0 instead of dividing by it.
                scrollView.applyHeadMargin(-(startValue > 0 ? (startValue - value) * PunchScrollView.headOffsetLimit / startValue : margin));
                return;
            }
            case 2: {
                int value = (Integer) valueAnimator.getAnimatedValue();
                scrollView.applyMarginTop(scrollView.scrollStartMargin - value);
                int distance = scrollView.scrollStartMargin;
                if (distance > 0) {
                    // Example: distance 200, limit 30 and value 100 give a margin of 15, so the
                    // head moves to -15 unless it is at its top limit.
                    margin = PunchScrollView.headOffsetLimit * value / distance;
                }
                if (!scrollView.atTopLimit) {
                    scrollView.applyHeadMargin(-margin);
                }
                if (startValue != 0) {
                    // Here startValue is the head's scroll offset at release; it eases back to 0
                    // with the remaining distance.
                    scrollView.headScrollView.setScrollY(distance > 0 ? (distance - value) * startValue / distance : 0);
                }
                return;
            }
            default:
                scrollView.applyHeadMargin(startValue - (Integer) valueAnimator.getAnimatedValue());
        }
    }
}
