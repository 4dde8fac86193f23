package com.taltevo.rest.ui.launchpad;

import com.taltevo.util.StringHelper;

/**
 * versionCode is a Long, so it may exceed the int range. name and sceneToken are plain strings
 * with no checks here.
 */
public class GetLaunchPadLayoutBySceneCommand {

    private String name;
    private String sceneToken;
    private Long versionCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
