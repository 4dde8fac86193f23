package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Owner and source each come as an id plus a free-text type string, with no enum behind either
 * type.
 */
public class FormSourceDTO {

    private Long ownerId;
    private String ownerType;
    private Long sourceId;
    private String sourceType;
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
