package com.taltevo.android.sdk.widget.expression.emoji.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for text with emoji; the platform fonts draw the emoji. */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style attribute, so a view from a layout keeps the theme's
        // text view look.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
