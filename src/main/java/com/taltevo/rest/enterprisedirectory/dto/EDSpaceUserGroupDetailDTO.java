/*
 * Describes one user group as it is returned to callers: identity, type and status, creation time,
 * owner, namespace and community, member count, enterprise fields, addresses and organization
 * admins. GetSpaceUserGroupRestResponse uses it as its single result, and
 * ListEDSpaceUserGroupResponse uses it for each list element. Every field is a boxed or reference
 * value that stays null until set, and the getters return the stored lists themselves rather than
 * copies.
 */
package com.taltevo.rest.enterprisedirectory.dto;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.organization.OrganizationAddressDTO;
import com.taltevo.rest.usergroup.dto.UserGroupPrivilegeDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class EDSpaceUserGroupDetailDTO {
	// 域空间
	private Integer namespaceId;

	/**
	 * A bare Long rather than a date type; this class does not fix its unit.
	 */
	private Long createTime;
	private String emailDomain;

	private String establishedDate;
	
	private String groupId;
	private String groupName;
	/**
	 * groupType and status are Byte codes whose meanings are not defined in this class.
	 */
	private Byte groupType;
	private Long ownerId;

	private String ownerType;
	
	/**
	 * memberCount is stored on its own and is not derived from any list held here.
	 */
	private Integer memberCount;
	private Byte status;
	
	/**
	 * Both list fields carry ItemType naming their element class, because type erasure drops the
	 * generic argument at runtime.
	 */
	@ItemType(value = OrganizationAddressDTO.class)
	private List<OrganizationAddressDTO> addressList;
	/**
	 * communityId sits apart from the namespace and owner fields, and no check ties it to them.
	 */
	private Long communityId;
	@ItemType(value = UserGroupPrivilegeDTO.class)
	private List<UserGroupPrivilegeDTO> orgAdminList;
	/**
	 * serviceUserName is the only service user field here; the export DTO also carries
	 * serviceUserId.
	 */
	private String serviceUserName;
	
	public List<OrganizationAddressDTO> getAddressList() {
		return addressList;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public Long getCreateTime() {
		return createTime;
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
	
	public Byte getGroupType() {
		return groupType;
	}

	public Integer getMemberCount() {
		return memberCount;
	}
	
	public Integer getNamespaceId() {
		return namespaceId;
	}
	
	public List<UserGroupPrivilegeDTO> getOrgAdminList() {
		return orgAdminList;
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
	
	public Byte getStatus() {
		return status;
	}

	public void setAddressList(List<OrganizationAddressDTO> addressList) {
		this.addressList = addressList;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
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

	public void setGroupType(Byte groupType) {
		this.groupType = groupType;
	}
	
	public void setMemberCount(Integer memberCount) {
		this.memberCount = memberCount;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	/**
	 * Keeps the given list reference, so a caller changing that list afterwards changes what
	 * getOrgAdminList returns.
	 */
	public void setOrgAdminList(List<UserGroupPrivilegeDTO> orgAdminList) {
		this.orgAdminList = orgAdminList;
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
	
	public void setStatus(Byte status) {
		this.status = status;
	}
	
	@Override
	public String toString() {
		// Serializes the object itself, so both nested lists are included without extra code here.
		return StringHelper.toJsonString(this);
	}
	
}
