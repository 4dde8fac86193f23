package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Arrow state for the grouping tab; after dismiss it is always reset, whatever groups are chosen.
 */
class ResourceDefaultPageFragment$6 extends SimpleCallback {
    public final ResourceDefaultPageFragment fragment;
    public final int filterType;
    public final FragmentActivity activity;

    public ResourceDefaultPageFragment$6(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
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
            this.fragment.resetFilterArrow(filterType);
        }
    }
}
