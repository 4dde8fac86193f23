package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListAuthFormsResponse {

    /**
     * Despite the singular name, sourceDto holds a list of FormSourceDTO.
     */
    private List<FormSourceDTO> sourceDto;

    public List<FormSourceDTO> getSourceDto() {
        return sourceDto;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
