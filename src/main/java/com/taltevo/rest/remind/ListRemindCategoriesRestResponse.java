package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class ListRemindCategoriesRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
