package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class RentalRecommendUser {

    private String iconUrl;
    private String mobile;
    private String userName;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
