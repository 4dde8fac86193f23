/*
 * Shows a single row whose look is chosen by an integer count held in the adapter. A count of -1
 * makes a centred, tappable item with a fold icon, 0 hides the text, and any other value shows the
 * number left-aligned. Clicks reach the callback only while count is -1. setCount stores a new
 * value but does not request a rebind, so the caller must notify the adapter for the row to be
 * redrawn.
 */
package com.taltevo.android.vendor.module.meeting.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.vendor.module.meeting.R
import com.taltevo.android.vendor.module.meeting.databinding.MeetingRecyclerItemAskForLeaveApplyTextBinding
import com.taltevo.android.vendor.modual.communityforum.utils.click as throttleClick

/**
 * count is a var so setCount can change it. It drives both the display mode in onBindViewHolder
 * and whether clicks are forwarded.
 */
class TextAdapter(
    private var count: Int,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<TextAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: MeetingRecyclerItemAskForLeaveApplyTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.throttleClick {
                // count is read at tap time, so a setCount call changes click handling at once,
                // even before the row is rebound.
                if (count == -1) {
                    onItemClick.invoke()
                }
            }
        }
    }

    fun setCount(count: Int) {
        this.count = count
    }

    /**
     * There is always exactly one row, even when count is 0. That case hides the text view rather
     * than removing the item.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (count) {
            -1 -> {
                holder.binding.text.visibility = View.VISIBLE
                holder.binding.text.text = ""
                // The fold icon goes in the right-hand compound drawable slot, and the other three
                // slots are cleared.
                holder.binding.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uikit_navigator_fold_btn, 0)
                holder.binding.text.setTextSize(16.0f)
                holder.binding.text.setTextColor(ContextCompat.getColor(holder.binding.text.context, R.color.sdk_color_gray_dark))
                holder.binding.root.gravity = Gravity.CENTER
            }
            0 -> {
                holder.binding.text.visibility = View.GONE
            }
            else -> {
                holder.binding.text.visibility = View.VISIBLE
                holder.binding.text.text = "$count"
                holder.binding.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.text.setTextSize(17.0f)
                holder.binding.text.setTextColor(ContextCompat.getColor(holder.binding.text.context, R.color.sdk_color_067))
                holder.binding.root.gravity = Gravity.LEFT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MeetingRecyclerItemAskForLeaveApplyTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
