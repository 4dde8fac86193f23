package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * itemType is a Byte code. num is boxed and may be null, so unboxing it unchecked can throw.
 */
public class PunchExceptionRequestStatisticsItemDTO {

    private String itemName;
    private Byte itemType;
    private Integer num;
    private String unit;

    public String getItemName() {
        return itemName;
    }

    public Byte getItemType() {
        return itemType;
    }

    public Integer getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
