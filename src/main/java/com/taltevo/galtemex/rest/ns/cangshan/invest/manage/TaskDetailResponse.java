package com.taltevo.galtemex.rest.ns.cangshan.invest.manage;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString output depends wholly on StringHelper.toJsonString.
 */
public class TaskDetailResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
