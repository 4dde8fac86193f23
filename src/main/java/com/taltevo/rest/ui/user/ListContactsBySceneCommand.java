package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class ListContactsBySceneCommand {

    /**
     * isSignedup is a nullable Byte. No values for it are defined here.
     */
    private Byte isSignedup;
    private Long organizationId;
    private String sceneToken;

    public void setIsSignedup(Byte isSignedup) {
        this.isSignedup = isSignedup;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
