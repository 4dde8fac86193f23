/*
 * Handles a dialog button press on the activity detail screen, choosing between two actions by the
 * mode fixed at construction.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;

/**
 * Mode 0 deletes the topic and shows progress while the request runs; any other mode pays for the
 * sign-up.
 */
public final class ActivityDetailClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActivityDetailActivity activity;

    public ActivityDetailClickListener(ActivityDetailActivity activityDetailActivity, int i) {
        this.mode = i;
        this.activity = activityDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                ActivityDetailActivity activityDetailActivity = this.activity;
                // The activity is passed as the request's callback, so the outcome of the delete
                // arrives back on the activity itself.
                activityDetailActivity.requestManager.deleteTopic(activityDetailActivity.postDto.getForumId(), activityDetailActivity.postDto.getId(), activityDetailActivity);
                // Progress is shown right after the request is issued; nothing in this listener
                // hides it again.
                activityDetailActivity.showProgress();
                return;
            default:
                this.activity.payActivity();
                return;
        }
    }
}
