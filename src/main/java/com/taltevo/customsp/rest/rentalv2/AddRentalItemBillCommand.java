package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Request with setters only and no getters; within this class only toString reads the fields.
 */
public class AddRentalItemBillCommand {

    private Long rentalBillId;
    private List<SiteItemDTO> rentalItems;
    private List<AttachmentDTO> rentalAttachments;
    private Byte rentalType;
    private String userName;
    private Long addressId;
    private List<RentalSiteFileDTO> files;
    private String customObject;
    private List<Long> ruleIds;
    private Long userEnterpriseId;
    private String userEnterpriseName;
    private String familyName;
    private String userPhone;
    private Long departmentId;
    private Long meetingId;
    private String meetingSubject;
    private List<RentalCustomFieldDTO> customField;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    /**
     * Each list setter keeps the reference it is given rather than a copy, so the caller's later
     * changes are visible here.
     */
    public void setRentalItems(List<SiteItemDTO> rentalItems) {
        this.rentalItems = rentalItems;
    }

    /**
     * Takes AttachmentDTO, whose goodItems and recommendUsers are Long ids, not the objects
     * BillAttachmentDTO holds.
     */
    public void setRentalAttachments(List<AttachmentDTO> rentalAttachments) {
        this.rentalAttachments = rentalAttachments;
    }

    public void setRentalType(Byte rentalType) {
        this.rentalType = rentalType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setFiles(List<RentalSiteFileDTO> files) {
        this.files = files;
    }

    public void setCustomObject(String customObject) {
        this.customObject = customObject;
    }

    /**
     * ruleIds is a list of Long ids, unlike the RentalBillRuleDTO objects AddRentalBillCommand
     * takes.
     */
    public void setRuleIds(List<Long> ruleIds) {
        this.ruleIds = ruleIds;
    }

    public void setUserEnterpriseId(Long userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }

    public void setUserEnterpriseName(String userEnterpriseName) {
        this.userEnterpriseName = userEnterpriseName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingSubject(String meetingSubject) {
        this.meetingSubject = meetingSubject;
    }

    public void setCustomField(List<RentalCustomFieldDTO> customField) {
        this.customField = customField;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
