package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RequestTemplateDTO {

    private String buttonTitle;
    private List<FieldDTO> dtos;

    public String getButtonTitle() {
        return buttonTitle;
    }

    /**
     * Returns the stored list itself. It is null on a new instance.
     */
    public List<FieldDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
