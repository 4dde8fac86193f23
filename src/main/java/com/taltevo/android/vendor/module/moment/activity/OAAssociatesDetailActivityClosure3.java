package com.taltevo.android.vendor.module.moment.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;

/**
 * Toggles the pinned copy of the comment bar from scroll position, so both bars never show
 * together.
 */
class OAAssociatesDetailActivityClosure3 extends RecyclerView.OnScrollListener {
    public final OAAssociatesDetailActivity activity;

    public OAAssociatesDetailActivityClosure3(OAAssociatesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int[] iArr = new int[2];
        this.activity.commentBarTwo.getLocationOnScreen(iArr);
        // Show the pinned comment bar once the inline one scrolls under the status bar and action bar
        int visibility = iArr[1] > (DensityUtils.getActionBarHeight(this.activity) + DensityUtils.getStatusBarHeight(this.activity)) ? 8 : 0;
        this.activity.commentBarOne.setVisibility(visibility);
        // The overlay follows the pinned bar's visibility so it never shows without it.
        this.activity.dividerView.setVisibility(visibility);
    }
}
