package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Checkbox field settings. maxNum and maxNumFlag are boxed, so either may be null; check before
 * unboxing.
 */
public class GeneralFormCheckboxDTO {

    private String description;
    private Long manageOrganizationId;
    private Integer maxNum;
    private Byte maxNumFlag;
    private String optionsConfig;
    private List<String> defaultOptions;

    public String getDescription() {
        return description;
    }

    public Long getManageOrganizationId() {
        return manageOrganizationId;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public Byte getMaxNumFlag() {
        return maxNumFlag;
    }

    public String getOptionsConfig() {
        return optionsConfig;
    }

    /**
     * May return null rather than an empty list.
     */
    public List<String> getDefaultOptions() {
        return defaultOptions;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
