/*
 * Handles a click in a face sync dialog, with the type chosen at construction. Type 0 opens the
 * face capture screen for a result with request code 18. Any other type retries the sync of a
 * failed facial authorization: it shows progress, puts the sync button in state 2, starts the
 * activity's timeout timer and sends the sync command. The reply is handled by a type 3
 * FaceSyncObserver.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.content.DialogInterface;

import com.taltevo.bridetia.rest.bridetia.SyncFailedFacialAuthCommand;
import com.taltevo.android.vendor.module.bridetia.R;

public final class FaceSyncDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final FaceSyncActivity syncActivity;

    public FaceSyncDialogClickListener(FaceSyncActivity syncActivity, int type) {
        this.type = type;
        this.syncActivity = syncActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:

                ShotFaceActivity.actionActivityForResult(syncActivity, 18);
                return;
            default:

                syncActivity.showProgress(syncActivity.getString(R.string.bridetia_syncing_msg));

                syncActivity.binding.btnSync.updateState(2);
                // The timer starts before the request is sent, so the timeout also covers a call
                // that never answers.
                syncActivity.timeoutTimer.start();

                SyncFailedFacialAuthCommand syncFailedFacialAuthCommand = new SyncFailedFacialAuthCommand();
                // A missing "photoId" extra makes the command carry photo id 0.
                syncFailedFacialAuthCommand.setPhotoId(syncActivity.getIntent().getLongExtra("photoId", 0L));
                // The activity is both the call's context and the observer's lifecycle owner, so
                // the reply is delivered only while the activity is active.
                syncActivity.getSyncViewModel().syncFailedFacialAuth(syncActivity, syncFailedFacialAuthCommand).observe(syncActivity, new FaceSyncObserver(syncActivity, 3));
                return;
        }
    }
}
