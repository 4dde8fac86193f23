package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * The Byte field isRepairOrgCustom, read through getIsRepairOrgCustom(), may be null, and unboxing
 * it then throws.
 */
public class GetRepairOrgConfigResponse {

    private Byte isRepairOrgCustom;
    private String repairOrgCustom;

    public Byte getIsRepairOrgCustom() {
        return isRepairOrgCustom;
    }

    public String isRepairOrgCustom() {
        return repairOrgCustom;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
