/*
 * Request payload asking for a salary period group to be sent, scoped by ownerType and ownerId. A
 * no-argument constructor allows setter-based filling, and a four-argument constructor sets every
 * field at once. toString renders the command as JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public class SendPeriodSalaryCommand {

    private String ownerType;

    private Long ownerId;

    // 薪金组 ID
    private Long salaryPeriodGroupId;

    // 本次有期发薪的时间
    private Long sendTime;

    public SendPeriodSalaryCommand() {
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getSalaryPeriodGroupId() {
        return salaryPeriodGroupId;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSalaryPeriodGroupId(Long salaryPeriodGroupId) {
        this.salaryPeriodGroupId = salaryPeriodGroupId;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Arguments follow field order: owner type, owner id, group id, send time. The three Long
     * arguments can be swapped without a compile error.
     */
    public SendPeriodSalaryCommand(String ownerType, Long ownerId, Long salaryPeriodGroupId, Long sendTime) {
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.salaryPeriodGroupId = salaryPeriodGroupId;
        this.sendTime = sendTime;
    }
}
