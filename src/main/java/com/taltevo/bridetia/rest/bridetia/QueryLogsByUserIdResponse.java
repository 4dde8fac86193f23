package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class QueryLogsByUserIdResponse {

    private String dtos;
    private Long nextPageAnchor;

    public String getDtos() {
        return dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
