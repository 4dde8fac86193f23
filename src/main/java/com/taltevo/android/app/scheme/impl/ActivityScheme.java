/*
 * Handles one deep-link form. An activity detail link is rewritten to the internal activity route
 * and opened through Router, and any other link makes schemeStrategy return false.
 */
package com.taltevo.android.app.scheme.impl;

import android.app.Activity;

import com.taltevo.android.app.scheme.ISchemeStrategy;
import com.taltevo.android.app.scheme.SchemeStrategyBase;
import com.taltevo.android.router.Router;

import java.util.List;

/**
 * zl://activity/detail?activityId=xxxxx
 */

public class ActivityScheme extends SchemeStrategyBase implements ISchemeStrategy {

    /**
     * activityId
     */
    private String activityId;

    public ActivityScheme(Activity activity, String schemeUrl) {
        super(activity, schemeUrl);
    }

    @Override
    public boolean schemeStrategy() {

        if (null != host && host.equals("activity") && null != pathSegments && pathSegments.size() > 1 && pathSegments.get(0).equals("detail")){
            activityId = pathSegments.get(1);

            Router.open(activity, "zl://activity/d?activityId=" + activityId);
            return true;
        }

        return false;
    }
}
