/*
 * Holds one user group row for export: name, email domain, established date, member count, service
 * user, and the address and admin lists, with String fields beside them for text forms. Nothing in
 * this class fills the Str fields from the lists or the domain; each one is set separately, so
 * code that builds an export row must set both itself. Unlike the detail DTO, it has a
 * serviceUserId and has no group id, type, status or owner fields.
 */
package com.taltevo.rest.enterprisedirectory.dto;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.organization.OrganizationAddressDTO;
import com.taltevo.rest.usergroup.dto.UserGroupPrivilegeDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class EDSpaceUserGroupDetailExportDTO {

	private String emailDomain;
	private String groupName;
	private String establishedDate;
	/**
	 * ItemType records the element class of each list, which erasure would otherwise drop at
	 * runtime.
	 */
	@ItemType(value = OrganizationAddressDTO.class)
	private List<OrganizationAddressDTO> addressList;
	private Integer memberCount;
	@ItemType(value = UserGroupPrivilegeDTO.class)
	private List<UserGroupPrivilegeDTO> orgAdminList;
	/**
	 * serviceUserId is kept next to serviceUserName, and the class does not check that they agree.
	 */
	private Long serviceUserId;
	private String serviceUserName;

	/**
	 * orgAdminListStr, emailDomainStr and addressListStr are independent of orgAdminList,
	 * emailDomain and addressList, so changing one of those leaves its text field unchanged.
	 */
	private String orgAdminListStr;
	private String emailDomainStr;
	private String addressListStr;

	public List<OrganizationAddressDTO> getAddressList() {
		return addressList;
	}

	public String getAddressListStr() {
		return addressListStr;
	}

	public String getEmailDomain() {
		return emailDomain;
	}

	public String getEmailDomainStr() {
		return emailDomainStr;
	}

	public String getEstablishedDate() {
		return establishedDate;
	}

	public String getGroupName() {
		return groupName;
	}

	public Integer getMemberCount() {
		return memberCount;
	}

	public List<UserGroupPrivilegeDTO> getOrgAdminList() {
		return orgAdminList;
	}

	public String getOrgAdminListStr() {
		return orgAdminListStr;
	}

	public Long getServiceUserId() {
		return serviceUserId;
	}

	public String getServiceUserName() {
		return serviceUserName;
	}

	public void setAddressList(List<OrganizationAddressDTO> addressList) {
		this.addressList = addressList;
	}

	public void setAddressListStr(String addressListStr) {
		this.addressListStr = addressListStr;
	}

	public void setEmailDomain(String emailDomain) {
		this.emailDomain = emailDomain;
	}

	public void setEmailDomainStr(String emailDomainStr) {
		this.emailDomainStr = emailDomainStr;
	}

	public void setEstablishedDate(String establishedDate) {
		this.establishedDate = establishedDate;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	public void setOrgAdminList(List<UserGroupPrivilegeDTO> orgAdminList) {
		this.orgAdminList = orgAdminList;
	}

	public void setOrgAdminListStr(String orgAdminListStr) {
		this.orgAdminListStr = orgAdminListStr;
	}

	public void setServiceUserId(Long serviceUserId) {
		this.serviceUserId = serviceUserId;
	}

	public void setServiceUserName(String serviceUserName) {
		this.serviceUserName = serviceUserName;
	}

	@Override
	public String toString() {
		// Serializes both the lists and their Str fields, so the result can show the two out of
		// step if only one was set.
		return StringHelper.toJsonString(this);
	}

}
