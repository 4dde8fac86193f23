/*
 * Shows a hot topic's name and reports clicks on the whole row to an optional listener, passing
 * the topic that was last bound.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.modual.communityforum.adapter.TopicChooseHotAdapter
import com.taltevo.customsp.rest.forum.vo.TopicVO

class TopicChooseHotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.requireViewById(R.id.tv_name)
    private var itemClickListener: TopicChooseHotAdapter.OnItemClickListener? = null
    /**
     * Set by bindData; the click handler reads it with !!, so a click must come after binding.
     */
    private var boundTopic: TopicVO? = null

    init {
        itemView.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                // Clicks are ignored while no listener is set.
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(boundTopic!!)
                }
            }
        })
    }

    fun bindData(topicVO: TopicVO) {
        boundTopic = topicVO
        nameView.text = topicVO.name
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnItemClickListener(itemClickListener: TopicChooseHotAdapter.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
