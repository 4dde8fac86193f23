/*
 * Puts an EditText's cursor after its last character by setting the selection at the text length.
 */
package com.taltevo.android.forum.dialog;

import android.widget.EditText;

/**
 * edittext工具类
 */
public final class EditTextUtils {

    /**
     * 移动光标到末尾
     */
    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
