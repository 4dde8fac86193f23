package com.taltevo.rest.ui.launchpad;

import com.taltevo.util.StringHelper;

public class GetLaunchPadLayoutBySceneCommand {

    private String name;
    private Long versionCode;

    public void setName(String name) {
        this.name = name;
    }

    public void setVersionCode(Long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
