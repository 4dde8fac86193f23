package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Both fields are getter-only, and a new instance returns null for key and pictureCode.
 */
public class GetPictureCodeNewResponse {

    private String key;
    private String pictureCode;

    public String getKey() {
        return key;
    }

    public String getPictureCode() {
        return pictureCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
