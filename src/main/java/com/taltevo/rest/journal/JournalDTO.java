/*
 * Holds one journal entry: id, title, cover strings, a byte content type with its content, creator
 * name and uid, and a creation timestamp. All fields start null and are filled one by one through
 * setters, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.journal;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

public class JournalDTO {

    private Long id;

    private String title;

    private String coverUri;

    /**
     * Independent of coverUri, and nothing here fills one from the other.
     */
    private String coverUrl;

    /**
     * Stored as a raw Byte rather than as JournalContentType; JournalContentType.fromCode turns it
     * into the enum and gives null for null or an unknown code.
     */
    private Byte contentType;

    private String content;

    private String creatorName;

    private Long creatorUid;

    /**
     * A java.sql.Timestamp, so it keeps nanosecond precision that java.util.Date does not hold.
     */
    private Timestamp createTime;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getContent() {
        return content;
    }

    public Byte getContentType() {
        return contentType;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Long getId() {
        return id;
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
