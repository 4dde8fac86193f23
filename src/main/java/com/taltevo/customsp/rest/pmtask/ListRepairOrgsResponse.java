package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * repairOrgs is returned as stored and may be null. Changes made through the returned list alter
 * this response.
 */
public class ListRepairOrgsResponse {

    private String repairOrgCustom;
    private List<PmTaskRepairOrgDTO> repairOrgs;

    public String isRepairOrgCustom() {
        return repairOrgCustom;
    }

    public List<PmTaskRepairOrgDTO> getRepairOrgs() {
        return repairOrgs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
