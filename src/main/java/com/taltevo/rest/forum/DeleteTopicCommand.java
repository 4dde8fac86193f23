/*
 * Command naming the topic to delete within a forum, along with its owner, owner type and current
 * organization. It is a plain mutable bean with no validation, and toString emits JSON through
 * StringHelper.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class DeleteTopicCommand {

    private Long currentOrgId;
	
	/**
	 * forum ID
     */
    private Long forumId;

    /**
     * owner ID
     */
    private Long ownerId;

    /**
     * This is a free-form String, and nothing here ties it to ownerId or checks it against a fixed
     * set of values.
     */
    private String ownerType;

    /**
     * topic ID
     */
	private Long topicId;
	
	/**
	 * The no-argument constructor leaves all five fields null.
	 */
	public DeleteTopicCommand() {
	}

    public Long getCurrentOrgId() {
        return currentOrgId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

	public Long getTopicId() {
		return topicId;
	}

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setTopicId(Long topicId) {
		this.topicId = topicId;
	}


    /**
     * Emits JSON through StringHelper, so every field of the command, including ownerType, shows
     * up in the text form.
     */
    @Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
