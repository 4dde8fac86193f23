package com.taltevo.galtemex.rest.ns.cangshan.asset;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class CangshanAssetPrivilegeGroupDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
