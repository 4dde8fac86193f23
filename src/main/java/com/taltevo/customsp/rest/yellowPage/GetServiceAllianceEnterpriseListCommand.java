package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetServiceAllianceEnterpriseListCommand {

    private mgmark.M_GetServiceAllianceEnterpriseListCommand__nextPageAnchor nextPageAnchor;

    public mgmark.M_GetServiceAllianceEnterpriseListCommand__nextPageAnchor getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
