package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payslips are grouped by year as PayslipYearDTO entries.
 */
public class ListUserPayslipsResponse {

    private List<PayslipYearDTO> payslipYears;

    public List<PayslipYearDTO> getPayslipYears() {
        return payslipYears;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
