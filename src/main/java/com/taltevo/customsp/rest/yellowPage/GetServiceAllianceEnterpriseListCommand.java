package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetServiceAllianceEnterpriseListCommand {

    private Long nextPageAnchor;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
