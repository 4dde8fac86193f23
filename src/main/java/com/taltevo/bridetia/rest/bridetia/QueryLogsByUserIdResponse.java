package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Log entries returned together with nextPageAnchor. Both fields stay null unless filled
 * reflectively.
 */
public class QueryLogsByUserIdResponse {

    private List<BridetiaLogDTO> dtos;
    private Long nextPageAnchor;

    public List<BridetiaLogDTO> getDtos() {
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
