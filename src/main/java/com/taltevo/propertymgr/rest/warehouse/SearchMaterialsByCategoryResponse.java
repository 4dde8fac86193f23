package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchMaterialsByCategoryResponse {

    private List<SearchMaterialsByCategoryDTO> materials;
    /**
     * Cursor for the next page, to be fed into SearchMaterialsByCategoryCommand.setPageAnchor.
     */
    private Long nextPageAnchor;

    public List<SearchMaterialsByCategoryDTO> getMaterials() {
        return materials;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
