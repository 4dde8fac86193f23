package com.taltevo.officeauto.rest.workReport;

import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Carries form values in two lists: values holds PostApprovalFormItem and values_v2 holds
 * GeneralFormFieldDTO. Both may be set at once, and nothing here picks between them. Lists are
 * stored by reference, and every field is write-only through this class.
 */
public class PostWorkReportValCommand {

    private Long organizationId;
    private List<Long> receiverIds;
    private Long reportId;
    private Long reportTime;
    private Byte reportType;
    private Long reportValId;
    private List<PostApprovalFormItem> values;
    private List<GeneralFormFieldDTO> values_v2;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setReceiverIds(List<Long> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportType(Byte reportType) {
        this.reportType = reportType;
    }

    public void setReportValId(Long reportValId) {
        this.reportValId = reportValId;
    }

    public void setValues(List<PostApprovalFormItem> values) {
        this.values = values;
    }

    public void setValues_v2(List<GeneralFormFieldDTO> values_v2) {
        this.values_v2 = values_v2;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
