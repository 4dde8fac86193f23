/*
 * Closes the attachment-info screen. Mode 0 stops any running download, removes an unfinished file
 * and posts mode 1, which hides progress and finishes.
 */
package com.taltevo.android.modual.activity.activity;

import java.io.File;

public final class AttachmentInfoRunnable implements Runnable {
    public final int mode;
    public final ActivityAttachmentInfoActivity activity;

    public AttachmentInfoRunnable(ActivityAttachmentInfoActivity activityAttachmentInfoActivity, int i) {
        this.mode = i;
        this.activity = activityAttachmentInfoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityAttachmentInfoActivity activityAttachmentInfoActivity = this.activity;
                // The flag is set before the thread is interrupted, so it is already in place when
                // the interrupt arrives.
                activityAttachmentInfoActivity.suppressErrorToast = true;
                Thread thread = activityAttachmentInfoActivity.downloadThread;
                if (thread != null) {
                    thread.interrupt();
                    // Nulling the reference lets a second run skip the interrupt.
                    activityAttachmentInfoActivity.downloadThread = null;
                }
                // A completed download keeps its file; only an unfinished one is deleted.
                if (!activityAttachmentInfoActivity.downloaded) {
                    File file = activityAttachmentInfoActivity.file;
                    if (file != null) {
                        file.delete();
                    }
                }
                // The closing step is posted to the activity's handler, so hideProgress and finish
                // run on that handler's thread.
                activityAttachmentInfoActivity.handler.post(new AttachmentInfoRunnable(activityAttachmentInfoActivity, 1));
                return;
            default:
                this.activity.hideProgress();
                this.activity.finish();
                return;
        }
    }
}
