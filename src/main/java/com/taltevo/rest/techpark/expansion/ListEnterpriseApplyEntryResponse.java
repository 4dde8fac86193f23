package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListEnterpriseApplyEntryResponse {

    private List<EnterpriseApplyEntryDTO> entrys;
    private Long nextPageAnchor;

    /**
     * The getter name follows the field spelling entrys. Renaming one without the other changes
     * the bean property name.
     */
    public List<EnterpriseApplyEntryDTO> getEntrys() {
        return entrys;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
