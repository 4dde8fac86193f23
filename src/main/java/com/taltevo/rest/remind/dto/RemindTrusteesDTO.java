package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

/**
 * id has a getter but no setter; organizationId has a setter but no getter.
 */
public class RemindTrusteesDTO {

    private Long id;
    private Long organizationId;
    private String targetAvatar;
    private String targetContactName;
    private Long targetDetailId;
    /**
     * targetUid and targetDetailId are set independently; nothing here keeps them consistent.
     */
    private Long targetUid;

    public Long getId() {
        return id;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetContactName() {
        return targetContactName;
    }

    public Long getTargetDetailId() {
        return targetDetailId;
    }

    public Long getTargetUid() {
        return targetUid;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTargetContactName(String targetContactName) {
        this.targetContactName = targetContactName;
    }

    public void setTargetUid(Long targetUid) {
        this.targetUid = targetUid;
    }

    public void setTargetDetailId(Long targetDetailId) {
        this.targetDetailId = targetDetailId;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
