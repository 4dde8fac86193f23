/*
 * Changes how an app bar responds to nested flings from a scrolling child by rewriting the
 * consumed flag before the default handling runs.
 */
package com.taltevo.android.oa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 处理滑动与fling冲突
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        boolean flag = consumed;
        // Targets that are not ScrollingView keep the consumed value they arrived with.
        if (target instanceof ScrollingView) {
            ScrollingView scrollingView = (ScrollingView) target;

            // A fling with positive velocityY, or a child already scrolled away from its top,
            // counts as consumed. Only a fling with zero or negative velocityY from the very top
            // reaches the app bar as unconsumed.
            if (velocityY > 0 || scrollingView.computeVerticalScrollOffset() > 0) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, flag);
    }
}
