package com.taltevo.rest.express;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

/**
 * Read-only view with no setters, so a new instance reports null for every field.
 */
public class ExpressOrderDTO {

    private Timestamp createTime;
    private String expressRemark;
    /**
     * Decoded by ExpressTargetType.fromCode, which yields null for a null or unknown code.
     */
    private Byte expressTarget;
    /**
     * Decoded by ExpressTypeType.fromCode, where only codes 1 to 3 are defined.
     */
    private Byte expressType;
    /**
     * Decoded by ExpressWayType.fromCode, where only 1 and 2 map to a constant.
     */
    private Byte expressWay;
    private String orderNo;
    private String sendCity;
    private String sendCounty;
    private String sendDetailAddress;
    private String sendName;
    private String sendOrganization;
    private String sendPhone;
    private String sendProvince;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getExpressRemark() {
        return expressRemark;
    }

    public Byte getExpressTarget() {
        return expressTarget;
    }

    public Byte getExpressType() {
        return expressType;
    }

    public Byte getExpressWay() {
        return expressWay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSendCity() {
        return sendCity;
    }

    public String getSendCounty() {
        return sendCounty;
    }

    public String getSendDetailAddress() {
        return sendDetailAddress;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSendOrganization() {
        return sendOrganization;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
