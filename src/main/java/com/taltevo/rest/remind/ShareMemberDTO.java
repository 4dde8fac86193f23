package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Mutable and fully settable. Command classes keep lists of these by reference, so changing an
 * entry changes the command.
 */
public class ShareMemberDTO {

    private String contactAvatar;
    private Long sourceId;
    private String sourceName;
    /**
     * sourceType is a free-form String; nothing here ties it to sourceId.
     */
    private String sourceType;
    private Long userId;

    public String getContactAvatar() {
        return contactAvatar;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
