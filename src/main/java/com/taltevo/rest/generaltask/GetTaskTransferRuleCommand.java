package com.taltevo.rest.generaltask;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so an instance carries no data beyond its type.
 */
public class GetTaskTransferRuleCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
