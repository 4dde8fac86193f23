/*
 * Binds an article (link) post card: a title from the embedded JSON, an optional abstract and a
 * cover image. bindView parses the embedded JSON as a LinkDTO and stops with the views untouched
 * if that fails. The title comes from that DTO, while the abstract and cover URL come from the
 * PostDTO itself. Whether an abstract exists also decides the cover's corner radii and the shadow
 * drawable.
 */
package com.taltevo.android.forum.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.link.LinkDTO;

public class ArticleHolder extends PostHolder {

    public RelativeLayout abstractContainer;
    public RoundedImageView coverImage;
    public ImageView shadowImage;
    public TextView subjectText;
    public TextView contentText;

    public ArticleHolder(@NonNull View itemView, Activity activity, PostHandler postHandler, Boolean isShowMenu) {
        super(itemView, activity, postHandler, isShowMenu);
        abstractContainer = (RelativeLayout) itemView.findViewById(R.id.llt_post_contentAbstract);
        subjectText= (TextView) itemView.findViewById(R.id.tv_article_subject);
        contentText = (TextView) itemView.findViewById(R.id.tv_article_content);
        coverImage = (RoundedImageView) itemView.findViewById(R.id.img_article_cover);
        shadowImage = (ImageView) itemView.findViewById(R.id.iv_embed_activity_shadow);
    }

    @Override
    public void bindView() {

        PostDTO postDTO = post.getPostDTO();
        LinkDTO linkDTO = GsonHelper.fromJson(postDTO.getEmbeddedJson(), LinkDTO.class);
        if (linkDTO == null) {
            return;
        }

        subjectText.setText(linkDTO.getTitle());

        String contentAbstract;

        contentAbstract = postDTO.getContentAbstract();
        // With an abstract, cover corners 3 and 2 get radius zero and the shadow uses the drawable
        // without the radius suffix. Without one, those corners get the tiny spacing dimension,
        // the shadow uses the radius variant, and the abstract block is removed from the layout.
        if (!Utils.isNullString(contentAbstract)){
            contentText.setText(contentAbstract);
            abstractContainer.setVisibility(View.VISIBLE);
            coverImage.setCornerRadius(3,0);
            coverImage.setCornerRadius(2,0);
            shadowImage.setBackgroundResource(R.drawable.embed_activity_subject);
        }else{
            abstractContainer.setVisibility(View.GONE);
            coverImage.setCornerRadius(3,activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny));
            coverImage.setCornerRadius(2,activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny));
            shadowImage.setBackgroundResource(R.drawable.embed_activity_subject_radius);
        }

        String coverUrl = postDTO.getCoverUrl();
        // A null cover URL is replaced with an empty string before loading, and the default
        // article cover is set as the placeholder for the load.
        if (coverUrl == null) {
            coverUrl = "";
        }
        ZLImageLoader.get().load(coverUrl).placeholder(R.drawable.forum_article_cover_default_img).into(coverImage);
    }


}
