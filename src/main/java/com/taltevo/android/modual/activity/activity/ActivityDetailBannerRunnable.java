/*
 * Adjusts the detail screen's banner and attaches its adapter, as a Runnable holding the activity,
 * the list and a mode. It reads the banner's measured height, which is only meaningful once the
 * banner has been measured. That height is copied onto the banner's parent's layout params. The
 * banner then gets a lifecycle observer, an adapter built from the list and a CircleIndicator.
 */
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
    /**
     * Raw list handed unchanged to the adapter constructor; its element type is not checked here.
     */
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
                // The parent is cast to ViewGroup, so a banner whose parent is not a ViewGroup
                // throws ClassCastException.
                ViewGroup.LayoutParams layoutParams = ((ViewGroup) activityDetailActivity.banner.getParent()).getLayoutParams();
                layoutParams.height = activityDetailActivity.banner.getMeasuredHeight();
                ((ViewGroup) activityDetailActivity.banner.getParent()).setLayoutParams(layoutParams);
                activityDetailActivity.banner.addBannerLifecycleObserver(activityDetailActivity).setAdapter(new ActivityDetailActivityClosure3(activityDetailActivity, list)).addBannerLifecycleObserver(activityDetailActivity).setIndicator(new CircleIndicator(activityDetailActivity));
                return;
            default:
                this.activity.banner.addBannerLifecycleObserver(this.activity).setAdapter(new ActivityDetailActivityClosure4(this.activity, this.list)).addBannerLifecycleObserver(this.activity).setIndicator(new CircleIndicator(this.activity));
                // The same resize as mode 0, run after the adapter is set.
                ViewGroup.LayoutParams parentParams = ((ViewGroup) this.activity.banner.getParent()).getLayoutParams();
                parentParams.height = this.activity.banner.getMeasuredHeight();
                ((ViewGroup) this.activity.banner.getParent()).setLayoutParams(parentParams);
                return;
        }
    }
}
