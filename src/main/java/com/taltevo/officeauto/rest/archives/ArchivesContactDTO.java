package com.taltevo.officeauto.rest.archives;

import com.taltevo.rest.neworganization.LabelDTO;
import com.taltevo.rest.org.OrgJobPositionDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only and no constructor, so every field is null on a new instance.
 */
public class ArchivesContactDTO {

    private String avatar;
    private String contactName;
    private String contactToken;
    /**
     * The list getters return the stored lists themselves, so caller edits change this object.
     */
    private List<OrganizationDTO> departments;
    private Long detailId;
    private String fullInitial;
    private String fullPathDptName;
    private String fullPinyin;
    private String initial;
    private List<OrgJobPositionDTO> jobPositions;
    private List<LabelDTO> labels;
    /**
     * regionCode is a String here, unlike the Integer regionCode in QuestionMetaObject, so
     * converting between them needs parsing.
     */
    private String regionCode;
    private Long targetId;
    private String targetType;
    /**
     * visibleFlag is a String, not a Byte, so comparisons need equals rather than ==.
     */
    private String visibleFlag;
    private String workEmail;

    public String getAvatar() {
        return avatar;
    }

    public String getContactName() {
        return contactName;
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

    public String getFullInitial() {
        return fullInitial;
    }

    public String getFullPathDptName() {
        return fullPathDptName;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public String getInitial() {
        return initial;
    }

    public List<OrgJobPositionDTO> getJobPositions() {
        return jobPositions;
    }

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public Long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getVisibleFlag() {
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
