/*
 * Draws a pulsing ring: a filled circle with an outline just outside it, both growing from
 * startRadius to endRadius. Their alphas and the outline width move linearly between start and end
 * values. A ValueAnimator repeats from 0 to 1 without end, stores each fraction and invalidates,
 * and onDraw turns the fraction into radius, width and alphas. The setters set the ranges, and the
 * stopped flag blocks drawing until startLoading is called.
 */
package com.taltevo.android.plugin.wifi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;

public class GrowingCircleView extends View {
    private Paint fillPaint;
    private Paint strokePaint;

    private float startRadius;
    private float endRadius;

    private ValueAnimator animator;
    private float animatedFraction;

    /**
     * While true, onDraw draws nothing even if the animator is running, for example after
     * resetAnimator.
     */
    private boolean stopped = true;
    private int duration = 1000;
    private int startDelay = 0;

    /**
     * By default the outline width shrinks from 2 to 0 over each cycle.
     */
    private float startStrokeWidth = 2;
    private float endStrokeWidth = 0;

    private float currentRadius = 0;
    private float currentStrokeWidth = 0;

    private int fillAlpha = 0;
    private int fillStartAlpha;
    private int fillEndAlpha;

    private int strokeAlpha = 0;
    private int strokeStartAlpha;
    private int strokeEndAlpha;

    public GrowingCircleView(Context context) {
        super(context);
        init();
    }

    public GrowingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GrowingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this. The view takes no focus and is disabled.
     */
    public void init() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(startStrokeWidth);

        setFocusable(false);
        setEnabled(false);

        setFocusableInTouchMode(false);

        animator = ValueAnimator.ofFloat(0, 1)
                .setDuration(duration);
        // Deceleration makes the circle grow fast at first and slow near endRadius. RESTART jumps
        // back to startRadius at each repeat.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // The delay uses the value the field holds at init; setStartDelay replaces it later.
        animator.setStartDelay(startDelay);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (stopped) {
            return;
        }
        // Example: radius 20 to 100 at fraction 0.5 gives 60; fill alpha 255 to 0 gives 255 +
        // (int)(-127.5) = 128; width 2 to 0 gives 1.
        currentRadius = startRadius + (endRadius - startRadius)
                * animatedFraction;
        fillAlpha = fillStartAlpha
                + (int) ((fillEndAlpha - fillStartAlpha) * animatedFraction);
        currentStrokeWidth = startStrokeWidth
                + (endStrokeWidth - startStrokeWidth) * animatedFraction;
        strokeAlpha = strokeStartAlpha
                + (int) ((strokeEndAlpha - strokeStartAlpha) * animatedFraction);

        fillPaint.setAlpha(fillAlpha);
        strokePaint.setAlpha(strokeAlpha);

        // The centre uses integer division of the view's width and height.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, currentRadius,
                fillPaint);
        // The outline radius is the fill radius plus the current width, so the outline sits
        // outside the fill: 61 in the example above.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, currentRadius
                + currentStrokeWidth, strokePaint);
    }

    /**
     * Restarts the cycle without clearing stopped, so nothing shows unless startLoading ran first.
     */
    public void resetAnimator() {
        animator.start();
    }

    public void setColor(@ColorInt int color) {
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * Sets only the fill alphas and does not invalidate; the next animation frame picks them up.
     */
    public void setColorAlpha(int startAlpha, int endAlpha) {
        this.fillStartAlpha = startAlpha;
        this.fillEndAlpha = endAlpha;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }

    public void setRadius(float startRadius, float endRadius) {
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    public void setStartDelay(int delay) {
        this.startDelay = delay;
        animator.setStartDelay(delay);
    }

    public void setStrokeColorAlpha(int startAlpha, int endAlpha) {
        this.strokeStartAlpha = startAlpha;
        this.strokeEndAlpha = endAlpha;
        invalidate();
    }

    /**
     * The int arguments are stored as float widths.
     */
    public void setStrokeWidth(int start, int end) {
        this.startStrokeWidth = start;
        this.endStrokeWidth = end;
        invalidate();
    }

    /**
     * A second call while running does nothing, so the cycle is not restarted.
     */
    public void startLoading() {
        if (!stopped) {
            return;
        }

        stopped = false;

        animator.start();
    }

    public void stopLoading() {
        stopped = true;

        // end() jumps to fraction 1 and sends a last update. stopped is already true, so that
        // redraw draws nothing.
        animator.end();
        animator.cancel();
    }
}
