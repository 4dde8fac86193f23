package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

/**
 * Full view of one rental bill. Only getters are declared, so any field that was never populated
 * reads as null.
 */
public class RentalBillDTO {

    private Byte agreementFlag;
    private String agreementText;
    /**
     * agreementUpdateTime is a java.sql.Timestamp, while startTime, endTime, operateTime,
     * reserveTime and unpayCancelTime are plain Long values. Convert one form to the other before
     * comparing them.
     */
    private Timestamp agreementUpdateTime;
    private String apartmentName;
    private List<BillAttachmentDTO> billAttachments;
    private String bridetiaId;
    private String companyName;
    private String customObject;
    /**
     * doorAuthTime is a String, not a numeric time like the other time fields.
     */
    private String doorAuthTime;
    private Long endTime;
    private Byte fileFlag;
    private List<RentalSiteFileDTO> fileUris;
    private Long flowCaseId;
    private Byte holidayOpenFlag;
    private Byte holidayType;
    /**
     * invoiceFlag is a Byte, the type InvoiceFlag.fromCode accepts. Any value other than 1 or 2
     * decodes to null.
     */
    private Byte invoiceFlag;
    private String modifyUseDetail;
    private String notice;
    private String offlinePayName;
    private String offlinePayPhone;
    private String openTime;
    private String operateDetail;
    private Long operateTime;
    private Integer operateType;
    /**
     * paidPrice, refundAmount and totalPrice are BigDecimal. Compare them with compareTo, because
     * equals also checks scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal paidPrice;
    /**
     * payChannel is a String that PayChannel.fromCode maps back to a constant. An unknown value
     * maps to null.
     */
    private String payChannel;
    private Byte payMode;
    private String payTypeStr;
    private BigDecimal refundAmount;
    private String refundOrderNo;
    private String refundTip;
    private Long rentalBillId;
    /**
     * rentalCount is an Integer here, while RentalBillRuleDTO and the renewal commands hold it as
     * a Double. A value like 1.5 cannot be carried in this field.
     */
    private Integer rentalCount;
    private Long rentalResourceId;
    private List<RentalSiteRulesDTO> rentalSiteRules;
    private String resourceAddress;
    private String resourceType;
    private String scene;
    private String shopUrl;
    private List<SiteItemDTO> siteItems;
    private String siteName;
    private String spec;
    /**
     * specialCloseDate and specialOpenDate are lists of Long. Each list can be null as a whole.
     */
    private List<Long> specialCloseDate;
    private List<Long> specialOpenDate;
    private Long startTime;
    private Byte status;
    private BigDecimal totalPrice;
    private String useDetail;
    private String userName;
    private String userPhone;
    private String vendorType;
    private String vipLevel;
    private String confirmationPrompt;
    private Long reserveTime;
    private Long unpayCancelTime;

    public Byte getAgreementFlag() {
        return agreementFlag;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public Timestamp getAgreementUpdateTime() {
        return agreementUpdateTime;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public List<BillAttachmentDTO> getBillAttachments() {
        return billAttachments;
    }

    public String getBridetiaId() {
        return bridetiaId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomObject() {
        return customObject;
    }

    public String getDoorAuthTime() {
        return doorAuthTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Byte getFileFlag() {
        return fileFlag;
    }

    public List<RentalSiteFileDTO> getFileUris() {
        return fileUris;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Byte getHolidayOpenFlag() {
        return holidayOpenFlag;
    }

    public Byte getHolidayType() {
        return holidayType;
    }

    public Byte getInvoiceFlag() {
        return invoiceFlag;
    }

    public String getModifyUseDetail() {
        return modifyUseDetail;
    }

    public String getNotice() {
        return notice;
    }

    public String getOfflinePayName() {
        return offlinePayName;
    }

    public String getOfflinePayPhone() {
        return offlinePayPhone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOperateDetail() {
        return operateDetail;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public BigDecimal getPaidPrice() {
        return paidPrice;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRefundTip() {
        return refundTip;
    }

    public Long getRentalBillId() {
        return rentalBillId;
    }

    public Integer getRentalCount() {
        return rentalCount;
    }

    public Long getRentalResourceId() {
        return rentalResourceId;
    }

    public List<RentalSiteRulesDTO> getRentalSiteRules() {
        return rentalSiteRules;
    }

    public String getResourceAddress() {
        return resourceAddress;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getScene() {
        return scene;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSpec() {
        return spec;
    }

    public List<Long> getSpecialCloseDate() {
        return specialCloseDate;
    }

    public List<Long> getSpecialOpenDate() {
        return specialOpenDate;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getUseDetail() {
        return useDetail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getConfirmationPrompt() {
        return confirmationPrompt;
    }

    public Long getReserveTime() {
        return reserveTime;
    }

    public Long getUnpayCancelTime() {
        return unpayCancelTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
