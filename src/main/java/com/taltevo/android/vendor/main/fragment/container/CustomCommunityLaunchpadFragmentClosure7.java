/*
 * Drives pull-to-refresh and load more for the fragment's lists. A refresh hands off to the
 * fragment's retryLoad. Load more picks one of three paths by the fragment's flags: no paging when
 * hasOpPush is false, page numbers in forum mode, and anchors otherwise.
 */
package com.taltevo.android.vendor.main.fragment.container;

import androidx.annotation.NonNull;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

class CustomCommunityLaunchpadFragmentClosure7 implements OnRefreshLoadMoreListener {
    public final CustomCommunityLaunchpadFragment fragment;

    public CustomCommunityLaunchpadFragmentClosure7(final CustomCommunityLaunchpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // Without hasOpPush both adapters are emptied and the footer is closed with no more data,
        // so no paging request is sent.
        if (!this.fragment.hasOpPush) {
            this.fragment.postAdapter.clearData();
            this.fragment.communityForumAdapter.clearData();
            this.fragment.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        else if (this.fragment.isModuleForum) {
            final CustomCommunityLaunchpadFragment fragment = this.fragment;
            // pageNo is raised before the request; the forum handler lowers it again if that page
            // fails or quits.
            ++fragment.pageNo;
            fragment.requestPosts();
        }
        else if (this.fragment.anchorId != null) {
            final RestRequestBase topicRequest = this.fragment.createTopicRequest();
            // If no topic request can be built, nothing is sent and the footer is left as it is.
            if (topicRequest != null) {
                this.fragment.postHandler.call(topicRequest.call());
            }
        }
        else {
            this.fragment.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        CustomCommunityLaunchpadFragment.retryLoad(this.fragment);
    }
}
