/*
 * Resets one filter arrow to its closed state when a dialog is dismissed: type 0 resets the all
 * arrow and any other type resets the recommend arrow.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.content.DialogInterface;

/**
 * @notes 双态 toolbar 的第二种外观形式的筛选 Dialog 消失监听
 */
public final class OpaqueToolbarLaunchpadDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction; type 0 here resets a different arrow than type 0 in
     * CustomCommunityLaunchpadDismissListener.
     */
    public final int type;
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarLaunchpadDismissListener(OpaqueToolbarAnimationLaunchpadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                fragment.updateAllArrow(false);
                return;
            default:
                fragment.updateRecommendArrow(false);
                return;
        }
    }
}
