/*
 * Listens to the fragment's recycler view: scroll state changes tell the main fragment whether the
 * list is moving, and each scroll shows or hides the pinned filter bar depending on where the
 * header filter row sits on screen.
 */
package com.taltevo.android.vendor.main.fragment.container;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.MainActivity;

/**
 * @notes 不透明 toolbar - 动画的 toolbar 外观形态，recyclerView 的滑动监听
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure3 extends RecyclerView.OnScrollListener {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure3(OpaqueToolbarAnimationLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        //l_card 根据recyclerView的滑动状态判断是否透明
        boolean stateScroll = newState != RecyclerView.SCROLL_STATE_IDLE; //判断是否正在滑动
        // The activity is cast to MainActivity, so this listener only works in a fragment hosted
        // by MainActivity; the null and finishing checks skip the update while the activity is
        // gone or closing.
        if (fragment.getActivity() !=null && !fragment.getActivity().isFinishing() &&
                ((MainActivity) fragment.getActivity()).getMainFragment() != null) {
            ((MainActivity) fragment.getActivity()).getMainFragment().updateECardAlpha(stateScroll);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int[] location = new int[2];
        fragment.headerFilterLayout.getLocationOnScreen(location);
        int positionY = location[1];
        int actionBarHeight = DensityUtils.getActionBarHeight(fragment.getActivity());
        // The header row counts as shown while its top is at or below status bar plus action bar;
        // with a 24px status bar and a 56px action bar, a top at y 79 hides it and y 80 shows it.
        boolean isHeaderFilterLayoutShow = positionY < DensityUtils.getStatusBarHeight(fragment.getActivity()) + actionBarHeight ? false : true;
        // The pinned filterLayout is visible only in the forum module, and only once the header
        // filter row has scrolled up past the bars.
        fragment.filterLayout.setVisibility(isHeaderFilterLayoutShow || !fragment.isForumModule ? View.GONE :
                View.VISIBLE);
    }
}
