package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

import java.util.List;

public class PayslipYearDTO {

    private List<MonthPayslipDetailDTO> monthPayslipDetails;
    /**
     * year is a String, so ordering by it is lexical, not numeric.
     */
    private String year;

    public List<MonthPayslipDetailDTO> getMonthPayslipDetails() {
        return monthPayslipDetails;
    }

    public String getYear() {
        return year;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
