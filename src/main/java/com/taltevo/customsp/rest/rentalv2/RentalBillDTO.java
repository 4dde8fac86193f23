package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;
import java.util.List;

public class RentalBillDTO {

    private Byte agreementFlag;
    private String agreementText;
    private mgmark.M_RentalBillDTO__agreementUpdateTime agreementUpdateTime;
    private String apartmentName;
    private List<BillAttachmentDTO> billAttachments;
    private mgmark.M_RentalBillDTO__bridetiaId bridetiaId;
    private String companyName;
    private String customObject;
    private CharSequence doorAuthTime;
    private mgmark.M_RentalBillDTO__endTime endTime;
    private Byte fileFlag;
    private List<RentalSiteFileDTO> fileUris;
    private Long flowCaseId;
    private Byte holidayOpenFlag;
    private Byte holidayType;
    private Byte invoiceFlag;
    private CharSequence modifyUseDetail;
    private String notice;
    private String offlinePayName;
    private String offlinePayPhone;
    private CharSequence openTime;
    private CharSequence operateDetail;
    private mgmark.M_RentalBillDTO__operateTime operateTime;
    private Integer operateType;
    private BigDecimal paidPrice;
    private String payChannel;
    private Byte payMode;
    private String payTypeStr;
    private BigDecimal refundAmount;
    private mgmark.M_RentalBillDTO__refundOrderNo refundOrderNo;
    private String refundTip;
    private Long rentalBillId;
    private Integer rentalCount;
    private Long rentalResourceId;
    private List<RentalSiteRulesDTO> rentalSiteRules;
    private CharSequence resourceAddress;
    private String resourceType;
    private String scene;
    private CharSequence shopUrl;
    private List<SiteItemDTO> siteItems;
    private CharSequence siteName;
    private CharSequence spec;
    private List<?> specialCloseDate;
    private List<?> specialOpenDate;
    private Long startTime;
    private Byte status;
    private Double totalPrice;
    private String useDetail;
    private String userName;
    private CharSequence userPhone;
    private Byte vendorType;
    private CharSequence vipLevel;

    public Byte getAgreementFlag() {
        return agreementFlag;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public mgmark.M_RentalBillDTO__agreementUpdateTime getAgreementUpdateTime() {
        return agreementUpdateTime;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public List<BillAttachmentDTO> getBillAttachments() {
        return billAttachments;
    }

    public mgmark.M_RentalBillDTO__bridetiaId getBridetiaId() {
        return bridetiaId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomObject() {
        return customObject;
    }

    public CharSequence getDoorAuthTime() {
        return doorAuthTime;
    }

    public mgmark.M_RentalBillDTO__endTime getEndTime() {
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

    public CharSequence getModifyUseDetail() {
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

    public CharSequence getOpenTime() {
        return openTime;
    }

    public CharSequence getOperateDetail() {
        return operateDetail;
    }

    public mgmark.M_RentalBillDTO__operateTime getOperateTime() {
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

    public mgmark.M_RentalBillDTO__refundOrderNo getRefundOrderNo() {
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

    public CharSequence getResourceAddress() {
        return resourceAddress;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getScene() {
        return scene;
    }

    public CharSequence getShopUrl() {
        return shopUrl;
    }

    public List<SiteItemDTO> getSiteItems() {
        return siteItems;
    }

    public CharSequence getSiteName() {
        return siteName;
    }

    public CharSequence getSpec() {
        return spec;
    }

    public List<?> getSpecialCloseDate() {
        return specialCloseDate;
    }

    public List<?> getSpecialOpenDate() {
        return specialOpenDate;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Byte getStatus() {
        return status;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getUseDetail() {
        return useDetail;
    }

    public String getUserName() {
        return userName;
    }

    public CharSequence getUserPhone() {
        return userPhone;
    }

    public Byte getVendorType() {
        return vendorType;
    }

    public CharSequence getVipLevel() {
        return vipLevel;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
