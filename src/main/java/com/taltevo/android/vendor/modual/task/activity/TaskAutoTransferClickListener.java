/*
 * Handles clicks on TaskAutoTransferSettingActivity. Type 0 opens editing of the current transfer
 * rule, using whatever the view model's rule LiveData holds. Any other type shows a BottomDialog
 * with one delete-confirm item. Taps on that item go to a DialogItemClickListener bound to the
 * same activity.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.view.View;
import app.util.misc.ResultValues;

import com.taltevo.android.R;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.rest.generaltask.TaskTransferRuleDTO;

import java.util.ArrayList;

public final class TaskAutoTransferClickListener implements View.OnClickListener {
    public final int type;
    public final TaskAutoTransferSettingActivity activity;

    public TaskAutoTransferClickListener(TaskAutoTransferSettingActivity taskAutoTransferSettingActivity, int type) {
        this.type = type;
        this.activity = taskAutoTransferSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TaskAutoTransferSettingActivity taskAutoTransferSettingActivity = this.activity;
                Object result = taskAutoTransferSettingActivity.getViewModel().getTaskTransferRuleLiveData().getValue();
                // The LiveData may not hold a value yet. In that case, or when the unwrapped value
                // is a failure or not a TaskTransferRuleDTO, editTransferRule is called with null.
                Object value = result == null ? null : ResultValues.rawValue(result);
                taskAutoTransferSettingActivity.editTransferRule(value instanceof TaskTransferRuleDTO ? (TaskTransferRuleDTO) value : null);
                return;
            }
            default: {
                TaskAutoTransferSettingActivity taskAutoTransferSettingActivity = this.activity;
                ArrayList<BottomDialogItem> list = new ArrayList<>();
                // The list gets only this item, so the dialog offers just the delete confirmation
                // text. What a tap does is up to the listener passed below.
                list.add(new BottomDialogItem(0, taskAutoTransferSettingActivity.getString(R.string.dialog_delete_confirm), 1));
                new BottomDialog(taskAutoTransferSettingActivity, list,
                        new DialogItemClickListener(taskAutoTransferSettingActivity)).show();
                return;
            }
        }
    }
}
