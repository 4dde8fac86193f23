package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaPhotoSyncErrorCode {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
