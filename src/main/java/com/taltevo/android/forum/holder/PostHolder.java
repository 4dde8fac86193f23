package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * Base card of a post list row: keeps the bound post and opens its detail on a tap of the card.
 */
public abstract class PostHolder extends RecyclerView.ViewHolder {

    public Activity activity;
    public PostHandler postHandler;
    public Boolean isShowMenu;
    public Post post;
    public int position;

    /**
     * A layout without rlt_post_item_root gets no tap-to-detail listener. The listener is set once
     * here and reads the post bound last.
     */
    public PostHolder(@NonNull View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView);
        this.activity = activity;
        this.postHandler = postHandler;
        this.isShowMenu = isShowMenu;
        View root = itemView.findViewById(R.id.rlt_post_item_root);
        if (root != null) {
            root.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // A tap before the first bindData does nothing.
                    if (post != null) {
                        ForumHelper.gotoDetail(PostHolder.this.activity, post.getPostDTO());
                    }
                }
            });
        }
    }

    /**
     * Stores post and position before bindView, because subclasses read them from these fields.
     */
    public void bindData(Post post, int position) {
        this.post = post;
        this.position = position;
        bindView();
    }

    public abstract void bindView();
}
