package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;

/** JavaScript bridge module registered in FeatureConfig; it offers no calls of its own yet. */
public class SystemApi extends ApiWrapper {
    /**
     * Everything it offers to pages comes from ApiWrapper.
     */
    public SystemApi(FeatureProxy p) { super(p); }
}
