package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Pairs a scene token with its type. Both are plain Strings with no enum behind sceneType.
 */
public class SceneDTO {

    private String sceneToken;
    private String sceneType;

    public String getSceneToken() {
        return sceneToken;
    }

    public String getSceneType() {
        return sceneType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
