package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

public class ComponentDismissApplicationValue {

    /**
     * The applier fields have getters but no setters, so they are null on a new instance; only the
     * dismiss fields can be set.
     */
    private String applierDepartment;
    private String applierJobPosition;
    private String applierName;
    private String dismissReason;
    private String dismissRemark;
    /**
     * dismissTime is a plain String, and no date format is checked.
     */
    private String dismissTime;

    public String getApplierDepartment() {
        return applierDepartment;
    }

    public String getApplierJobPosition() {
        return applierJobPosition;
    }

    public String getApplierName() {
        return applierName;
    }

    public String getDismissReason() {
        return dismissReason;
    }

    public void setDismissReason(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    public String getDismissRemark() {
        return dismissRemark;
    }

    public void setDismissRemark(String dismissRemark) {
        this.dismissRemark = dismissRemark;
    }

    public String getDismissTime() {
        return dismissTime;
    }

    public void setDismissTime(String dismissTime) {
        this.dismissTime = dismissTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
