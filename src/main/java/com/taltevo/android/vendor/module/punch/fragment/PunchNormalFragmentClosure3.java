/*
 * Click handler that opens the fragment's punch rule URL through the router's browser path, titled
 * with the punch-rule string.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;

class PunchNormalFragmentClosure3 extends MildClickListener {
    public final PunchNormalFragment outerFragment;

    public PunchNormalFragmentClosure3(PunchNormalFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void onMildClick(View v) {
        // Only an empty or null URL blocks the click; unlike the other rule handler, it does not
        // check whether the scroll view is expanded.
        if (!TextUtils.isEmpty(this.outerFragment.ruleUrl)) {
            Router.open(new Route.Builder(this.outerFragment.activity)
                    .path("zl://browser/i")
                    .withParam("displayName", this.outerFragment.getString(R.string.oa_punch_punch_rule))
                    .withParam("url", this.outerFragment.ruleUrl)
                    .build());
        }
    }
}
