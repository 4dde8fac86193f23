package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Tree node. childOptions nests this same type, so any walk must recurse and handle null children.
 */
public class GeneralFormFieldCascadeOptionDTO {

    private List<GeneralFormFieldCascadeOptionDTO> childOptions;
    private String text;

    public List<GeneralFormFieldCascadeOptionDTO> getChildOptions() {
        return childOptions;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
