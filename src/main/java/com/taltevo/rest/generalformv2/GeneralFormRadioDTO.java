package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Radio field settings holding both flat newOptions and tree-shaped cascadeOptions.
 */
public class GeneralFormRadioDTO {

    private List<GeneralFormFieldCascadeOptionDTO> cascadeOptions;
    private String defaultOption;
    private String description;
    private Long manageOrganizationId;
    private List<GeneralFormFieldOptionDTO> newOptions;
    /**
     * optionsConfig and optionsConfig2 are separate raw strings, and neither is parsed here.
     */
    private String optionsConfig;
    private String optionsConfig2;
    private String radioCustomData;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<GeneralFormFieldCascadeOptionDTO> getCascadeOptions() {
        return cascadeOptions;
    }

    public String getDescription() {
        return description;
    }

    public Long getManageOrganizationId() {
        return manageOrganizationId;
    }

    public List<GeneralFormFieldOptionDTO> getNewOptions() {
        return newOptions;
    }

    public String getDefaultOption() {
        return defaultOption;
    }

    public String getOptionsConfig() {
        return optionsConfig;
    }

    public String getOptionsConfig2() {
        return optionsConfig2;
    }

    public String getRadioCustomData() {
        return radioCustomData;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
