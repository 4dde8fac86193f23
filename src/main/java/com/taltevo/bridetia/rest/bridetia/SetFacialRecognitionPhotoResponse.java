package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * status is a nullable raw Byte code, and this class applies no conversion to it.
 */
public class SetFacialRecognitionPhotoResponse {

    private Byte status;

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
