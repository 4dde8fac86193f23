package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so all nine fields come from reflective population and any may be null.
 * excludeCategories is one plain String, not a list; nothing here splits or parses it.
 */
public class PostByCategoryActionData {

    private String actionCategory;
    private Long communityId;
    private String contentCategory;
    private String displayName;
    private Long embeddedAppId;
    private String entityTag;
    private String excludeCategories;
    private Long forumId;
    private Long organizationId;

    public String getActionCategory() {
        return actionCategory;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getContentCategory() {
        return contentCategory;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public String getExcludeCategories() {
        return excludeCategories;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
