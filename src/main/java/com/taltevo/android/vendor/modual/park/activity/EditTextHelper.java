package com.taltevo.android.vendor.modual.park.activity;

import android.widget.EditText;

/** Reads the text of an input field. */
public final class EditTextHelper {

    private EditTextHelper() {
    }

    /** The field's text without leading and trailing blanks; "" when the field is empty. */
    public static String getTrimmedText(EditText editText) {
        // A null text counts as an empty field, so callers never get null back.
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }
}
