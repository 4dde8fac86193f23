package com.taltevo.android.vendor.modual.communityenterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;

import java.util.List;

/**
 * 企业详情顶部的图片轮播, 每页一张附件图片
 */
public class EnterpriseBannerAdapter extends PagerAdapter {
    public final List<AttachmentDescriptor> attachments;

    public EnterpriseBannerAdapter(List<AttachmentDescriptor> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the image view itself, returned by instantiateItem, so
        // identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        NetworkImageView imageView = new NetworkImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AttachmentDescriptor attachment = attachments.get(position);
        // A null entry still takes a page and is loaded with an empty URL.
        RequestManager.applyPortrait(imageView, R.drawable.uikit_default_icon, attachment == null ? "" : attachment.getContentUrl());
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the view that instantiateItem added, so it can be removed directly.
        container.removeView((View) object);
    }
}
