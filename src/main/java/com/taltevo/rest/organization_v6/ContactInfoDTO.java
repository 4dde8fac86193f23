package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.io.Serializable;

/**
 * One contact entry, used in OrganizationDTO.contactInfoDTOS and LabelDTO.members. It is
 * Serializable because OrganizationDTO is, so any field added here must be serializable too.
 */
public class ContactInfoDTO implements Serializable {

    private String avatar;
    /**
     * detailId and targetId are separate ids, and OrgMemberDetailDTO carries both. Copy each to
     * its namesake and never swap them.
     */
    private Long detailId;
    private String fullPinyin;
    private String initial;
    private String name;
    private Long organizationId;
    private String phoneNum;
    private Long targetId;

    public String getAvatar() {
        return avatar;
    }

    public Long getDetailId() {
        return detailId;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public String getInitial() {
        return initial;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setFullPinyin(String fullPinyin) {
        this.fullPinyin = fullPinyin;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
