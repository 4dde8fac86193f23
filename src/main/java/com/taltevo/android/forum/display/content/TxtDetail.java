/*
 * Shows a post's subject and body in the larger detail text style. A non-empty subject is shown as
 * the subject. With an empty subject and embedded app id 21, the body shows the post content, or
 * failing that the link abstract parsed from the embedded JSON. The bodyBound flag keeps the
 * closing fallback from overwriting that choice.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.customsp.rest.link.LinkDTO;

/**
 * <li>文字显示</li>
 */
public class TxtDetail extends PostView {

    public TextView subjectView;
    public TextView contentView;

    public TxtDetail(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
    }

    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_txt_detail, null);
        subjectView = (TextView) itemView.findViewById(R.id.tv_subject);
        contentView = (TextView) itemView.findViewById(R.id.tv_post_content);
        contentView.setTextAppearance(activity, R.style.Sdk_TextAppearance_Black_Light_Large);
        return itemView;
    }

    @Override
    public void bindView() {
        // This is set only in the embedded-link branch. Every other path falls through to the
        // generic body rule at the end.
        boolean bodyBound = false;
        if (Utils.isEmpty(post.getPostDTO().getSubject())) {
            // The Long value is compared with the Long literal 21L, because an int literal would
            // box to Integer and equals would never match.
            if (post.getPostDTO().getEmbeddedAppId() != null && post.getPostDTO().getEmbeddedAppId().equals(21L)) {
                LinkDTO linkDTO = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);
                bodyBound = true;
                subjectView.setVisibility(View.GONE);
                if (!Utils.isEmpty(post.getPostDTO().getContent())) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(post.getPostDTO().getContent());
                } else if (linkDTO != null && !Utils.isEmpty(linkDTO.getContentAbstract())) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(linkDTO.getContentAbstract());
                } else {
                    contentView.setVisibility(View.GONE);
                }
            } else {
                subjectView.setVisibility(View.GONE);
            }
        } else {
            subjectView.setVisibility(View.VISIBLE);
            subjectView.setText(post.getPostDTO().getSubject());
        }
        // Otherwise the body shows the post content and is hidden when that is empty.
        if (!bodyBound) {
            contentView.setText(post.getPostDTO().getContent());
            contentView.setVisibility(Utils.isEmpty(contentView.getText()) ? View.GONE : View.VISIBLE);
        }
    }

}
