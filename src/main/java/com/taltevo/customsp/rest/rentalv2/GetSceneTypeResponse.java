package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class GetSceneTypeResponse {

    private mgmark.M_GetSceneTypeResponse__isRelatedMeeting isRelatedMeeting;
    private Byte menuType;
    private CharSequence sceneType;

    public mgmark.M_GetSceneTypeResponse__isRelatedMeeting getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Byte getMenuType() {
        return menuType;
    }

    public CharSequence getSceneType() {
        return sceneType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
