package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Has a getter only, so tags stays null unless it is set from outside these methods.
 */
public class ListTagsResponse {

    private List<MomentTagDTO> tags;

    public List<MomentTagDTO> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
