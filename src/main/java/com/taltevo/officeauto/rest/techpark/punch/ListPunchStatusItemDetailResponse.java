package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListPunchStatusItemDetailResponse {

    private List<PunchStatusItemDetailDTO> details;

    /**
     * Returns the stored list directly; it is null until filled from outside this class.
     */
    public List<PunchStatusItemDetailDTO> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
