/*
 * Carries the input for creating a user group together with an enterprise record: group fields,
 * enterprise fields and an owner reference, each exposed through a plain getter and setter with no
 * validation or defaults. Every field is a boxed or reference value left null until a caller sets
 * it, so any of them may be absent when the command is read. toString hands the whole object to
 * StringHelper.toJsonString instead of listing fields by hand.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.organization.OrganizationAddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class AddUserGroupAndEnterpriseCommand {

	// ==== 用户组 ====

	private String groupName;

	/**
	 * Held as a single String, not a list, so a caller wanting several domains has to encode them
	 * in this one value.
	 */
	private String emailDomain;

	private String serviceUserName;

	// 域空间
	private Integer namespaceId;

	// ==== 企业 ====

	// 园区ID
	private Long communityId;

	// 用户所属的企事业单位
	private Long userOrgId;

	// 企业成立时间
	private String establishedDate;

	// 企事业单位地址
	@ItemType(value = OrganizationAddressDTO.class)
	private List<OrganizationAddressDTO> addressList;

	// ============
	private Long ownerId;

	/**
	 * ownerId and ownerType are set independently; nothing in the class checks that both are
	 * present or that they match.
	 */
	private String ownerType;

	public AddUserGroupAndEnterpriseCommand() {
		super();
	}

	public List<OrganizationAddressDTO> getAddressList() {
		return addressList;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public String getEmailDomain() {
		return emailDomain;
	}

	public String getEstablishedDate() {
		return establishedDate;
	}

	public String getGroupName() {
		return groupName;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public String getServiceUserName() {
		return serviceUserName;
	}

	public Long getUserOrgId() {
		return userOrgId;
	}

	/**
	 * Keeps the caller's list reference itself, so later changes to that list show through
	 * getAddressList.
	 */
	public void setAddressList(List<OrganizationAddressDTO> addressList) {
		this.addressList = addressList;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	/**
	 * The parameter is named emailDomainName but is assigned straight to the emailDomain field.
	 */
	public void setEmailDomain(String emailDomainName) {
		this.emailDomain = emailDomainName;
	}

	public void setEstablishedDate(String establishedDate) {
		this.establishedDate = establishedDate;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public void setServiceUserName(String serviceUserName) {
		this.serviceUserName = serviceUserName;
	}

	public void setUserOrgId(Long userOrgId) {
		this.userOrgId = userOrgId;
	}

	@Override
	public String toString() {
		// Because the object itself is passed, any field added to this class is included without
		// changing this method.
		return StringHelper.toJsonString(this);
	}

}
