/*
 * Holds the query for a paged list of system admins in a namespace and organization; the class
 * declares no constructor, so the default one leaves every field null until the setters fill it.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * <ul>
 * <li>appId: 应用id</li>
 * <li>namespaceId: 所在域空间id</li>
 * <li>orgId: 管理员公司ID</li>
 * <li>pageAnchor：分页锚点</li>
 * <li>pageSize：每页数量</li>
 * </ul>
 */
public class GetSysAdminsCommand {

	/**
	 * appId carries no NotNull constraint and may stay null.
	 */
	private Long appId;

	/**
	 * NotNull here is checked only by a Bean Validation validator; plain construction does not
	 * enforce it.
	 */
	@NotNull
	private Integer namespaceId;

	@NotNull
	private Long orgId;

	private Long pageAnchor;

	private Integer pageSize;

	public Long getAppId() {
		return appId;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}
}
