package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text folded to two lines with an ellipsis; a tap shows all of it and a second tap folds it again. */
public class CollapseExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 2;
    private boolean expanded;
    private int initWidth;

    public CollapseExpandTextView(Context context) {
        this(context, null);
    }

    public CollapseExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // While folded, the ellipsis goes at the end of the second line.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        // A tap anywhere on the view toggles between the two states.
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /** The width the text is laid out to before the view has been measured. */
    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * New text always starts folded, even when the previous text was expanded.
     */
    public void setOriginalText(CharSequence text) {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only when the parent allows any width does the text wrap at initWidth instead of running
        // as one line; a zero initWidth leaves the spec alone.
        if (initWidth > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(initWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
