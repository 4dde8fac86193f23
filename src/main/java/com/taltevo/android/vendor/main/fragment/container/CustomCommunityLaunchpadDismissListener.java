/*
 * Restores a filter arrow when an option dialog closes: type 0 resets the recommend arrow, and any
 * other type resets the post-type arrow, each by passing false to the fragment's update method.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.content.DialogInterface;

/**
 * notes：选项弹窗 dismiss 时恢复箭头的 Listener 类
 */
public final class CustomCommunityLaunchpadDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction; it alone picks which arrow onDismiss resets.
     */
    public final int type;
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadDismissListener(CustomCommunityLaunchpadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                fragment.updateRecommendArrow(false);
                return;
            default:
                fragment.updateTypeArrow(false);
                return;
        }
    }
}
