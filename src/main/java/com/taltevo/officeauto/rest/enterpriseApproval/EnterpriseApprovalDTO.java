package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

/**
 * Has getters only. No method in this class assigns a field, so every value stays null unless it
 * is filled in from outside these methods.
 */
public class EnterpriseApprovalDTO {

    private String approvalAttribute;
    private String approvalName;
    private String color;
    private Long flowId;
    /**
     * GeneralApprovalFormFlagType.fromCode maps this Byte to a constant. It returns null for a
     * null code or an unknown code.
     */
    private Byte formFlag;
    private Long formId;
    private Long id;
    private Long ownerId;
    private String ownerType;

    public String getApprovalAttribute() {
        return approvalAttribute;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public String getColor() {
        return color;
    }

    public Long getFlowId() {
        return flowId;
    }

    public Byte getFormFlag() {
        return formFlag;
    }

    public Long getFormId() {
        return formId;
    }

    public Long getId() {
        return id;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
