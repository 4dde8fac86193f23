/*
 * Comment list widget: it inflates a RecyclerView layout into the given container and wraps a
 * comment adapter in a header/footer wrapper. Comment rows sit between optional headers and two
 * footers, an empty-state view and a loading footer, which are present only while comments are
 * enabled. The hasMore and loading flags drive load-more: scrolling calls onLoadMore, which fires
 * the listener once the last row is visible and sets loading. The caller must call
 * setLoading(false) when the load ends, since nothing else clears it. setData shares the caller's
 * list by reference with the adapter.
 */
package com.taltevo.android.comment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.adapter.CommentRecycleAdapter;
import com.taltevo.android.comment.adapter.HeaderAndFooterWrapper;
import com.taltevo.android.comment.entity.CommentDTOWrapper;
import com.taltevo.android.sdk.widget.LoadingFooter;

import java.util.ArrayList;
import java.util.List;

public class CommentRecycleViewHolder {
    public View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    public CommentRecycleAdapter adapter;
    public HeaderAndFooterWrapper headerFooterWrapper;
    public LinearLayoutManager layoutManager;
    public View emptyView;
    public View emptyContainer;
    public LoadingFooter loadingFooter;
    /**
     * While false, no footers are attached, so neither the empty view nor the load-more footer
     * shows.
     */
    public boolean commentEnable;
    public boolean endHintHidden;
    public boolean hasMore;
    public boolean loading;
    /**
     * Shared by reference with the adapter; setCommentEnable(false) clears it in place.
     */
    public List<CommentDTOWrapper> dataList = new ArrayList<>();

    public CommentRecycleViewHolder(Activity activity, ViewGroup container) {
        // Defaults: comments enabled and the end hint shown.
        this(activity, container, true);
    }
    
    public CommentRecycleViewHolder(Activity activity, ViewGroup container, boolean commentEnable) {
        this(activity, container, commentEnable, false);
    }

    /**
     * @param commentEnable 评论功能是否开启
     * @param endHintHidden 是否隐藏 TheEnd 提示
     */
    public CommentRecycleViewHolder(Activity activity, ViewGroup container,
                                    boolean commentEnable, boolean endHintHidden) {
        // With attachToRoot true, inflate returns the container itself, so rootView is the
        // container and lookups search all of its children.
        this.rootView = LayoutInflater.from(activity).inflate(
                R.layout.comment_recycle_view_holder_layout, container, true);
        this.activity = activity;
        this.commentEnable = commentEnable;
        this.endHintHidden = endHintHidden;

        //empty footer view
        emptyView = LayoutInflater.from(activity).inflate(R.layout.comment_list_empty_layout, null);
        emptyContainer = emptyView.findViewById(R.id.empty_comment_container);

        //loading footer view
        loadingFooter = new LoadingFooter(this.activity);
        // Must follow creation of emptyContainer and loadingFooter, both of which setHasMore
        // touches.
        setHasMore(true);

        adapter = new CommentRecycleAdapter(this.activity);

        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);

        // Footer order matters: the empty view comes before the loading footer.
        if (this.commentEnable) {
            //add empty view to footer
            headerFooterWrapper.addFootView(emptyView);
            //add loading view to footer
            headerFooterWrapper.addFootView(loadingFooter.getView());
        }

        layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(headerFooterWrapper);
        if (recyclerView.getRecycledViewPool() != null) {
            // Caps the recycled pool for view type 0 at 10 views.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        }

        setData(dataList);

    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Load-more is only attempted while nested scrolling is enabled, which
            // setNestedScrollingEnabled controls.
            if (recyclerView.isNestedScrollingEnabled()) {
                onLoadMore();
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        adapter.setOnItemLongClickListener(onItemLongClickListener);
    }

    public void notifyDataSetChanged() {
        headerFooterWrapper.notifyDataSetChanged();
    }

    public void setData(List<CommentDTOWrapper> dataList) {
        // Later changes to the caller's list show up after notifyDataSetChanged, because only the
        // reference is stored.
        this.dataList = dataList;
        adapter.setData(dataList);
        notifyDataSetChanged();
    }

    public List<CommentDTOWrapper> getData() {
        return dataList;
    }

    public int getHeadersCount() {
        return headerFooterWrapper.getHeadersCount();
    }

    /**
     * Scrolls to the comment at the given index of the data list, past the header rows.
     */
    public void scrollToPosition(int position) {
        // Example: with 1 header, data index 3 scrolls to adapter position 4.
        recyclerView.scrollToPosition(position + getHeadersCount());
    }

    /**
     * Always hides the empty container. The end state gets a blank hint when endHintHidden is set,
     * otherwise the "no more content" text.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        emptyContainer.setVisibility(View.GONE);
        if (hasMore) {
            loadingFooter.setState(LoadingFooter.State.Loading);
        } else {
            if (endHintHidden) {
                loadingFooter.setTheEndHint("");
            } else {
                loadingFooter.setTheEndHint(activity.getString(R.string.comment_no_more_content));
            }
            loadingFooter.setState(LoadingFooter.State.TheEnd);
        }
    }

    public void setCommentEnable(boolean commentEnable) {
        this.commentEnable = commentEnable;
        //removeView
        headerFooterWrapper.removeAllFooterViews();
        if (commentEnable) {
            //add empty view to footer
            headerFooterWrapper.addFootView(emptyView);
            //add loading view to footer
            headerFooterWrapper.addFootView(loadingFooter.getView());
        } else {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    public void showEmptyView(boolean emptyable) {
        // Resets to Idle first. True forces hasMore off, shows a blank end state and reveals the
        // empty container; false reapplies the current hasMore, which hides the container.
        loadingFooter.setState(LoadingFooter.State.Idle);
        if (emptyable) {
            hasMore = false;
            loadingFooter.setTheEndHint("");
            loadingFooter.setState(LoadingFooter.State.TheEnd);
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            setHasMore(hasMore);
        }
    }

    public View getLastVisibleItemView() {
        // Returns null when no item is visible or laid out.
        int position = layoutManager.findLastVisibleItemPosition();
        return layoutManager.findViewByPosition(position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setNestedScrollingEnabled(boolean enable) {
        recyclerView.setNestedScrollingEnabled(enable);
    }

    public void smoothScrollToTop() {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 获取“真实”Item View的数量(不算FooterView)
     */
    public int getRealItemCount () {
        // Counts only the inner adapter's rows, not headers or footers.
        if (adapter == null)
            return 0;
        return adapter.getItemCount();
    }

    public void onLoadMore() {
        // Fires only when the wrapper's last row is visible, at least one comment exists, more
        // pages remain, a listener is set and no load is running. Example: a wrapper count of 13
        // with last visible position 12 triggers it.
        if (layoutManager.findLastVisibleItemPosition() + 1 == headerFooterWrapper.getItemCount()
                && getRealItemCount() > 0 && hasMore && loadMoreListener != null && !loading) {
            // Set before calling the listener, so later scroll events do nothing until
            // setLoading(false).
            setLoading(true);
            loadMoreListener.onLoadMore();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    public void addHeaderView(View headerView) {
        // Null headers are ignored; each added header shifts comment positions by one, which
        // scrollToPosition accounts for.
        if (headerView == null)
            return;
        headerFooterWrapper.addHeaderView(headerView);
        notifyDataSetChanged();
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        recyclerView.addOnScrollListener(scrollListener);
    }
}
