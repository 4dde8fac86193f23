package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Number field settings. defaultValue is a String, while precision is an Integer.
 */
public class GeneralFormNumberDTO {

    private String defaultValue;
    /**
     * inputMode is a Byte here but a String in GeneralFormFieldDTO, so mapping between them needs
     * conversion.
     */
    private Byte inputMode;
    private Integer precision;
    private Byte precisionStatus;
    private String unit;
    private Byte unitDisplay;
    private Byte unitPosition;

    public String getDefaultValue() {
        return defaultValue;
    }

    public Byte getInputMode() {
        return inputMode;
    }

    public Integer getPrecision() {
        return precision;
    }

    public Byte getPrecisionStatus() {
        return precisionStatus;
    }

    public String getUnit() {
        return unit;
    }

    public Byte getUnitDisplay() {
        return unitDisplay;
    }

    public Byte getUnitPosition() {
        return unitPosition;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
