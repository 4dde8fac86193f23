package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view on a fully rounded (pill) background. */
public class RoundBackgroundTextView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public RoundBackgroundTextView(Context context) {
        this(context, null);
    }

    public RoundBackgroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A translucent black; alpha 0x33 is 51 of 255, about 20%.
        background.setColor(0x33000000);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height gives fully round ends. For example, a view 40 px tall gets a 20 px
        // radius.
        background.setCornerRadius(h / 2f);
    }
}
