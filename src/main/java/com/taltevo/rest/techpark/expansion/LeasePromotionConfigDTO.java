package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Display settings for lease promotions. The flags are nullable Bytes, so treat null as its own
 * case rather than as 0.
 */
public class LeasePromotionConfigDTO {

    private Byte areaSearchFlag;
    /**
     * displayNames and displayOrders are independent lists. Nothing here keeps their lengths
     * equal, so check both sizes before indexing one by the other.
     */
    private List<String> displayNames;
    private List<Integer> displayOrders;
    private Byte hideAddressFlag;
    private Byte renewFlag;
    private Byte rentAmountFlag;
    /**
     * Free-text unit kept beside rentAmountFlag. No enum constrains it.
     */
    private String rentAmountUnit;

    public Byte getAreaSearchFlag() {
        return areaSearchFlag;
    }

    public List<String> getDisplayNames() {
        return displayNames;
    }

    public List<Integer> getDisplayOrders() {
        return displayOrders;
    }

    public Byte getHideAddressFlag() {
        return hideAddressFlag;
    }

    public Byte getRenewFlag() {
        return renewFlag;
    }

    public Byte getRentAmountFlag() {
        return rentAmountFlag;
    }

    public String getRentAmountUnit() {
        return rentAmountUnit;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
