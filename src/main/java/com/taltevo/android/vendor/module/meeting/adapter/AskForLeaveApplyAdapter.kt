/*
 * Displays leave-request records as rows showing the applicant's avatar, name, submission time, a
 * status badge, and the leave type with its reason. The list given to the constructor is read both
 * when binding and when handling clicks. In both cases the holder's position is the index, so the
 * list must stay in step with the rows on screen. Tapping a row passes the record to the caller's
 * callback. The reject and pass buttons are shown only for APPROVING records, and each opens an
 * approval popup carrying that record's id.
 */
package com.taltevo.android.vendor.module.meeting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.sdk.glide.GlideApp
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.databinding.MeetingRecyclerItemAskForLeaveApplyBinding
import com.taltevo.android.vendor.module.meeting.dialog.AskForLeaveApprovalPopup
import com.taltevo.officeauto.rest.meeting.AskForLeaveRecordDTO
import com.taltevo.officeauto.rest.meeting.AskForLeaveStatus
import com.taltevo.officeauto.rest.officeauto.meeting.ApprovalAskForLeaveType
import com.lxj.xpopup.XPopup
import com.taltevo.android.vendor.modual.communityforum.utils.click as throttleClick
import java.util.Date

/**
 * The records are held by reference, and nothing here replaces or updates them. Any outside change
 * to the list must be followed by a notify call, or rows and click lookups will not match.
 */
class AskForLeaveApplyAdapter(
    private val askForLeaveRecords: List<AskForLeaveRecordDTO>,
    private val onItemClick: (AskForLeaveRecordDTO) -> Unit
): RecyclerView.Adapter<AskForLeaveApplyAdapter.ViewHolder>() {

    /**
     * This is an inner class so the handlers can reach the adapter's list and callback. Handlers
     * are attached once per holder in init and look up the record only when tapped. A reused
     * holder therefore acts on the record it currently shows.
     */
    inner class ViewHolder(val binding: MeetingRecyclerItemAskForLeaveApplyBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // A row tap hands the whole record to the adapter's onItemClick callback.
            binding.root.throttleClick {
                onItemClick.invoke(askForLeaveRecords[bindingAdapterPosition])
            }

            // Reject and pass use the same popup class and differ only in the
            // ApprovalAskForLeaveType code passed. The record id is converted to Long for it, and
            // the builder turns off automatic edit-text focus and soft-keyboard opening.
            binding.btnReject.throttleClick {
                val record = askForLeaveRecords[bindingAdapterPosition]
                XPopup.Builder(binding.btnReject.context)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(AskForLeaveApprovalPopup(
                        binding.btnReject.context,
                        record.id.toLong(),
                        ApprovalAskForLeaveType.REJECT.code
                    ))
                    .show()
            }

            // This mirrors the reject handler, but passes the PASS code.
            binding.btnPass.throttleClick {
                val record = askForLeaveRecords[bindingAdapterPosition]
                XPopup.Builder(binding.btnPass.context)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .asCustom(AskForLeaveApprovalPopup(
                        binding.btnPass.context,
                        record.id.toLong(),
                        ApprovalAskForLeaveType.PASS.code
                    ))
                    .show()
            }
        }
    }

    override fun getItemCount(): Int {
        return askForLeaveRecords.size
    }

    /**
     * Binding runs in order: avatar, name, time, status styling, then the reason line. Each status
     * case sets visibility explicitly because holders are reused between records.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = askForLeaveRecords[position]

        // Glide loads the avatar URL into the image view and shows user_avatar_icon as a
        // placeholder while loading.
        GlideApp.with(holder.binding.avatar)
            .load(record.avatarUrl)
            .placeholder(R.drawable.user_avatar_icon)
            .into(holder.binding.avatar)
        holder.binding.name.text = record.userName ?: ""
        // createTime is treated as epoch milliseconds, because it goes into Date(long). When it is
        // null, the current time is used instead. Such a record shows the moment it was bound,
        // which can change on each rebind.
        holder.binding.time.text = DateUtils.changeDate2String3(Date(record.createTime ?: System.currentTimeMillis()))

        // The status code is mapped through AskForLeaveStatus.fromCode. Each of the four known
        // statuses picks a text colour and a left-side icon for tvStatus.
        record.status?.let {
            when(AskForLeaveStatus.fromCode(it)) {
                AskForLeaveStatus.APPROVING -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.sdk_color_134))
                    holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.meeting_application_list_wait_icon, 0, 0, 0)
                    holder.binding.tvStatus.visibility = View.VISIBLE

                    // Only a request still being approved reveals the divider and the reject and
                    // pass buttons.
                    holder.binding.divider.visibility = View.VISIBLE
                    holder.binding.btnContainer.visibility = View.VISIBLE
                }
                AskForLeaveStatus.PASS -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.sdk_color_130))
                    holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.meeting_application_list_success_icon, 0, 0, 0)
                    holder.binding.tvStatus.visibility = View.VISIBLE

                    // Decided statuses (PASS here, and REJECT and ABSORT below) hide the divider
                    // and button row, so no approval action is offered.
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.btnContainer.visibility = View.GONE
                }
                AskForLeaveStatus.REJECT -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.sdk_color_008))
                    holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.meeting_application_list_cancel_icon, 0, 0, 0)
                    holder.binding.tvStatus.visibility = View.VISIBLE

                    holder.binding.divider.visibility = View.GONE
                    holder.binding.btnContainer.visibility = View.GONE
                }
                AskForLeaveStatus.ABSORT -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.binding.tvStatus.context, R.color.sdk_color_016))
                    holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.meeting_application_list_fail_icon, 0, 0, 0)
                    holder.binding.tvStatus.visibility = View.VISIBLE

                    holder.binding.divider.visibility = View.GONE
                    holder.binding.btnContainer.visibility = View.GONE
                }
                else -> {
                    // A code that maps to none of the four listed statuses only hides the status
                    // view.
                    holder.binding.tvStatus.visibility = View.GONE
                }
            }
        }

        // content is taken from the reason only when reason is non-null and non-empty.
        var content = ""
        if (!record.reason.isNullOrEmpty()) {
            content = "" + record.reason
        }
        // With a leave type name, the line is that name immediately followed by content. For
        // example, type "Annual" and reason "trip" give text starting with "Annual" and ending
        // with "trip". Without a type name, only the reason is used.
        holder.binding.tvReason.text = if (!record.leaveTypeName.isNullOrEmpty()) {
            "${record.leaveTypeName}$content"
        } else {
            record.reason ?: ""
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds the view
     * itself. viewType is ignored since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MeetingRecyclerItemAskForLeaveApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
