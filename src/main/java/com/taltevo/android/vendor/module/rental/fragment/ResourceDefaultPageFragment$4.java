package com.taltevo.android.vendor.module.rental.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Arrow state for the address tab: raised while open, left marked after dismiss only when a
 * positive community id is selected.
 */
class ResourceDefaultPageFragment$4 extends SimpleCallback {

    public final int filterType;
    public final FragmentActivity activity;
    public final ResourceDefaultPageFragment fragment;

    public ResourceDefaultPageFragment$4(ResourceDefaultPageFragment fragment, FragmentActivity activity, int filterType) {
        this.fragment = fragment;
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void beforeShow(BasePopupView basePopupView) {
        super.beforeShow(basePopupView);
        ResourceDefaultPageFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        int filterType = this.filterType;

        fragment.setFilterArrowState(activity, filterType, true);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
        int filterType = this.filterType;

        Activity currentActivity = this.fragment.getActivity();
        // Skipped when the fragment is detached or its activity is finishing, to avoid touching
        // views of a closing screen.
        if(currentActivity != null && !currentActivity.isFinishing()) {
            if (this.fragment.communityId != null && this.fragment.communityId.longValue() > 0L) {
                this.fragment.setFilterArrowState(currentActivity, filterType, false);
            } else {
                this.fragment.resetFilterArrow(filterType);
            }
        }
    }
}
