package com.taltevo.bridetia.rest.bridetia.yunding;

import com.taltevo.rest.RestResponseBase;

/**
 * Spelled Yunding, not YunDing; response stays null until set.
 */
public class YundingUpdateCodeRestResponse extends RestResponseBase {

    private YunDingUpdateCodeResponse response;

    public YunDingUpdateCodeResponse getResponse() {
        return response;
    }

    public void setResponse(YunDingUpdateCodeResponse response) {
        this.response = response;
    }
}
