/*
 * Lists topics in a RecyclerView, each row inflated from item_community_forum_topic into a
 * TopicHolder. Data arrives through setList or addList, each followed by a full redraw, and the
 * listener, which reports follow taps and row taps separately, is given to each holder as it is
 * bound.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.TopicHolder
import com.taltevo.customsp.rest.forum.vo.TopicVO

import org.apache.commons.collections4.CollectionUtils

class TopicListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var topics: MutableList<TopicVO> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    //设置一个监听器
    interface OnItemClickListener {
        fun onFollowClick(topic: TopicVO)
        fun onItemClick(topic: TopicVO)
    }

    //setter 方法
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setList(list: MutableList<TopicVO>){
        // The caller's list itself becomes the backing list, with no copy, so addList later
        // appends into that same list object.
        topics = list
        notifyDataSetChanged()
    }

    fun addList(list: List<TopicVO>){
        topics.addAll(list)
        notifyDataSetChanged()
    }

    fun isEmptyData(): Boolean {
        // True when the list holds no topics, as it does before setList or addList is first
        // called.
        return CollectionUtils.isEmpty(topics)
    }

    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_community_forum_topic, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicHolder) {
            holder.bindData(topics[position])
            // The listener is handed over on every bind; rows already on screen pick up a newly
            // set listener only when rebound, and null goes out while none is set.
            holder.setOnItemClickListener(onItemClickListener)
        }
    }

}
