/*
 * Asks for the like flag of one news item to be changed; the item is identified by its token
 * within an owner. All four fields are marked @NotNull, so a validated request must set each one.
 * The class itself checks nothing.
 */
package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class SetNewsLikeFlagCommand {
	/**
	 * Boxed, so a missing value is null and fails validation instead of defaulting to 0.
	 */
	@NotNull
	private Byte likeFlag;
	@NotNull
	private String newsToken;
	@NotNull
	private Long ownerId;
	@NotNull
	private String ownerType;

	public Byte getLikeFlag() {
		return this.likeFlag;
	}

	public String getNewsToken() {
		return this.newsToken;
	}

	public Long getOwnerId() {
		return this.ownerId;
	}

	public String getOwnerType() {
		return this.ownerType;
	}

	public void setLikeFlag(final Byte likeFlag) {
		this.likeFlag = likeFlag;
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

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
