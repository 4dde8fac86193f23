/*
 * Holds one row of space user group member data read in for import, with each column kept as a
 * String. Its fields match the export row type except for privilegeListStr, so a privilege column
 * in an exported row has no counterpart here. No parsing, trimming or validation happens in the
 * class, so blank or malformed cells pass through unchanged and must be checked by the code that
 * consumes the row.
 */
package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

public class ImportSpaceUserGroupMemberDataDTO {

    private String contactName;

    /**
     * contactToken and contactEmail are stored independently, and neither is required, so a row
     * may carry one, both or neither.
     */
    private String contactToken;

    private String contactEmail;

    private String jobPosition;

    private String department;

    /**
     * The five ...Str columns stay raw text; turning them into any typed value is left to the
     * caller.
     */
    private String billContactStr;

    private String contractContactStr;

    private String dailyContactStr;

    private String drawerStr;

    private String otherStr;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
