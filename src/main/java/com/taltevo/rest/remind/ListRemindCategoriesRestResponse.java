package com.taltevo.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class ListRemindCategoriesRestResponse extends RestResponseBase {

    /**
     * No setter exists, so nothing in this class assigns response; it starts null.
     */
    private ListRemindCategoriesResponse response;

    public ListRemindCategoriesResponse getResponse() {
        return response;
    }
}
