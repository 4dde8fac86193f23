package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

public class SearchMaterialsByCategoryDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
