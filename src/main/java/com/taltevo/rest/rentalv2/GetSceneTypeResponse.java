package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class GetSceneTypeResponse {

    private Byte allowRent;
    private String sceneType;

    public Byte getAllowRent() {
        return allowRent;
    }

    public String getSceneType() {
        return sceneType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
