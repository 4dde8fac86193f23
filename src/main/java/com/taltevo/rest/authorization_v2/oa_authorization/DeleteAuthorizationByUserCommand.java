/*
 * Holds the namespace, organization and user ids that pick which authorizations to delete for one
 * user; both constructors and the setters only store values, and toString hands the object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteAuthorizationByUserCommand {
	/** 域空间id */
	@NotNull
	private Integer namespaceId;
	/** 授权组公司ID */
	@NotNull
	private Long orgId;
	/** 用户id */
	@NotNull
	private Long userId;

	/**
	 * Leaves all three ids null; NotNull is enforced only when a Bean Validation validator checks
	 * the object.
	 */
	public DeleteAuthorizationByUserCommand(){
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}

	public DeleteAuthorizationByUserCommand(Integer namespaceId, Long orgId, Long userId) {
		super();
		this.namespaceId = namespaceId;
		this.orgId = orgId;
		this.userId = userId;
	}
}
