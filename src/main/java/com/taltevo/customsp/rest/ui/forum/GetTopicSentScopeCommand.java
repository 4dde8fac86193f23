package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.util.StringHelper;

public class GetTopicSentScopeCommand {

    private String scopeType;

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
