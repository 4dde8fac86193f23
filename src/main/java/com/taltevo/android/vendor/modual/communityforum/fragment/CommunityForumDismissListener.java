/*
 * Returns one of two filter arrows on a CommunityForumFragment to its closed state when a dialog
 * is dismissed. Because onDismiss fires for every way a dialog closes, the arrow resets whether or
 * not an item was picked.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.content.DialogInterface;

public final class CommunityForumDismissListener implements DialogInterface.OnDismissListener {
    // 0 resets the recommend arrow, anything else the "all" arrow
    public final int mode;
    public final CommunityForumFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                this.fragment.updateRecommendArrow(false);
                return;
            }
            default: {
                this.fragment.updateAllArrow(false);
                return;
            }
        }
    }

    /**
     * The mode is fixed per instance, so each filter dialog gets its own listener.
     */
    public CommunityForumDismissListener(CommunityForumFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
