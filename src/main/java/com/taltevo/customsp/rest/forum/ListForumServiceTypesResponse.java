package com.taltevo.customsp.rest.forum;

import com.taltevo.rest.forum.ForumServiceTypeDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListForumServiceTypesResponse {

    private List<ForumServiceTypeDTO> dtos;

    /**
     * Returns the stored list itself, not a copy; it is null when absent.
     */
    public List<ForumServiceTypeDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
