/*
 * Request handler for the post detail fragment. Requests and cancellations are passed to the
 * fragment to run. Each finished request is mapped by id to fragment updates and EventBus events,
 * so the id set here must match the ids the requests carry. Progress, result and error hooks act
 * only for a few ids: 1008 drives the fragment's spinner, and 1003 drives the loading view's
 * success, error and networkNo states. Any other id either only posts a favourite update event or
 * is ignored.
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
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicGetRestResponse
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class DynamicDetailFragmentMHandlerClosure2x1(private val fragment: DynamicDetailFragment, activity: FragmentActivity)
    : ForumHandler(activity) {

    /**
     * Left empty, so the generic progress hooks show nothing; the spinner is driven per request in
     * onStateChanged.
     */
    override fun progressShow() {
    }

    override fun progressHide() {
    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {
    }

    override fun call(request: Request<*>?) {
        fragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        fragment.executeCancel(request)
    }

    override fun onComplete(request: RestRequestBase?, response: RestResponseBase?) {
        // Ids not listed fall through with no effect, and a null request matches no branch.
        when (request?.id) {
            // post detail loaded
            1003 -> {
                // The cast requires that id 1003 always carries a ForumDynamicGetRestResponse; any
                // other response type throws ClassCastException.
                fragment.post = (response as ForumDynamicGetRestResponse).response
                fragment.initLoadPost()
                fragment.progress.loadingSuccess()
            }
            // closes the page and tells the list to refresh
            1008 -> {
                // The `!!` requires the fragment to still be attached to its activity when this
                // reply arrives.
                fragment.activity!!.finish()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            // like
            1005 -> {
                // The post is taken from the request object itself rather than from the response
                // before the like view is redrawn.
                fragment.post = (request as PostsLikeRequest).mPostsVO
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
            // cancel like
            1006 -> {
                fragment.post = (request as PostsCancelLikeRequest).mPostsVO
                fragment.updateLikeView()
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
            // These ids only notify favourite listeners; nothing on this screen is redrawn.
            10023,
            10024 -> {
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
            }
        }
    }

    override fun onError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
        // Only a failed detail load is consumed, showing the message with a retry label; other ids
        // return false.
        if (request?.id == 1003) {
            fragment.progress.error(message, fragment.getString(R.string.retry))
            return true
        }
        return false
    }

    override fun onStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            // The spinner wraps request 1008 only: it is shown while running and hidden when done.
            RestRequestBase.RestState.RUNNING -> {
                if (request?.id == 1008) {
                    fragment.showProgress()
                }
            }
            RestRequestBase.RestState.DONE -> {
                if (request?.id == 1008) {
                    fragment.hideProgress()
                }
            }
            // QUIT on the detail load switches the loading view to networkNo.
            RestRequestBase.RestState.QUIT -> {
                if (request?.id == 1003) {
                    fragment.progress.networkNo()
                }
            }
            else -> {
            }
        }
    }
}
