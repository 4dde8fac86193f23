/*
 * Pages a list of attachment images in a ViewPager. For each position, instantiateItem inflates a
 * page, loads the attachment's content URL into its NetworkImageView with a default background,
 * adds the page to the container and returns the page itself as the key object, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class BannerAdapter extends PagerAdapter {

    private List<AttachmentDescriptor> attachments = new ArrayList<>();

    public BannerAdapter(List<AttachmentDescriptor> attachments){
        this.attachments = attachments;
    }

    @Override
    public int getCount() {
        // CollectionUtils.isEmpty treats a null list as empty, so a null argument yields zero
        // pages instead of throwing.
        return CollectionUtils.isEmpty(attachments) ? 0 : attachments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Returns null when the list is null or empty or when position is at or past its size;
     * otherwise returns the element at that index.
     */
    private AttachmentDescriptor getAttachment(int position) {
        AttachmentDescriptor attachment = null;
        if (!CollectionUtils.isEmpty(attachments)) {
            if (position < attachments.size()) {
                attachment = attachments.get(position);
            }
        }
        return attachment;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = View.inflate(container.getContext(), R.layout.banner_page_view, null);
        NetworkImageView bannerImageView = (NetworkImageView) view.findViewById(R.id.banner_page);
        bannerImageView.setImageMaxWidth(0);
        bannerImageView.setImageMaxHeight(0);

        String url = getAttachment(position).getContentUrl();

        // The image request is skipped for a null or empty URL, so no load is started for that
        // page.
        if(!Utils.isNullString(url)){
            RequestManager.applyPortrait(bannerImageView, R.drawable.default_bg, url);
        }

        view.setTag(url);
        // PagerAdapter expects the returned page to be attached here; destroyItem detaches the
        // same view later.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
