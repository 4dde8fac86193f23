/*
 * Carries the inputs of an admin search for communities by keyword: a namespace, the keyword, a
 * community type, and paging through an anchor and a page size.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

public class ListComunitiesByKeywordAdminCommand {

	/**
	 * Every field is a nullable wrapper, so any criterion the caller leaves unset stays null;
	 * getters and setters only store and return values, with no checks.
	 */
	private Integer namespaceId;
	
    private String keyword;
    
    private Long pageAnchor;
    
    private Integer pageSize;

    private Byte communityType;
    
    
    
	public Byte getCommunityType() {
		return communityType;
	}

	public String getKeyword() {
		return keyword;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}
	
	public Integer getNamespaceId() {
		return namespaceId;
	}

	public void setCommunityType(Byte communityType) {
		this.communityType = communityType;
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	@Override
	public String toString() {
		// Serialises the whole command through StringHelper, so the text form lists every field as
		// JSON.
		return StringHelper.toJsonString(this);
	}

}
