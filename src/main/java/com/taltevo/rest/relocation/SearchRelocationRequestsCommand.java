/*
 * Carries the filter and paging inputs for a search over relocation requests as a mutable bean
 * that is built empty and filled through setters. All fields are boxed types and start null, so a
 * caller can tell an unset filter from a zero value. Paging inputs come in two forms, an anchor
 * and a page number with a size. toString renders the command as JSON text.
 */
package com.taltevo.rest.relocation;

import com.taltevo.util.StringHelper;

public class SearchRelocationRequestsCommand {

    private Long appId;
    
	private Long currentPMId;
	
	private Long currentProjectId;
	
    private Integer namespaceId;

	//申请时间范围
	private Long startTime;
	/**
	 * Pairs with startTime to bound the submission time of matching requests; either bound may be
	 * left null.
	 */
	private Long endTime;
	
	//申请状态,0取消，1完成，2处理中
	private Byte status;
	
	//ownerType： 范围 EhOrganizations
    private Long ownerId;

    private String ownerType;
	
	/**
	 * Long cursor for anchor-style paging, the same type as nextPageAnchor in
	 * SearchRelocationRequestsResponse.
	 */
	private Long pageAnchor;

	//申请人或申请单号
	private String keyword;

	/**
	 * Page number and page size give the second paging form; both are boxed, so an absent value
	 * stays null.
	 */
	private Integer pageNumber;
	
	private Integer pageSize;
	
	public SearchRelocationRequestsCommand() {
	}

	public Long getCurrentPMId() {
		return currentPMId;
	}

	public void setCurrentPMId(Long currentPMId) {
		this.currentPMId = currentPMId;
	}

	public Long getCurrentProjectId() {
		return currentProjectId;
	}

	public void setCurrentProjectId(Long currentProjectId) {
		this.currentProjectId = currentProjectId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}


	public Long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Integer getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		// Returns the command as JSON text through StringHelper.toJsonString.
		return StringHelper.toJsonString(this);
	}
}
