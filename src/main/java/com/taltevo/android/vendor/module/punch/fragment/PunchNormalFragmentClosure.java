/*
 * Relays scroll events from a PunchScrollView to the PunchNormalFragment passed to its
 * constructor, reading and changing that fragment's fields directly.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.View;

import com.taltevo.android.vendor.module.punch.view.PunchScrollView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

class PunchNormalFragmentClosure implements PunchScrollView.OnPunchScrollListener {
    public final PunchNormalFragment outerFragment;

    public PunchNormalFragmentClosure(PunchNormalFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onFinish() {
        // Does nothing when no listener is set. Otherwise it bundles the organization id, the day
        // status as a JSON string and the rule URL.
        if (this.outerFragment.completeListener != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("organizationId", this.outerFragment.organizationId);
            bundle.putString("get_punch_day_status", GsonHelper.toJson(this.outerFragment.dayStatus));
            bundle.putString("punch_rule_url", this.outerFragment.ruleUrl);
            this.outerFragment.completeListener.onPunchComplete(bundle);
        }
    }

    @Override
    public void onMarginTop(int marginTop, int maxMarginTop) {
        if (this.outerFragment.ruleUrlView != null && this.outerFragment.ruleUrlView.getVisibility() == View.VISIBLE) {
            // Capped at 100 so that alpha runs linearly from 1 to 0: marginTop 40 gives 1 - 0.4 =
            // 0.6, and 150 is capped and gives 0.
            marginTop = Math.min(marginTop, 100);
            float alpha = 1f - (marginTop * 1f / 100);
            this.outerFragment.ruleUrlView.setAlpha(alpha);
        }
    }
}
