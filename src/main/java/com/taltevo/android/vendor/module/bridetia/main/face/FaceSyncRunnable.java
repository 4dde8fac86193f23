/*
 * Deferred task whose use is chosen by the constructor. For a FaceDetectThread it clears the
 * detecting flag on that thread's activity. For FaceSyncActivity it asks the view model for the
 * sync status of the intent's photoId and observes the answer with a kind 4 FaceSyncObserver.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import com.taltevo.bridetia.rest.bridetia.SyncFailedFacialAuthCommand;

public final class FaceSyncRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FaceSyncRunnable(ShotFaceActivity.FaceDetectThread thread) {
        kind = 0;
        target = thread;
    }

    public FaceSyncRunnable(FaceSyncActivity activity) {
        kind = 1;
        target = activity;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:
                ((ShotFaceActivity.FaceDetectThread)target).getActivity().detecting = false;
                break;
            default:
                final FaceSyncActivity activity = (FaceSyncActivity)target;
                SyncFailedFacialAuthCommand command = new SyncFailedFacialAuthCommand();
                command.setPhotoId(activity.getIntent().getLongExtra("photoId", 0));
                // Each run registers a new observer on the returned LiveData, bound to the
                // activity's lifecycle.
                activity.getSyncViewModel().getSyncFailedFacialAuthStatus(activity, command)
                        .observe(activity,
                                new FaceSyncObserver(activity,4));
                break;
        }
    }
}
