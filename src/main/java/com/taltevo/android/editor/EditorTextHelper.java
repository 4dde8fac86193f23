package com.taltevo.android.editor;

import android.widget.TextView;

/**
 * Reads the text of a text view or input.
 */
public class EditorTextHelper {

    /** The view's text as a string; empty when it has none. */
    public static String getText(TextView view) {
        // A view without text gives "" rather than null, so callers need no null check.
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
