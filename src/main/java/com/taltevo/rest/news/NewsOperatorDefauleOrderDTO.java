/*
 * Carries a default order value for one news item within a category and an owner. It is a bean of
 * nullable fields with plain accessors and no checks.
 */
package com.taltevo.rest.news;

public class NewsOperatorDefauleOrderDTO {
	private Long categoryId;
	private Long defaultOrder;
	private Long newsId;
	private Long ownerId;
	/**
	 * A string code. NewsOwnerType.fromCode maps "organization" or the community code to a
	 * constant, ignoring case, and returns null for anything else.
	 */
	private String ownerType;

	public Long getCategoryId() {
		return this.categoryId;
	}

	public Long getDefaultOrder() {
		return this.defaultOrder;
	}

	public Long getNewsId() {
		return this.newsId;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public String getOwnerType() {
		return this.ownerType;
	}

	public void setCategoryId(final Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setDefaultOrder(final Long defaultOrder) {
		this.defaultOrder = defaultOrder;
	}

	public void setNewsId(final Long newsId) {
		this.newsId = newsId;
	}

	public void setOwnerId(final Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(final String ownerType) {
		this.ownerType = ownerType;
	}
}
