/*
 * Renders a shared article inside a post as a cover image, a title and an optional abstract.
 * newView inflates the card and sizes the cover like the other embeds, full screen width at a 21:9
 * height. bindView takes the title from a LinkDTO parsed from the post's embedded JSON. It takes
 * the abstract and cover URL from the PostDTO itself. Whether an abstract exists decides both the
 * panel's visibility and the shape of the cover's bottom corners.
 */
package com.taltevo.android.forum.display.embed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.sdk.widget.RoundAngleImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.link.LinkDTO;

public class Article extends PostView {

    public RoundAngleImageView coverImage;
    public TextView titleView;
    public TextView contentView;
    public RelativeLayout abstractLayout;
    public ImageView shadowView;

    public Article(android.app.Activity activity, PostHandler handler, byte postsLevel) {
        super(activity, handler, postsLevel);
    }

    @Override
    public View newView() {
        View embeddedView = View.inflate(activity, R.layout.embed_article, null);
        abstractLayout = (RelativeLayout) embeddedView.findViewById(R.id.llt_post_contentAbstract);
        titleView = (TextView)embeddedView.findViewById(R.id.tv_subject);
        contentView = (TextView) embeddedView.findViewById(R.id.tv_content);
        coverImage = (RoundAngleImageView)embeddedView.findViewById(R.id.img_cover);
        shadowView = (ImageView) embeddedView.findViewById(R.id.iv_embed_activity_shadow);

        int imgWidth = DensityUtils.displayWidth(activity);
        // Integer division: a 720 px wide screen gives 720 * 9 / 21 = 308 px of height.
        int imgHeight = imgWidth * 9 / 21;
        coverImage.setMaxWidth(imgWidth);
        coverImage.setMaxHeight(imgHeight);
        ViewGroup.LayoutParams imgParams = coverImage.getLayoutParams();
        imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgParams.height = imgHeight;
        coverImage.setLayoutParams(imgParams);

        return embeddedView;
    }

    @Override
    public void bindView() {
        PostDTO postDTO = post.getPostDTO();
        // This parses with GsonHelper directly rather than PostEmbeddedJsonHelper, so only the
        // embedded JSON string of the PostDTO is read.
        LinkDTO linkDTO = GsonHelper.fromJson(postDTO.getEmbeddedJson(), LinkDTO.class);
        // When the JSON does not parse, nothing is bound and the views keep their previous
        // content.
        if (linkDTO != null) {
            titleView.setText(linkDTO.getTitle());
            String postAbstract = postDTO.getContentAbstract();
            if (Utils.isNullString(postAbstract)) {
                abstractLayout.setVisibility(View.GONE);
                // With no abstract, the panel collapses, the cover's bottom corners get the tiny
                // spacing radius and the shadow switches to its rounded drawable.
                coverImage.setLeftBottomRadius(activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny));
                coverImage.setRightBottomRadius(activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny));
                shadowView.setBackgroundResource(R.drawable.embed_activity_subject_radius);
            } else {
                contentView.setText(postAbstract);
                abstractLayout.setVisibility(View.VISIBLE);
                // With an abstract, the bottom corners are reset to square. This matters because a
                // reused view may still carry the rounded radius from an earlier bind.
                coverImage.setLeftBottomRadius(0);
                coverImage.setRightBottomRadius(0);
                shadowView.setBackgroundResource(R.drawable.embed_activity_subject);
            }
            // The cover loads from the post's cover URL in both branches, with the default article
            // cover as its placeholder.
            ForumUtils.loadGlideInto(activity, postDTO.getCoverUrl(), coverImage, R.drawable.forum_article_cover_default_img);
        }
    }
}
