package com.taltevo.android.sdk.widget.expression.emoji.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A edit text for text with emoji; the platform fonts draw the emoji. */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit text style attribute, so a view from a layout keeps the theme's
        // edit text look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
