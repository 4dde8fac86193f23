package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only. targetDetailId and targetUid are Longs, matching the getters of the same names on
 * ExchangeTargetDTO.
 */
public class ListPunchScheduleExchangeBackDateCommand {

    private Long exchangeDate;
    private Long organizationId;
    private Long targetDetailId;
    private Long targetUid;

    public void setExchangeDate(Long exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTargetDetailId(Long targetDetailId) {
        this.targetDetailId = targetDetailId;
    }

    public void setTargetUid(Long targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
