/*
 * Forum request handler for the vote detail fragment. It sends and cancels requests through the
 * fragment and leaves the progress and activity-result hooks empty. State changes, results and
 * errors are routed by request id, and each branch updates the fragment's post, progress views or
 * activity.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.taltevo.android.R
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class VoteDetailFragmentMHandlerClosure2x1(
    private val fragment: VoteDetailFragment,
    activity: FragmentActivity?
) : ForumHandler(activity) {
    /**
     * Left empty; progress for request 1012 is shown through onStateChanged instead.
     */
    override fun progressShow() {}
    public override fun call(request: Request<*>?) {
        fragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        fragment.executeCancel(request)
    }

    override fun progressHide() {}
    public override fun requestForResult(
        listener: RequestHandler.OnRequestForResultListener?,
        intent: Intent?,
        requestCode: Int
    ) {
    }

    /**
     * Only request 1012 toggles the fragment's progress, and only request 1011 reports no network
     * on QUIT; every other id and state is ignored.
     */
    public override fun onStateChanged(restRequest: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.DONE -> if (restRequest?.id == 1012) {
                fragment.hideProgress()
            }
            RestRequestBase.RestState.RUNNING -> if (restRequest?.id == 1012) {
                fragment.showProgress()
            }
            RestRequestBase.RestState.QUIT -> if (restRequest?.id == 1011) {
                fragment.mProgress.networkNo()
            }
            else -> {}
        }
    }

    public override fun onComplete(restRequestBase: RestRequestBase?, response: RestResponseBase?) {
        when (restRequestBase?.id) {
            // Like and cancel-like results replace fragment.post with the post carried by the
            // request, then refresh the like view and post a favourite update.
            1005 -> {
                fragment.post = (restRequestBase as PostsLikeRequest).mPostsVO as VoteVO?
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
            1006 -> {
                fragment.post = (restRequestBase as PostsCancelLikeRequest).mPostsVO as VoteVO?
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
            1012 -> {
                // Closes the activity, then posts a PostUpdateEvent on the default bus.
                fragment.activity!!.finish()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            1011 -> {
                // Stores the loaded vote before initLoadPost builds the view from it, then marks
                // loading as successful.
                fragment.post = (response as ForumVoteGetRestResponse).response
                fragment.initLoadPost()
                fragment.mProgress.loadingSuccess()
            }
        }
    }

    override fun onError(
        restRequestBase: RestRequestBase?,
        errorCode: Int,
        errorMessage: String?
    ): Boolean {
        // Only request 1009 is handled here: it shows the error message with a retry label and
        // returns true. Every other id returns false.
        when (restRequestBase?.id) {
            1009 -> {
                fragment.mProgress.error(errorMessage, fragment.getString(R.string.retry))
                return true
            }
        }
        return false
    }
}
