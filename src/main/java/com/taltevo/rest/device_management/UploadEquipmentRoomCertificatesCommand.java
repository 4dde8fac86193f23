/*
 * Request for uploading an operator certificate for an equipment room, together with its pictures
 * and holder details, under app, organization and community scope. It is a plain bean with
 * accessors, and toString passes the whole object, identity card number included, to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class UploadEquipmentRoomCertificatesCommand {

    /**
     * appId, organizationId and communityId are boxed and stay null unless set.
     */
    private Long appId;
    /**证书发证单位*/
    private String certificationDepartment;
    /**证书编号*/
    private String certificationNumber;

    private Long communityId;
    /**证书过期日期*/
    private Long expirationDate;

    private Long id;
    /**持证人身份证号码*/
    private String identityCardNumber;
    /**申请证书工种*/
    private String jobType;
    private Long organizationId;
    /**证书图片，证书原件扫描或其他形式的影印件*/
    private List<AttachmentDTO> pictures;
    /**机房id*/
    private Long roomId;

    /**
     * The holder is a nested DeviceUserDTO set separately from identityCardNumber, so nothing here
     * keeps the two consistent.
     */
    private DeviceUserDTO user;

    public Long getAppId() {
        return appId;
    }

    public String getCertificationDepartment() {
        return certificationDepartment;
    }

    public String getCertificationNumber() {
        return certificationNumber;
    }

    public Long getCommunityId() {
        return communityId;
    }

    /**
     * Returns the raw Long with no conversion; its unit is whatever the client sent.
     */
    public Long getExpirationDate() {
        return expirationDate;
    }

    public Long getId() {
        return id;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public String getJobType() {
        return jobType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies it changes this
     * command's pictures.
     */
    public List<AttachmentDTO> getPictures() {
        return pictures;
    }

    public Long getRoomId() {
        return roomId;
    }

    public DeviceUserDTO getUser() {
        return user;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCertificationDepartment(String certificationDepartment) {
        this.certificationDepartment = certificationDepartment;
    }

    public void setCertificationNumber(String certificationNumber) {
        this.certificationNumber = certificationNumber;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPictures(List<AttachmentDTO> pictures) {
        this.pictures = pictures;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setUser(DeviceUserDTO user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
