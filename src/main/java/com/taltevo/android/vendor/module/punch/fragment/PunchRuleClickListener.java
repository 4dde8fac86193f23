/*
 * Click handler for the punch-rule link: when the fragment has a non-empty rule URL, it opens the
 * fixed router path with a localized display name and that URL.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;

class PunchRuleClickListener extends  MildClickListener {

    public final PunchCompleteFragment fragment;

    public PunchRuleClickListener(PunchCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMildClick(View v) {
        // The URL is read at click time; a null or empty value makes the click do nothing.
        if (!TextUtils.isEmpty(fragment.ruleUrl)) {
            Router.open(new Route.Builder(fragment.activity).path("zl://browser/i")
                    .withParam("displayName", fragment.getString(R.string.oa_punch_punch_rule))
                    .withParam("url", fragment.ruleUrl)
                    .build());
        }
    }
}
