/*
 * Handles button clicks in CreateTaskFragment's dialogs, with the integer type fixed at
 * construction choosing the branch. Every branch posts an UpdateTaskEvent on the default EventBus
 * carrying the id of the fragment's originalIssue, so the fragment's originalIssue must be set
 * before a button is clicked. Types 0 and any unknown type then call closeDialog at once.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;

import org.greenrobot.eventbus.EventBus;

public final class CreateTaskDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final CreateTaskFragment fragment;

    public CreateTaskDialogListener(CreateTaskFragment createTaskFragment, int type) {
        this.type = type;
        this.fragment = createTaskFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                CreateTaskFragment createTaskFragment = this.fragment;
                EventBus.getDefault().post(new UpdateTaskEvent(createTaskFragment.originalIssue.getId()));
                createTaskFragment.closeDialog();
                return;
            }
            case 1: {
                CreateTaskFragment createTaskFragment = this.fragment;
                EventBus.getDefault().post(new UpdateTaskEvent(createTaskFragment.originalIssue.getId(), false, true));
                // Type 1 posts the event with the extra arguments false and true, and does not
                // close at once. It schedules the fragment's closeDialogTaskAlt runnable on
                // rootLayout to run 1500 ms later.
                createTaskFragment.rootLayout.postDelayed(createTaskFragment.closeDialogTaskAlt, 1500L);
                return;
            }
            default: {
                CreateTaskFragment createTaskFragment = this.fragment;
                EventBus.getDefault().post(new UpdateTaskEvent(createTaskFragment.originalIssue.getId()));
                createTaskFragment.closeDialog();
                return;
            }
        }
    }
}
