package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class GetPictureCodeFlagResponse {

    /**
     * Boxed flag, so a new instance returns null, not 0.
     */
    private Byte pictureCodeFlag;

    public Byte getPictureCodeFlag() {
        return pictureCodeFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
