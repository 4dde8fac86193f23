package com.taltevo.rest.neworganization;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Most fields are write-only here: only avatar, contactName, departmentId, detailId and targetId
 * have getters; the rest are read through toString or reflection.
 */
public class OrganizationMemberDetailDTO {

    private String avatar;
    private String contactName;
    private String contactToken;
    /**
     * departmentId and departmentName are independent; setting one leaves the other unchanged.
     */
    private Long departmentId;
    private String departmentName;
    private Long detailId;
    private String fullDepartmentName;
    private String fullInitial;
    private String fullPinyin;
    private String initial;
    /**
     * The setter keeps the caller's list rather than a copy, so later changes to it show here.
     */
    private List<String> jobPositionNames;
    private String regionCode;
    /**
     * targetId and targetType are set independently; nothing keeps them consistent.
     */
    private Long targetId;
    private String targetType;
    private Long topOrganizationId;
    /**
     * visibleFlag is a String, not a boolean, so no value is rejected.
     */
    private String visibleFlag;
    private String workEmail;

    public String getAvatar() {
        return avatar;
    }

    public String getContactName() {
        return contactName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public Long getDetailId() {
        return detailId;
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

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setFullDepartmentName(String fullDepartmentName) {
        this.fullDepartmentName = fullDepartmentName;
    }

    public void setFullInitial(String fullInitial) {
        this.fullInitial = fullInitial;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setJobPositionNames(List<String> jobPositionNames) {
        this.jobPositionNames = jobPositionNames;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTopOrganizationId(Long topOrganizationId) {
        this.topOrganizationId = topOrganizationId;
    }

    public void setVisibleFlag(String visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
