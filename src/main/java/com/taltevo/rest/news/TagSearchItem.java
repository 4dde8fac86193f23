/*
 * Groups child tag ids under one parent tag id as a search item. Accessors are plain and nullable,
 * and toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import java.util.List;

public class TagSearchItem {
	/**
	 * The list is stored as passed and returned as stored, not copied, so later changes by the
	 * caller show through.
	 */
	private List<Long> childTagIds;
	private Long parentTagId;

	public List<Long> getChildTagIds() {
		return this.childTagIds;
	}

	public Long getParentTagId() {
		return this.parentTagId;
	}

	public void setChildTagIds(final List<Long> childTagIds) {
		this.childTagIds = childTagIds;
	}

	public void setParentTagId(final Long parentTagId) {
		this.parentTagId = parentTagId;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
