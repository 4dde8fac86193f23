package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Attached as the user of checkbox items and radio values.
 */
public class PostGeneralFormValueUser {

    private String avatar;
    private String contactName;
    private Long detailId;
    /**
     * organizationId has a getter but no setter, so it stays null unless filled by means outside
     * this class.
     */
    private Long organizationId;
    private Long targetId;

    public String getAvatar() {
        return avatar;
    }

    public String getContactName() {
        return contactName;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
