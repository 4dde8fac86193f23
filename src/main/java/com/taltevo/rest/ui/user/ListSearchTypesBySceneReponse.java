package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListSearchTypesBySceneReponse {

    /**
     * searchTypes is null, not empty, when the field was never filled.
     */
    private List<SearchTypeDTO> searchTypes;

    public List<SearchTypeDTO> getSearchTypes() {
        return searchTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
