/*
 * Carries one row of a salary group listing: the group's id and name plus a count kept in
 * relevantNum. All three are boxed, nullable values filled through setters, and toString renders
 * the whole object as JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public class SalaryGroupListDTO {

    private Integer relevantNum;

    private Long salaryGroupId;

    private String salaryGroupName;

    public Integer getRelevantNum() {
        return relevantNum;
    }

    public Long getSalaryGroupId() {
        return salaryGroupId;
    }

    public String getSalaryGroupName() {
        return salaryGroupName;
    }

    public void setRelevantNum(Integer relevantNum) {
        this.relevantNum = relevantNum;
    }

    public void setSalaryGroupId(Long salaryGroupId) {
        this.salaryGroupId = salaryGroupId;
    }

    public void setSalaryGroupName(String salaryGroupName) {
        this.salaryGroupName = salaryGroupName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
