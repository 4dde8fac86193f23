package com.taltevo.android.sdk.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout that folds its content away vertically and unfolds it again, animated; */
public class ExpandableLayout extends FrameLayout {
    /**
     * isExpanded counts EXPANDING as expanded and COLLAPSING as collapsed.
     */
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    /**
     * 0 is fully folded and 1 fully shown. This fraction scales the measured height.
     */
    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden, matching expansion 0 and COLLAPSED.
        setVisibility(GONE);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        // A request in the current direction is ignored, so expanding while already expanding does
        // not restart the animation.
        if (expand == isExpanded()) {
            return;
        }
        // Cancel the running animation so its end does not overwrite the new target.
        if (animator != null) {
            animator.cancel();
        }
        float target = expand ? 1 : 0;
        if (!animate) {
            setExpansion(target);
            return;
        }
        // A reversal midway starts from the current fraction but still takes 300 ms.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue(), expand ? EXPANDING : COLLAPSING));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled run must not snap to its own target, because the newer call owns the
                // state.
                if (!canceled) {
                    setExpansion(target);
                }
            }
        });
        // Set the moving state at once so isExpanded shows the new direction before the first
        // frame.
        setExpansion(expansion, expand ? EXPANDING : COLLAPSING);
        animator.start();
    }

    private void setExpansion(float fraction) {
        // Only the ends set a resting state, and fractions in between keep the current state.
        setExpansion(fraction, fraction == 0 ? COLLAPSED : fraction == 1 ? EXPANDED : state);
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        state = newState;
        // Visible in every state but COLLAPSED, so the content still shows while collapsing.
        setVisibility(state == COLLAPSED ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(fraction, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height scales by the fraction, e.g. 200 px of content at 0.25 measures 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
