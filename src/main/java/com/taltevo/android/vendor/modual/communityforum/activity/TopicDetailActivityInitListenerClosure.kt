package com.taltevo.android.vendor.modual.communityforum.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TopicDetailActivityInitListenerClosure(val activity: TopicDetailActivity) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before the request, so the request reads the new page; a
        // failed load gives it back (TopicDetailActivityMHandlerClosure2x1).
        activity.pageNo = activity.pageNo + 1
        activity.requestPosts()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.onRefresh()
    }
}
