/*
 * Requests a page of news within a scene, optionally narrowed by category, community or group id
 * and a widget string. Only sceneToken is NotNull, so the other fields may arrive null. toString
 * goes through StringHelper.toJsonString.
 */
package com.taltevo.rest.ui.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListNewsBySceneCommand {
    
	private Long categoryId;
	
	private Long communityId;
	
	private Long groupId;
    
	/**
	 * Both paging fields are boxed, so either one can be omitted and arrive as null; a consumer
	 * must handle that before treating them as numbers.
	 */
	private Long pageAnchor;
    
	private Integer pageSize;
    
	@NotNull
	private String sceneToken;
    
	private String widget;

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getSceneToken() {
		return sceneToken;
	}

	public String getWidget() {
		return widget;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setSceneToken(String sceneToken) {
		this.sceneToken = sceneToken;
	}

	public void setWidget(String widget) {
		this.widget = widget;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
