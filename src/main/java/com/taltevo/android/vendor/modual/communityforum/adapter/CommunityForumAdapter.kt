/*
 * Feeds a RecyclerView with an optional header row, one row per post, a loading footer and an
 * empty placeholder. getItemCount and getItemViewType read the same flags and post list, so each
 * position maps to one kind of row: header first, the footer last while posts exist, the
 * placeholder last while none do, and posts in between, shifted by one while the header is on. The
 * header row hosts the views in headerChildViews, which are moved into it on each bind, and the
 * footer reflects loadingStatus. Most setters call notifyDataSetChanged so counts and types are
 * recomputed together.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.forum.Post
import com.taltevo.android.sdk.widget.indicator.IndicatorView
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.ArticleHolder
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.BaseHolder
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.DynamicHolder
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.EmptyHolder
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.UnsupportHolder
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.VoteHolder
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.customsp.rest.forum.enums.PostsTypeEnum
import com.taltevo.customsp.rest.forum.vo.PostsVO
import org.apache.commons.collections4.CollectionUtils

class CommunityForumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val posts: MutableList<PostsVO> = arrayListOf()
    val context: Activity
    val mHandler: ForumHandler
    private val layoutInflater: LayoutInflater
    private var headViewHolder: HeadViewHolder? = null
    var mOnItemClickListener: OnItemClickListener? = null
    private var headerEnable: Boolean = true
    private var footerEnable: Boolean = false
    private var showEmptyEnable: Boolean = true
    /**
     * Starts at Status.IDLE (1); the footer shows its loading indicator for every value except
     * LOAD_END.
     */
    private var loadingStatus: Int = 1
    val headerChildViews: MutableList<View> = arrayListOf()

    /**
     * Passes withHeader = false, which leaves headerEnable and footerEnable at their field
     * defaults (header on, footer off).
     */
    constructor(context: Activity, handler: ForumHandler, posts: List<PostsVO>):this(context, handler, false, posts)

    constructor(context: Activity, mHandler: ForumHandler, withHeader: Boolean, posts: List<PostsVO>){
        this.context = context
        this.mHandler = mHandler
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list do not alter the rows.
        this.posts.clear()
        this.posts.addAll(posts)
        layoutInflater = LayoutInflater.from(ModuleApplication.getContext())
        if(withHeader){
            headerEnable = true
            footerEnable = false
        }
    }

    fun getHeadView(): View? {
        return headViewHolder?.itemView
    }

    fun setPosts(mPosts: List<PostsVO>?) {
        posts.clear()
        if(mPosts!=null) posts.addAll(mPosts)
        notifyDataSetChanged()
    }

    /**
     * Appends to the existing rows and refreshes the whole list, so an enabled footer stays last.
     */
    fun addPosts(posts: List<PostsVO>) {
        this.posts.addAll(posts)
        notifyDataSetChanged()
    }

    fun clearData() {
        posts.clear()
        notifyDataSetChanged()
    }

    /**
     * Rows = posts, plus 1 for the header, plus 1 footer only when posts exist, plus 1 placeholder
     * only when none exist and showEmptyEnable is set; e.g. header and footer on with 10 posts
     * gives 12, and header on with no posts gives 2 (header and placeholder).
     */
    override fun getItemCount(): Int {
        var count = posts.size
        if(headerEnable) count += 1

        if (CollectionUtils.isNotEmpty(posts)) {
            if(footerEnable) count += 1
        }

        if (CollectionUtils.isEmpty(posts)&&showEmptyEnable) {
            count++
        }

        return count
    }

    /**
     * The footer takes the last row only while there are posts, matching how getItemCount counts
     * it.
     */
    private fun isBottom(position: Int): Boolean {
        return CollectionUtils.isNotEmpty(posts) && footerEnable && position == itemCount - 1
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            holder.bindView(if(headerEnable) View.VISIBLE else View.GONE)
        } else if (holder is FooterViewHolder) {
            holder.setLoadingStatus(this.loadingStatus);
        } else if (holder is BaseHolder) {
            // Posts start at position 1 while the header row is on, so position 3 binds posts[2].
            val realPosition = if(headerEnable) position-1 else position
            holder.bindData(posts[realPosition], realPosition)
        }
    }

    /**
     * View types: 0 header, 1 unsupported, 2 footer, 3 dynamic, 5 vote, 6 article, 7 empty; any
     * other value also yields UnsupportHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder:RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                viewHolder = HeadViewHolder(layoutInflater.inflate(R.layout.community_forum_item_head, parent, false))
                // Kept so that getHeadView returns the itemView of the most recently created
                // header holder.
                headViewHolder = viewHolder as HeadViewHolder
            }
            1 -> viewHolder = UnsupportHolder(layoutInflater.inflate(R.layout.community_forum_item_unsupport, parent, false))
            2 -> viewHolder = FooterViewHolder(layoutInflater.inflate(R.layout.community_forum_item_draft_footer, parent, false))
            5 -> viewHolder = VoteHolder(layoutInflater.inflate(R.layout.community_forum_item_vote, parent, false), context, mHandler)
            3 -> viewHolder = DynamicHolder(layoutInflater.inflate(R.layout.community_forum_item_dynamic, parent, false), context, mHandler)
            6 -> viewHolder = ArticleHolder(layoutInflater.inflate(R.layout.community_forum_item_article, parent, false), context, mHandler)
            7 -> viewHolder = EmptyHolder(layoutInflater.inflate(R.layout.community_forum_item_empty, parent, false))
            else -> viewHolder = UnsupportHolder(layoutInflater.inflate(R.layout.community_forum_item_unsupport, parent, false))
        }

        return viewHolder
    }

    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layoutRoot: LinearLayout

        init {
            layoutRoot = itemView.findViewById<View>(R.id.layout_root) as LinearLayout
        }

        /**
         * Rebuilds the header content on every bind from headerChildViews, in list order.
         */
        fun bindView(visible: Int) {
            itemView.visibility = visible
            layoutRoot.removeAllViews()
            // A View can have only one parent, so a child still attached elsewhere is detached
            // first; removeAllViews clears every child of that parent, not just this one.
            headerChildViews.forEach {headerChild->
                if (headerChild.parent != null) {
                    (headerChild.parent as ViewGroup).removeAllViews()
                }
                layoutRoot.addView(headerChild)
            }
        }
    }

    /**
     * Checks run in an order that mirrors getItemCount: the header at 0, then the footer on the
     * last row, then the placeholder on the last row, and only then a post row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headerEnable) {
            return 0
        }

        // footer
        if (isBottom(position)) {
            return 2
        }

        // empty placeholder
        if (CollectionUtils.isEmpty(posts)&&showEmptyEnable && itemCount == position + 1)
        {
            // The placeholder is the last row, so with the header on and no posts it sits at
            // position 1.
            return 7
        }

        // Post types other than DYNAMIC, VOTE and ARTICLE fall back to 1, which onCreateViewHolder
        // maps to UnsupportHolder.
        val err = 1

        var realPosition = position
        if(headerEnable) realPosition = position-1
        val post = posts[realPosition]

        var viewType = err

        if (post.type == PostsTypeEnum.DYNAMIC.type) {
            viewType = 3
        } else if (post.type == PostsTypeEnum.VOTE.type) {
            viewType = 5
        } else if (post.type == PostsTypeEnum.ARTICLE.type) {
            viewType = 6
        }

        return viewType
    }



    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val moreText: TextView = itemView.findViewById<View>(R.id.tv_item_draft_more) as TextView
        private val loadingView: IndicatorView = itemView.findViewById<View>(R.id.loading_view) as IndicatorView

        fun setText(string: String?) {
            moreText.text = string
        }

        /**
         * Only LOAD_END shows the text; LOADING, IDLE, COMPLETED and any other value show the
         * indicator.
         */
        fun setLoadingStatus(status: Int) {
            when (status) {
                Status.LOADING -> {
                    loadingView.visibility = View.VISIBLE
                    moreText.visibility = View.GONE
                }
                Status.LOAD_END -> {
                    moreText.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
                else -> {
                    loadingView.visibility = View.VISIBLE
                    moreText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 设置item的点击事件
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    /**
     * Refreshes only when the view was in the list and the header row is shown.
     */
    fun removeHeaderChildView(view: View?){
        if (headerChildViews.contains(view)) {
            headerChildViews.remove(view)
            if(headerEnable) notifyDataSetChanged()
        }

    }

    fun addHeaderChildView(headerChildView: View) {
        addHeaderChildView(headerChildViews.size, headerChildView)
    }

    /**
     * A view that is already in the list is ignored, and index must lie within 0..size or
     * MutableList.add throws IndexOutOfBoundsException.
     */
    fun addHeaderChildView(index: Int, headerChildView: View) {
        if(headerChildViews.contains(headerChildView)) return
        headerChildViews.add(index, headerChildView)
        if(headerEnable) notifyDataSetChanged()
    }

    fun setFooterEnable(footerEnable: Boolean) {
        this.footerEnable = footerEnable
        notifyDataSetChanged()
    }

    /**
     * Unlike the other flag setters this does not notify, so the new value changes counts and
     * positions only when the adapter is next refreshed.
     */
    fun setHeaderEnable(headerEnable: Boolean) {
        this.headerEnable = headerEnable
    }

    fun setShowEmptyEnable(showEmptyEnable: Boolean) {
        this.showEmptyEnable = showEmptyEnable
        notifyDataSetChanged()
    }

    fun getLoadingStatus(): Int {
        return loadingStatus
    }

    /**
     * 更改加载状态
     */
    fun setLoadingStatus(loadingStatus: Int) {
        // Rebinds only the last row, which is the footer while footerEnable is set; with no posts
        // nothing is notified, and the new status appears on the next bind.
        this.loadingStatus = loadingStatus
        if (CollectionUtils.isNotEmpty(posts)) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * 接口
     */
    interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param post
         */
        fun onItemClick(post: Post)
    }

    /**
     * With source-only retention the annotation just groups the status constants and is not kept
     * in bytecode or checked at runtime.
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)

    annotation class Status {
        companion object
        {
            const val IDLE = 1// 没有正在加载更多

            const val LOADING = 2// 正在加载更多

            const val COMPLETED = 3//数据加载完毕

            const val LOAD_END = 4// 加载结束
        }
    }

    companion object
}
