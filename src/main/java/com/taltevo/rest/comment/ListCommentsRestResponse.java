package com.taltevo.rest.comment;

import com.taltevo.rest.RestResponseBase;

public class ListCommentsRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
