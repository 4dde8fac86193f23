package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only the four fields declared first have getters; the rest are write-only here, and this class
 * exposes them only through toString.
 */
public class AddOrUpdateOrgMemberCommand {

    /**
     * The primary department is held apart from nonPrimaryDepartmentIds; nothing here stops the
     * same id appearing in both.
     */
    private Long primaryDepartmentId;
    private List<DepartmentJobPositionDTO> departmentJobPositions;
    private List<Long> labelIds;
    private List<CustomizedFieldDTO> customizedFields;

    private String account;
    private String contactEnName;
    private String contactName;
    private String contactShortToken;
    private String contactToken;
    private Long detailId;
    private String employeeNo;
    /**
     * gender is a nullable Byte; this class fixes no value set for it.
     */
    private Byte gender;
    /**
     * jobLevel and jobLevelId are independent fields; setting one does not change the other.
     */
    private Integer jobLevel;
    private Long jobLevelId;
    private Integer namespaceId;
    private List<Long> nonPrimaryDepartmentIds;
    private Long organizationId;
    private String regionCode;
    private String remark;
    private String telephone;
    private String workEmail;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setContactEnName(String contactEnName) {
        this.contactEnName = contactEnName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactShortToken(String contactShortToken) {
        this.contactShortToken = contactShortToken;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setJobLevel(Integer jobLevel) {
        this.jobLevel = jobLevel;
    }

    public void setJobLevelId(Long jobLevelId) {
        this.jobLevelId = jobLevelId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show up in this command.
     */
    public void setNonPrimaryDepartmentIds(List<Long> nonPrimaryDepartmentIds) {
        this.nonPrimaryDepartmentIds = nonPrimaryDepartmentIds;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    public Long getPrimaryDepartmentId() {
        return primaryDepartmentId;
    }

    public void setPrimaryDepartmentId(Long primaryDepartmentId) {
        this.primaryDepartmentId = primaryDepartmentId;
    }

    public List<DepartmentJobPositionDTO> getDepartmentJobPositions() {
        return departmentJobPositions;
    }

    /**
     * No copy is taken here either, and a null argument simply leaves the field null.
     */
    public void setDepartmentJobPositions(List<DepartmentJobPositionDTO> departmentJobPositions) {
        this.departmentJobPositions = departmentJobPositions;
    }

    public List<Long> getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(List<Long> labelIds) {
        this.labelIds = labelIds;
    }

    public List<CustomizedFieldDTO> getCustomizedFields() {
        return customizedFields;
    }

    public void setCustomizedFields(List<CustomizedFieldDTO> customizedFields) {
        this.customizedFields = customizedFields;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
