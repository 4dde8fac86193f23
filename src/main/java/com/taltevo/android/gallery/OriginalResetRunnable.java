package com.taltevo.android.gallery;

/** Runs once the crop is back to its original state: the reset button is offered no more. */
public class OriginalResetRunnable implements Runnable {
    private final ImageCropActivity activity;

    public OriginalResetRunnable(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Touches a view, so this must run on the main thread, not a worker.
        activity.originalTextView.setEnabled(false);
    }
}
