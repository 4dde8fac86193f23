/*
 * Holds the namespace, organization and department ids that pick which authorizations to delete
 * for one department; both constructors and the setters only store values, and toString hands the
 * object to StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class DeleteAuthorizationByDepartmentCommand {
	/** 域空间id */
	@NotNull
	private Integer namespaceId;
	/** 授权组公司ID */
	@NotNull
	private Long orgId;
	/** 部门id */
	@NotNull
	private Long departmentId;

	/**
	 * Leaves all three ids null; the NotNull constraints take effect only when a Bean Validation
	 * validator checks the object.
	 */
	public DeleteAuthorizationByDepartmentCommand(){
	}

	public Long getDepartmentId() {
		return departmentId;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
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
	 * Arguments follow the field order of namespace, organization, department, and none is checked
	 * for null here.
	 */
	public DeleteAuthorizationByDepartmentCommand(Integer namespaceId, Long orgId, Long departmentId) {
		super();
		this.namespaceId = namespaceId;
		this.orgId = orgId;
		this.departmentId = departmentId;
	}
}
