/*
 * Banner adapter that shows a list of forum attachments as image pages, loading each attachment's
 * content URL with Glide into the holder's image view whenever the banner binds a page at a
 * position.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class ActivityDetailActivityClosure3 extends BannerImageAdapter<AttachmentDTO> {

    public ActivityDetailActivityClosure3(ActivityDetailActivity activityDetailActivity, List<AttachmentDTO> attachments) {
        super(attachments);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AttachmentDTO data, int position, int size) {
        //图片加载自己定义
        GlideApp.with(holder.itemView)
                .load(data.getContentUrl())
                .into(holder.imageView);
    }
}
