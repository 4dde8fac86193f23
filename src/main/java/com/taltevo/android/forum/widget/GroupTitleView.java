package com.taltevo.android.forum.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A section title row (e.g. "Comments (12)") with an optional line above it.
 */
public class GroupTitleView extends LinearLayout {

    private final View topLine;
    private final TextView tvTitle;

    public GroupTitleView(Context context) {
        this(context, null);
    }

    public GroupTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        topLine = new View(context);
        topLine.setBackgroundColor(Color.LTGRAY);
        // Hidden until showTopLine(true) is called.
        topLine.setVisibility(GONE);
        // Half a dp thick, rounded, never below 1 px. At density 1.0, 0.5 rounds to 1. At 3.0, 1.5
        // rounds to 2.
        addView(topLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(density / 2))));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp on every side, for example 36 px at density 3.
        int pad = Math.round(12 * density);
        tvTitle.setPadding(pad, pad, pad, pad);
        addView(tvTitle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void showTopLine(boolean show) {
        topLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * GONE, not INVISIBLE, so the hidden row takes no space.
     */
    public void hide() {
        setVisibility(GONE);
    }
}
