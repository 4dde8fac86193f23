package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Write-only: exchangeDate and organizationId can be set but not read back.
 */
public class ListPunchScheduleExchangeTargetsCommand {

    private Long exchangeDate;
    private Long organizationId;

    public void setExchangeDate(Long exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
