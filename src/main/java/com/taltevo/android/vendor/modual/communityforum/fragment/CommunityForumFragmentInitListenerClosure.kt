package com.taltevo.android.vendor.modual.communityforum.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommunityForumFragmentInitListenerClosure(val forumFragment: CommunityForumFragment) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before loading, so loadPosts fetches the next page; a failed
        // load gives it back (CommunityForumFragmentMHandlerClosure2x1).
        forumFragment.pageNo++
        forumFragment.loadPosts()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads both the hot topics and the posts.
        forumFragment.loadHotTopics()
        forumFragment.reloadPosts()
    }
}
