package com.taltevo.rest.ui.launchpad;

import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.util.StringHelper;

public class GetLastLaunchPadLayoutByVersionCodeResponse {

    private LaunchPadLayoutDTO launchPadLayout;

    public LaunchPadLayoutDTO getLaunchPadLayout() {
        return launchPadLayout;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
