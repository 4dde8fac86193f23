/*
 * Pins a second copy of the list filter bar while the list scrolls in forum mode. On each scroll
 * it reads where the header's filter layout sits on screen and shows the fragment's filterLayout
 * only once that layout's top has moved above the bottom of the action bar and status bar.
 */
package com.taltevo.android.vendor.main.fragment.container;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import android.view.View;

class CustomCommunityLaunchpadFragmentClosure6 extends RecyclerView.OnScrollListener {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure6(final CustomCommunityLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Outside forum mode scrolling changes nothing.
        if (this.fragment.isModuleForum) {
            final int[] array;
            final int[] location = array = new int[2];
            this.fragment.headListFilterLayout.getLocationOnScreen(array);
            // location[1] is the layout's top in screen pixels, measured from the top of the
            // screen.
            final int n3 = location[1];
            final int actionBarHeight = DensityUtils.getActionBarHeight(this.fragment.getActivity());
            final int statusBarHeight = DensityUtils.getStatusBarHeight(this.fragment.getActivity());
            boolean b = false;
            // Example: with a 168 px action bar and a 72 px status bar the bar appears when the
            // header top is above y = 240 and hides again at 240 or below.
            if (n3 < actionBarHeight + statusBarHeight) {
                b = true;
            }
            // Show the pinned filter bar once the header filter scrolls under the bars
            this.fragment.filterLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }
}
