package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.rest.rentalv2.SitePriceRuleDTO;
import com.taltevo.rest.rentalv2.admin.RentalOrderRuleDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only except unauthVisible, the one field calling code can change after the object is built.
 */
public class RentalSiteDTO {

    private String address;
    private Integer allowRent;
    private Integer authorityType;
    private String avgPriceStr;
    private String coverUrl;
    private List<RentalCustomFieldDTO> customField;
    /**
     * List getters return the stored references, so callers share and can mutate these lists, and
     * any of them may be null.
     */
    private List<RangeDTO> enableTimeRanges;
    private String isRelatedMeeting;
    private Byte multiUnit;
    private Byte needPay;
    private String notice;
    private Byte payMode;
    private Integer peopleSpec;
    private List<RentalOrderRuleDTO> refundStrategies;
    private Byte refundStrategy;
    private Long rentalSiteId;
    /**
     * rentalStep is a Double, so arithmetic on it rounds in binary: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double rentalStep;
    private String siteName;
    private List<SitePriceRuleDTO> sitePriceRules;
    private String spec;
    private List<SiteStructureDTO> structures;
    private Byte unauthVisible;
    private String detailUrl;

    public String getAddress() {
        return address;
    }

    public Integer getAllowRent() {
        return allowRent;
    }

    public Integer getAuthorityType() {
        return authorityType;
    }

    public String getAvgPriceStr() {
        return avgPriceStr;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<RentalCustomFieldDTO> getCustomField() {
        return customField;
    }

    public List<RangeDTO> getEnableTimeRanges() {
        return enableTimeRanges;
    }

    public String getIsRelatedMeeting() {
        return isRelatedMeeting;
    }

    public Byte getMultiUnit() {
        return multiUnit;
    }

    public Byte getNeedPay() {
        return needPay;
    }

    public String getNotice() {
        return notice;
    }

    public Byte getPayMode() {
        return payMode;
    }

    public Integer getPeopleSpec() {
        return peopleSpec;
    }

    public List<RentalOrderRuleDTO> getRefundStrategies() {
        return refundStrategies;
    }

    public Byte getRefundStrategy() {
        return refundStrategy;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public Double getRentalStep() {
        return rentalStep;
    }

    public String getSiteName() {
        return siteName;
    }

    public List<SitePriceRuleDTO> getSitePriceRules() {
        return sitePriceRules;
    }

    public String getSpec() {
        return spec;
    }

    public List<SiteStructureDTO> getStructures() {
        return structures;
    }

    public Byte getUnauthVisible() {
        return unauthVisible;
    }

    /**
     * Stores any Byte as given, including null; no range is enforced here.
     */
    public void setUnauthVisible(Byte unauthVisible) {
        this.unauthVisible = unauthVisible;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
