package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so the request carries no parameters of its own.
 */
public class ListActivePersonalCenterSettingsCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
