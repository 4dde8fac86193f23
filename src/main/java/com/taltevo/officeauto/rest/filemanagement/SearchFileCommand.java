package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Search input that callers build through setters. catalogIds, keywords and the owner pair are all
 * nullable, and the class declares no getters.
 */
public class SearchFileCommand {

    private List<Long> catalogIds;
    private String keywords;
    private Long ownerId;
    private String ownerType;

    public void setCatalogIds(List<Long> catalogIds) {
        this.catalogIds = catalogIds;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
