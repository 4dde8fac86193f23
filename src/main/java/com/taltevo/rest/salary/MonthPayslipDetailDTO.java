package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class MonthPayslipDetailDTO {

    private Timestamp createTime;
    private Long payslipDetailId;
    private String salaryPeriod;

    public Timestamp getCreateTime() {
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
