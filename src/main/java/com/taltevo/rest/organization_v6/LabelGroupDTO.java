package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Returned by ListLabelsByComponentRestResponse. Each group holds LabelDTO entries, and each label
 * holds its members.
 */
public class LabelGroupDTO {

    private Long id;
    private String name;
    private List<LabelDTO> labels;

    public List<LabelDTO> getLabels() {
        return labels;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
