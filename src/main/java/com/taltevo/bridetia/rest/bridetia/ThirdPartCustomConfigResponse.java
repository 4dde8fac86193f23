package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ThirdPartCustomConfigResponse {

    /**
     * result is a plain String with no setter, and it may be null.
     */
    private String result;

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
