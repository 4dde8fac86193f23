package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPunchExceptionRequestItemDetailResponse {

    private List<PunchExceptionRequestItemDetailDTO> details;

    /**
     * Returns the list field directly; it is null until something outside this class fills it.
     */
    public List<PunchExceptionRequestItemDetailDTO> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
