/*
 * Carries one address time occupation record, linking an address and community to a source object
 * with start, end and termination times plus status and living status. Every field is a nullable
 * wrapper with a plain getter and setter, none of which checks its input, and toString renders the
 * object as JSON through StringHelper.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class AddressTimeOccupationDTO {
    /** 地址信息id */
    private Long addressId;

    /** 小区id */
    private Long communityId;

    /** 合同状态 */
    private Byte contractStatus;

    /** 客户id */
    private Long customerId;

    /** 删除标志 */
    private Byte deleteFlag;

    /** 解约时间 */
    private Long denunciationTime;

    /** 结束时间 */
    private Long endTime;

    /** id */
    private Long id;

    /** 居住状态 */
    private Byte livingStatus;

    /** 命名空间id */
    private Integer namespaceId;

    /** 原居住状态 */
    private Byte previousLivingStatus;

    /** 来源id */
    private Long sourceId;

    /** 来源类型，参考{@link com.taltevo.rest.address.AddressTimeOccupationSourceTypeEnum} */
    private String sourceType;

    /** 起始时间 */
    private Long startTime;

    /** 状态，参考{@link com.taltevo.rest.address.AddressTimeOccupationStatus} */
    private Byte status;

    /** 主题名称 */
    private String subjectName;
    public Long getAddressId() {
        return addressId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getContractStatus() {
        return contractStatus;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Byte getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Kept apart from endTime, so one record can hold both the planned end and a termination time.
     */
    public Long getDenunciationTime() {
        return denunciationTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Byte getLivingStatus() {
        return livingStatus;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getPreviousLivingStatus() {
        return previousLivingStatus;
    }

    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Being a String, this resolves through AddressTimeOccupationSourceTypeEnum.fromDesc against
     * labels such as contract or sales-opportunity; an empty or unmatched string resolves to null
     * there.
     */
    public String getSourceType() {
        return sourceType;
    }

    /**
     * A null start, a null end and a start after the end each have their own code, 50002 to 50004,
     * in AddressServiceErrorCode; nothing in this class enforces them.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Resolve with AddressTimeOccupationStatus.fromCode, which returns null for null or any byte
     * outside 1 to 4.
     */
    public Byte getStatus() {
        return status;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContractStatus(Byte contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDeleteFlag(Byte deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDenunciationTime(Long denunciationTime) {
        this.denunciationTime = denunciationTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLivingStatus(Byte livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPreviousLivingStatus(Byte previousLivingStatus) {
        this.previousLivingStatus = previousLivingStatus;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public String toString() {
        // Delegates all formatting to StringHelper.toJsonString; no field is listed by hand.
        return StringHelper.toJsonString(this);
    }
}
