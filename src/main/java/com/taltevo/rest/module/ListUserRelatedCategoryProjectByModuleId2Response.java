package com.taltevo.rest.module;

import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListUserRelatedCategoryProjectByModuleId2Response {

    private List<ProjectDTO> dtos;

    /**
     * Returns the stored list, not a copy; it may be null.
     */
    public List<ProjectDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
