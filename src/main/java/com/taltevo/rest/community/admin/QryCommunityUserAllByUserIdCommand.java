/*
 * Holds the keys for looking up all of a user's community records within a namespace: a namespace
 * id, a user id and a contact token, with plain accessors and a JSON toString.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

public class QryCommunityUserAllByUserIdCommand {

	/**
	 * Nullable wrappers throughout; each value stays null until its setter runs.
	 */
	private Integer  namespaceId;
	private Long userId;
	private String contactToken;
	
	public QryCommunityUserAllByUserIdCommand() {
	}

	public String getContactToken() {
		return contactToken;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setContactToken(String contactToken) {
		this.contactToken = contactToken;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
	
}
