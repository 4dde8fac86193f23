package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

public class EnterpriseApprovalDTO {

    private String approvalAttribute;
    private CharSequence approvalName;
    private CharSequence color;
    private mgmark.M_EnterpriseApprovalDTO__flowId flowId;
    private Byte formFlag;
    private Long formId;
    private mgmark.M_EnterpriseApprovalDTO__id id;
    private mgmark.M_EnterpriseApprovalDTO__ownerId ownerId;
    private mgmark.M_EnterpriseApprovalDTO__ownerType ownerType;

    public String getApprovalAttribute() {
        return approvalAttribute;
    }

    public CharSequence getApprovalName() {
        return approvalName;
    }

    public CharSequence getColor() {
        return color;
    }

    public mgmark.M_EnterpriseApprovalDTO__flowId getFlowId() {
        return flowId;
    }

    public Byte getFormFlag() {
        return formFlag;
    }

    public Long getFormId() {
        return formId;
    }

    public mgmark.M_EnterpriseApprovalDTO__id getId() {
        return id;
    }

    public mgmark.M_EnterpriseApprovalDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public mgmark.M_EnterpriseApprovalDTO__ownerType getOwnerType() {
        return ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
