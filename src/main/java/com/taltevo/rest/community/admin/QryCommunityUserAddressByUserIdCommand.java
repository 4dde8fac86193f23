/*
 * Holds the keys for looking up one user's addresses in a community: a community id, a user id and
 * a contact token, with plain accessors and a JSON toString.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

public class QryCommunityUserAddressByUserIdCommand {

	private Long communityId;
	private Long userId;
	private String contactToken;
	
	/**
	 * No-argument constructor; all three fields start null, and nothing checks them until a caller
	 * reads them.
	 */
	public QryCommunityUserAddressByUserIdCommand() {
	}
	
	public Long getCommunityId() {
		return communityId;
	}
	public String getContactToken() {
		return contactToken;
	}
	public Long getUserId() {
		return userId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	public void setContactToken(String contactToken) {
		this.contactToken = contactToken;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
}
