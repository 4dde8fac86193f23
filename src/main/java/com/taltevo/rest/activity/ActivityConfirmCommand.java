/*
 * Request body for confirming an activity signup. It carries the roster entry to confirm, plus an
 * optional family id and target name.
 */
package com.taltevo.rest.activity;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>rosterId: 报名人ID</li>
 * <li>confirmFamilyId: 家庭ID</li>
 * <li>targetName: 目标名称</li>
 * </ul>
 */
public class ActivityConfirmCommand {
    /**
     * rosterId is the only field a validator requires; confirmFamilyId and targetName may be left
     * null.
     */
    @NotNull
    private Long rosterId;

    private Long confirmFamilyId;
    private String targetName;

    public Long getConfirmFamilyId() {
        return confirmFamilyId;
    }

    public Long getRosterId() {
        return rosterId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setConfirmFamilyId(Long confirmFamilyId) {
        this.confirmFamilyId = confirmFamilyId;
    }

    public void setRosterId(Long rosterId) {
        this.rosterId = rosterId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

}
