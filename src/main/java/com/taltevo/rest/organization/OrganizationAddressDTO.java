/*
 * Holds one link between an organization and an address, along with a building, a workflow status,
 * process details, a proof resource URI and audit data (creator, operator, create, approve and
 * update times). The class only stores values through getters and setters, with no checks and no
 * links between fields: setting status does not set approveTime, and setting addressId does not
 * fill addressName. Every field is a boxed type or a reference, so anything left unset reads back
 * as null.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class OrganizationAddressDTO {
	private Long addressId;
	private String addressName;
	private Timestamp approveTime;
	private Long buildingId;
	private String buildingName;
	private Timestamp createTime;
	private Long creatorUid;
	private Long enterpriseId;
	private Long id;
	/**
	 * namespaceId is an Integer while the other ids are Long, so code that copies ids between
	 * fields cannot treat them all as one type.
	 */
	private Integer namespaceId;
	private Long operatorUid;
	private Long organizationId;
	private Byte processCode;
	private String processDetails;
	private String proofResourceUri;
	/**
	 * OrganizationAddressStatus.fromCode can turn this raw byte into a constant; it returns null
	 * for null or for any code other than 0, 1 or 2.
	 */
	private Byte status;
    private Timestamp updateTime;

    public Long getAddressId() {
		return addressId;
	}
	public String getAddressName() {
		return addressName;
	}
	public Timestamp getApproveTime() {
		return approveTime;
	}
	public Long getBuildingId() {
		return buildingId;
	}
	public String getBuildingName() {
		return buildingName;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public Long getCreatorUid() {
		return creatorUid;
	}
	public Long getEnterpriseId() {
		return enterpriseId;
	}
	public Long getId() {
		return id;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public Long getOperatorUid() {
		return operatorUid;
	}
	public Long getOrganizationId() {
		return organizationId;
	}
	public Byte getProcessCode() {
		return processCode;
	}
	public String getProcessDetails() {
		return processDetails;
	}
	public String getProofResourceUri() {
		return proofResourceUri;
	}
	public Byte getStatus() {
		return status;
	}
	public Timestamp getUpdateTime() {
		return updateTime;
	}
	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}
	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}
	/**
	 * Stores the given Timestamp reference without copying it, as the other Timestamp setters here
	 * do.
	 */
	public void setApproveTime(Timestamp approveTime) {
		this.approveTime = approveTime;
	}
	public void setBuildingId(Long buildingId) {
		this.buildingId = buildingId;
	}
	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public void setCreatorUid(Long creatorUid) {
		this.creatorUid = creatorUid;
	}
	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}
	public void setOperatorUid(Long operatorUid) {
		this.operatorUid = operatorUid;
	}
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	public void setProcessCode(Byte processCode) {
		this.processCode = processCode;
	}
	public void setProcessDetails(String processDetails) {
		this.processDetails = processDetails;
	}
	public void setProofResourceUri(String proofResourceUri) {
		this.proofResourceUri = proofResourceUri;
	}
	public void setStatus(Byte status) {
		this.status = status;
	}
	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Hands the whole object to StringHelper.toJsonString instead of building the text by field.
	 */
	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
