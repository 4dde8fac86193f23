/*
 * Detail-page variant that shows body text plus one image, using an AutoFitNetworkImageView
 * bounded to a square maximum size. A tap opens a full-screen XPopup viewer of the first
 * attachment. The text style depends on editable. bindView sets the text and hands the first
 * attachment's URL to RequestManager.applyPortrait for loading.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.AutoFitNetworkImageView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.lxj.xpopup.XPopup;

/**
 * <li>文字+单图</li>
 */
public class TxtImgInDetail extends PostView {

    public TextView contentView;
    public AutoFitNetworkImageView imageView;

    public int maxImageSize;

    public TxtImgInDetail(Activity activity, PostHandler handler, byte contentScale) {
        super(activity, handler, contentScale);
        // This one value bounds both the width and the height in newView.
        maxImageSize = activity.getResources().getDimensionPixelSize(R.dimen.img_auto_fit_max_size);
    }


    @Override
    public View newView() {
        View itemView = View.inflate(activity, R.layout.post_item_txt_img_in_detail, null);
        contentView = (TextView) itemView.findViewById(R.id.tv_post_content);
        imageView = (AutoFitNetworkImageView) itemView.findViewById(R.id.img_post_attach);

        imageView.setConfig(new NetworkImageView.Config(1));
        // The image may grow up to maxImageSize in each direction.
        imageView.setImageMaxSize(maxImageSize, maxImageSize);
        imageView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The URL is read when tapped, so the viewer shows the currently bound post's
                // first attachment.
                new XPopup.Builder(activity)
                        .asImageViewer(imageView, post.getPostDTO().getAttachments().get(0).getContentUrl(), new PostImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });
        if (!editable) {
            contentView.setTextAppearance(activity, R.style.Sdk_TextAppearance_Gray_Dark_Normal);
        } else {
            contentView.setTextAppearance(activity, R.style.Sdk_TextAppearance_Black_Light_Large);
        }
        return itemView;
    }

    @Override
    public void bindView() {
        contentView.setText(post.getPostDTO().getContent());

        // Requires a non-empty attachment list, because only the first attachment is loaded.
        RequestManager.applyPortrait(imageView, post.getPostDTO().getAttachments().get(0).getContentUrl());
    }

}
