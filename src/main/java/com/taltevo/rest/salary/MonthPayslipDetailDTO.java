package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public class MonthPayslipDetailDTO {

    private Long createTime;
    private Long payslipDetailId;
    /**
     * salaryPeriod is free text, while createTime is a boxed Long with no unit fixed here.
     */
    private String salaryPeriod;

    public Long getCreateTime() {
        return createTime;
    }

    public Long getPayslipDetailId() {
        return payslipDetailId;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
