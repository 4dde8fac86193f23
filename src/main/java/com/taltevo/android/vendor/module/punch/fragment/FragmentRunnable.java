/*
 * Deferred UI actions for four punch fragments, posted as a Runnable. Each constructor records a
 * type code, and run() casts the target back by that code. Depending on the fragment, it vibrates
 * and shows a toast, re-requests the day status, swaps the form container for the success
 * container and fills the details, or locates on the map view.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.view.View;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;

/**
 * type is set only by the constructor that also stores the matching target, so every cast is
 * consistent; type 3 is handled by the default branch.
 */
public final class FragmentRunnable implements Runnable {
    public final Object target;
    public final int type;

    public FragmentRunnable(PunchCompleteFragment target) {
        this.type = 0;
        this.target = target;
    }

    public FragmentRunnable(PunchNormalFragment target) {
        this.type = 1;
        this.target = target;
    }

    public FragmentRunnable(PunchOutFragment target) {
        this.type = 2;
        this.target = target;
    }

    public FragmentRunnable(UploadLocateInfoFragment target) {
        this.type = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PunchCompleteFragment completeFragment = (PunchCompleteFragment) target;
                // 震动
                completeFragment.vibrator();
                ToastManager.show(completeFragment.activity, R.string.fragment_punch_out_text_0);
                break;
            case 1:
                PunchNormalFragment normalFragment = (PunchNormalFragment) target;
                normalFragment.requestDayStatusById(1);
                break;
            case 2:
                PunchOutFragment fragment1 = (PunchOutFragment) target;
                fragment1.container.setVisibility(View.GONE);
                fragment1.successContainer.setVisibility(View.VISIBLE);
                fragment1.fillDetails();
                break;
            default:
                UploadLocateInfoFragment fragment2 = (UploadLocateInfoFragment) target;
                fragment2.mapHelper.locateOnMap(fragment2.mapView, fragment2);
        }
    }
}
