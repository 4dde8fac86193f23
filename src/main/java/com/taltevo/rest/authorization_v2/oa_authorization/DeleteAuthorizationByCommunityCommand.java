/*
 * Holds the namespace, organization and community ids that pick which authorizations to delete for
 * one community; both constructors and the setters only store values, and toString hands the
 * object to StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteAuthorizationByCommunityCommand {
	/** 域空间id */
	@NotNull
	private Integer namespaceId;
	/** 授权组公司ID */
	@NotNull
	private Long orgId;
	/** 社区id */
	@NotNull
	private Long communityId;

	/**
	 * Leaves all three ids null; the NotNull constraints take effect only when a Bean Validation
	 * validator checks the object.
	 */
	public DeleteAuthorizationByCommunityCommand(){
	}

	public Long getCommunityId() {
		return communityId;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}

	/**
	 * Arguments follow the field order of namespace, organization, community, and none is checked
	 * for null here.
	 */
	public DeleteAuthorizationByCommunityCommand(Integer namespaceId, Long orgId, Long communityId) {
		super();
		this.namespaceId = namespaceId;
		this.orgId = orgId;
		this.communityId = communityId;
	}
}
