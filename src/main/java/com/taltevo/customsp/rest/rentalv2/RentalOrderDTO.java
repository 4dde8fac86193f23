package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * Read-only order view: with no setters, fields are filled only reflectively and stay null when
 * absent.
 */
public class RentalOrderDTO {

    private Long actualEndTime;
    private Long actualStartTime;
    private String appName;
    /**
     * Times are boxed Longs; unboxing an unset one into long throws NullPointerException.
     */
    private Long createTime;
    /**
     * getCustomField and getResourceNumbers return the stored lists themselves, so caller edits
     * change this object.
     */
    private List<RentalCustomFieldDTO> customField;
    private String customObject;
    private String departmentName;
    private Long endTime;
    /**
     * isEvaluate is a Byte code while isRelatedMeeting is a String, so the two flags need
     * different comparisons.
     */
    private Byte isEvaluate;
    private String isRelatedMeeting;
    private Long meetingId;
    private String meetingName;
    private String orderNo;
    /**
     * Amounts are BigDecimal; compare them with compareTo, since equals also checks scale and
     * treats 2.0 and 2.00 as different.
     */
    private BigDecimal refundAmount;
    private String remark;
    private Long rentalBillId;
    private Long rentalSiteId;
    private Byte rentalType;
    private Long rentalUid;
    private List<RentalNumberDTO> resourceNumbers;
    private Long resourceTypeId;
    private String scene;
    private String siteName;
    private Long startTime;
    private Byte status;
    private BigDecimal totalAmount;
    private Long userEnterpriseId;
    private String userName;
    private String address;
    private String invoiceUrl;
    private Long overTime;
    private Integer peopleSpec;
    private String spec;
    private String resourceCoverUrl;
    private String resourceType;
    private String payTypeStr;
    /**
     * timeStep is a Double, unlike the BigDecimal amounts; mixing them needs explicit conversion
     * and inherits binary rounding.
     */
    private Double timeStep;
    private BigDecimal unPayAmount;
    private String userEnterpriseName;
    private String userPhone;

    public Long getActualEndTime() {
        return actualEndTime;
    }

    public Long getActualStartTime() {
        return actualStartTime;
    }

    public String getAppName() {
        return appName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public List<RentalCustomFieldDTO> getCustomField() {
        return customField;
    }

    public String getCustomObject() {
        return customObject;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getIsEvaluate() {
        return isEvaluate;
    }

    public String getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public Long getRentalUid() {
        return rentalUid;
    }

    public List<RentalNumberDTO> getResourceNumbers() {
        return resourceNumbers;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public String getScene() {
        return scene;
    }

    public String getSiteName() {
        return siteName;
    }

    public Integer getPeopleSpec() {
        return peopleSpec;
    }

    public String getSpec() {
        return spec;
    }

    public String getResourceCoverUrl() {
        return resourceCoverUrl;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public Long getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public Long getOverTime() {
        return overTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public Double getTimeStep() {
        return timeStep;
    }

    public BigDecimal getUnPayAmount() {
        return unPayAmount;
    }

    public String getUserEnterpriseName() {
        return userEnterpriseName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
