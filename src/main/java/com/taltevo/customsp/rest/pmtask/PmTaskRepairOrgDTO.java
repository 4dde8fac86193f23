package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Getters only; id and orgName are both null on a fresh instance.
 */
public class PmTaskRepairOrgDTO {

    private Long id;
    private Integer orgName;

    public Long getId() {
        return id;
    }

    public Integer getOrgName() {
        return orgName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
