package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListIndustryTypesResponse {

    /**
     * No setter; the list stays null, not empty, unless set reflectively.
     */
    private List<IndustryTypeDTO> dtos;

    public List<IndustryTypeDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
