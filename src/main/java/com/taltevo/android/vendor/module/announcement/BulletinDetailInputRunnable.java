package com.taltevo.android.vendor.module.announcement;

/**
 * Deferred step of the bulletin detail screen: action 0 gives the comment input the focus once
 * its panels have finished hiding; action 1 (a touch on the overlay above an open input) closes
 * the input panels and the keyboard.
 */
public final class BulletinDetailInputRunnable implements Runnable {
    public final BulletinDetailActivity activity;
    public final int action;

    public BulletinDetailInputRunnable(BulletinDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            activity.inputView.setFocus();
        } else {
            activity.inputView.hideAll();
            activity.showInput(false);
        }
    }
}
