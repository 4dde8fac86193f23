/*
 * Carries one journal configuration record: id, namespace id, description and two poster strings,
 * each set and read on its own through accessors. All fields start null, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

public class JournalConfigDTO {

    private Long id;

    private Integer namespaceId;

    private String description;

    private String posterPath;

    /**
     * Kept apart from posterPath, and no code here derives one from the other, so whoever fills
     * this object sets both.
     */
    private String posterPathUrl;

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterPathUrl() {
        return posterPathUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setPosterPathUrl(String posterPathUrl) {
        this.posterPathUrl = posterPathUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
