/*
 * Shows a text-and-image announcement on the detail screen: the content text plus up to nine
 * attachment thumbnails placed into existing children of a LinearLayout. Each thumbnail is tagged
 * with its index. Tapping one opens AlbumPreviewActivity over the announcement's attachments,
 * starting at that index. updateViews uses the views that createView looks up, so createView has
 * to run first.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.forum.bulletin.BulletinBaseView;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.announcement.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TxtImgInDetail extends BulletinBaseView {

    private TextView contentView;
    private LinearLayout imageContainer;
    private MildClickListener imageClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            int position = (int) view.getTag();
            // The preview list is built from every attachment, including any beyond the nine
            // thumbnails shown.
            ArrayList<Image> pictures = new ArrayList<>();
            for (int i = 0, count = bulletin.getAnnouncementDTO().getAttachments().size(); i < count; i++) {
                pictures.add(new Image(bulletin.getAnnouncementDTO().getAttachments().get(i).getContentUrl()));
            }
            AlbumPreviewActivity.activeActivity(activity, pictures, position);
        }
    };

    public TxtImgInDetail(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    @Override
    protected void updateViews() {

        //图片
        List<AttachmentDTO> attachments = bulletin.getAnnouncementDTO().getAttachments();
        // Null attachments become an empty list, so the size and loops below still work.
        if (attachments == null) {
            attachments = new ArrayList<>();
        }

        // Caps thumbnails at nine: 12 attachments give N = 9, 3 give N = 3.
        final int N = Math.min(attachments.size(), 9);
        NetworkImageView.Config config = new NetworkImageView.Config(2);
        if (CollectionUtils.isNotEmpty(attachments)) {
            NetworkImageView view;
            AttachmentDTO attachment;
            for (int i = 0; i < N; i++) {
                // Children are read by index; when the layout has fewer slots than N, the missing
                // ones are skipped.
                view = (NetworkImageView) imageContainer.getChildAt(i);
                attachment = attachments.get(i);
                if (view != null) {
                    view.setConfig(config);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The click listener reads this index back as the preview's start position.
                    view.setTag(i);
                    view.setOnClickListener(imageClickListener);
                    view.setVisibility(View.VISIBLE);
                    RequestManager.applyPortrait(view, attachment.getContentUrl());
                }
            }
        } else {
            NetworkImageView view;
            for (int i = 0; i < N; i++) {
                view = (NetworkImageView) imageContainer.getChildAt(i);
                if (view != null) {
                    view.setConfig(config);
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    view.setImageResource(R.drawable.bg_transparent_grey);
                    view.setOnClickListener(null);
                    view.setVisibility(View.VISIBLE);
                }
            }
        }

        // Slots from N up to eight are hidden, e.g. with 3 attachments children 3 to 8 become
        // GONE; the whole container hides when N is 0.
        for (int i = N; i < 9; i++) {
            NetworkImageView view = (NetworkImageView) imageContainer.getChildAt(i);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        imageContainer.setVisibility(N > 0 ? View.VISIBLE : View.GONE);

        contentView.setText(bulletin.getAnnouncementDTO().getContent());
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_detail_bulletin_text_img, container, false);
        contentView = (TextView) view.findViewById(R.id.tv_content_text);
        imageContainer = (LinearLayout) view.findViewById(R.id.layout_img);
        return view;
    }
}
