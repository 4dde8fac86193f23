package com.taltevo.galtemex.rest.ns.donghu.busline;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class DonghuBusLineDetailInfoResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
