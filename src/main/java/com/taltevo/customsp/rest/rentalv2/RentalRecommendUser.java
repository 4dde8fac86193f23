package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Getters only; fields are null unless filled reflectively, so callers must handle a missing
 * mobile or iconUrl.
 */
public class RentalRecommendUser {

    private Long id;
    private String userName;
    private String iconUrl;
    private String mobile;

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
