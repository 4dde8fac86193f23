/*
 * One entry of the flattened approval list. Type 1 is a group header that uses only name, and type
 * 2 is an approval row that uses only dto.
 */
package com.taltevo.android.oa.approval.bean;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;

public class ApprovalItemData {

    private int type;
    private String name;
    private EnterpriseApprovalDTO dto;

    public ApprovalItemData() {
        // Defaults to the header type, so an entry built without setType is bound as a header.
        this.type = 1;
    }

    public EnterpriseApprovalDTO getDto() {
        return dto;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setDto(EnterpriseApprovalDTO dto) {
        this.dto = dto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
