/*
 * Carries a request naming an organization owner, an organization and a car, plus an optional
 * namespace id; bean validation rejects the command when any of the three ids is null.
 */
package com.taltevo.rest.organization.pm;

import javax.validation.constraints.NotNull;

public class SetOrganizationOwnerAsCarPrimaryCommand {

	@NotNull
	private Long orgOwnerId;

	@NotNull
	private Long organizationId;

	@NotNull
	private Long carId;

	/**
	 * There is no constraint here, so a null namespace id passes validation.
	 */
	private Integer namespaceId;

	public SetOrganizationOwnerAsCarPrimaryCommand() {
	}

	public Long getCarId() {
		return carId;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOrgOwnerId() {
		return orgOwnerId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setCarId(Long carId) {
		this.carId = carId;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrgOwnerId(Long orgOwnerId) {
		this.orgOwnerId = orgOwnerId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
}
