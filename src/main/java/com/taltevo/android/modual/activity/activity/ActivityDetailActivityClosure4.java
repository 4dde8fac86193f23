/*
 * Banner adapter that shows a list of plain image URL strings, loading each string directly with
 * Glide into the holder's image view whenever the banner binds a page.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.android.sdk.glide.GlideApp;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class ActivityDetailActivityClosure4 extends BannerImageAdapter<String> {

    public ActivityDetailActivityClosure4(ActivityDetailActivity activityDetailActivity, List<String> activityDTO) {
        super(activityDTO);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        //图片加载自己定义
        GlideApp.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }
}
