package com.taltevo.android.vendor.modual.card;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Runs every 30 s while the smart card page is shown: the cards are bound again so their
 * time-based codes are made anew.
 */
public class SmartCardRefreshTask extends TimerTask {
    private final SmartCardFragment fragment;

    public SmartCardRefreshTask(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final Activity activity = fragment.getActivity();
        // A TimerTask runs off the main thread and can tick after the page is gone, so a detached
        // or finishing activity skips the tick.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The adapter is touched only on the UI thread. It may still be null before the page has
        // set it.
        activity.runOnUiThread(() -> {
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
