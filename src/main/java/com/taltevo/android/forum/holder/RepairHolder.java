package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.customsp.rest.forum.PMTaskTopicContent;

/**
 * Card for a repair topic: subject, service location and service content.
 */
public class RepairHolder extends PostHolder {

    public TextView subjectText;
    public TextView placeText;
    public TextView contentText;

    public RepairHolder(@NonNull View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView, activity, postHandler, isShowMenu);
        subjectText = itemView.findViewById(R.id.tv_repair_subject);
        placeText = itemView.findViewById(R.id.tv_place_content);
        contentText = itemView.findViewById(R.id.tv_content_content);
    }

    @Override
    public void bindView() {
        // The subject comes from the DTO, but location and content come from the post's embedded
        // JSON.
        subjectText.setText(post.getPostDTO().getSubject());
        PMTaskTopicContent content = (PMTaskTopicContent) PostEmbeddedJsonHelper.parseEmbeddedJson(post, PMTaskTopicContent.class);
        // If that JSON does not parse to PMTaskTopicContent, both texts are set to null and show
        // empty.
        placeText.setText(content == null ? null : content.getServiceLocation());
        contentText.setText(content == null ? null : content.getServiceContent());
    }
}
