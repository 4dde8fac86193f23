package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * requests holds CategoryDTO nodes, each of which may nest further children. The list itself may
 * be null.
 */
public class ListTaskCategoriesResponse {

    private String repairOrgs;
    private List<CategoryDTO> requests;

    public String getRepairOrgs() {
        return repairOrgs;
    }

    public List<CategoryDTO> getRequests() {
        return requests;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
