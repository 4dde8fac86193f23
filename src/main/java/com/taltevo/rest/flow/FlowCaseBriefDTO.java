package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Read-only, but every getter returns the stored object, so the lists and the Timestamp can be
 * changed through it.
 */
public class FlowCaseBriefDTO {

    private Long applyUserId;
    private List<FlowButtonDTO> buttons;
    private String applyUserName;
    private String contactAvatar;
    private Timestamp createTime;
    private String currNodeParams;
    /**
     * Typed as FlowLaneLogDTO here, whereas FlowCaseDTO keeps currentLane as a String.
     */
    private FlowLaneLogDTO currentLane;
    private Long currentNodeId;
    private String customObject;
    /**
     * Each entry's entityType decodes through FlowCaseEntityType.fromCode, which returns null for
     * codes outside 1 to 8.
     */
    private List<FlowCaseEntity> entities;
    private Long id;
    private Long moduleId;
    /**
     * An Integer, while the other ids here are Long.
     */
    private Integer namespaceId;
    private Long organizationId;
    private Long originAppId;
    private Long ownerId;
    private String ownerType;
    private Long referId;
    private String referType;
    private Byte status;
    private String title;

    public Long getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getCurrNodeParams() {
        return currNodeParams;
    }

    public FlowLaneLogDTO getCurrentLane() {
        return currentLane;
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public String getCustomObject() {
        return customObject;
    }

    public List<FlowCaseEntity> getEntities() {
        return entities;
    }

    public Long getId() {
        return id;
    }

    public Long getModuleId() {
        return moduleId;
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

    public Long getReferId() {
        return referId;
    }

    public String getReferType() {
        return referType;
    }

    public Byte getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<FlowButtonDTO> getButtons() {
        return buttons;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
