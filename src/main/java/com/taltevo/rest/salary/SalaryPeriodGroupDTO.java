/*
 * Describes a salary group for one pay period: its id and name, the organization group it links
 * to, the period as text, when it was sent, and a Byte status. Fields are set and read directly,
 * and toString gives JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class SalaryPeriodGroupDTO {

    private String groupName;

    private Long id;

    private Long organizationGroupId;

    /**
     * The period is free-form text; this class enforces no format.
     */
    private String salaryPeriod;

    /**
     * Typed as java.sql.Timestamp here, while SendPeriodSalaryCommand carries its send time as a
     * Long, so callers must convert between the two.
     */
    private Timestamp sendTime;

    private Byte status;

    public String getGroupName() {
        return groupName;
    }

    public Long getId() {
        return id;
    }

    public Long getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getSalaryPeriod() {
        return salaryPeriod;
    }

    public Timestamp getSendTime() {
        return sendTime;
    }

    public Byte getStatus() {
        return status;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrganizationGroupId(Long organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setSalaryPeriod(String salaryPeriod) {
        this.salaryPeriod = salaryPeriod;
    }

    public void setSendTime(Timestamp sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
