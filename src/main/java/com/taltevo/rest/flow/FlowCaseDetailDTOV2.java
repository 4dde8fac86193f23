package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Read-only, but getters return the stored lists and Timestamps directly, so a caller's edits
 * change this DTO.
 */
public class FlowCaseDetailDTOV2 {

    /**
     * Separate from buttons. Both are lists of FlowButtonDTO, and either may be null.
     */
    private List<FlowButtonDTO> allButtons;
    private Long applyUserId;
    private String applyUserName;
    private List<FlowButtonDTO> buttons;
    private String contactAvatar;
    private String content;
    private Timestamp createTime;
    private String currNodeParams;
    private Long currentNodeId;
    /**
     * Holds FlowCaseUserDTO, while userInfos below holds FlowCaseUserInfo.
     */
    private List<FlowCaseUserDTO> currentNodeProcessors;
    private String customObject;
    private List<FlowCaseEntity> entities;
    private Long flowMainId;
    /**
     * A String, so versions compare as text: "10" sorts before "9".
     */
    private String flowVersion;
    private String formPrintUrl;
    private Long formValueId;
    private Long id;
    private List<FlowLaneLogDTO> lanes;
    private Long moduleId;
    private String moduleName;
    private String moduleType;
    /**
     * An Integer, unlike the Long ids around it, so assigning a Long needs a range check.
     */
    private Integer namespaceId;
    private Long organizationId;
    private Long originAppId;
    private Long ownerId;
    private String ownerType;
    private Long processorSelectBtnId;
    private Long referId;
    private String referType;
    private Long rootCaseId;
    private Byte status;
    /**
     * A boxed Integer that is null when unset, so unboxing it for arithmetic can throw.
     */
    private Integer stepCount;
    private String title;
    private List<FlowCaseUserInfo> userInfos;

    public List<FlowButtonDTO> getAllButtons() {
        return allButtons;
    }

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public List<FlowButtonDTO> getButtons() {
        return buttons;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContent() {
        return content;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getCurrNodeParams() {
        return currNodeParams;
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public List<FlowCaseUserDTO> getCurrentNodeProcessors() {
        return currentNodeProcessors;
    }

    public String getCustomObject() {
        return customObject;
    }

    public List<FlowCaseEntity> getEntities() {
        return entities;
    }

    public Long getFlowMainId() {
        return flowMainId;
    }

    public String getFlowVersion() {
        return flowVersion;
    }

    public String getFormPrintUrl() {
        return formPrintUrl;
    }

    public Long getFormValueId() {
        return formValueId;
    }

    public Long getId() {
        return id;
    }

    public List<FlowLaneLogDTO> getLanes() {
        return lanes;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOriginAppId() {
        return originAppId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getProcessorSelectBtnId() {
        return processorSelectBtnId;
    }

    public Long getReferId() {
        return referId;
    }

    public String getReferType() {
        return referType;
    }

    public Long getRootCaseId() {
        return rootCaseId;
    }

    public Byte getStatus() {
        return status;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public String getTitle() {
        return title;
    }

    public List<FlowCaseUserInfo> getUserInfos() {
        return userInfos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
