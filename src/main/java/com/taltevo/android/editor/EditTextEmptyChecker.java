package com.taltevo.android.editor;

import android.widget.TextView;

/**
 * Tells whether the text of an input is empty, or blank (only white space).
 */
public class EditTextEmptyChecker {

    public static boolean isEmpty(TextView view) {
        return view == null || view.getText() == null || view.getText().length() == 0;
    }

    public static boolean isBlank(TextView view) {
        // isEmpty runs first, so getText is never null here; "  " is blank but not empty.
        return isEmpty(view) || view.getText().toString().trim().isEmpty();
    }
}
