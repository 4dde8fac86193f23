package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

public class ComponentEmployApplicationValue {

    /**
     * applierDepartment, applierJobPosition, applierName and checkInTime have no setters and stay
     * null on a new instance.
     */
    private String applierDepartment;
    private String applierJobPosition;
    private String applierName;
    private String checkInTime;
    private String employmentReason;
    /**
     * employmentTime and checkInTime are plain Strings; no format or ordering between them is
     * checked.
     */
    private String employmentTime;

    public String getApplierDepartment() {
        return applierDepartment;
    }

    public String getApplierJobPosition() {
        return applierJobPosition;
    }

    public String getApplierName() {
        return applierName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getEmploymentReason() {
        return employmentReason;
    }

    public void setEmploymentReason(String employmentReason) {
        this.employmentReason = employmentReason;
    }

    public String getEmploymentTime() {
        return employmentTime;
    }

    public void setEmploymentTime(String employmentTime) {
        this.employmentTime = employmentTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
