/*
 * Holds one flattened row of space user group member data for export, with every value already a
 * String. It matches the import row type but adds privilegeListStr, so an exported row carries a
 * column that the import type has no place for. The class has no defaults, formatting or checks,
 * so whatever text a setter receives is exactly what the getter returns.
 */
package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

public class ExportSpaceUserGroupMemberDataDTO {

    private String contactName;

    private String contactToken;

    private String jobPosition;

    private String department;

    /**
     * The five ...Str fields from billContactStr to otherStr are plain text rather than typed
     * values, so their spelling and format are fixed by whoever fills the row, not by this class.
     */
    private String billContactStr;

    private String contractContactStr;

    private String dailyContactStr;

    private String drawerStr;

    private String otherStr;

    /**
     * Present only on the export type; as a single String, any list of privileges must already be
     * joined into one value before it is set.
     */
    private String privilegeListStr;

    private String contactEmail;

    public String getBillContactStr() {
        return billContactStr;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactToken() {
        return contactToken;
    }

    public String getContractContactStr() {
        return contractContactStr;
    }

    public String getDailyContactStr() {
        return dailyContactStr;
    }

    public String getDepartment() {
        return department;
    }

    public String getDrawerStr() {
        return drawerStr;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public String getPrivilegeListStr() {
        return privilegeListStr;
    }

    public void setBillContactStr(String billContactStr) {
        this.billContactStr = billContactStr;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setContractContactStr(String contractContactStr) {
        this.contractContactStr = contractContactStr;
    }

    public void setDailyContactStr(String dailyContactStr) {
        this.dailyContactStr = dailyContactStr;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDrawerStr(String drawerStr) {
        this.drawerStr = drawerStr;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    public void setPrivilegeListStr(String privilegeListStr) {
        this.privilegeListStr = privilegeListStr;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
