package com.taltevo.galtemex.rest.ns.donghu.dhzy.node;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class NodeRouterTitleListResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
