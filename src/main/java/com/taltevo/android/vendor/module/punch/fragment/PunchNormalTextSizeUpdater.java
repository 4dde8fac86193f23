/*
 * Animation listener that moves two text views' sizes between the fragment's large and extra-large
 * pixel sizes as the animator runs, growing when expand is true and shrinking otherwise.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

public final class PunchNormalTextSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PunchNormalFragment fragment;
    public final boolean expand;
    public final TextView firstView;
    public final TextView secondView;

    public PunchNormalTextSizeUpdater(PunchNormalFragment fragment, boolean expand, TextView firstView, TextView secondView) {
        this.fragment = fragment;
        this.expand = expand;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PunchNormalFragment fragment = this.fragment;
        boolean expand = this.expand;
        TextView firstView = this.firstView;
        TextView secondView = this.secondView;
        // The animator must produce Integer values, or this cast throws. The value is treated as a
        // percentage. For example, expanding at 50 with large 40px and xl 60px gives 40 + 20 * 50
        // / 100 = 50px, while collapsing at 50 gives 60 - 10 = 50px.
        int frac = (Integer) animation.getAnimatedValue();
        float size = 0;
        if (expand) {
            size = fragment.textSizeLarge + (fragment.textSizeXl - fragment.textSizeLarge) * frac / 100f;
        } else {
            size = fragment.textSizeXl - (fragment.textSizeXl - fragment.textSizeLarge) * frac / 100f;
        }
        firstView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
