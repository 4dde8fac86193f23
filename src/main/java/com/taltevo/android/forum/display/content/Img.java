/*
 * Shows a post's first attachment as a single rounded image, with its size capped by a dimension
 * resource. Tapping it opens a full-screen XPopup viewer with a save button.
 */
package com.taltevo.android.forum.display.content;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.lxj.xpopup.XPopup;

public class Img extends PostView {

    public RoundedImageView image;
    public int maxSize;
    public Img(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
        // The pixel cap is read once per instance and passed to ForumUtils.measureBigPictureSize.
        maxSize = activity.getResources().getDimensionPixelSize(R.dimen.img_auto_fit_max_size_one_h);
    }

    @Override
    public void bindView() {
        // Attachment 0 is read without checks, so the post must carry at least one attachment.
        String url = post.getPostDTO().getAttachments().get(0).getContentUrl();
        if (Utils.isEmpty(url)){
            // An empty URL leaves the image view showing whatever was last loaded into it.
            return;
        }
        ForumUtils.measureBigPictureSize(url, image, maxSize);
        ForumUtils.loadGlideInto(activity, url, image);
    }

    @Override
    public View newView() {
        View contentView = View.inflate(activity, R.layout.post_item_img, null);
        image = contentView.findViewById(R.id.img_post_attach);
        // This listener is registered once, when the view is created. It reads the URL at click
        // time, so it follows the most recently bound post.
        image.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                //创建 new XPopup.Builder(context)
                new XPopup.Builder(activity)
                        .asImageViewer(image, post.getPostDTO().getAttachments().get(0).getContentUrl(), new PostImageLoader())
                        .isShowSaveButton(true)
                        .show();
            }
        });
        return contentView;
    }
}
