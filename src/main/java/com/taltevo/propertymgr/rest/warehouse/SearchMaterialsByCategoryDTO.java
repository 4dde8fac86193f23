package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * Material entry in search results, with only an id and a name.
 */
public class SearchMaterialsByCategoryDTO {
    private Long id;
    private String materialName;

    public Long getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
