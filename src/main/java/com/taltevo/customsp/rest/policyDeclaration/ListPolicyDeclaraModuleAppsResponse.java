package com.taltevo.customsp.rest.policyDeclaration;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; only toString is defined, via StringHelper.toJsonString.
 */
public class ListPolicyDeclaraModuleAppsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
