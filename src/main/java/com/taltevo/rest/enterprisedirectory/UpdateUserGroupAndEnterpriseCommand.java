/*
 * Carries the input for updating a user group and its enterprise data, identified by groupId. It
 * repeats the add command's group and enterprise fields but has no namespace, community or owner
 * fields, and it relies on Java's implicit default constructor. Fields are plain boxed or
 * reference values with no validation.
 */
package com.taltevo.rest.enterprisedirectory;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.organization.OrganizationAddressDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UpdateUserGroupAndEnterpriseCommand {

	// ==== 用户组 ====

	private String groupId;
	
	/**
	 * groupId is a String here, while userOrgId below is a Long.
	 */
	private String groupName;

	private String emailDomain;

	private String serviceUserName;

	// ==== 企业 ====

	// 用户所属的企事业单位
	private Long userOrgId;

	// 企业成立时间
	private String establishedDate;

	// 企事业单位地址
	@ItemType(value = OrganizationAddressDTO.class)
	private List<OrganizationAddressDTO> addressList;
	
	public List<OrganizationAddressDTO> getAddressList() {
		return addressList;
	}
	public String getEmailDomain() {
		return emailDomain;
	}
	public String getEstablishedDate() {
		return establishedDate;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getServiceUserName() {
		return serviceUserName;
	}
	public Long getUserOrgId() {
		return userOrgId;
	}
	/**
	 * Stores the caller's list reference itself, not a copy.
	 */
	public void setAddressList(List<OrganizationAddressDTO> addressList) {
		this.addressList = addressList;
	}
	public void setEmailDomain(String emailDomain) {
		this.emailDomain = emailDomain;
	}
	public void setEstablishedDate(String establishedDate) {
		this.establishedDate = establishedDate;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setServiceUserName(String serviceUserName) {
		this.serviceUserName = serviceUserName;
	}
	public void setUserOrgId(Long userOrgId) {
		this.userOrgId = userOrgId;
	}
	
	@Override
	public String toString() {
		// Passes the whole object to the helper, so any field added here appears in the result.
		return StringHelper.toJsonString(this);
	}
	
}
