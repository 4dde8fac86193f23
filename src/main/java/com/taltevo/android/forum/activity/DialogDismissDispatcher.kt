/*
 * One DialogInterface.OnDismissListener serves twelve screens and dialogs. Each constructor takes
 * one target type, stores it as Any and records a matching kind code from 0 to 11. onDismiss
 * switches on that code and casts target back to the type that constructor took, so the kind and
 * the type agree as long as objects are built only through these constructors. The actions fall
 * into a few groups: hiding a progress indicator, forcing the soft keyboard, resetting an empty
 * comment input, reloading room details, updating arrow icons and finishing an approval screen.
 */
package com.taltevo.android.forum.activity

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.taltevo.android.R
import com.taltevo.android.forum.dialog.LinkInputDialog
import com.taltevo.android.modual.activity.event.UpdateActivityDetailFloatingActionButtonEvent
import com.taltevo.android.modual.activity.fragment.EvaluateFragment
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity
import com.taltevo.android.vendor.module.approval.activity.ApprovalActivity
import com.taltevo.android.oa.meeting.activity.OAMeetingFreeRoomActivity
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingRoomActivity
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesDetailActivity
import com.taltevo.android.vendor.module.moment.view.OperationBindView
import org.greenrobot.eventbus.EventBus
import com.taltevo.android.vendor.modual.communityforum.dialog.LinkInputDialog as CommunityLinkInputDialog
import com.taltevo.android.vendor.module.moment.R as MomentR

// Dismiss listener shared by several screens; kind selects what is done for target.
class DialogDismissDispatcher: DialogInterface.OnDismissListener {

    /**
     * Set once by whichever constructor ran; it selects the branch in onDismiss.
     */
    private val kind: Int
    /**
     * Held as Any so a single field fits every target; each branch casts it back.
     */
    private val target: Any

    override fun onDismiss(di: DialogInterface) {
        when (kind) {
            0 -> (target as PostEditorActivity).hideProgress()
            // Gets the InputMethodManager from the dialog's context and toggles the soft keyboard
            // with SHOW_FORCED.
            1 -> ((target as LinkInputDialog).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            2 -> {
                val fragment = target as EvaluateFragment
                // Only an empty comment is reset: the hint text, preview image and parent comment
                // are cleared, while a draft that has text is left untouched.
                if (TextUtils.isEmpty(fragment.inputDialog.textContent)) {
                    fragment.inputDialog.clearInput(fragment.getString(R.string.write_comment_hint))
                    fragment.inputDialog.clearPreviewImg()
                    fragment.commentPresent.clearParentComment()
                }
                // Posted through the default EventBus with true on every dismiss, whether or not
                // the input was empty.
                EventBus.getDefault().post(UpdateActivityDetailFloatingActionButtonEvent(true))
            }
            3 -> {
                val activity = target as WorkReportDetailActivity
                if (TextUtils.isEmpty(activity.commentInputDialog.textContent)) {
                    activity.commentInputDialog.clearInput(activity.getString(R.string.write_comment_hint))
                    activity.commentInputDialog.clearPreviewImg()
                    activity.commentPresent.clearParentComment()
                }
            }
            4 -> (target as TopicDetailActivity).updateAllArrowIcon(false)
            5 -> (target as VoteEditActivity).hideProgress()
            // Same keyboard toggle as kind 1, but the community dialog's activity supplies the
            // service.
            6 -> ((target as CommunityLinkInputDialog).activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            7 -> {
                val activity = target as ApprovalActivity
                // Cleared before finish() so the flag is already false while the activity shuts
                // down.
                activity.shouldUpdateCache = false
                activity.finish()
            }
            8 -> (target as OAMeetingFreeRoomActivity).requestRoomDetails()
            9 -> (target as OAMeetingRoomActivity).loadRoomDetail()
            10 -> {
                val activity = target as OAAssociatesDetailActivity
                if (TextUtils.isEmpty(activity.commentInputDialog.textContent)) {
                    // Uses the moment module's hint string rather than the app's R.
                    activity.commentInputDialog.clearInput(activity.getString(MomentR.string.write_comment_hint))
                    activity.commentInputDialog.clearPreviewImg()
                    activity.commentPresent.clearParentComment()
                }
            }
            else -> {
                // Reached only for kind 11, the OperationBindView constructor; the hint string is
                // resolved through its mActivity.
                val view = target as OperationBindView
                if (TextUtils.isEmpty(view.commentInputDialog.textContent)) {
                    view.commentInputDialog.clearInput(view.mActivity.getString(MomentR.string.write_comment_hint))
                    view.commentInputDialog.clearPreviewImg()
                    view.commentPresent.clearParentComment()
                }
            }
        }
    }

    /**
     * Each constructor pairs one target type with a fixed kind code. Adding a target means adding
     * a new constructor, an unused code and a matching branch in onDismiss.
     */
    constructor(target: PostEditorActivity) {
        this.kind = 0
        this.target = target
    }

    constructor(target: LinkInputDialog) {
        this.kind = 1
        this.target = target
    }

    constructor(target: EvaluateFragment) {
        this.kind = 2
        this.target = target
    }

    constructor(target: WorkReportDetailActivity) {
        this.kind = 3
        this.target = target
    }

    constructor(target: TopicDetailActivity) {
        this.kind = 4
        this.target = target
    }

    constructor(target: VoteEditActivity) {
        this.kind = 5
        this.target = target
    }

    constructor(target: CommunityLinkInputDialog) {
        this.kind = 6
        this.target = target
    }

    constructor(target: ApprovalActivity) {
        this.kind = 7
        this.target = target
    }

    constructor(target: OAMeetingFreeRoomActivity) {
        this.kind = 8
        this.target = target
    }

    constructor(target: OAMeetingRoomActivity) {
        this.kind = 9
        this.target = target
    }

    constructor(target: OAAssociatesDetailActivity) {
        this.kind = 10
        this.target = target
    }

    /**
     * Kind 11 has no explicit branch and falls through to else.
     */
    constructor(target: OperationBindView) {
        this.kind = 11
        this.target = target
    }
}
