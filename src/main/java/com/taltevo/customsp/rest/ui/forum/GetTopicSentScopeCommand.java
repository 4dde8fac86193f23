package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.util.StringHelper;

public class GetTopicSentScopeCommand {

    private String sceneToken;
    /**
     * scopeType is a free String. No enum constrains its values here.
     */
    private String scopeType;

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
