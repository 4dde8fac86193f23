package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetServiceAllianceDisplayModeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
