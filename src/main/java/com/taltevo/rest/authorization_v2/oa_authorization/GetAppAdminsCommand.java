/*
 * Collects the filters for a paged lookup of application admins. Namespace and organization are
 * required. appId, the target group path and a keyword narrow the result, and pageSize with
 * pageAnchor step through it. Values are stored as given, and toString uses
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.authorization_v2.oa_authorization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class GetAppAdminsCommand {
	/** 应用id */
	private Long appId;
	/** 所在域空间id */
	@NotNull
	private Integer namespaceId;
	/** 管理员公司ID*/
	@NotNull
	private Long orgId;
	/** 被查询的公司授权组path */
	private String targetGroupPath;
	/** 查询管理员时的关键字 */
	private String keyword;
	/** 每页数量 */
	private Integer pageSize;
	/** 分页锚点 */
	private Long pageAnchor;


	/**
	 * Leaves every field null, including the two NotNull ones, which are enforced only if a Bean
	 * Validation validator runs.
	 */
	public GetAppAdminsCommand(){
	}

	public Long getAppId() {
		return appId;
	}


	public String getKeyword() {
		return keyword;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgId() {
		return orgId;
	}

	/**
	 * The anchor is a Long marker passed from page to page alongside pageSize; no default is
	 * applied here when either is null.
	 */
	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getTargetGroupPath() {
		return targetGroupPath;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}


	public void setKeyword(String keyword) {
		this.keyword = keyword;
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

	public void setTargetGroupPath(String targetGroupPath) {
		this.targetGroupPath = targetGroupPath;
	}

	@Override
	public String toString(){
		return StringHelper.toJsonString(this);
	}

	/**
	 * This constructor does not set appId; it stays null until setAppId is called.
	 */
	public GetAppAdminsCommand(Integer namespaceId, Long orgId, String targetGroupPath, String keyword, Integer pageSize, Long pageAnchor) {
		super();
		this.namespaceId = namespaceId;
		this.orgId = orgId;
		this.targetGroupPath = targetGroupPath;
		this.keyword = keyword;
		this.pageSize = pageSize;
		this.pageAnchor = pageAnchor;
	}
}
