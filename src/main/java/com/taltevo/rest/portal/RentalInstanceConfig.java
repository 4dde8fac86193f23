package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * Every field has both a getter and a setter, so an instance can be built field by field. Nothing
 * is validated here, and a new instance starts with every field null. The four Byte fields hold
 * codes or flags.
 */
public class RentalInstanceConfig {

    private String identify;
    private Byte invoiceEntryFlag;
    private Byte limitCommunityFlag;
    private Byte pageType;
    private Byte payMode;
    private Long resourceTypeId;

    public String getIdentify() {
        return identify;
    }

    public Byte getInvoiceEntryFlag() {
        return invoiceEntryFlag;
    }

    public Byte getLimitCommunityFlag() {
        return limitCommunityFlag;
    }

    public Byte getPageType() {
        return pageType;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public Long getResourceTypeId() {
        return resourceTypeId;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setInvoiceEntryFlag(Byte invoiceEntryFlag) {
        this.invoiceEntryFlag = invoiceEntryFlag;
    }

    public void setLimitCommunityFlag(Byte limitCommunityFlag) {
        this.limitCommunityFlag = limitCommunityFlag;
    }

    public void setPageType(Byte pageType) {
        this.pageType = pageType;
    }

    public void setPayMode(Byte payMode) {
        this.payMode = payMode;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
