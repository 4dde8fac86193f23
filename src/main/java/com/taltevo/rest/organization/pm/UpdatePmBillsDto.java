/*
 * Holds the same bill fields as the update command, id and organizationId included, but with no
 * validation annotations and no toString override. Any field may therefore be null, and the
 * default Object.toString applies.
 */
package com.taltevo.rest.organization.pm;

public class UpdatePmBillsDto {

	private String address;

	/**
	 * Amounts stay BigDecimal so decimal values are kept exact when passed through.
	 */
	private java.math.BigDecimal oweAmount;

	private java.math.BigDecimal dueAmount;

	/**
	 * The date fields are raw Long values, with no range or ordering checked.
	 */
	private Long startDate;

	private Long endDate;

	private Long payDate;

	private String description;

	private Long id;

	private Long organizationId;

	public UpdatePmBillsDto() {
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public java.math.BigDecimal getOweAmount() {
		return oweAmount;
	}

	public void setOweAmount(java.math.BigDecimal oweAmount) {
		this.oweAmount = oweAmount;
	}

	public java.math.BigDecimal getDueAmount() {
		return dueAmount;
	}

	public void setDueAmount(java.math.BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public Long getPayDate() {
		return payDate;
	}

	public void setPayDate(Long payDate) {
		this.payDate = payDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
}
