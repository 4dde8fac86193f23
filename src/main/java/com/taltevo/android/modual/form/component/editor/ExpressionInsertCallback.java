/*
 * Inserts a chosen useful expression into the owner's edit text at the cursor, then focuses the
 * field and puts the cursor right after the new text.
 */
package com.taltevo.android.modual.form.component.editor;

import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;

public final class ExpressionInsertCallback implements SelectUsefulExpressionsPanelFragment.UsefulExpressionsCallback {
    public final MultiLineInputView.ExpressionInsertTarget owner;

    @Override
    public final void onSelected(String expression) {
        MultiLineInputView.ExpressionInsertTarget owner = this.owner;
        int selectionEnd = owner.inputView.editText.getSelectionEnd();
        // getSelectionEnd is negative when the text has no selection, so the expression is
        // appended at the end instead.
        if (selectionEnd < 0) {
            selectionEnd = owner.inputView.editText.getText().length();
        }
        owner.inputView.editText.getText().insert(selectionEnd, expression);
        owner.inputView.editText.requestFocus();
        // For text "abc" with the cursor at 1, inserting "xy" gives "axybc" and moves the cursor
        // to 3.
        owner.inputView.editText.setSelection(expression.length() + selectionEnd);
    }

    public ExpressionInsertCallback(MultiLineInputView.ExpressionInsertTarget owner) {
        this.owner = owner;
    }
}
