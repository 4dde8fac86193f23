package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Holds only devUnique, which is read-only here and may be null.
 */
public class DoorAccessDeviceDTO {

    private String devUnique;

    public String getDevUnique() {
        return devUnique;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
