package com.taltevo.rest.ui.user;

import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationJobPositionDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only view. departments and jobPositions are lists that may be null.
 */
public class SceneContactV2DTO {

    private Byte adminFlag;
    private String contactAvatar;
    private String contactEnglishName;
    private String contactName;
    /**
     * contactShortToken and contactToken are independent strings. Nothing here derives one from
     * the other.
     */
    private String contactShortToken;
    private String contactToken;
    private List<OrganizationDTO> departments;
    private Long detailId;
    /**
     * email and workEmail are separate fields. Neither is filled from the other here.
     */
    private String email;
    private String enterpriseName;
    private Byte gender;
    private List<OrganizationJobPositionDTO> jobPositions;
    private Long organizationId;
    /**
     * A String, unlike the Integer regionCode in BindPhoneCommand.
     */
    private String regionCode;
    private String targetType;
    private Long userId;
    private Byte visibleFlag;
    private String workEmail;

    public Byte getAdminFlag() {
        return adminFlag;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContactEnglishName() {
        return contactEnglishName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactShortToken() {
        return contactShortToken;
    }

    public String getContactToken() {
        return contactToken;
    }

    public List<OrganizationDTO> getDepartments() {
        return departments;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getEmail() {
        return email;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Byte getGender() {
        return gender;
    }

    public List<OrganizationJobPositionDTO> getJobPositions() {
        return jobPositions;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getTargetType() {
        return targetType;
    }

    public Long getUserId() {
        return userId;
    }

    public Byte getVisibleFlag() {
        return visibleFlag;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
