/*
 * Removes one repeated sub-form entry once the user confirms the delete dialog, then brings the
 * remaining entries back into step. It clears the entry's cached data, drops its editor and view
 * from the owning SubFormView, and shifts the positions of later editors down by one. It then
 * renumbers the visible titles, notifies the data pool for each of the removed entry's number
 * fields, and refreshes the delete buttons.
 */
package com.taltevo.android.vendor.module.approval.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.vendor.module.approval.R;

import java.util.List;

public final class DeleteItemListener implements DialogInterface.OnClickListener {
    public final SubFormView owner;
    /**
     * Index of the entry in owner.editors, taken when the dialog was built; the data-pool removal
     * and the position shift both rely on it.
     */
    public final int position;
    public final ApprovalEditor editor;
    public final View view;

    public DeleteItemListener(SubFormView owner, int position, ApprovalEditor editor, View view) {
        this.owner = owner;
        this.position = position;
        this.editor = editor;
        this.view = view;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final SubFormView owner = this.owner;
        final int position = this.position;
        final ApprovalEditor editor = this.editor;
        final View view = this.view;

        // 删除缓存中的值
        DataPoolHelper.register(owner.activity.toString()).removeData(owner.parentTagName, position);
        // The editor and its view are removed together, so editors and itemContainer children keep
        // the same order for the renumbering below.
        owner.editors.remove(editor);
        owner.itemContainer.removeView(view);

        // update position
        for (ApprovalEditor e : owner.editors) {
            // if current delete position gt position, current position -1.
            e.setPosition(e.getPosition() > position ? (e.getPosition() - 1) : e.getPosition());
        }

        // Titles are rebuilt 1-based from container order. For example, deleting the second of
        // three entries turns the old third title into parentTagName + 2.
        final int count = owner.itemContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView title = (TextView) owner.itemContainer.getChildAt(i).findViewById(R.id.tv_title);
            title.setText(owner.parentTagName + (i + 1));
        }

        // Keys have the form parentTagName + "." + tagName, built from the removed editor's number
        // inputs.
        List<EditNumberInput> childNumberList = editor.getEditNumberInputs();
        for (EditNumberInput input : childNumberList) {
            DataPoolHelper.notifyChange(owner.activity.toString(), owner.parentTagName + "." + input.getTagName());
        }

        // If one entry is left, its delete control is hidden.
        owner.updateDeleteVisibility();
    }
}
