package com.taltevo.android.modual.activity.activity;

import android.view.ViewGroup;

import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Sizes the banner's parent to the banner's measured height and attaches an adapter. Mode 0 sizes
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
                ViewGroup.LayoutParams layoutParams = ((ViewGroup) activityDetailActivity.banner.getParent()).getLayoutParams();
                // Relies on the banner already having been measured, so this runs posted after
                // layout.
                layoutParams.height = activityDetailActivity.banner.getMeasuredHeight();
                ((ViewGroup) activityDetailActivity.banner.getParent()).setLayoutParams(layoutParams);
                activityDetailActivity.banner.addBannerLifecycleObserver(activityDetailActivity).setAdapter(new ActivityDetailActivityClosure3(activityDetailActivity, list)).addBannerLifecycleObserver(activityDetailActivity).setIndicator(new CircleIndicator(activityDetailActivity));
                return;
            default:
                ActivityDetailActivity activityDetailActivity2 = this.activity;
                List list2 = this.list;
                activityDetailActivity2.banner.addBannerLifecycleObserver(activityDetailActivity2).setAdapter(new ActivityDetailActivityClosure4(activityDetailActivity2, list2)).addBannerLifecycleObserver(activityDetailActivity2).setIndicator(new CircleIndicator(activityDetailActivity2));
                ViewGroup.LayoutParams layoutParams2 = ((ViewGroup) activityDetailActivity2.banner.getParent()).getLayoutParams();
                layoutParams2.height = activityDetailActivity2.banner.getMeasuredHeight();
                ((ViewGroup) activityDetailActivity2.banner.getParent()).setLayoutParams(layoutParams2);
                return;
        }
    }
}
