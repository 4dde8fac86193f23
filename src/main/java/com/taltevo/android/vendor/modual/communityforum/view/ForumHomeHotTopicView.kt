/*
 * Shows a hot-topics panel as four text cells and pages through a topic list four at a time.
 * getView must run first: it inflates the layout and fills topicViews, which refreshTopics
 * iterates and which the click handler's cell ids map onto. bindData stores the list and restarts
 * at page zero, and a look-other tap advances pageIndex and redraws. When no page can be drawn,
 * refreshTopics hands control to the listener's onRefresh instead of changing the cells.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.customsp.rest.forum.vo.TopicVO

class ForumHomeHotTopicView {

    lateinit var mView: View
    lateinit var mRlLookMore: RelativeLayout
    /**
     * Filled only by getView, in cell order 1 to 4; a cell's position here is the offset added to
     * the page start.
     */
    var topicViews = mutableListOf<TextView>()
    lateinit var mTvLookOther: TextView

    var topics: List<TopicVO> = mutableListOf()
    var pageIndex = 0
    val pageSize = 4

    var listener: OnItemClickListener? = null

    fun refreshTopics() {
        val offset = pageIndex * pageSize
        // Full page: for example, 10 topics at pageIndex 1 give offset 4, and 10 >= 8 shows topics
        // 4 to 7.
        if (topics.size >= offset + pageSize) {
            var index = 0
            topicViews.forEach {
                it.text = topics[index + offset].name
                it.visibility = View.VISIBLE
                index++
            }
        } else if (topics.size >= offset + 1 && topics.size < pageSize) {
            // Reached only when the whole list has fewer than four topics, which forces offset to
            // 0.
            var index = 0
            topicViews.forEach {
                if (index < topics.size) {
                    it.text = topics[index + offset].name
                    it.visibility = View.VISIBLE
                } else if ((index + 2) % 2 == 1) {
                    // Right-hand cell keeps its space while the left-hand one in the same row is shown
                    it.visibility = if (topicViews[index - 1].visibility == View.VISIBLE) View.INVISIBLE else View.GONE
                } else {
                    // With one topic, cell 2 keeps its space as INVISIBLE, cell 3 is GONE here and
                    // cell 4 follows it to GONE.
                    it.visibility = View.GONE
                }
                index++
            }
        } else {
            // Reached for an empty list or once pageIndex passes the last full page, for example
            // 10 topics at pageIndex 2; the cells keep their text and pageIndex is not reset.
            listener?.onRefresh()
        }
    }

    fun bindData(list: List<TopicVO>) {
        this.topics = list
        pageIndex = 0
        refreshTopics()
    }

    fun getView(parent: ViewGroup): View {
        mView = LayoutInflater.from(parent.context).inflate(R.layout.view_forum_home_hot_topic, parent, false)
        mRlLookMore = mView.requireViewById(R.id.rl_look_more) as RelativeLayout
        val tvTopic1 = mView.requireViewById(R.id.tv_topic_1) as TextView
        val tvTopic2 = mView.requireViewById(R.id.tv_topic_2) as TextView
        val tvTopic3 = mView.requireViewById(R.id.tv_topic_3) as TextView
        val tvTopic4 = mView.requireViewById(R.id.tv_topic_4) as TextView
        topicViews.add(tvTopic1)
        topicViews.add(tvTopic2)
        topicViews.add(tvTopic3)
        topicViews.add(tvTopic4)
        mTvLookOther = mView.requireViewById(R.id.tv_look_other) as TextView

        mRlLookMore.setOnClickListener(mildClickListener)
        mTvLookOther.setOnClickListener(mildClickListener)

        topicViews.forEach {
            it.setOnClickListener(mildClickListener)
        }

        return mView
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onMoreClick()
        fun onItemClick(post: TopicVO)
        fun onRefresh()
    }

    private val mildClickListener = object : MildClickListener() {
        override fun onMildClick(view: View?) {
            when (view?.id) {
                R.id.rl_look_more -> {
                    listener?.onMoreClick()
                }
                R.id.tv_look_other -> {
                    // Advanced before redrawing so that refreshTopics reads the new page.
                    this@ForumHomeHotTopicView.pageIndex++
                    refreshTopics()
                }
                R.id.tv_topic_1 -> {
                    // Cell n maps to topics[pageSize * pageIndex + n - 1], the same position
                    // refreshTopics filled it from.
                    listener?.onItemClick(this@ForumHomeHotTopicView.topics[pageSize * this@ForumHomeHotTopicView.pageIndex])
                }
                R.id.tv_topic_2 -> {
                    listener?.onItemClick(this@ForumHomeHotTopicView.topics[pageSize * this@ForumHomeHotTopicView.pageIndex + 1])
                }
                R.id.tv_topic_3 -> {
                    listener?.onItemClick(this@ForumHomeHotTopicView.topics[pageSize * this@ForumHomeHotTopicView.pageIndex + 2])
                }
                R.id.tv_topic_4 -> {
                    listener?.onItemClick(this@ForumHomeHotTopicView.topics[pageSize * this@ForumHomeHotTopicView.pageIndex + 3])
                }
            }
        }
    }
}
