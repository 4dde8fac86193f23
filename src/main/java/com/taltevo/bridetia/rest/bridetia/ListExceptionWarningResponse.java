package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * List of exception dates returned together with nextPageAnchor. Both fields stay null unless
 * filled reflectively.
 */
public class ListExceptionWarningResponse {

    private List<BridetiaExceptionDateDTO> dates;
    private Long nextPageAnchor;

    public List<BridetiaExceptionDateDTO> getDates() {
        return dates;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
