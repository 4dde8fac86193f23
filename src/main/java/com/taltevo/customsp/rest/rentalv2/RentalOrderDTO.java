package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class RentalOrderDTO {

    private mgmark.M_RentalOrderDTO__actualEndTime actualEndTime;
    private mgmark.M_RentalOrderDTO__actualStartTime actualStartTime;
    private mgmark.M_RentalOrderDTO__appName appName;
    private Long createTime;
    private List<RentalCustomFieldDTO> customField;
    private String customObject;
    private CharSequence departmentName;
    private Long endTime;
    private mgmark.M_RentalOrderDTO__isEvaluate isEvaluate;
    private mgmark.M_RentalOrderDTO__isRelatedMeeting isRelatedMeeting;
    private Long meetingId;
    private mgmark.M_RentalOrderDTO__meetingName meetingName;
    private String orderNo;
    private BigDecimal refundAmount;
    private String remark;
    private mgmark.M_RentalOrderDTO__rentalBillId rentalBillId;
    private mgmark.M_RentalOrderDTO__rentalSiteId rentalSiteId;
    private Byte rentalType;
    private mgmark.M_RentalOrderDTO__rentalUid rentalUid;
    private List<RentalNumberDTO> resourceNumbers;
    private mgmark.M_RentalOrderDTO__resourceTypeId resourceTypeId;
    private mgmark.M_RentalOrderDTO__scene scene;
    private String siteName;
    private Long startTime;
    private Byte status;
    private BigDecimal totalAmount;
    private mgmark.M_RentalOrderDTO__userEnterpriseId userEnterpriseId;
    private mgmark.M_RentalOrderDTO__userName userName;

    public mgmark.M_RentalOrderDTO__actualEndTime getActualEndTime() {
        return actualEndTime;
    }

    public mgmark.M_RentalOrderDTO__actualStartTime getActualStartTime() {
        return actualStartTime;
    }

    public mgmark.M_RentalOrderDTO__appName getAppName() {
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

    public CharSequence getDepartmentName() {
        return departmentName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public mgmark.M_RentalOrderDTO__isEvaluate getIsEvaluate() {
        return isEvaluate;
    }

    public mgmark.M_RentalOrderDTO__isRelatedMeeting getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public mgmark.M_RentalOrderDTO__meetingName getMeetingName() {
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

    public mgmark.M_RentalOrderDTO__rentalBillId getRentalBillId() {
        return rentalBillId;
    }

    public mgmark.M_RentalOrderDTO__rentalSiteId getRentalSiteId() {
        return rentalSiteId;
    }

    public Byte getRentalType() {
        return rentalType;
    }

    public mgmark.M_RentalOrderDTO__rentalUid getRentalUid() {
        return rentalUid;
    }

    public List<RentalNumberDTO> getResourceNumbers() {
        return resourceNumbers;
    }

    public mgmark.M_RentalOrderDTO__resourceTypeId getResourceTypeId() {
        return resourceTypeId;
    }

    public mgmark.M_RentalOrderDTO__scene getScene() {
        return scene;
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

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public mgmark.M_RentalOrderDTO__userEnterpriseId getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public mgmark.M_RentalOrderDTO__userName getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
