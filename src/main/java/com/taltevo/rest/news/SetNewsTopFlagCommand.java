/*
 * Asks for one news item, identified by its token within an owner, to be pinned or unpinned. All
 * four fields are marked @NotNull under Bean Validation, but the setters store any value they are
 * given.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

/**
 * 
 * <ul>
 * <li>newsToken: 新闻加密</li>
 * <li>ownerId: 拥有者ID（小区ID或机构ID）</li>
 * <li>ownerType: 拥有者类型</li>
 * <li>topFlag: 置顶标记{@link com.taltevo.rest.news.NewsTopFlag}</li>
 * </ul>
 */
public class SetNewsTopFlagCommand {
	@NotNull
	private String newsToken;
	@NotNull
	private Long ownerId;
	@NotNull
	private String ownerType;
	/**
	 * The codes follow NewsTopFlag: 1 is TOP and 0 is NONE. NewsTopFlag.fromCode returns null for
	 * any other value, such as 2, even though validation accepts it.
	 */
	@NotNull
	private Byte topFlag;

	public String getNewsToken() {
		return this.newsToken;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public String getOwnerType() {
		return this.ownerType;
	}

	public Byte getTopFlag() {
		return this.topFlag;
	}

	public void setNewsToken(final String newsToken) {
		this.newsToken = newsToken;
	}

	public void setOwnerId(final Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(final String ownerType) {
		this.ownerType = ownerType;
	}

	public void setTopFlag(final Byte topFlag) {
		this.topFlag = topFlag;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
