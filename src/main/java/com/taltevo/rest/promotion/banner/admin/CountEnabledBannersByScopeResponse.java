package com.taltevo.rest.promotion.banner.admin;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries nothing beyond its JSON toString.
 */
public class CountEnabledBannersByScopeResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
