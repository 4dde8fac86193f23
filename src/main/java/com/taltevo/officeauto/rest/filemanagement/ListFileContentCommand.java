package com.taltevo.officeauto.rest.filemanagement;

import com.taltevo.util.StringHelper;

/**
 * catalogId, contentId and keywords are independent and can each be null. No combination of them
 * is enforced here.
 */
public class ListFileContentCommand {

    private Long catalogId;
    private Long contentId;
    private String keywords;

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
