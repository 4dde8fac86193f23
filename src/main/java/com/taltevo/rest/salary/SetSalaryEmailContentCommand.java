/*
 * Request payload that stores an email content for a salary group, scoped by ownerType and
 * ownerId. Like SendPeriodSalaryCommand, it offers an empty constructor plus one that sets all
 * four fields. toString produces JSON through StringHelper.
 */
package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

public class SetSalaryEmailContentCommand {

    private String ownerType;

    private Long ownerId;

    // 薪金组 ID
    private Long salaryGroupId;

    // 用来记录每次发薪的邮件模板
    private String emailContent;

    public SetSalaryEmailContentCommand() {
    }

    public String getEmailContent() {
        return emailContent;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getSalaryGroupId() {
        return salaryGroupId;
    }

    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSalaryGroupId(Long salaryGroupId) {
        this.salaryGroupId = salaryGroupId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Parameters run ownerType, ownerId, salaryGroupId, emailContent. ownerId and salaryGroupId
     * are both Long, so swapping them compiles silently.
     */
    public SetSalaryEmailContentCommand(String ownerType, Long ownerId, Long salaryGroupId, String emailContent) {
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.salaryGroupId = salaryGroupId;
        this.emailContent = emailContent;
    }
}
