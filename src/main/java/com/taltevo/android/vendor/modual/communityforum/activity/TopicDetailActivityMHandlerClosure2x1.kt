/*
 * Handles the topic-detail screen's forum requests by request id: the topic itself (1017), the
 * paged post list (1004), 1015/1016, whose success redraws the topic and posts a TopicUpdateEvent,
 * and 1005/1006, whose success refreshes the post adapter. Successful responses are written into
 * the activity's fields and adapter before the UI is refreshed. Errors and network loss show the
 * progress view's error or no-network state on a first load, and otherwise only stop the refresh
 * and load-more spinners. The postsLoaded flag set here decides which of those paths a later list
 * failure takes, and pageNo is shared with the load-more listener, which raises it before each
 * request.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.content.Intent
import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.event.TopicUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumTopicGetRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class TopicDetailActivityMHandlerClosure2x1(val activity: TopicDetailActivity) : ForumHandler(activity) {

    override fun call(request: Request<*>?) {
        activity.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        activity.executeCancel(request)
    }

    override fun onComplete(restRequestBase: RestRequestBase?, response: RestResponseBase?) {
        when (restRequestBase?.id) {
            // topic detail
            1017 -> {
                activity.topicLoaded = true
                activity.topic = (response as ForumTopicGetRestResponse).response
                activity.updateTopicUI()

                activity.updateLoadingSuc()
            }
            // post list
            1004 -> {
                activity.postsLoaded = true
                val posts = (response as ForumPostsListRestResponse).response
                activity.binding.smartRefreshLayout.finishRefresh()
                if (posts != null) {
                    val list = posts.list ?: mutableListOf()
                    activity.updateAllPostCount(posts.total)
                    // Whether the list is replaced or appended depends on the page the finished
                    // request asked for, not on the activity's current pageNo.
                    val pageNo = (restRequestBase?.command as SearchPostsDTO).pageNo
                    if (pageNo == 0) {
                        activity.mAdapter.setPosts(list)
                    } else {
                        activity.mAdapter.addPosts(list)
                    }
                    // A page of 20 or more posts leaves load-more open; for example, 20 posts
                    // calls finishLoadMore, while 7 posts marks the list as having no more data.
                    if (list.size >= 20) {
                        activity.binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // Runs even when the response body is null, in which case the adapter and
                // load-more state are left as they were.
                activity.updateLoadingSuc()
            }
            1015, 1016 -> {
                activity.updateTopicUI()
                EventBus.getDefault().post(TopicUpdateEvent(null))
            }

            1005, 1006 -> {
                activity.mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onError(restRequestBase: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when (restRequestBase?.id) {
            1017 -> {
                // Error 2004 shows its description without a retry button; every other topic error
                // also offers retry.
                if (errorCode == 2004) {
                    activity.mProgress.error(errorDescription)
                } else {
                    activity.mProgress.error(errorDescription, activity.getString(R.string.retry))
                }
                return true
            }
            1004 -> {
                // Before any post list has loaded, the failure takes over the whole page; after
                // that, a failed load-more gives its page number back, the refresh and load-more
                // indicators are stopped and false is returned.
                if (!activity.postsLoaded) {
                    activity.mProgress.error(errorDescription, activity.getString(R.string.retry))
                    return true
                }
                // Steps back only when the failed request asked for the current page and that page
                // is above 0. For example, load-more raises pageNo from 2 to 3, the request for
                // page 3 fails, and pageNo returns to 2; a failed refresh of page 0 leaves it
                // unchanged.
                if ((restRequestBase?.command as? SearchPostsDTO)?.pageNo == activity.pageNo && activity.pageNo > 0) activity.pageNo--
                activity.binding.smartRefreshLayout.finishRefresh()
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
        // Reached for other ids and for list failures after the first load; only the topic path
        // and a first-load list failure return true.
        return false
    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {
    }

    override fun onStateChanged(restRequestBase: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.QUIT -> {
                when (restRequestBase?.id) {
                    1017 -> {
                        // A lost topic request shows the no-network state whether or not the topic
                        // was loaded before.
                        activity.mProgress.networkNo()
                    }
                    1004 -> {
                        // When the network drops, a list already on screen is kept, a load-more
                        // gives its page number back and the spinners stop, while a first load
                        // shows the no-network state.
                        if (activity.postsLoaded) {
                            if ((restRequestBase?.command as? SearchPostsDTO)?.pageNo == activity.pageNo && activity.pageNo > 0) activity.pageNo--
                            activity.binding.smartRefreshLayout.finishRefresh()
                            activity.binding.smartRefreshLayout.finishLoadMore()
                        } else {
                            activity.mProgress.networkNo()
                        }
                    }
                }
            }

            // Only 1015 and 1016 hide a progress indicator on completion; DONE for any other id
            // does nothing here.
            RestRequestBase.RestState.DONE -> {
                when (restRequestBase?.id) {
                    1015, 1016 -> {
                        activity.hideProgress()
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun progressShow() {

    }

    override fun progressHide() {

    }
}
