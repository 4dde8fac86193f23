/*
 * Holds a list of member ids and an organization id for a bulk member update; both are @NotNull,
 * but an empty list still passes that check.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.discover.ItemType;

import java.util.List;

import javax.validation.constraints.NotNull;

public class UpdateOrganizationMemberByIdsCommand {

	@NotNull
	@ItemType(Long.class)
	private List<Long> ids;

	@NotNull
	private Long orgId;

	public UpdateOrganizationMemberByIdsCommand() {
	}

	public List<Long> getIds() {
		return ids;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
