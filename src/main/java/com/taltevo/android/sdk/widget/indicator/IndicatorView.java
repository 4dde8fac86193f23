package com.taltevo.android.sdk.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/** A spinning loading indicator. */
public class IndicatorView extends View {
    private final CircularProgressDrawable drawable;
    private final int size;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        drawable.setColorSchemeColors(0xFF999999);
        // With this view as callback and verifyDrawable below, the drawable's invalidations redraw
        // this view, which drives the spin.
        drawable.setCallback(this);
        // A 32 dp square unless the parent's measure spec says otherwise.
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
    }

    public void setIndicatorColor(int color) {
        drawable.setColorSchemeColors(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Spins only while attached; detaching stops it.
        drawable.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        drawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds are set on each draw to center the 32 dp square in the view.
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
    }
}
