package com.taltevo.android.vendor.modual.servicealliance.activity;

/** Posted work of CommentActivity: 0 opens the keyboard again after a picture preview, 1 closes the input. */
public final class CommentRunnable implements Runnable {
    public final CommentActivity activity;
    public final int kind;

    public CommentRunnable(CommentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 shows the input; any other kind hides it, not only 1.
        activity.showInput(kind == 0);
    }
}
