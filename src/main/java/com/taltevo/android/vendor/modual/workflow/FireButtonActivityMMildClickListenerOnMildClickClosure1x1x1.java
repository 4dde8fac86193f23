package com.taltevo.android.vendor.modual.workflow;

import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;

/**
 * Inserts the chosen useful expression into the remark field of the fire-button screen at the
 * cursor, or at the end when there is no cursor, and leaves the cursor after it.
 */
public final class FireButtonActivityMMildClickListenerOnMildClickClosure1x1x1 implements SelectUsefulExpressionsPanelFragment.UsefulExpressionsCallback {
    public final FireButtonActivity activity;

    public FireButtonActivityMMildClickListenerOnMildClickClosure1x1x1(FireButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String content) {
        EditText editText = activity.findViewById(R.id.et_edit_text);
        int selectionEnd = editText.getSelectionEnd();
        // getSelectionEnd() is -1 when the field has no cursor; the text is then appended.
        if (selectionEnd < 0) {
            selectionEnd = editText.getText().length();
        }
        editText.getText().insert(selectionEnd, content);
        editText.requestFocus();
        // Example: "abc" with the cursor at 1 and content "xy" gives "axybc", cursor at 3.
        editText.setSelection(content.length() + selectionEnd);
    }
}
