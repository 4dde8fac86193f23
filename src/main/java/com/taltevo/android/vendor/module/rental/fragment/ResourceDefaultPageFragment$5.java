package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Arrow state for the time tab: marked after dismiss only when both times are positive and differ
 * from the time line default day.
 */
class ResourceDefaultPageFragment$5 extends SimpleCallback {
    public final ResourceDefaultPageFragment fragment;
    public final int filterType;
    public final FragmentActivity activity;

    public ResourceDefaultPageFragment$5(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
        this.fragment = fragment;
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void beforeShow(BasePopupView basePopupView) {
        ResourceDefaultPageFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        int filterType = this.filterType;

        fragment.setFilterArrowState(activity, filterType, true);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        int filterType = this.filterType;

        Activity currentActivity = this.fragment.getActivity();
        if(currentActivity != null && !currentActivity.isFinishing()) {
            // Non positive times, such as the -1 used in list mode, mean no time filter.
            if(this.fragment.startTimeMillis > 0L && this.fragment.endTimeMillis > 0L) {
                // The default day range of the time line mode counts as no filter
                if(this.fragment.loadingMore && this.fragment.startTimeMillis == this.fragment.startDateMillis && this.fragment.endTimeMillis == this.fragment.endDateMillis) {
                    this.fragment.resetFilterArrow(filterType);
                } else {
                    this.fragment.setFilterArrowState(currentActivity, filterType, false);
                }
            } else {
                this.fragment.resetFilterArrow(filterType);
            }
        }
    }
}
