/*
 * Maps byte codes 1 and 2 to the two discussion group kinds.
 */
package com.taltevo.rest.group.discussion_group;

public enum DiscussionGroupType {
	ORGANIZATION_DISCUSSION_GROUP((byte)1), //公司话题-社交圈
	FAMILY_DISCUSSION_GROUP((byte)2);
	
	private Byte code;

	private DiscussionGroupType(Byte code) {
		this.code = code;
	}

	/**
	 * Scans the constants by byte value; code must be non-null because byteValue is called on it,
	 * and an unknown code such as 3 returns null.
	 */
	public static DiscussionGroupType fromCode(Byte code) {
		for(DiscussionGroupType cacheType : DiscussionGroupType.values()) {
			if(cacheType.code.byteValue() == code.byteValue())
				return cacheType;
		}
		return null;
	}

	public Byte getCode() {
		return code;
	}

	public void setCode(Byte code) {
		this.code = code;
	}

}
