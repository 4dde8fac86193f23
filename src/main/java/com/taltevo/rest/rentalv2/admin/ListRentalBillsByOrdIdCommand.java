/*
 * Holds three optional inputs: an organization id, a Long page anchor and an Integer page size.
 * They are boxed types, so an unset value reads as null rather than zero.
 */
package com.taltevo.rest.rentalv2.admin;

public class ListRentalBillsByOrdIdCommand {

	private Long organizationId;

	private Long pageAnchor;

	private Integer pageSize;

	public ListRentalBillsByOrdIdCommand() {
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public Long getPageAnchor() {
		return pageAnchor;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setPageAnchor(Long pageAnchor) {
		this.pageAnchor = pageAnchor;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

}
