/*
 * Renders a post as body text plus one image in list style. The constructor reads the maximum
 * image size. newView caps the text lines and opens a full-screen XPopup viewer of the first
 * attachment on tap. bindView sets the text, then either sizes and loads the first attachment's
 * image through ForumUtils or hides the image view. For embedded app id 21 it finally picks
 * between the content and the link abstract.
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
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.lxj.xpopup.XPopup;

/**
 * <li>文字+单图</li>
 */
public class TxtImg extends PostView {

    public TextView contentView;
    public RoundedImageView imageView;

    public int maxImageSize;

    public TxtImg(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
        // This is a pixel bound, later passed to measureBigPictureSize to limit the displayed
        // image.
        maxImageSize = activity.getResources().getDimensionPixelSize(R.dimen.img_auto_fit_max_size_one_h);
    }

    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_txt_img, null);
        contentView = (TextView) itemView.findViewById(R.id.tv_post_content);
        imageView = (RoundedImageView) itemView.findViewById(R.id.img_post_attach);

        contentView.setMaxLines(activity.getResources().getInteger(R.integer.post_content_lines_limit));
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        imageView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The URL is read at tap time from the current post, so it follows the latest
                // bind.
                new XPopup.Builder(activity)
                        .asImageViewer(imageView, post.getPostDTO().getAttachments().get(0).getContentUrl(), new PostImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });
        return itemView;
    }

    @Override
    public void bindView() {
        contentView.setText(post.getPostDTO().getContent());
        // Calling get(0) needs a non-null attachment list with at least one entry.
        String contentUrl = post.getPostDTO().getAttachments().get(0).getContentUrl();
        if (!Utils.isEmpty(contentUrl)) {
            imageView.setVisibility(View.VISIBLE);
            // The view is sized from the URL and maxImageSize before Glide loads the image into
            // it.
            ForumUtils.measureBigPictureSize(contentUrl, imageView, maxImageSize);
            ForumUtils.loadGlideInto(activity, contentUrl, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Long is compared with the literal 21L so that equals can match.
        if (post.getPostDTO().getEmbeddedAppId() != null && post.getPostDTO().getEmbeddedAppId().equals(21L)) {
            LinkDTO linkDTO = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);
            // Post content takes priority over the link abstract, and with both empty the text is
            // hidden.
            if (!Utils.isEmpty(post.getPostDTO().getContent())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(post.getPostDTO().getContent());
            } else if (!Utils.isEmpty(linkDTO.getContentAbstract())) {
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(linkDTO.getContentAbstract());
            } else {
                contentView.setVisibility(View.GONE);
            }
        }
    }

}
