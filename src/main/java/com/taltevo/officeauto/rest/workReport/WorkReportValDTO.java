package com.taltevo.officeauto.rest.workReport;

import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * One submitted work report value as returned to a client. It carries the applier, the receivers,
 * and the field values in two forms. The fields have getters only, except readStatus.
 */
public class WorkReportValDTO {

    private Long applierDetailId;
    private String applierName;
    private String applierUserAvatar;
    private Long applierUserId;
    private Timestamp createTime;
    private List<WorkReportReceiverDTO> draftReceiverDtos;
    private List<GeneralFormFieldDTO> draftValues_v2;
    private String iconUrl;
    private String ownerToken;
    private Byte readStatus;
    private List<WorkReportReceiverDTO> receiverDtos;
    private String receiverNames;
    private Long reportId;
    private Timestamp reportTime;
    private String reportTimeText;
    /**
     * Boxed Byte, so it may be null. WorkReportType.fromCode maps 1, 2 and 3 to DAY, WEEK and
     * MONTH, and any other value to null.
     */
    private Byte reportType;
    private Long reportValId;
    private String title;
    private Timestamp updateTime;
    private String validText;
    /**
     * Fully qualified because the simple name GeneralFormFieldDTO is already taken by the
     * generalformv2 import. This list and values_v2 hold different element types.
     */
    private List<com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO> values;
    private List<GeneralFormFieldDTO> values_v2;

    public Long getApplierDetailId() {
        return applierDetailId;
    }

    public String getApplierName() {
        return applierName;
    }

    public String getApplierUserAvatar() {
        return applierUserAvatar;
    }

    public Long getApplierUserId() {
        return applierUserId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public List<WorkReportReceiverDTO> getDraftReceiverDtos() {
        return draftReceiverDtos;
    }

    public List<GeneralFormFieldDTO> getDraftValues_v2() {
        return draftValues_v2;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public Byte getReadStatus() {
        return readStatus;
    }

    /**
     * readStatus is the only field this class lets a caller change after the object is built.
     */
    public void setReadStatus(Byte readStatus) {
        this.readStatus = readStatus;
    }

    public List<WorkReportReceiverDTO> getReceiverDtos() {
        return receiverDtos;
    }

    public String getReceiverNames() {
        return receiverNames;
    }

    public Long getReportId() {
        return reportId;
    }

    public Timestamp getReportTime() {
        return reportTime;
    }

    public String getReportTimeText() {
        return reportTimeText;
    }

    public Byte getReportType() {
        return reportType;
    }

    public Long getReportValId() {
        return reportValId;
    }

    public String getTitle() {
        return title;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public String getValidText() {
        return validText;
    }

    public List<com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO> getValues() {
        return values;
    }

    public List<GeneralFormFieldDTO> getValues_v2() {
        return values_v2;
    }

    /**
     * Renders every field as JSON through StringHelper.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
