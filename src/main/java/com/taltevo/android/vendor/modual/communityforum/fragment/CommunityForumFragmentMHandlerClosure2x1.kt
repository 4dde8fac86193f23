/*
 * Adapts the forum request handler to CommunityForumFragment: requests are run and cancelled
 * through the fragment, and results, errors and quit states are routed by request id back into the
 * fragment's views and state. Two flows are handled in detail, the hot-topic list and the paged
 * posts list. Each sets a loaded flag on success, and that flag decides whether a later failure
 * shows a full-screen error or no-network state through mProgress or only stops the refresh
 * indicators. Every callback first returns when the fragment's binding is null, so nothing touches
 * views after they are gone.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.RestResponseBase

class CommunityForumFragmentMHandlerClosure2x1(val forumFragment: CommunityForumFragment, activity: FragmentActivity) : ForumHandler(activity) {
    override fun call(request: Request<*>) {
        forumFragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>) {
        forumFragment.executeCancel(request)
    }

    /**
     * Progress callbacks stay empty; loading feedback comes from mProgress and the refresh layout
     * instead.
     */
    override fun progressShow() {

    }

    override fun progressHide() {

    }

    override fun onComplete(base: RestRequestBase?, baseResponse: RestResponseBase?) {
        if (null == forumFragment._binding) {
            return
        }
        val id = base?.id
        when (id) {
            // hot topic list
            10018 -> {

                // Once this flag is set, later errors or quits for this id no longer replace the
                // page with mProgress.
                forumFragment.hotTopicLoaded = true
                val response = (baseResponse as ForumTopicHotListRestResponse).response
                forumFragment.updateLabelUI(response)
                forumFragment.updateLoadingSuc()
            }
            // posts list
            1004 -> {

                forumFragment.postsLoaded = true
                val response = (baseResponse as ForumPostsListRestResponse).response
                // The refresh indicator is stopped whether or not a body came back; a null body
                // leaves the list unchanged but still reports loading success.
                forumFragment.binding.smartRefreshLayout.finishRefresh()
                if (null != response) {
                    val  postsVOList: List<PostsVO> = response.list?: arrayListOf()
                    // The page number comes from the request's own SearchPostsDTO, not the
                    // fragment: page 0 replaces the adapter's posts, any other page appends them.
                    if (0 == (base?.command as SearchPostsDTO).pageNo) {
                        forumFragment.mAdapter.setPosts(postsVOList)
                    } else {
                        forumFragment.mAdapter.addPosts(postsVOList)
                    }
                    // Twenty or more items leave load-more open; fewer, say 7, mark the list as
                    // having no more data, so the footer stops asking for pages.
                    if (postsVOList.size >= 20) {
                        forumFragment.binding.smartRefreshLayout.finishLoadMore()
                    } else {
                        forumFragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }

                }
                forumFragment.updateLoadingSuc()
            }
            // These ids only trigger a full adapter redraw, skipped while the activity is
            // finishing.
            1005, 1006, 10023, 10024 -> {

                if (!forumFragment.isActivityFinishing)
                    forumFragment.mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        if (null == forumFragment._binding) {
            return false
        }
        val id = base!!.id
        when (id) {
            10018 -> {
                // Returns true only when this code has shown the error with a retry label on
                // mProgress; after the first load it passes the error on.
                if (forumFragment.hotTopicLoaded) {
                    return false
                }
                forumFragment.mProgress.error(errorDescription, forumFragment.getStaticString(R.string.retry))
                return true
            }
            1004 -> {
                // Failures after the first load give a load-more's page number back and stop the
                // refresh and load-more indicators.
                if (forumFragment.postsLoaded) {
                    // The page is given back only when the failed request is for the fragment's
                    // current page above 0: if load-more moved pageNo from 2 to 3 and page 3
                    // fails, pageNo returns to 2, so the next load-more asks for 3 again.
                    if ((base.command as? SearchPostsDTO)?.pageNo == forumFragment.pageNo && forumFragment.pageNo > 0) forumFragment.pageNo--
                    forumFragment.binding.smartRefreshLayout.finishRefresh()
                    forumFragment.binding.smartRefreshLayout.finishLoadMore()
                    return false
                }
                forumFragment.mProgress.error(errorDescription, forumFragment.getStaticString(R.string.retry))
                return true
            }
        }
        return false
    }

    override fun onStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        if (null == forumFragment._binding) {
            return
        }
        // Only the QUIT state is acted on, mirroring onError: the no-network state before the
        // first load, a page rollback afterwards.
        if (state == RestRequestBase.RestState.QUIT) {
            val id = base?.id
            when (id) {
                10018 -> {
                    if (forumFragment.hotTopicLoaded) {
                        return
                    }
                    forumFragment.mProgress.networkNo()
                }
                1004 -> {
                    if (forumFragment.postsLoaded) {
                        if ((base?.command as? SearchPostsDTO)?.pageNo == forumFragment.pageNo && forumFragment.pageNo > 0) forumFragment.pageNo--
                        forumFragment.binding.smartRefreshLayout.finishRefresh()
                        forumFragment.binding.smartRefreshLayout.finishLoadMore()
                        return
                    }
                    forumFragment.mProgress.networkNo()
                }
            }
        }
    }

    /**
     * The listener is stored on the fragment before the activity starts, so the fragment can hand
     * the result back to it; resultCode is passed on as the request code.
     */
    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent, resultCode: Int) {
        forumFragment.activityResultListener = listener
        forumFragment.startActivityForResult(intent, resultCode)
    }

}
