/*
 * Touch listener for two targets, with the constructor overload choosing kind and target. For a
 * HotlinesActivity, touches drive the card alpha and are always passed on. For a PunchScrollView,
 * touches are consumed until the view is fully expanded.
 */
package com.taltevo.android.vendor.module.hotline;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.modual.hotlines.HotlinesActivity;
import com.taltevo.android.vendor.module.punch.view.PunchScrollView;

import java.util.Objects;

public final class HotlinesTouchListener implements View.OnTouchListener {
    // 0: hotlines card alpha, 1: punch scroll view
    public final int kind;
    public final Object target;

    public HotlinesTouchListener(HotlinesActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public HotlinesTouchListener(PunchScrollView target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The cast holds because only the HotlinesActivity constructor sets kind 0.
                HotlinesActivity hotlinesActivity = (HotlinesActivity) this.target;
                Objects.requireNonNull(hotlinesActivity);
                int action = motionEvent.getAction();
                // Moving hides the card alpha,
                // pressing restores it. The event is never consumed.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        hotlinesActivity.updateCardAlpha(true);
                    }
                    return false;
                }
                hotlinesActivity.updateCardAlpha(false);
                return false;
            default:
                // Returning true swallows the touch, so the view only lets events through once
                // fullyExpanded is set.
                return !((PunchScrollView) this.target).fullyExpanded;
        }
    }
}
