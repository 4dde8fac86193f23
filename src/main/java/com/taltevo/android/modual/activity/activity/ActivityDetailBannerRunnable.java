package com.taltevo.android.modual.activity.activity;

import android.view.ViewGroup;

import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Sizes the banner container to the banner's measured height and attaches an adapter. Mode 0 sizes
 * before setting the adapter; any other mode does it after, using a different adapter class.
 */
public final class ActivityDetailBannerRunnable implements Runnable {
    public final int mode;
    public final ActivityDetailActivity activity;
    public final List list;

    public ActivityDetailBannerRunnable(ActivityDetailActivity activityDetailActivity, List list, int i) {
        this.mode = i;
        this.activity = activityDetailActivity;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityDetailActivity activityDetailActivity = this.activity;
                List list = this.list;
                ViewGroup.LayoutParams layoutParams = activityDetailActivity.bannerContainer.getLayoutParams();
                // Relies on the banner already having been measured, so this runs posted after
                // layout.
                layoutParams.height = activityDetailActivity.bannerView.getMeasuredHeight();
                activityDetailActivity.bannerContainer.setLayoutParams(layoutParams);
                activityDetailActivity.bannerView.addBannerLifecycleObserver(activityDetailActivity).setAdapter(new ActivityDetailActivityClosure3(activityDetailActivity, list)).addBannerLifecycleObserver(activityDetailActivity).setIndicator(new CircleIndicator(activityDetailActivity));
                return;
            default:
                ActivityDetailActivity activityDetailActivity2 = this.activity;
                List list2 = this.list;
                activityDetailActivity2.bannerView.addBannerLifecycleObserver(activityDetailActivity2).setAdapter(new ActivityDetailActivityClosure4(activityDetailActivity2, list2)).addBannerLifecycleObserver(activityDetailActivity2).setIndicator(new CircleIndicator(activityDetailActivity2));
                ViewGroup.LayoutParams layoutParams2 = activityDetailActivity2.bannerContainer.getLayoutParams();
                layoutParams2.height = activityDetailActivity2.bannerView.getMeasuredHeight();
                activityDetailActivity2.bannerContainer.setLayoutParams(layoutParams2);
                return;
        }
    }
}
