package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString is the only member.
 */
public class GetFamilyStatisticCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
