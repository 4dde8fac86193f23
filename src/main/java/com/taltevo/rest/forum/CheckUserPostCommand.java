/*
 * Request object for the check-user-post call, scoping the check by namespace, community, forum
 * and category, plus a timestamp. All five fields are boxed types, so any of them can be left null
 * by the caller, and nothing here validates them.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class CheckUserPostCommand {

    private Long categoryId;

    private Long communityId;

    private Long forumId;

	private Integer namespaceId;

    private Long timestamp;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
	public String toString() {
		// Delegates to StringHelper.toJsonString, so the text form is whatever that JSON helper
		// produces for this object rather than a hand-written format.
		return StringHelper.toJsonString(this);
	}

}
