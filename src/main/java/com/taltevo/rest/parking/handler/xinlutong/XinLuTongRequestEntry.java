package com.taltevo.rest.parking.handler.xinlutong;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class XinLuTongRequestEntry {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
