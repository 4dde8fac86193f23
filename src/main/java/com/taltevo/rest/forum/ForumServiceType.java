/*
 * Forum service kinds, each mapped to a fixed string code that fromCode resolves back to a
 * constant.
 */
package com.taltevo.rest.forum;

public enum ForumServiceType {

	ACTIVITY("activity"),
	TOPIC("topic"),
	POLL("poll"),
	PM_TASK_REPAIR("pmTaskRepair"),
	PM_TASK_ADVICE("pmTaskAdvice"),
	;
	
	private String code;
	
	ForumServiceType(String code) {
		this.code = code;
	}
	
	/**
	 * The match is exact and case-sensitive through String.equals; "pmTaskRepair" returns
	 * PM_TASK_REPAIR, while "PMTASKREPAIR" or null returns null.
	 */
	public static ForumServiceType fromCode(String code) {

		if(code == null)
			return null;
		
		for(ForumServiceType type : ForumServiceType.values()) {
			
			if(type.getCode().equals(code))
				return type;
		}
		
		return null;
	}
	
	public String getCode() {
		return code;
	}
}
