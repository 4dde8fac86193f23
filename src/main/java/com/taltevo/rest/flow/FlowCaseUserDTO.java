package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Unlike most DTOs here, every field has a setter. All fields are boxed, so an unset id reads as
 * null, not zero.
 */
public class FlowCaseUserDTO {

    private String avatar;
    private Long detailId;
    private Long organizationId;
    private Long userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Serialised through StringHelper, so the output reflects whatever the setters last
        // stored.
        return StringHelper.toJsonString(this);
    }
}
