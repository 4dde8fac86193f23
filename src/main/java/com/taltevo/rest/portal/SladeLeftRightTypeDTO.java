package com.taltevo.rest.portal;

import com.taltevo.util.StringHelper;

/**
 * Wraps a single CommodityElementDTO, and the getter may return null.
 */
public class SladeLeftRightTypeDTO {

    private CommodityElementDTO commodityElement;

    public CommodityElementDTO getCommodityElement() {
        return commodityElement;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
