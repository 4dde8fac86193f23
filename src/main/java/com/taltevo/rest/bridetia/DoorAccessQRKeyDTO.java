package com.taltevo.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAccessQRKeyDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
