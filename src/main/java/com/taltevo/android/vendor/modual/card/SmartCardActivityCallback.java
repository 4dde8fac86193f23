package com.taltevo.android.vendor.modual.card;

import com.taltevo.android.vendor.modual.card.adapter.SmartCardAdapter;

/** Tapping "refresh" on a card reloads the cards with the refresh animation. */
public class SmartCardActivityCallback implements SmartCardAdapter.ActivityCallback {
    private final SmartCardFragment fragment;

    public SmartCardActivityCallback(SmartCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The flag must be set before updateData so the reload shows the refresh animation.
        fragment.needRefreshAnim = true;
        fragment.updateData();
    }
}
