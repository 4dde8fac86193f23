package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * All three fields are getter-only. A new instance returns null for each, including the boxed Byte
 * style.
 */
public class ListTreasureResponse {

    private Byte activityDefaultListStyle;
    private String businessRealm;
    private String businessUrl;

    public Byte getActivityDefaultListStyle() {
        return activityDefaultListStyle;
    }

    public String getBusinessRealm() {
        return businessRealm;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
