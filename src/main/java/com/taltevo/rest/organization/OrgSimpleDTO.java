/*
 * Holds a short, mutable summary of an organization: its id, name and code, several flag bytes, a
 * status and an expiry timestamp. It only stores values through plain getters and setters, with no
 * validation or defaults, so every field stays null until it is set.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class OrgSimpleDTO {
	private String code;
	/**
	 * Each flag is a boxed Byte, so unboxing an unset one into a byte throws NullPointerException;
	 * callers need a null check first.
	 */
	private Byte disableFlag;
	private Byte enterpriseType;
	/**
	 * The setter keeps the reference it is given without copying it, so later changes to that
	 * Timestamp object show up here too.
	 */
	private Timestamp expireDate;
	private Byte operatorFlag;
	private Long orgId;
	private String orgName;
	private Byte propertyDisableFlag;
	private Byte status;
	public String getCode() {
		return code;
	}
	public Byte getDisableFlag() {
		return disableFlag;
	}
	public Byte getEnterpriseType() {
		return enterpriseType;
	}
	public Timestamp getExpireDate() {
		return expireDate;
	}
	public Byte getOperatorFlag() {
		return operatorFlag;
	}
	public Long getOrgId() {
		return orgId;
	}
	public String getOrgName() {
		return orgName;
	}
	public Byte getPropertyDisableFlag() {
		return propertyDisableFlag;
	}
	public Byte getStatus() {
		return status;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setDisableFlag(Byte disableFlag) {
		this.disableFlag = disableFlag;
	}
	public void setEnterpriseType(Byte enterpriseType) {
		this.enterpriseType = enterpriseType;
	}
	public void setExpireDate(Timestamp expireDate) {
		this.expireDate = expireDate;
	}
	public void setOperatorFlag(Byte operatorFlag) {
		this.operatorFlag = operatorFlag;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setPropertyDisableFlag(Byte propertyDisableFlag) {
		this.propertyDisableFlag = propertyDisableFlag;
	}
	public void setStatus(Byte status) {
		this.status = status;
	}

	/**
	 * Hands the whole object to StringHelper.toJsonString instead of building the text by field.
	 */
	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
