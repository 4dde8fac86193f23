/*
 * Changes how an app bar reacts to a fling that comes from nested scrolling content. When the
 * target is a ScrollingView, the fling is reported to the base behavior as already consumed if the
 * velocity is positive or the content is scrolled away from its top. The base behavior therefore
 * sees an unconsumed fling only when the velocity is negative and the offset is zero.
 */
package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof ScrollingView) {
            ScrollingView scrollingView = (ScrollingView)target;
            // Example: velocityY -800 at offset 0 gives false, and at offset 120 it gives true;
            // targets that are not a ScrollingView keep the caller's flag.
            consumed = velocityY > 0 || scrollingView.computeVerticalScrollOffset()> 0;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
