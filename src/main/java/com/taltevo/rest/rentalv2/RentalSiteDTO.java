package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RentalSiteDTO {

    private String address;
    private String avgPriceStr;
    private String coverUrl;
    private String detailUrl;
    private List<RangeDTO> enableTimeRanges;
    private Byte multiUnit;
    private String peopleSpec;
    private Long rentalSiteId;
    private String siteName;
    private String spec;
    private List<SiteStructureDTO> structures;

    public String getAddress() {
        return address;
    }

    public String getAvgPriceStr() {
        return avgPriceStr;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public List<RangeDTO> getEnableTimeRanges() {
        return enableTimeRanges;
    }

    public Byte getMultiUnit() {
        return multiUnit;
    }

    public String getPeopleSpec() {
        return peopleSpec;
    }

    public Long getRentalSiteId() {
        return rentalSiteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSpec() {
        return spec;
    }

    public List<SiteStructureDTO> getStructures() {
        return structures;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
