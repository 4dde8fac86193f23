/*
 * String keys for passing bulletin data such as the id, title, unread state and display type.
 */
package com.taltevo.android.oa.enterprisenotice;

public class EnterpriseNoticeConstants {
	public static final String KEY_ID = "bulletinId";
	/** 用于标识公告是否已经过查看,true表示未查看 */
	public static final String IS_UNREAD = "is_unread";
	public static final String KEY_BULLETIN_TITLE = "bulletinTitle";
	public static final String SHOW_LIST_ENTRY = "showListEntry";
	public static final String KEY_SHOW_TYPE = "showType";
	/**
	 * The constructor is private, so the class holds only constants and cannot be instantiated
	 * from outside.
	 */
	private EnterpriseNoticeConstants() {}

}
