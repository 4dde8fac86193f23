package com.taltevo.android.vendor.module.rental.fragment;

import android.view.View;

import com.taltevo.android.oa.base.OAMildClickListener;

/**
 * Forwards debounced clicks from the switcher view to the fragment.
 */
class ReserveHalfDailyFragmentClosure6 extends OAMildClickListener {
    public final ReserveHalfDailyFragment fragment;

    public ReserveHalfDailyFragmentClosure6(ReserveHalfDailyFragment reserveHalfDailyFragment) {
        this.fragment = reserveHalfDailyFragment;
    }

    @Override
    public void onMildClick(View view) {
        this.fragment.onSwitcherClick();
    }
}
