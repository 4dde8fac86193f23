/*
 * Handles dialog buttons on TaskDetailActivity. Type 1 posts an UpdateTaskEvent with the issue id
 * and Boolean.TRUE on the default EventBus. Type 0 and any other type call loadIssue(true).
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;

import org.greenrobot.eventbus.EventBus;

public final class TaskDetailDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final TaskDetailActivity activity;

    public TaskDetailDialogListener(TaskDetailActivity taskDetailActivity, int type) {
        this.type = type;
        this.activity = taskDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                TaskDetailActivity taskDetailActivity = this.activity;
                taskDetailActivity.loadIssue(true);
                return;
            }
            case 1: {
                TaskDetailActivity taskDetailActivity = this.activity;
                // Unlike the other branches, this one does not reload the issue itself. It only
                // posts the event, which needs the activity's issue to be set.
                EventBus.getDefault().post(new UpdateTaskEvent(taskDetailActivity.issue.getId(), Boolean.TRUE));
                return;
            }
            default: {
                this.activity.loadIssue(true);
                return;
            }
        }
    }
}
