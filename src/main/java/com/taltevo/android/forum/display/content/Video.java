/*
 * Shows a fixed unsupported-content layout for video posts. Tapping it calls the handler's
 * unsupport() when a handler is set. bindView does nothing, because the layout shows no post data.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * <li>视频友情提示</li>
 */
public class Video extends PostView {

    public Video(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
    }

    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_unsupport, null);
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The handler may be null, in which case a tap has no effect.
                if (null != handler) {
                    handler.unsupport();
                }
            }
        });

        return itemView;
    }

    /**
     * Left empty because nothing in the placeholder layout depends on the bound post.
     */
    @Override
    public void bindView() {

    }

}
