package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Only invoiceUrl, noticeContact and summary have setters. The rest stay null unless filled
 * reflectively.
 */
public class ParkingLotDTO {

    private Byte businessLicenseFlag;
    /**
     * changePlateFlag, employeeRequestFlag and flowMode are Integer while the other flags are
     * Byte. They cannot go straight into a Byte fromCode such as ParkingConfigFlag.fromCode; 1
     * must become (byte) 1 first.
     */
    private Integer changePlateFlag;
    private String city;
    /**
     * data is null when unset, so guard before iterating. An empty list and null are distinct.
     */
    private List<String> data;
    private Integer employeeRequestFlag;
    private Integer flowMode;
    private Long id;
    private Byte identityCardFlag;
    private Byte invoiceTypeFlag;
    private String invoiceUrl;
    /**
     * The Byte flags are nullable. Unboxing an unset one throws NullPointerException.
     */
    private Byte monthCardFlag;
    private Byte monthCardMaxRequestFlag;
    private Byte monthRechargeFlag;
    private String name;
    private String noticeContact;
    private Long ownerId;
    private String province;
    private String summary;
    private Byte tempFeeDiscountFlag;
    private Byte tempfeeFlag;
    private String vipParkingUrl;

    public Byte getBusinessLicenseFlag() {
        return businessLicenseFlag;
    }

    public Integer getChangePlateFlag() {
        return changePlateFlag;
    }

    public String getCity() {
        return city;
    }

    public List<String> getData() {
        return data;
    }

    public Integer getEmployeeRequestFlag() {
        return employeeRequestFlag;
    }

    public Integer getFlowMode() {
        return flowMode;
    }

    public Long getId() {
        return id;
    }

    public Byte getIdentityCardFlag() {
        return identityCardFlag;
    }

    public Byte getInvoiceTypeFlag() {
        return invoiceTypeFlag;
    }

    public Byte getMonthCardFlag() {
        return monthCardFlag;
    }

    public Byte getMonthCardMaxRequestFlag() {
        return monthCardMaxRequestFlag;
    }

    public Byte getMonthRechargeFlag() {
        return monthRechargeFlag;
    }

    public String getName() {
        return name;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getProvince() {
        return province;
    }

    public Byte getTempFeeDiscountFlag() {
        return tempFeeDiscountFlag;
    }

    public Byte getTempfeeFlag() {
        return tempfeeFlag;
    }

    public String getVipParkingUrl() {
        return vipParkingUrl;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getNoticeContact() {
        return noticeContact;
    }

    public void setNoticeContact(String noticeContact) {
        this.noticeContact = noticeContact;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
