package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * Multi-line text settings. minLength and maxLength are independent boxed values, and nothing here
 * keeps min at or below max.
 */
public class GeneralFormMultiLineTextDTO {

    private String defaultValue;
    private String description;
    private Byte idiomsFlag;
    private Integer maxLength;
    private Integer minLength;
    private Integer multiLineLimit;
    private String placeholder;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    /**
     * idiomsFlag is a byte flag and is null when absent.
     */
    public Byte getIdiomsFlag() {
        return idiomsFlag;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public Integer getMultiLineLimit() {
        return multiLineLimit;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
