/*
 * Carries a rejection request for a community: the community's id, a free-text reason and the
 * operator's role, printed as JSON by toString.
 */
package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class RejectCommunityAdminCommand {

	/**
	 * Bean Validation reports a null id only when something validates this object; reason and
	 * operatorRole carry no constraint and may stay null.
	 */
	@NotNull
	private Long communityId;
	private String reason;
	private Long operatorRole;
	
	public RejectCommunityAdminCommand() {
	}
	
	public Long getCommunityId() {
		return communityId;
	}

	public Long getOperatorRole() {
		return operatorRole;
	}

	public String getReason() {
		return reason;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setOperatorRole(Long operatorRole) {
		this.operatorRole = operatorRole;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
