package com.taltevo.rest.ui.organization;

import com.taltevo.util.StringHelper;

/**
 * sceneToken is the only input.
 */
public class ListCommunitiesBySceneCommand {

    private String sceneToken;

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
