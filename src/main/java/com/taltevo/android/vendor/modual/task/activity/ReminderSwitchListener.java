/*
 * Reacts to the two reminder-method switches on AddTaskReminderActivity's header. Type 0 drives
 * the in-app message section and any other type drives the to-mobile section. Each toggle expands
 * its expandable layout when checked and collapses it when unchecked. Afterwards both switches are
 * read back from headerBinding, so the one shared method error hint reflects the combined state,
 * whichever switch fired.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.taltevo.android.databinding.LayoutHeaderAddTaskReminderBinding;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final AddTaskReminderActivity activity;

    public ReminderSwitchListener(AddTaskReminderActivity addTaskReminderActivity, int type) {
        this.type = type;
        this.activity = addTaskReminderActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This is the hint's default. It becomes VISIBLE only in the case where both switches are
        // off.
        int visibility = View.GONE;
        switch (this.type) {
            case 0: {
                AddTaskReminderActivity addTaskReminderActivity = this.activity;
                if (isChecked) {
                    // Expand and collapse are called only when the layout's state differs, so a
                    // repeated checked or unchecked event leaves an already matching layout alone.
                    if (!addTaskReminderActivity.headerBinding.layoutExpandableMessageInApp.isExpanded()) {
                        addTaskReminderActivity.headerBinding.layoutExpandableMessageInApp.expand();
                    }
                } else {
                    if (addTaskReminderActivity.headerBinding.layoutExpandableMessageInApp.isExpanded()) {
                        addTaskReminderActivity.headerBinding.layoutExpandableMessageInApp.collapse();
                    }
                }
                LayoutHeaderAddTaskReminderBinding headerBinding = addTaskReminderActivity.headerBinding;
                // Both switches are read here, not just isChecked, because the hint depends on
                // both. For example, in-app unchecked while to-mobile is still checked keeps the
                // hint GONE.
                TextView textView = headerBinding.tvErrorSelectMethod;
                // The error hint is shown only when no reminder method is selected
                if (!headerBinding.switchCompatMessageInApp.isChecked()) {
                    if (!addTaskReminderActivity.headerBinding.switchCompatMessageToMobile.isChecked()) {
                        visibility = View.VISIBLE;
                    }
                }
                textView.setVisibility(visibility);
                return;
            }
            default: {
                AddTaskReminderActivity addTaskReminderActivity = this.activity;
                // This is the same sequence as type 0 but on the to-mobile expandable layout. The
                // hint check that follows is identical, so toggling either switch can show or hide
                // it.
                if (isChecked) {
                    if (!addTaskReminderActivity.headerBinding.layoutExpandableMessageToMobile.isExpanded()) {
                        addTaskReminderActivity.headerBinding.layoutExpandableMessageToMobile.expand();
                    }
                } else {
                    if (addTaskReminderActivity.headerBinding.layoutExpandableMessageToMobile.isExpanded()) {
                        addTaskReminderActivity.headerBinding.layoutExpandableMessageToMobile.collapse();
                    }
                }
                LayoutHeaderAddTaskReminderBinding headerBinding = addTaskReminderActivity.headerBinding;
                TextView textView = headerBinding.tvErrorSelectMethod;
                // The error hint is shown only when no reminder method is selected
                if (!headerBinding.switchCompatMessageInApp.isChecked()) {
                    if (!addTaskReminderActivity.headerBinding.switchCompatMessageToMobile.isChecked()) {
                        visibility = View.VISIBLE;
                    }
                }
                textView.setVisibility(visibility);
                return;
            }
        }
    }
}
