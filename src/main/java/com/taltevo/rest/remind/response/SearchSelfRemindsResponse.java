package com.taltevo.rest.remind.response;

import com.taltevo.rest.remind.RemindSearchDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchSelfRemindsResponse {

    /**
     * anchor is a boxed Long and may be null; compare it by value, not identity.
     */
    private Long anchor;
    private List<RemindSearchDTO> remindSearchDTOS;

    public Long getAnchor() {
        return anchor;
    }

    public List<RemindSearchDTO> getRemindSearchDTOS() {
        return remindSearchDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
