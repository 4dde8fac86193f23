package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A one-character box filled from the app's own keyboard: it never brings up the system keyboard. */
public class KeyBoardEdtiText extends AppCompatEditText {

    public KeyBoardEdtiText(Context context) {
        this(context, null);
    }

    public KeyBoardEdtiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }
}
