package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** A red badge over the top right corner of a target view: */
public class BadgeDotView extends AppCompatTextView {

    public enum DotMode { DEFAULT, DEFAULT_NUM, ELLIPSIS }

    private DotMode dotMode = DotMode.DEFAULT;
    private int count;

    public BadgeDotView(Context context) {
        this(context, null);
    }

    public BadgeDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF44336);
        // 9 dp is at least half of both heights, so the 8 dp dot draws as a circle and the 16 dp
        // badge as a pill.
        background.setCornerRadius(dp(9));
        setBackground(background);
        // Hidden until setCount gets a positive count.
        setVisibility(GONE);
    }

    /** Puts the badge over the target's top right corner, wrapping the target in a frame. */
    public void setTargetView(View target) {
        // Leaving any earlier container first lets a second call move the badge instead of adding
        // it twice.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The target must already have a parent; if not, nothing is wrapped and the badge stays
        // detached.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        // The container takes the target's index and layout params, so the parent places it where
        // the target was.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // Clipping is off on both levels so a badge pushed past the target's corner by setOffset
        // still draws.
        container.setClipChildren(false);
        parent.setClipChildren(false);
        parent.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the target, so it is drawn above it.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** How far, in dp, the badge reaches past the target's right edge (right) and top edge (top, less bottom). */
    public void setOffset(int left, int top, int right, int bottom) {
        // left is not read. Right moves the badge right, top raises it and bottom lowers it; top 4
        // with bottom 1 raises it 3 dp.
        setTranslationX(dp(right));
        setTranslationY(-dp(top) + dp(bottom));
    }

    public void setDotMode(DotMode dotMode) {
        this.dotMode = dotMode;
        refresh();
    }

    public void setCount(int count) {
        this.count = count;
        refresh();
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void refresh() {
        // Zero or negative counts hide it in every mode, so setDotMode alone never shows a badge
        // while the count is 0.
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int dotSize = dp(8);
        if (dotMode == DotMode.DEFAULT) {
            setText(null);
            setPadding(0, 0, 0, 0);
            setMinWidth(dotSize);
            setMaxWidth(dotSize);
            setMinHeight(dotSize);
            setMaxHeight(dotSize);
        } else {
            // Counts over 99 show "99+"; ELLIPSIS shows "…" whatever the count.
            setText(dotMode == DotMode.ELLIPSIS ? "\u2026" : (count > 99 ? "99+" : String.valueOf(count)));
            int size = dp(16);
            setMinWidth(size);
            // The width cap is lifted so "99+" can grow past 16 dp after DEFAULT fixed it at 8 dp.
            setMaxWidth(Integer.MAX_VALUE);
            setMinHeight(size);
            setMaxHeight(size);
            setPadding(dp(4), 0, dp(4), 0);
        }
    }

    private int dp(int value) {
        // The result is truncated: 9 dp at density 1.5 is 13.5, giving 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
