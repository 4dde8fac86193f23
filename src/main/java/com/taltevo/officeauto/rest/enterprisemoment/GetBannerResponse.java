package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Has a getter only, so bannerUrl stays null unless it is set from outside these methods.
 */
public class GetBannerResponse {

    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
