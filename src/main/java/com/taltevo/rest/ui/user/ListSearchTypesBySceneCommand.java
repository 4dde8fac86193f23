package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class ListSearchTypesBySceneCommand {

    private String sceneToken;

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
