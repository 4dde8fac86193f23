/*
 * Shows a list of posts in a RecyclerView, with an optional header row before them and an optional
 * loading footer after them. getItemViewType maps each position to a type code (0 header, 1
 * unsupported, 2 footer, 3 to 7 post layouts). onCreateViewHolder inflates the matching layout for
 * that code, and onBindViewHolder fills the holder. Positions are shifted by one whenever the
 * header is on, so getItemCount, getItemViewType and onBindViewHolder must agree on headerEnable.
 * Header content comes from headerChildViews, which are moved into the header container on each
 * bind. The footer shows a spinner or a text, depending on loadingStatus.
 */
package com.taltevo.android.forum.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostContentViewType;
import com.taltevo.android.forum.PostEmbedViewType;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.holder.ActivityHolder;
import com.taltevo.android.forum.holder.ArticleHolder;
import com.taltevo.android.forum.holder.PollHolder;
import com.taltevo.android.forum.holder.PostHolder;
import com.taltevo.android.forum.holder.RepairHolder;
import com.taltevo.android.forum.holder.TopicHolder;
import com.taltevo.android.vendor.modual.communityforum.adapter.holder.UnsupportHolder;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PostRvAdapter extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    public List<Post> posts = new ArrayList<>();
    public Activity activity;
    public PostHandler handler;
    public boolean previewMode = false;
    /**
     * Boxed Boolean: passing null to setHeaderEnable makes the later unboxing checks throw.
     */
    public Boolean headerEnable = false;
    public boolean footerEnable = false;
    /**
     * Set in onCreateViewHolder; stays null until a footer row has been created.
     */
    public FooterViewHolder footerViewHolder;
    /**
     * Set in onCreateViewHolder for the header row; getHeadView returns null until then.
     */
    public HeadViewHolder headViewHolder;
    /**
     * One of the Status values; it reaches the footer on its next bind.
     */
    public @PostRvAdapter.Status int loadingStatus = Status.IDLE;
    /**
     * Views shown inside the header container, kept in insertion order.
     */
    public List<View> headerChildViews = new ArrayList<>();

    public PostRvAdapter(Activity activity, PostHandler handler, List<Post> posts) {
        this(activity, handler, false, posts);
    }


    /**
     * Posts are copied into this adapter's own list, so later changes to the caller's list don't
     * show. previewMode true forces the header on and the footer off; false keeps the field
     * defaults.
     */
    public PostRvAdapter(Activity activity, PostHandler handler, Boolean previewMode, List<Post> posts) {
        this.activity = activity;
        this.handler = handler;
        this.posts.clear();
        if (posts != null) {
            this.posts.addAll(posts);
        }
        // Inflates with the application context, not the activity.
        layoutInflater = LayoutInflater.from(ModuleApplication.getContext());
        if (previewMode) {
            this.previewMode = true;
            this.headerEnable = true;
            this.footerEnable = false;
        }
    }

    public void addPosts(List<Post> posts) {
        this.posts.addAll(posts);
        this.notifyDataSetChanged();
    }

    public void setPosts(List<Post> posts) {
        this.posts.clear();
        if (posts != null) {
            this.posts.addAll(posts);
        }
        this.notifyDataSetChanged();
    }

    public void addHeaderChildView(View child) {
        addHeaderChildView(this.headerChildViews.size(), child);
    }

    /**
     * A view already in the list is ignored, not added twice. index must lie between 0 and the
     * list size. The header is refreshed only when it is shown.
     */
    public void addHeaderChildView(int index, View view) {
        if (headerChildViews.contains(view)) {
            return;
        }
        headerChildViews.add(index, view);
        if (headerEnable) {
            this.notifyDataSetChanged();
        }


    }

    public void removeHeaderChildView(View child) {
        if (headerChildViews.contains(child)) {
            headerChildViews.remove(child);
            if (headerEnable) {
                this.notifyDataSetChanged();
            }
        }
    }

    public List<View> getHeaderChildViews() {
        return headerChildViews;
    }

    /**
     * Example: 3 posts with header and footer gives 5 rows. With no posts and both on, the count
     * is 1: only the header, because the footer is dropped for an empty list.
     */
    @Override
    public int getItemCount() {

        int size = this.posts.size();
        if (headerEnable) {
            size++;
        }

        if(CollectionUtils.isNotEmpty(this.posts)) {
            if (footerEnable) {
                size++;
            }
        }
        return size;
    }

    public View getHeadView() {
        if (headViewHolder !=null) {
            return headViewHolder.itemView;
        }
        return null;
    }

    public int getLoadingStatus() {
        return loadingStatus;
    }

    public List<Post> getPosts() {
        return this.posts;
    }

    /**
     * Example with the header on and 4 posts plus a footer: position 0 gives 0, position 5 gives
     * 2, and position 2 maps to posts index 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerEnable) {
            return 0;
        } else if(CollectionUtils.isNotEmpty(posts) && footerEnable && position == getItemCount() - 1){
            return 2;
        }
        if (headerEnable) {
            position = position - 1;
        }
        Post post = this.posts.get(position);

        // embedviewtype firstly
        if (post.getEmbedViewType() == PostEmbedViewType.ACTIVITY.getCode()) {
            return 4;
        } else if (post.getEmbedViewType() == PostEmbedViewType.ARTICLE.getCode()) {
            return 6;
        } else if (post.getEmbedViewType() == PostEmbedViewType.POLL.getCode()) {
            return 5;
        }
        // view for Content
        else if (post.getContentViewType() == PostContentViewType.TXT_REPAIR_IMGS.getCode()) {
            return 7;
        } else if (post.getContentViewType() == PostContentViewType.TXT.getCode()
                ||post.getContentViewType() == PostContentViewType.IMG.getCode()
                ||post.getContentViewType() == PostContentViewType.IMGS.getCode()
                ||post.getContentViewType() == PostContentViewType.TXT_IMG.getCode()
                ||post.getContentViewType() == PostContentViewType.TXT_IMGS.getCode()
                ||post.getEmbedViewType() == PostEmbedViewType.LINK.getCode()) {
            return 3;
        }
        else
            return 1; // unsupported
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bindView(headerEnable ? View.VISIBLE : View.GONE);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setLoadingStatus(loadingStatus);
        } else if (holder instanceof PostHolder) {
            // Undoes the header offset so it matches the index used in getItemViewType.
            if (headerEnable) {
                position = position - 1;
            }
            Post post = this.posts.get(position);
            ((PostHolder) holder).bindData(post, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type code outside 0 to 7 leaves this null, and null is returned.
        RecyclerView.ViewHolder baseViewHolder = null;
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = layoutInflater.inflate(R.layout.post_item_head, parent, false);
                headViewHolder = new HeadViewHolder(itemView);
                baseViewHolder = headViewHolder;
                break;
            case 1:
                itemView = layoutInflater.inflate(R.layout.post_item_unsupport, parent, false);
                baseViewHolder = new UnsupportHolder(itemView);
                break;
            case 2:
                itemView = layoutInflater.inflate(R.layout.recycler_item_draft_footer, parent, false);
                baseViewHolder = footerViewHolder = new FooterViewHolder(itemView);
                break;
            case 3:
                itemView = layoutInflater.inflate(R.layout.post_item_topic, parent, false);
                baseViewHolder = new TopicHolder(itemView, activity, handler, previewMode);
                break;
            case 4:
                itemView = layoutInflater.inflate(R.layout.post_item_activity, parent, false);
                baseViewHolder = new ActivityHolder(itemView, activity, handler, previewMode);
                break;
            case 5:
                itemView = layoutInflater.inflate(R.layout.post_item_poll, parent, false);
                baseViewHolder = new PollHolder(itemView, activity, handler, previewMode);
                break;
            case 6:
                itemView = layoutInflater.inflate(R.layout.post_item_article, parent, false);
                baseViewHolder = new ArticleHolder(itemView, activity, handler, previewMode);
                break;
            case 7:
                itemView = layoutInflater.inflate(R.layout.post_item_task_repair, parent, false);
                baseViewHolder = new RepairHolder(itemView, activity, handler, previewMode);
                break;
        }

        return baseViewHolder;
    }

    public void setFooterText(String text) {
        if (footerViewHolder != null) {
            footerViewHolder.setText(text);
        }
    }

    public void clearData() {
        posts.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the last row, which is the footer when footerEnable is true and the list isn't
     * empty. An empty list triggers no rebind.
     */
    public void setLoadingStatus(@PostRvAdapter.Status int loadingStatus) {
        this.loadingStatus = loadingStatus;
        if(CollectionUtils.isNotEmpty(this.posts)){
            notifyItemChanged(getItemCount() - 1);
        }

    }

    /**
     * No refresh is triggered here; the caller must notify the adapter for the row count and
     * offsets to change.
     */
    public void setHeaderEnable(Boolean headerEnable) {
        this.headerEnable = headerEnable;
    }


    /**
     * Changing the footer alters getItemCount, so the whole list is refreshed.
     */
    public void setFooterEnable(boolean footerEnable) {
        this.footerEnable = footerEnable;
        this.notifyDataSetChanged();
    }
    /**
     * COMPLTED is kept under that spelling; callers use the same name.
     */
    @IntDef({Status.IDLE, Status.LOADING, Status.COMPLTED, Status.LOADEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int IDLE = 1;
        int LOADING = 2;
        int COMPLTED = 3;
        int LOADEND = 4;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView moreText;
        public IndicatorView loadingView;

        public FooterViewHolder(View view) {
            super(view);
            moreText = view.findViewById(R.id.tv_item_draft_more);
            loadingView = view.findViewById(R.id.loading_view);

        }

        /**
         * Only LOADEND shows the text; every other status, IDLE included, shows the spinner.
         */
        public void setLoadingStatus(int loadingStatus) {
            if (loadingStatus == Status.LOADEND) {
                moreText.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.GONE);
            }
        }


        public void setText(String text) {
            moreText.setText(text);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;

        public HeadViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.layout_launchpad_container);
        }

        /**
         * Rebuilds the container on each bind. A child still attached elsewhere has every view of
         * its current parent removed, because addView fails for a view that already has a parent.
         */
        public void bindView(int visibility) {
            this.itemView.setVisibility(visibility);
            container.removeAllViews();
            for (View childView : headerChildViews) {
                if (childView != null) {
                    if (childView.getParent() != null) {
                        ((ViewGroup) childView.getParent()).removeAllViews();
                    }
                }
                container.addView(childView);
            }
        }

        public View getView() {
            return this.itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(Post post);
    }




}
