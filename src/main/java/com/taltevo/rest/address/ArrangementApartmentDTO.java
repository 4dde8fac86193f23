/*
 * Holds one apartment's id, name, status, investment type, area figures and two tag values as
 * nullable wrappers with plain accessors; toString renders it as JSON through StringHelper.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ArrangementApartmentDTO {

    /**
     * 门牌id
     */
    private Long addressId;

    /**
     * 门牌名称
     */

    private String apartmentName;
    /**
     * 面积
     */

    private Double areaSize;

    private Long integralTag1;

    /**
     * 工商状态 0-未工商 1-已工商
     */

    private Byte investmentType;

    /**
     * 门牌状态
     */

    private Byte status;

    private String stringTag1;

    /**
     * 使用面积
     */

    private Double useArea;

    public Long getAddressId() {
        return addressId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    /**
     * Total and usable area are separate Doubles, and nothing here requires useArea to stay at or
     * below areaSize or either one to be positive.
     */
    public Double getAreaSize() {
        return areaSize;
    }

    public Long getIntegralTag1() {
        return integralTag1;
    }

    public Byte getInvestmentType() {
        return investmentType;
    }

    public Byte getStatus() {
        return status;
    }

    public String getStringTag1() {
        return stringTag1;
    }

    public Double getUseArea() {
        return useArea;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setIntegralTag1(Long integralTag1) {
        this.integralTag1 = integralTag1;
    }

    /**
     * No check keeps this to the documented 0 and 1; any byte or null is stored.
     */
    public void setInvestmentType(Byte investmentType) {
        this.investmentType = investmentType;
    }

    /**
     * Unlike investmentType, the meaning of status bytes is not fixed anywhere in this class.
     */
    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setStringTag1(String stringTag1) {
        this.stringTag1 = stringTag1;
    }

    public void setUseArea(Double useArea) {
        this.useArea = useArea;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
