package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only; all ten fields are nullable. The id is named embedAppId here but embeddedAppId in
 * PostByCategoryActionData, so a mapper matching by property name will not fill one from the
 * other's key.
 */
public class PostNewActionData {

    private String actionCategory;
    private String contentCategory;
    private String creatorEntityTag;
    private String displayName;
    private Long embedAppId;
    private String entityTag;
    private Long forumId;
    private String targetEntityTag;
    private Long visibleRegionId;
    private Byte visibleRegionType;

    public String getActionCategory() {
        return actionCategory;
    }

    public String getContentCategory() {
        return contentCategory;
    }

    public String getCreatorEntityTag() {
        return creatorEntityTag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getEmbedAppId() {
        return embedAppId;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public Long getForumId() {
        return forumId;
    }

    public String getTargetEntityTag() {
        return targetEntityTag;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
