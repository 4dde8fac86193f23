/*
 * Links the article detail fragment to the forum request layer. Requests are run and cancelled
 * through the fragment, and their states, results and errors are routed by request id. Id 1008
 * drives a progress indicator and ends by closing the screen, and 1009 loads the post into the
 * page's progress view. Ids 1005 and 1006 replace the fragment's post with the one carried by the
 * like or unlike request.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumArticleGetRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import org.greenrobot.eventbus.EventBus

internal class ArticleDetailFragmentMHandler21(private val fragment: ArticleDetailFragment, activity: FragmentActivity?) : ForumHandler(activity) {
    override fun progressHide() {
    }

    override fun progressShow() {
    }

    override fun onStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        // Only the listed ids react to a state. Other ids, other states and a null state fall
        // through with no effect.
        when (state) {
            RestRequestBase.RestState.DONE -> {
                when (base?.id) {
                    1008 -> {
                        fragment.hideProgress()
                    }
                }
            }
            RestRequestBase.RestState.RUNNING -> {
                if (1008 == base?.id) {
                    fragment.showProgress()
                }
            }
            RestRequestBase.RestState.QUIT -> {
                when (base?.id) {
                    1009 -> {
                        // A 1009 request that quits leaves the page in its no-network state.
                        fragment.progress.networkNo()
                    }
                }
            }
            else -> {}
        }
    }

    override fun call(request: Request<*>) {
        fragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>) {
        fragment.executeCancel(request)
    }

    override fun onComplete(base: RestRequestBase?, base1: RestResponseBase?) {
        when (base?.id) {
            // 关闭页面并通知帖子更新
            1008 -> {
                fragment.activity!!.finish()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            // 获取帖子详情
            1009 -> {
                // The cast expects the response to id 1009 to be a ForumArticleGetRestResponse.
                // The post is set before initLoadPost runs and before the loading view is marked
                // successful.
                fragment.post = (base1 as ForumArticleGetRestResponse).response
                fragment.initLoadPost()
                fragment.progress.loadingSuccess()
            }
            // 点赞
            1005 -> {
                // The fragment adopts the post object held by the request, so the like view is
                // redrawn from that object's state.
                fragment.post = (base as PostsLikeRequest).mPostsVO
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
            // 取消点赞
            1006 -> {
                fragment.post = (base as PostsCancelLikeRequest).mPostsVO
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
        }
    }

    override fun onError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        // Returning true marks the error as handled here. That happens only for 1009, which shows
        // the error text with a retry label. Any other id returns false.
        when (base?.id) {
            1009 -> {
                fragment.progress.error(errorDescription, fragment.getString(R.string.retry))
            }
            else -> return false
        }
        return true
    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener, intent: Intent?, requestCode: Int) {

    }
}
