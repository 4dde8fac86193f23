/*
 * Command naming the comment to delete together with the forum, owner and current organization it
 * belongs to. The fields have no validation or defaults, and toString serialises the whole command
 * to JSON for logging.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class DeleteCommentCommand {
	/*
	 * ID of the comment to be deleted
	 */
	private Long commentId;

    /**
     * This is a Long like the other ids, and it stays null unless the caller sets it.
     */
    private Long currentOrgId;
	
	/*
	 * ID of the forum
	 */
	private Long forumId;
	
	/*
	 * ID of the owner
	 */
	private Long ownerId;

	/**
	 * The owner type is a free-form String, and nothing here checks that it matches ownerId.
	 */
	private String ownerType;
	
	/**
	 * The no-argument constructor leaves every field null, so callers must populate the fields
	 * through the setters.
	 */
	public DeleteCommentCommand() {
	}

	public Long getCommentId() {
		return commentId;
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

    public void setCommentId(Long commentId) {
		this.commentId = commentId;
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

    @Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}


}
