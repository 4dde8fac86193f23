package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Request body for /bridetia/appDoorOpenStatic, sent by AppDoorOpenStaticRequest.
 */
public class AppDoorOpenStaticCommand {

    private Byte timeAxisType;

    public Byte getTimeAxisType() {
        return timeAxisType;
    }

    public void setTimeAxisType(Byte timeAxisType) {
        this.timeAxisType = timeAxisType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
