/*
 * Handles the vote editor's two forum requests: 1011 loads an existing vote into the screen, and
 * 1002 saves or publishes it. On a successful save the activity always finishes. Before that, it
 * either opens ForumFlowCaseActivity when review is required and addType is not 1, or it
 * broadcasts post and favourite updates, hides the keyboard, sets RESULT_OK and shows a save or
 * publish toast depending on editMode. Running, quit and done states drive the page progress view
 * for 1011 and a progress dialog for 1002.
 */
package com.taltevo.android.vendor.modual.communityforum.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.taltevo.android.R
import com.taltevo.android.forum.activity.DialogDismissDispatcher
import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteAddOrUpdateRestResponse
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus
import ui.view.ViewKeyboardHelper

class VoteEditActivityMHandlerClosure2x1(val activity: VoteEditActivity) : ForumHandler(activity) {

    companion object {
        private val ZERO_VALUE = 0
    }

    override fun call(request: Request<*>?) {
        activity.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        activity.executeCancel(request)
    }

    override fun onComplete(restRequestBase: RestRequestBase?, response: RestResponseBase?) {
        if (restRequestBase?.id == 1011) {
            activity.vote = (response as ForumVoteGetRestResponse).response
            activity.progress.loadingSuccess()
            activity.initOldPost()
        } else if (restRequestBase?.id == 1002) {
            // A 1002 response of any other type is ignored, and the activity stays open.
            if (response is ForumVoteAddOrUpdateRestResponse) {
                val dto = response.response
                // Only an isNeedReview of exactly 1 counts as review; a null dto or any other
                // value takes the direct publish path.
                val isReview = dto?.isNeedReview == 1
                // addType 1 skips the review screen even when review is needed. For example,
                // isNeedReview 1 with addType 2 opens ForumFlowCaseActivity with the VOTE item
                // type.
                if (isReview && activity.addType != 1) {
                    val itemType = PostsTypeEnum.VOTE.type.toInt()
                    ForumFlowCaseActivity.actionActivity(activity, dto, itemType)
                } else {
                    EventBus.getDefault().post(PostUpdateEvent())
                    FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
                    ViewKeyboardHelper.hideKeyboard(activity.binding!!.editContent)
                    // The result is set only on the direct path; the review path finishes without
                    // setting RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    if (activity.editMode) {
                        ToastManager.show(activity, R.string.toast_save_success)
                    } else {
                        ToastManager.show(activity, R.string.toast_publish_success)
                    }
                }
                // Runs after either branch, so both the review hand-off and the direct publish
                // close the editor.
                activity.finish()
            }
        }
    }

    override fun onError(restRequestBase: RestRequestBase?, volleyError: Int, errorDescription: String?): Boolean {
        if (restRequestBase?.id == 1011) {
            // A failed vote load offers retry in the progress view and then returns false.
            activity.progress.error(errorDescription, activity.getString(R.string.retry))
        } else if (restRequestBase?.id == 1002) {
            // Switches on the request's own errCode, not on the volleyError parameter passed in.
            when (restRequestBase?.errCode) {
                // Error 10000 gets its own dialog, and dismissing it is handled by DialogDismissDispatcher;
                // any other save error falls through to default handling.
                10000 -> {

                    val dialog = AlertDialog.Builder(activity)
                            .setMessage(R.string.content_contains_improper_words)
                            .setPositiveButton(R.string.forum_know, null)
                            .setOnDismissListener(DialogDismissDispatcher(activity))
                            .create()
                    dialog.show()
                    return true
                }
            }
        }
        // Every path returns false except the 10000 dialog.
        return false
    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {

    }

    override fun onStateChanged(restRequestBase: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.QUIT -> if (restRequestBase?.id == 1011) {
                activity.progress.networkNo()
            }
            // Saving shows a progress dialog that DONE hides again, while loading switches the
            // page progress view instead.
            RestRequestBase.RestState.RUNNING -> if (restRequestBase?.id == 1002) {
                activity.showProgressDialog(7)
            } else if (restRequestBase?.id == 1011) {
                activity.progress.loading()
            }
            RestRequestBase.RestState.DONE -> if (restRequestBase?.id == 1002) {
                activity.hideProgress()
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
