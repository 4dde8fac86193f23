package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Contact row for a scene. SceneContactV2DTO adds tokens, departments and job positions.
 */
public class SceneContactDTO {

    private String contactAvatar;
    private String contactName;
    private String contactPhone;
    private Long detailId;
    /**
     * An Integer here, but a Byte in CheckContactAdminResponse.isAdmin and
     * SceneContactV2DTO.adminFlag, so convert explicitly.
     */
    private Integer isAdmin;
    private String jobPosition;
    private Long userId;

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Long getDetailId() {
        return detailId;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
