/*
 * Drives pull to refresh and load more for the fragment's refresh layout.
 */
package com.taltevo.android.vendor.main.fragment.container;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @notes 不透明 toolbar - 动画中，给布局控件 refreshLayout 设置上下拉的监听
 */
class OpaqueToolbarAnimationLaunchpadFragmentClosure8 implements OnRefreshLoadMoreListener {
    public final OpaqueToolbarAnimationLaunchpadFragment fragment;

    public OpaqueToolbarAnimationLaunchpadFragmentClosure8(OpaqueToolbarAnimationLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // In the forum module pageNo is increased before requestPosts so the next page is fetched;
        // outside it the footer is ended at once with no more data and nothing is requested.
        if (fragment.isForumModule) {
            fragment.pageNo++;
            fragment.requestPosts();
        } else {
            fragment.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh is handed entirely to the fragment's onRefreshData.
        fragment.onRefreshData();
    }
}
