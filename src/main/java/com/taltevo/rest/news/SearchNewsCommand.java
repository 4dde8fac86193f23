/*
 * Carries the filters and paging of a news search for one owner: an optional category, keyword,
 * tag ids and status, plus a page anchor and a page size. All fields are plain, nullable
 * properties. Only ownerId and ownerType are marked @NotNull, and that rule applies only when Bean
 * Validation checks the object.
 */
package com.taltevo.rest.news;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 
 * <ul>
 * <li>categoryId: 频道ID</li>
 * <li>keyword: 关键字</li>
 * <li>ownerId: 拥有者ID（小区ID或机构ID）</li>
 * <li>ownerType: 拥有者类型</li>
 * <li>pageAnchor: 分页参数</li>
 * <li>pageSize: 每页多少条记录</li>
 * <li>tagIds: 资讯标签列表</li>
 * <li>status: 状态</li>
 * </ul>
 */
public class SearchNewsCommand {
	private Long categoryId;
	private String keyword;
	/**
	 * Required together with ownerType under Bean Validation. The setters themselves still accept
	 * null.
	 */
	@NotNull
	private Long ownerId;
	@NotNull
	private String ownerType;
	private Long pageAnchor;
	private Integer pageSize;
	/**
	 * The annotation repeats the element type Long, because generics are erased at runtime.
	 */
	@ItemType(Long.class)
	private List<Long> tagIds;
	/**
	 * Boxed, so a search can leave status unset. The byte codes defined in NewsStatus are 0, 1 and
	 * 2.
	 */
	private Byte status;

	public Long getCategoryId() {
		return this.categoryId;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public String getOwnerType() {
		return this.ownerType;
	}

	public Long getPageAnchor() {
		return this.pageAnchor;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public Byte getStatus() {
		return this.status;
	}

	public List<Long> getTagIds() {
		return this.tagIds;
	}

	public void setCategoryId(final Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setKeyword(final String keyword) {
		this.keyword = keyword;
	}

	public void setOwnerId(final Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(final String ownerType) {
		this.ownerType = ownerType;
	}

	public void setPageAnchor(final Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setStatus(final Byte status) {
		this.status = status;
	}

	public void setTagIds(final List<Long> tagIds) {
		this.tagIds = tagIds;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
