/*
 * Request callbacks for the dynamic post editor. Network calls go through the activity's request
 * queue. Results are told apart by response type: a fetched post fills the editor, and a saved or
 * published post ends the screen. The request id picks the UI for errors and state changes. Id
 * 1001 drives the save dialog and the improper-words alert. Id 1003 drives the full-page mProgress
 * states: loading, error with retry, and no network.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.taltevo.android.R
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicAddOrUpdateRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicGetRestResponse
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus
import ui.view.ViewKeyboardHelper

class DynamicEditActivityMHandlerClosure2x1(private val activity: DynamicEditActivity) : ForumHandler(activity) {
    /**
     * Sends and cancels go through the activity, so it owns the requests.
     */
    override fun call(request: Request<*>) {
        activity.executeRequest(request)
    }

    override fun cancel(request: Request<*>) {
        activity.executeCancel(request)
    }

    override fun progressShow() {

    }

    override fun progressHide() {
    }

    override fun onComplete(request: RestRequestBase?, response: RestResponseBase?) {
        if (response is ForumDynamicGetRestResponse) {
            // oldPost must be set before initOldPost, which reads it to fill the form.
            activity.oldPost = response.response
            activity.mProgress.loadingSuccess()
            activity.initOldPost()
        } else if (response is ForumDynamicAddOrUpdateRestResponse) {
            val post = response.response
            // Review is needed only when the server returns exactly 1. A null post or a null flag
            // leaves it false.
            var isNeedReview = false
            post?.isNeedReview?.let {
                isNeedReview = it == 1
            }
            // addType 1 is the save path, as the toast below shows. A save never opens the review
            // screen, even when review is needed.
            if (isNeedReview && activity.addType != 1) {
                ForumFlowCaseActivity.actionActivity(activity, post, PostsTypeEnum.DYNAMIC.type.toInt())
            } else {
                // On a direct success the caller gets RESULT_OK. The post-update and favourite
                // events go out so that other lists refresh.
                activity.setResult(Activity.RESULT_OK)
                EventBus.getDefault().post(PostUpdateEvent())
                FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
                ViewKeyboardHelper.hideKeyboard(activity.binding.editContent)
                if (activity.addType == 1) {
                    ToastManager.show(activity, R.string.toast_save_success)
                } else {
                    ToastManager.show(activity, R.string.toast_publish_success)
                }
            }
            // Both branches finish the editor, including after the flow-case screen has been
            // started.
            activity.finish()
        }
    }

    /**
     * Returning true means the error was handled here. A 1001 error with any code other than 10000
     * falls through to the final return false.
     */
    override fun onError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when (request?.id) {
            1001 -> {
                // 10000: 内容包含不当词语
                if (request!!.errCode == 10000) {
                    val dialog = AlertDialog.Builder(activity)
                        .setMessage(R.string.content_contains_improper_words)
                        .setPositiveButton(R.string.forum_know, null)
                        .create()
                    dialog.show()
                    return true
                }
            }
            1003 -> {
                activity.mProgress.error(errorDescription, activity.getString(R.string.retry))
                return true
            }
            else -> {
                return false
            }
        }
        return false
    }

    /**
     * DONE hides the save dialog for every request id, including 1003, which never showed it.
     */
    override fun onStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.RUNNING -> {
                when (request?.id) {
                    1001 -> {
                        activity.showProgress(activity.getString(R.string.in_the_save))
                    }
                    1003 -> {
                        activity.mProgress.loading()
                    }
                }
            }
            RestRequestBase.RestState.DONE -> {
                activity.hideProgress()
            }
            // A quit load request switches the page to the no-network state. A quit save request
            // changes nothing here.
            RestRequestBase.RestState.QUIT -> {
                when (request?.id) {
                    1003 -> {
                        activity.mProgress.networkNo()
                    }
                }
            }
            else -> {}
        }
    }

    override fun requestForResult(
        listener: RequestHandler.OnRequestForResultListener,
        intent: Intent,
        requestCode: Int
    ) {
    }
}
