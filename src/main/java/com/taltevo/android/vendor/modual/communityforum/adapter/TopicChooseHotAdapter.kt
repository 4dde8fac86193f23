/*
 * Shows hot topics in a RecyclerView, each row inflated from item_community_forum_topic_choose_hot
 * into a TopicChooseHotHolder. Callers fill it with setList or addList, both redrawing the whole
 * list, and register a click listener that is handed to each holder as it is bound.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.TopicChooseHotHolder
import com.taltevo.customsp.rest.forum.vo.TopicVO

import org.apache.commons.collections4.CollectionUtils

class TopicChooseHotAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setList replaces this reference with the caller's list rather than copying it, so a later
     * addList also appends to that caller's list.
     */
    private var topics: MutableList<TopicVO> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    //设置一个监听器
    interface OnItemClickListener {
        fun onItemClick(topic: TopicVO)
    }

    //setter 方法
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setList(list: MutableList<TopicVO>){
        topics = list
        notifyDataSetChanged()
    }

    fun addList(list: List<TopicVO>){
        topics.addAll(list)
        notifyDataSetChanged()
    }

    fun isEmptyData(): Boolean {
        // True when no topics are held, including right after construction.
        return CollectionUtils.isEmpty(topics)
    }

    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicChooseHotHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_community_forum_topic_choose_hot, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicChooseHotHolder) {
            holder.bindData(topics[position])
            // The listener is passed again on every bind, so one set after rows are shown reaches
            // them only once they are rebound; until one is set, null is passed.
            holder.setOnItemClickListener(onItemClickListener)
        }

    }

}
