package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Single-line text settings with length bounds and a list of key, name and value rules.
 */
public class GeneralFormSingleLineTextDTO {

    private String defaultValue;
    private String description;
    private Integer maxLength;
    private Integer minLength;
    /**
     * multiLineLimit has the same boxed Integer type as the field in GeneralFormMultiLineTextDTO.
     */
    private Integer multiLineLimit;
    private String placeholder;
    private List<GeneralFormSingleLineTextRulesDTO> rules;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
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

    /**
     * May return null. The list is returned as stored.
     */
    public List<GeneralFormSingleLineTextRulesDTO> getRules() {
        return rules;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
