package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.PostViewController;

/**
 * Card for a text, image or link post: the content and embed views of the post are placed in the
 * item container.
 */
public class TopicHolder extends PostHolder {

    public LinearLayout container;
    public PostViewController viewController;

    public TopicHolder(@NonNull View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView, activity, postHandler, isShowMenu);
        container = itemView.findViewById(R.id.llt_post_item_container);
        // One controller per holder, reused for every post this recycled row shows.
        viewController = new PostViewController(activity, postHandler, false);
    }

    @Override
    public void bindView() {
        // Views are replaced only when bindData reports true. Otherwise the container keeps what
        // it held.
        if (viewController.bindData(post)) {
            // Cleared first so the previous post's views are not left beside the new ones.
            container.removeAllViews();
            View contentView = viewController.getContentView();
            if (contentView != null) {
                container.addView(contentView);
            }
            View embedView = viewController.getEmbedView();
            if (embedView != null) {
                container.addView(embedView);
            }
        }
    }
}
