package com.taltevo.rest.namespace;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so all instances hold identical state.
 */
public class ListCommunityByNamespaceCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
