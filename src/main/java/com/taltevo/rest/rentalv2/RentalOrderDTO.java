package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class RentalOrderDTO {

    private Long actualEndTime;
    private Long actualStartTime;
    private String address;
    private String appName;
    private Long createTime;
    private String customObject;
    private Long endTime;
    private String invoiceUrl;
    private String orderNo;
    private Long overTime;
    private String payTypeStr;
    private BigDecimal refundAmount;
    private Long rentalBillId;
    private Byte rentalType;
    private List<RentalNumberDTO> resourceNumbers;
    private String siteName;
    private Long startTime;
    private Byte status;
    private Double timeStep;
    private BigDecimal totalAmount;
    private BigDecimal unPayAmount;
    private String userEnterpriseName;
    private String userName;
    private String userPhone;

    public Long getActualEndTime() {
        return actualEndTime;
    }

    public Long getActualStartTime() {
        return actualStartTime;
    }

    public String getAddress() {
        return address;
    }

    public String getAppName() {
        return appName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCustomObject() {
        return customObject;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOverTime() {
        return overTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public List<RentalNumberDTO> getResourceNumbers() {
        return resourceNumbers;
    }

    public String getSiteName() {
        return siteName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public Double getTimeStep() {
        return timeStep;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getUnPayAmount() {
        return unPayAmount;
    }

    public String getUserEnterpriseName() {
        return userEnterpriseName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
