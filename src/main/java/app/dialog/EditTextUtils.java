/*
 * Returns an EditText's current text with leading and trailing whitespace trimmed.
 */
package app.dialog;

import android.widget.EditText;

public final class EditTextUtils {

    public static String getTrimmedText(EditText editText) {

        String input = editText.getText().toString()
                .trim();
        return input;
    }
}
