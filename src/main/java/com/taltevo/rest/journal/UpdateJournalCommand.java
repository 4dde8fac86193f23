/*
 * Carries the editable fields of one journal: the id that selects it, plus its namespace, title,
 * cover URI, content type code and content. It has no creator, time or cover URL fields, so an
 * update through it cannot set those values.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

public class UpdateJournalCommand {

    private Long id;

    private Integer namespaceId;

    private String title;

    private String coverUri;

    /**
     * Raw byte code in the same scheme as JournalContentType, where 1 means LINK; no check here
     * rejects other values.
     */
    private Byte contentType;

    private String content;

    public String getContent() {
        return content;
    }

    public Byte getContentType() {
        return contentType;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public Long getId() {
        return id;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
