package com.taltevo.android.vendor.modual.communityforum.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltevo.android.R
import com.taltevo.android.imageloader.RequestManager
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.vendor.modual.communityforum.adapter.TopicListAdapter
import com.taltevo.android.vendor.modual.communityforum.utils.ForumUtils
import com.taltevo.customsp.rest.forum.vo.TopicVO

/**
 * Row of a topic list: cover, name, description, post and follower counts and the follow button.
 * A click on the row opens the topic, a click on the button follows or unfollows it.
 */
class TopicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws if an id is missing, so a layout without these views fails when the
     * holder is created.
     */
    private val imgPic: ImageView = itemView.requireViewById(R.id.img_pic)
    private val tvTopicName: TextView = itemView.requireViewById(R.id.tv_topic_name)
    private val tvContent: TextView = itemView.requireViewById(R.id.tv_content)
    private val tvDiscussNum: TextView = itemView.requireViewById(R.id.tv_discuss_num)
    private val tvFollowNum: TextView = itemView.requireViewById(R.id.tv_follow_num)
    private val tvFollow: TextView = itemView.requireViewById(R.id.tv_follow)
    private var itemClickListener: TopicListAdapter.OnItemClickListener? = null
    /**
     * Null until the first bindData; clicks before that are ignored.
     */
    private var boundTopic: TopicVO? = null

    init {
        // Listeners are set once and read boundTopic at click time, so a recycled holder acts on
        // its latest topic.
        itemView.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                val topic = boundTopic ?: return
                itemClickListener?.onItemClick(topic)
            }
        })
        tvFollow.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View) {
                val topic = boundTopic ?: return
                // Only reports the click; the button text changes on the next bindData.
                itemClickListener?.onFollowClick(topic)
            }
        })
    }

    fun bindData(topic: TopicVO) {
        boundTopic = topic
        val context = itemView.context
        RequestManager.applyPortrait(imgPic, R.drawable.img_community_forum_default, topic.frontCoverUrl)
        tvTopicName.text = topic.name
        tvContent.text = topic.description
        // Both counts go through ForumUtils.parseTopicNum before they are put in the format
        // string.
        tvDiscussNum.text = context.getString(R.string.community_forum_discuss_num_format, ForumUtils.parseTopicNum(topic.postsCount))
        tvFollowNum.text = context.getString(R.string.community_forum_follow_num_format, ForumUtils.parseTopicNum(topic.followCount))
        // Only a value of exactly 1 counts as followed.
        tvFollow.setText(if (topic.getIsFollow() == 1) R.string.community_forum_cancel_follow else R.string.community_forum_follow)
    }

    /**
     * Null makes both clicks do nothing.
     */
    fun setOnItemClickListener(itemClickListener: TopicListAdapter.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
