/*
 * Configuration entry that links a forum entry id to an index flag and a tag. All three fields may
 * be null, and toString renders them as JSON.
 */
package com.taltevo.rest.forum;

import com.taltevo.util.StringHelper;

public class ForumEntryConfigulation {
	
	private Long forumEntryId;
	
	private Byte indexFlag;
	
	private String tag;

	public Long getForumEntryId() {
		return forumEntryId;
	}

	public Byte getIndexFlag() {
		return indexFlag;
	}

	public String getTag() {
		return tag;
	}

	public void setForumEntryId(Long forumEntryId) {
		this.forumEntryId = forumEntryId;
	}

	public void setIndexFlag(Byte indexFlag) {
		this.indexFlag = indexFlag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
	@Override
	public String toString() {
		// The text form comes from StringHelper.toJsonString, not from the field values joined by
		// hand.
		return StringHelper.toJsonString(this);
	}

}
