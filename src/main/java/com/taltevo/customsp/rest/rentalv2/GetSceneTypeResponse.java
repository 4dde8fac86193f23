package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * isRelatedMeeting is a String, not a Boolean, so any check on it is a text comparison. menuType
 * and allowRent are Byte codes.
 */
public class GetSceneTypeResponse {

    private String isRelatedMeeting;
    private Byte menuType;
    private String sceneType;
    private Byte allowRent;

    public String getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Byte getMenuType() {
        return menuType;
    }

    public String getSceneType() {
        return sceneType;
    }

    public Byte getAllowRent() {
        return allowRent;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
