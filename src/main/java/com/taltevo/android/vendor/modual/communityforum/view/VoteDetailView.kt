/*
 * Shows a forum poll post and lets the user vote on it. getView inflates the layout and fills the
 * lateinit view fields, so it has to run before bindData or refreshItems. bindData works out the
 * vote's status flags from a VoteVO, sets the title, the participant count and the submit button,
 * and then refreshItems builds the option rows. When voting is open, taps on options change
 * selectedIds and redraw the rows in place. The submit button sends the selection through the
 * handler, and a completed request with id 1013 rebinds the view with the vote returned by the
 * server.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.forum.PollSucEvent
import com.taltevo.android.forum.widget.PollProgressView
import com.taltevo.android.gallery.AlbumPreviewActivity
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.SubmitMaterialButton
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.volley.framwork.toolbox.AutoFitNetworkImageView
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.enums.VoteStatusEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.customsp.rest.forum.vo.VoteItemVO
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.RestResponseBase

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus

import kotlin.math.roundToLong

class VoteDetailView(context: Activity, handler: ForumHandler) : PostBaseView(context), RestCallback{

    private lateinit var itemLayout: ViewGroup
    private lateinit var titleView: TextView
    private lateinit var pollCountView: TextView
    private lateinit var pollFinishView: TextView
    private lateinit var submitButton: SubmitMaterialButton
    private lateinit var dividerView: View
    /**
     * Set by bindData, then replaced with the server's vote after a successful submit; its id is
     * sent with the poll request.
     */
    private var vote: VoteVO? = null
    /**
     * True only when the vote is in progress and the user may still vote, either because repeats
     * are allowed or because they have not voted yet; refreshItems uses it to choose between
     * selectable rows and result rows.
     */
    private var canVote = false
    private var suspended = false
    private var inProgress = false
    private var singleChoice = false
    var handler: ForumHandler
    private val items = ArrayList<VoteItemVO>()
    /**
     * Ids of the options the user has picked, kept as Long; in single-choice mode this list never
     * holds more than one id.
     */
    private val selectedIds = ArrayList<Long>()

    /**
     * One listener is shared by the submit button, the option rows, their check buttons and their
     * images, and it dispatches on the id of the clicked view.
     */
    private val itemClickListener = object: MildClickListener() {

        override fun onMildClick(v: View) {
            when (v.id) {
                R.id.topic_editer_vote_item_check, R.id.poll_item_root -> {
                    // The row and its check button both carry the VoteItemVO as their tag, which
                    // refreshItems sets.
                    val item = v.tag as VoteItemVO
                    val optionId = item.id.toLong()
                    // In single-choice mode, tapping a new option replaces the selection and
                    // tapping the selected one clears it: with [3] selected, tapping 5 gives [5],
                    // and tapping 5 again gives [].
                    if (singleChoice) {
                        if (selectedIds.contains(optionId)) {
                            selectedIds.remove(optionId)
                        } else {
                            selectedIds.clear()
                            selectedIds.add(optionId)
                        }
                    } else {
                        if (selectedIds.contains(optionId)) {
                            selectedIds.remove(optionId)
                        } else {
                            selectedIds.add(optionId)
                        }
                    }
                    // Passing false keeps the existing rows and only redraws their icons; the
                    // submit button is enabled while at least one option is picked.
                    refreshItems(false)
                    updateSubmitState(selectedIds.isNotEmpty())
                }
                R.id.topic_editer_vote_item_image -> {
                    val url = v.tag as String
                    AlbumPreviewActivity.activeActivity(context, url)
                }
                R.id.stub_object_data_vote_details_submit -> {
                    // Nothing is sent unless the AUTH access check passes; the button goes to
                    // state 2 while the request runs, and onRestStateChanged sets it back to 1.
                    val auth = AccessController.verify(context, Access.AUTH)
                    if (auth) {
                        submitButton.updateState(2)
                        // vote?.id is null if bindData never received a VoteVO.
                        val request = this@VoteDetailView.handler.getVotePollRequest(vote?.id, selectedIds)
                        request.setRestCallback(this@VoteDetailView)
                        this@VoteDetailView.handler.call(request.call())
                    }
                }
            }
        }
    }

    private fun showMessageDialog(context: Context, message: String?) {
        val dialog = AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.known, null)
                .create()

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Posts that are not a VoteVO are ignored, and the view is left as it was.
     */
    override fun bindData(post: PostsVO) {
        if (post is VoteVO) {
            val vote = post
            this.vote = vote

            // The option list is rebuilt on every bind; a null or empty itemList leaves it empty,
            // so no rows are drawn.
            items.clear()
            if (CollectionUtils.isNotEmpty(vote.itemList)) {
                items.addAll(vote.itemList)
            }

            vote?.let {
                // A null status counts as suspended, and only NORMAL counts as in progress; any
                // other status leaves both flags false, which is what isVoteEnd reports.
                suspended = vote.voteStatus == null || vote.voteStatus == VoteStatusEnum.SUSPEND.status
                inProgress = vote.voteStatus != null && vote.voteStatus == VoteStatusEnum.NORMAL.status
                singleChoice = (vote.selectType == 1)
                val isAnonymous = (vote.isAnonymous == 1)
                val isRepeat = (vote.isRepeat == 1)
                val isPolled = (vote.isPolled == 1)
                // For example, with isRepeat 0, isPolled 1 and the vote in progress, canVote is
                // false, so the user sees results instead of selectable options.
                canVote = (isRepeat || !isPolled) && inProgress

                // A suspended vote is never in progress, so after this dialog the else branch
                // further down hides the submit button.
                if (suspended) {
                    val message = context.getString(R.string.vote_state_editer_layout_text_0)
                    showMessageDialog(context, message)
                    updateSubmitState(false)
                } else {
                    updateSubmitState(true)
                }
                // A missing end time is formatted as time 0.
                val endTime = vote.endTime?.time ?: 0L
                val time = DateUtils.getTimeWithOutYearAndMillis(endTime)

                titleView.text = context.getString(R.string.forum_poll_item_list_title, context.getString(if (singleChoice) R.string.single_choice else R.string.multiple_choice), time)
                val joinCount = vote.joinCount?.toString()?: "0"
                pollCountView.text = context.getString(R.string.num_people_vote_format, joinCount)

                val anonymousText = if (isAnonymous) context.getString(R.string.poll_anonymous) else ""
                // Three cases: in progress and the user may vote (button shown, enabled only if
                // something is selected); in progress but already voted (button shown disabled
                // with the "voted" text); ended (button hidden unless the user voted, in which
                // case it shows the disabled "voted" text).
                if (inProgress) {
                    pollFinishView.visibility = View.GONE
                    if (canVote) {
                        dividerView.visibility = View.VISIBLE
                        submitButton.visibility = View.VISIBLE
                        val string = context.getString(R.string.poll_vote_format, anonymousText)
                        submitButton.setIdleText(string)
                        submitButton.setDiasbleText(string)
                        // selectedIds survives a rebind unless onRestComplete cleared it, so a
                        // selection made before a refresh stays enabled.
                        updateSubmitState(selectedIds.size > 0)
                    } else {
                        dividerView.visibility = View.VISIBLE
                        submitButton.visibility = View.VISIBLE
                        updateSubmitState(false)
                        submitButton.setDiasbleText(context.getString(R.string.you_have_to_vote_format, anonymousText))
                    }
                } else {
                    pollFinishView.visibility = View.VISIBLE
                    submitButton.visibility = View.GONE
                    if (!isPolled) {
                        dividerView.visibility = View.GONE
                    } else {
                        dividerView.visibility = View.VISIBLE
                        submitButton.visibility = View.VISIBLE
                        updateSubmitState(false)
                        submitButton.setDiasbleText(context.getString(R.string.you_have_to_vote_format, anonymousText))
                    }
                }

                // Rows are cleared first because the row layout depends on canVote, and it may
                // have changed since the last bind.
                refreshItems(true)
            }
        }
    }

    /**
     * True puts the button in state 1 with color 134; false puts it in state 0 with color 106.
     */
    private fun updateSubmitState(b: Boolean) {
        if (b) {
            submitButton.updateState(1)
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_134))
        } else {
            submitButton.updateState(0)
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_106))
        }
    }

    override fun getView(): View {

        val v = View.inflate(context, R.layout.view_forum_vote_detail, null)

        // Every field found here is lateinit, so calling bindData on a view that was never
        // inflated throws when those fields are read.
        itemLayout = v.findViewById<View>(R.id.stub_object_data_vote_details_vote_item_layout) as ViewGroup

        pollFinishView = v.requireViewById(R.id.tv_poll_finish)
        pollCountView = v.requireViewById(R.id.tv_poll_count)
        titleView = v.requireViewById(R.id.stub_object_data_vote_details_title)
        submitButton = v.requireViewById(R.id.stub_object_data_vote_details_submit) as SubmitMaterialButton
        submitButton.setOnClickListener(itemClickListener)
        dividerView = v.requireViewById(R.id.divider)
        return v
    }

    /**
     * When remove is true all rows are dropped and inflated again; when it is false, existing rows
     * are reused, and rows are only added until the child count reaches the number of items, never
     * removed.
     */
    private fun refreshItems(remove: Boolean) {
        if (remove) {
            itemLayout.removeAllViewsInLayout()
        }
        var count = items.size
        var childCount = itemLayout.childCount
        if (count >= childCount) {
            while (count - childCount > 0) {
                val view: View
                // Each row's layout is fixed when it is inflated, so reusing rows after canVote
                // changes would give the wrong row type; bindData avoids this by passing true.
                if (canVote) {
                    view = LayoutInflater.from(context).inflate(R.layout.embed_poll_result_support_item, itemLayout, false)

                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.embed_poll_result_finish_item, itemLayout, false)
                }
                itemLayout.addView(view)
                ++childCount
            }
        }
        if (canVote) {
            count = 0
            items.forEach {
                val view = itemLayout.getChildAt(count)
                view.tag = it
                // A new holder is created for every row on each refresh; it finds the views again
                // and sets the click listeners again based on canVote.
                val viewHolder = SupportPollViewHolder(view)

                viewHolder.text.text = it.content

                val layoutParams = viewHolder.text.layoutParams as LinearLayout.LayoutParams
                // Rows without an image center their text vertically, and rows with an image align
                // the text to the left.
                if (Utils.isNullString(it.url)) {
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    viewHolder.image.visibility = View.GONE
                } else {
                    layoutParams.gravity = Gravity.LEFT
                    viewHolder.image.tag = it.url
                    RequestManager.applyPortrait(viewHolder.image, it.url)
                    viewHolder.image.visibility = View.VISIBLE
                }
                viewHolder.text.layoutParams = layoutParams

                viewHolder.check.tag = it
                val selectedId = if (singleChoice) R.drawable.forum_vote_opiton_single_selected_icon else R.drawable.forum_vote_option_multiple_selected_ico
                val unselectedId = if (singleChoice) R.drawable.forum_vote_opiton_single_icon else R.drawable.forum_vote_option_multiple_icon
                val disableResId = if (singleChoice) R.drawable.forum_vote_opiton_single_pause_icon else R.drawable.forum_vote_option_multiple_pause_icon
                // A selected option shows the single-choice or multiple-choice selected icon;
                // otherwise the unselected icon is shown.
                if (selectedIds.contains(it.id.toLong())) {
                    viewHolder.check.setImageResource(selectedId)
                } else {
                    if (canVote) {
                        viewHolder.check.setImageResource(unselectedId)
                    } else {
                        viewHolder.check.setImageResource(disableResId)
                    }
                }
                // The divider is hidden on the last row only.
                viewHolder.divider.visibility = if (count != items.size - 1) View.VISIBLE else View.GONE
                ++count
            }
        } else {
            // The total is the sum of every option's voteCount, with null counted as 0; it is the
            // base for each percentage.
            var total = 0
            items.forEach {
                total += it.voteCount ?: 0
            }
            var odd = false
            count = 0
            items.forEach {
                val view = itemLayout.getChildAt(count)
                val viewHolder = FinishPollViewHolder(view)
                viewHolder.text.text = it.content
                if (Utils.isNullString(it.url)) {
                    viewHolder.image.visibility = View.GONE
                } else {
                    viewHolder.image.tag = it.url
                    RequestManager.applyPortrait(viewHolder.image, it.url)
                    viewHolder.image.visibility = View.VISIBLE
                }
                val numberColor: Int
                val pollStatus = it.pollStatus
                // pollStatus 1 marks an option the user voted for: it gets the selected icon and
                // color 153 for its bar.
                if (pollStatus != null && pollStatus == 1) {
                    viewHolder.icSelected.visibility = View.VISIBLE
                    numberColor = ContextCompat.getColor(context, R.color.sdk_color_153)
                    viewHolder.progressView.setBgColor(numberColor)
                } else {
                    viewHolder.icSelected.visibility = View.GONE
                    numberColor = ContextCompat.getColor(context, R.color.sdk_color_099)
                }

                val voteCount = it.voteCount ?: 0
                var percent: Long = 0
                if (voteCount > 0 && total > 0) {
                    // p is the option's share as a percentage. For example, with 1 vote out of 8,
                    // p is 12.5: the first such half becomes 12.6 and rounds to 13, and the next
                    // becomes 12.4 and rounds to 12, so the two together show 25 rather than 26.
                    var p = ((voteCount * 1000 * 0.1 / total))
                    // exact halves are nudged up and down in turn before rounding
                    if (p > 0 && p % 1 == 0.5) {
                        p += if (odd) -0.1 else 0.1
                        odd = !odd
                    }
                    percent = p.roundToLong()
                }
                // Shows the raw count and the rounded percentage, and the bar takes percent/100,
                // so 13 percent gives a progress of 0.13.
                viewHolder.number.text = context.getString(R.string.forum_poll_vote_count, voteCount, percent)
                viewHolder.progressView.setBgColor(numberColor)
                viewHolder.progressView.setProgress(percent * 0.01f)
                ++count
            }
        }
    }

    /**
     * Holds a result row; only its image is clickable, and the image's URL tag lets the shared
     * listener open the preview.
     */
    inner class FinishPollViewHolder(view: View) {
        var text: TextView
        var number: TextView
        var progressView: PollProgressView
        var icSelected: ImageView
        var image: AutoFitNetworkImageView

        init {
            text = view.requireViewById(R.id.topic_editer_vote_item_text)
            number = view.requireViewById(R.id.topic_editer_vote_item_number)
            progressView = view.requireViewById(R.id.topic_editer_vote_item_progress)
            icSelected = view.requireViewById(R.id.topic_editer_vote_item_selected_ic)
            image = view.requireViewById(R.id.topic_editer_vote_item_image)
            image.setOnClickListener(itemClickListener)
        }
    }

    /**
     * Holds a selectable row; when canVote is true, both the check button and the row root get the
     * shared listener, and otherwise both listeners are cleared and the check button is disabled.
     */
    inner class SupportPollViewHolder(view: View) {

        var text : TextView
        var divider : View
        var image: AutoFitNetworkImageView
        var check: ImageButton


        init {
            text = view.requireViewById(R.id.topic_editer_vote_item_text)
            divider = view.requireViewById(R.id.stub_object_data_vote_details_item_divider)
            image = view.requireViewById(R.id.topic_editer_vote_item_image)
            image.setOnClickListener(itemClickListener)
            check = view.requireViewById(R.id.topic_editer_vote_item_check)

            if (canVote) {
                check.isEnabled = true
                view.isEnabled = false
                check.setOnClickListener(itemClickListener)
                view.setOnClickListener(itemClickListener)
            } else {
                view.isEnabled = false
                check.isEnabled = false
                check.setOnClickListener(null)
                view.setOnClickListener(null)
            }
        }
    }

    /**
     * True when the status is present but is neither SUSPEND nor NORMAL.
     */
    val isVoteEnd: Boolean
        get() = !suspended && !inProgress

    /**
     * Only request id 1013 is handled: the selection is cleared, PollSucEvent is posted, and the
     * vote returned by the server is bound again, which redraws all rows. vote!! throws if the
     * response holds no vote.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        when(request?.id) {
            1013 -> {
                val r = response as ForumVoteGetRestResponse
                vote = r.response
                selectedIds.clear()
                EventBus.getDefault().post(PollSucEvent())
                bindData(vote!!)
            }
        }
        return false
    }

    /**
     * For a failed request 1013, the button is enabled again so the user can retry, and the error
     * message is shown in a dialog.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
        when(request?.id) {
            1013 -> {
                updateSubmitState(true)
                showMessageDialog(context, message)
            }
        }
        return false
    }

    /**
     * When request 1013 quits or finishes, the button leaves the state 2 it was given on submit
     * and returns to state 1.
     */
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when(request?.id) {
            1013 -> {
                if (state == RestRequestBase.RestState.QUIT || state == RestRequestBase.RestState.DONE) {
                    submitButton.updateState(1)
                }
            }
        }
    }

    init {
        this.handler = handler
    }
}
