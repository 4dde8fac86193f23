/*
 * Carries an update to one bill: id and organizationId are required, while address, amounts, dates
 * and description are optional and unvalidated. Amounts use BigDecimal to keep exact decimal
 * values; dates are held as Long values with no unit fixed by this class. toString renders the
 * object as JSON through StringHelper.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UpdatePmBillCommand {

  @NotNull
  private Long id;

  @NotNull
  private Long organizationId;

  private String  address;
  /**
   * oweAmount and dueAmount accept any scale or sign, because no range check is applied.
   */
  private java.math.BigDecimal  oweAmount;
  private java.math.BigDecimal  dueAmount;
  /**
   * No ordering between startDate and endDate is enforced, so endDate may precede startDate.
   */
  private Long  startDate;
  private Long  endDate;
  private Long  payDate;
  private String  description;
  
  public UpdatePmBillCommand() {
  }
  
  public String getAddress() {
	return address;
}

public String getDescription() {
	return description;
}



public java.math.BigDecimal getDueAmount() {
	return dueAmount;
}

public Long getEndDate() {
	return endDate;
}

public Long getId() {
	return id;
}

public Long getOrganizationId() {
	return organizationId;
}

public java.math.BigDecimal getOweAmount() {
	return oweAmount;
}

public Long getPayDate() {
	return payDate;
}

public Long getStartDate() {
	return startDate;
}

public void setAddress(String address) {
	this.address = address;
}

public void setDescription(String description) {
	this.description = description;
}

public void setDueAmount(java.math.BigDecimal dueAmount) {
	this.dueAmount = dueAmount;
}

public void setEndDate(Long endDate) {
	this.endDate = endDate;
}

public void setId(Long id) {
	this.id = id;
}

public void setOrganizationId(Long organizationId) {
	this.organizationId = organizationId;
}

public void setOweAmount(java.math.BigDecimal oweAmount) {
	this.oweAmount = oweAmount;
}

public void setPayDate(Long payDate) {
	this.payDate = payDate;
}

public void setStartDate(Long startDate) {
	this.startDate = startDate;
}



  @Override
  public String toString() {
      return StringHelper.toJsonString(this);
  }
}
