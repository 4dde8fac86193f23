package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class OrganizationTaskDTO {

    private String entrancePrivilege;
    private String option;
    private Long targetId;
    private String targetName;
    private String targetToken;
    /**
     * taskCategory and taskStatus are stored raw; OrganizationTaskCategory.fromCode and
     * OrganizationTaskStatus.fromCode return null for values they do not list.
     */
    private String taskCategory;
    private Byte taskStatus;

    public String getEntrancePrivilege() {
        return entrancePrivilege;
    }

    public String getOption() {
        return option;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetToken() {
        return targetToken;
    }

    public String getTaskCategory() {
        return taskCategory;
    }

    public Byte getTaskStatus() {
        return taskStatus;
    }

    /**
     * Only entrancePrivilege and option have setters; the other fields are read-only here.
     */
    public void setEntrancePrivilege(String entrancePrivilege) {
        this.entrancePrivilege = entrancePrivilege;
    }

    public void setOption(String option) {
        this.option = option;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
