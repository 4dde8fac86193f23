/*
 * Shows a forwarded topic inside a post as a thumbnail and a subject. bindView parses a
 * ForwardTopicDTO from the post's embedded JSON, and a tap opens that topic's detail screen.
 */
package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.forum.ForwardTopicDTO;

public class PostSummary extends PostView {
    public NetworkImageView posterImage;
    public TextView contentText;

    public ForwardTopicDTO forwardTopic;

    public PostSummary(Activity context, PostHandler handler, byte style) {
        super(context, handler, style);
    }

    @Override
    public void bindView() {
        // If the embedded JSON does not parse, forwardTopic stays null and the views keep whatever
        // they showed before.
        forwardTopic = PostEmbeddedJsonHelper.fromEmbeddedJson(post, ForwardTopicDTO.class);
        if (forwardTopic == null) {
            return;
        }

        // Loads the thumbnail from the content URL, with ic_link_default as the default drawable.
        RequestManager.applyPortrait(posterImage, R.drawable.ic_link_default, forwardTopic.getContentUrl());
        contentText.setText(forwardTopic.getSubject());
    }

    @Override
    public View newView() {
        View view = View.inflate(activity, R.layout.embed_summary, null);
        posterImage = (NetworkImageView) view.findViewById(R.id.img_poster);
        contentText = (TextView) view.findViewById(R.id.tv_content);

        view.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Taps before binding, or on a topic without a forum or topic id, do nothing,
                // because the detail screen needs both ids.
                if (forwardTopic != null && forwardTopic.getForumId() != null &&
                        forwardTopic.getTopicId() != null) {
                    PostDetailActivity.actionActivity(activity, forwardTopic.getForumId(), forwardTopic
                            .getTopicId());
                }
            }
        });

        return view;
    }
}
