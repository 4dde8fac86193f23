package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * Only sceneToken is carried, and only a setter exists for it.
 */
public class ListCommunityMapSearchTypesCommand {

    private String sceneToken;

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
