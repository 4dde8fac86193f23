/*
 * Shows a post's text body in a TextView with a line cap that ends in an ellipsis. bindView first
 * shows the content when it is non-empty and hides the view otherwise. It then adjusts by embedded
 * app id: 14 always hides the view, and 21 parses a LinkDTO and prefers its abstract over the
 * content.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.customsp.rest.link.LinkDTO;

public class Txt extends PostView {
    public TextView contentView;
    public Txt(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public void bindView() {
        if (!Utils.isEmpty(post.getPostDTO().getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(post.getPostDTO().getContent());
        } else {
            contentView.setVisibility(View.GONE);
        }

        // The Long id is compared with equals against the boxed values 14L and 21L. Any other id
        // keeps the result of the content check above.
        if (post.getPostDTO().getEmbeddedAppId() != null){
            if (post.getPostDTO().getEmbeddedAppId().equals(14L)){
                contentView.setVisibility(View.GONE);
            } else if (post.getPostDTO().getEmbeddedAppId().equals(21L)){
                // embedded link: prefer its abstract over the post content
                LinkDTO dto = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);

                // dto is null when the embedded JSON is empty or cannot be parsed; treat it as having no abstract.
                if ((dto == null || Utils.isEmpty(dto.getContentAbstract())) && Utils.isEmpty(post.getPostDTO().getContent())) {
                    contentView.setVisibility(View.GONE);
                } else {
                    // Example: content "abc" with no abstract stays visible and shows the "abc"
                    // set above. With the abstract "xyz", the text becomes "xyz".
                    contentView.setVisibility(View.VISIBLE);
                    if (dto != null && !Utils.isEmpty(dto.getContentAbstract())){
                        contentView.setText(dto.getContentAbstract());
                    }
                }
            }
        }
    }

    @Override
    public View newView() {

        View contentView = View.inflate(activity, R.layout.post_item_txt, null);
        // The layout's root is the TextView itself, so the inflated view is cast directly.
        this.contentView = (TextView) contentView;
        // The line cap comes from an integer resource, and text that runs longer is cut with an
        // ellipsis at the end.
        this.contentView.setMaxLines(activity.getResources().getInteger(R.integer.post_content_lines_limit));
        this.contentView.setEllipsize(TextUtils.TruncateAt.END);
        return contentView;
    }
}
