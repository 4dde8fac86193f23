/*
 * Holds the request fields for processing one organization task, all boxed so an unset field reads
 * as null.
 */
package com.taltevo.rest.organization;

import javax.validation.constraints.NotNull;

public class ProcessOrganizationTaskCommand {
    private Long organizationId;
    /**
     * A raw byte rather than the enum; PrivateFlag.fromCode turns 0 or 1 into a value and anything
     * else into null.
     */
    private Byte privateFlag;
    private String taskCategory;
    @NotNull
    private Long taskId;
    private Byte taskStatus;
    private Long userId;
    
    public Long getOrganizationId() {
        return organizationId;
    }
    
    public Byte getPrivateFlag() {
        return privateFlag;
    }
    
    public String getTaskCategory() {
        return taskCategory;
    }
    
    public Long getTaskId() {
        return taskId;
    }
    
    public Byte getTaskStatus() {
        return taskStatus;
    }
    
    public Long getUserId() {
        return userId;
    }
    
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    
    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }
    
    public void setTaskCategory(String taskCategory) {
        this.taskCategory = taskCategory;
    }
    
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
    
    public void setTaskStatus(Byte taskStatus) {
        this.taskStatus = taskStatus;
    }
    
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    
}
