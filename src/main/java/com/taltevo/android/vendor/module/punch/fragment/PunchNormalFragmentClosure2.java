/*
 * Click handler that opens the punch rule page through the router's browser path, titled with the
 * punch-rule string and loading the fragment's ruleUrl.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;

class PunchNormalFragmentClosure2 extends MildClickListener {
    public final PunchNormalFragment outerFragment;

    public PunchNormalFragmentClosure2(PunchNormalFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onMildClick(View v) {
        // Ignores the click when no rule URL is known or while the fragment's punch scroll view is
        // expanded.
        if (!TextUtils.isEmpty(this.outerFragment.ruleUrl) && !this.outerFragment.punchScrollView.isExpand()) {
            Router.open(new Route.Builder(this.outerFragment.activity)
                    .path("zl://browser/i")
                    .withParam("displayName", this.outerFragment.getString(R.string.oa_punch_punch_rule))
                    .withParam("url", this.outerFragment.ruleUrl)
                    .build());
        }
    }
}
