package com.taltevo.android.vendor.modual.communityforum.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most maxLines lines, cut with an open suffix (e.g. "full text") when it is
 * longer. Set the line limit, width and suffix before the text.
 */
public class CollapseTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    private int collapseLines;
    private int initWidth;
    private String openSuffix = "";
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;
    private CharSequence originalText;

    public CollapseTextView(Context context) {
        super(context);
    }

    public CollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapseLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    public void setOpenSuffix(String openSuffix) {
        this.openSuffix = openSuffix == null ? "" : openSuffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        setText(collapse(originalText));
    }

    private CharSequence collapse(CharSequence text) {
        int width = initWidth > 0 ? initWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || collapseLines <= 0 || collapseLines == Integer.MAX_VALUE) {
            return text;
        }
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
        if (layout.getLineCount() <= collapseLines) {
            return text;
        }
        String tail = ELLIPSIS + openSuffix;
        int end = layout.getLineEnd(collapseLines - 1);
        float tailWidth = getPaint().measureText(tail);
        // Drop characters from the last shown line until the suffix fits beside them.
        int lineStart = layout.getLineStart(collapseLines - 1);
        while (end > lineStart && getPaint().measureText(text, lineStart, end) + tailWidth > width) {
            end--;
        }
        while (end > lineStart && (text.charAt(end - 1) == '\n')) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end);
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(openSuffix);
        builder.setSpan(new ForegroundColorSpan(openSuffixColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
