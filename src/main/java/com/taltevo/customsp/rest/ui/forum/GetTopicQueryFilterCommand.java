package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.util.StringHelper;

/**
 * Both values are plain Strings. Neither is checked or normalised by this class.
 */
public class GetTopicQueryFilterCommand {

    private String filterType;
    private String sceneToken;

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
