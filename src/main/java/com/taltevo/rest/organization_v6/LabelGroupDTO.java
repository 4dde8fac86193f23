package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

public class LabelGroupDTO {

    private List<LabelDTO> labels;

    public List<LabelDTO> getLabels() {
        return labels;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
