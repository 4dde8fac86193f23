package com.taltevo.android.browser.jssdk;

import com.taltevo.android.browser.FeatureProxy;

/** JavaScript bridge module registered in FeatureConfig; it offers no calls of its own yet. */
public class UserApi extends ApiWrapper {
    /**
     * Everything it offers to pages comes from ApiWrapper.
     */
    public UserApi(FeatureProxy p) { super(p); }
}
