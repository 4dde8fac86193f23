package com.taltevo.android.sdk.widget.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Text shown up to a number of lines, with a toggle under it to show all of it and to fold it again; */
public class ExpandableTextView2 extends LinearLayout {
    /**
     * Not final: a text view from the layout takes the place of the built one once inflation
     * finishes.
     */
    private TextView textView;
    private final TextView toggleView;
    private int maxCollapsedLines = 3;
    private boolean expanded;
    private CharSequence expandText = "\u5c55\u5f00";
    private CharSequence collapseText = "\u6536\u8d77";

    public ExpandableTextView2(Context context) {
        this(context, null);
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView);
        toggleView = new TextView(context);
        toggleView.setTextColor(0xFF1E88E5);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setGravity(Gravity.END);
        toggleView.setVisibility(GONE);
        // Each tap switches between all lines and the folded lines, then refreshes the toggle.
        toggleView.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
        addView(toggleView);
    }

    /** A text view placed inside this view in the layout holds the text in place of the built one. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The built text view and toggle are added in the constructor, before any layout
            // children, so they are skipped; only the first other text view found is used.
            if (child instanceof TextView && child != textView && child != toggleView) {
                removeView(textView);
                removeView(child);
                // Index 0 keeps the text above the toggle.
                addView(child, 0);
                textView = (TextView) child;
                update();
                return;
            }
        }
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        update();
    }

    public void setExpandText(CharSequence expandText) {
        this.expandText = expandText;
        update();
    }

    public void setCollapseText(CharSequence collapseText) {
        this.collapseText = collapseText;
        update();
    }

    public void setText(CharSequence text) {
        // New text always starts folded.
        expanded = false;
        textView.setText(text);
        update();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    private void update() {
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxCollapsedLines);
        toggleView.setText(expanded ? collapseText : expandText);
        // Posted so the line count is read after layout with the new max lines. Until a layout
        // exists, the toggle shows only when expanded.
        textView.post(() -> {
            // Text counts as longer when it has more lines than the fold, or when its last shown
            // line is ellipsized. The second case catches text cut off at exactly the fold.
            boolean longer = textView.getLayout() != null
                    && (textView.getLineCount() > maxCollapsedLines || textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0);
            toggleView.setVisibility(expanded || longer ? VISIBLE : GONE);
        });
    }
}
