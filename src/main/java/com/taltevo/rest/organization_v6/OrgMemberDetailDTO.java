package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Full detail of one member, returned by both GetOrgMemberDetailRestResponse and
 * GetContactDetailRestResponse. It has getters only, and every field may be null.
 */
public class OrgMemberDetailDTO {

    /**
     * adminFlag and gender are Byte codes with no mapping defined here. Null means unset.
     */
    private Byte adminFlag;
    private String avatar;
    private String contactEnName;
    private String contactName;
    private String contactShortToken;
    private String contactToken;
    private List<CustomizedFieldDTO> customizedFields;
    /**
     * A single departmentId sits alongside the departments list. They are separate fields and are
     * not derived from each other here.
     */
    private Long departmentId;
    private List<OrganizationDTO> departments;
    private Long detailId;
    private String employeeNo;
    private String enterpriseName;
    /**
     * The indices are Strings, not integers, so compare them as text.
     */
    private List<String> fixedFieldIndices;
    private Byte gender;
    /**
     * One JobLevelDTO here, while jobPositions is a list that pairs departments with positions.
     */
    private JobLevelDTO jobLevel;
    private List<DepartmentJobPositionDTO> jobPositions;
    private List<LabelDTO> labels;
    private String regionCode;
    private String remark;
    private Long targetId;
    private String telephone;
    private String workEmail;
    private String workSignature;

    public Byte getAdminFlag() {
        return adminFlag;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContactEnName() {
        return contactEnName;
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

    public List<CustomizedFieldDTO> getCustomizedFields() {
        return customizedFields;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public List<OrganizationDTO> getDepartments() {
        return departments;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public List<String> getFixedFieldIndices() {
        return fixedFieldIndices;
    }

    public Byte getGender() {
        return gender;
    }

    public JobLevelDTO getJobLevel() {
        return jobLevel;
    }

    public List<DepartmentJobPositionDTO> getJobPositions() {
        return jobPositions;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRemark() {
        return remark;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public String getWorkSignature() {
        return workSignature;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
