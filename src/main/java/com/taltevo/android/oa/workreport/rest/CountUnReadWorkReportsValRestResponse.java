package com.taltevo.android.oa.workreport.rest;

import com.taltevo.rest.RestResponseBase;

/**
 * Reply of countUnReadWorkReportsVal: the number of unread received reports.
 */
public class CountUnReadWorkReportsValRestResponse extends RestResponseBase {

    /**
     * Boxed, so it is null when the reply has no count, and unboxing it then throws.
     */
    private Integer response;

    public Integer getResponse() {
        return response;
    }

    public void setResponse(Integer response) {
        this.response = response;
    }
}
