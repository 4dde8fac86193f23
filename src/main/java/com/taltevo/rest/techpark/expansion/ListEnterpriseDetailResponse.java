package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * details is null, not empty, when the field was never filled.
 */
public class ListEnterpriseDetailResponse {

    private List<EnterpriseDetailDTO> details;

    public List<EnterpriseDetailDTO> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
