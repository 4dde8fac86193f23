package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class CheckOfficalPrivilegeBySceneCommand {

    /**
     * categoryId is a Long here, unlike the Integer categoryId in news config.
     */
    private Long categoryId;
    private String sceneToken;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
