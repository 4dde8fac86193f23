package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

/**
 * Write-only here: both ids have setters but no getters, so only toString exposes them.
 */
public class ConfirmPayslipCommand {

    private Long organizationId;
    private Long payslipDetailId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPayslipDetailId(Long payslipDetailId) {
        this.payslipDetailId = payslipDetailId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
