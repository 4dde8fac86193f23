package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ApplyExtraAllianceEventCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
