package com.taltevo.bridetia.rest.bridetia.face;

import com.taltevo.util.StringHelper;

public class SwitchPhotoAuditConfigCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
