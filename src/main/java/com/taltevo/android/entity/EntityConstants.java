/*
 * Holds two integer request codes and five string key names as interface constants, which are
 * implicitly public static final.
 */
package com.taltevo.android.entity;

public interface EntityConstants {

	int REQUEST_CODE_COMMUNITY = 1001;
	int REQUEST_CODE_ENTITY = 1002;

	String DEPARTMENT_ID = "departmentId";
	String APP_ID = "appId";
	String ORGANIZATION_ID = "organizationId";
	String KEY_COMMUNITY_ID = "key_community_id";
	String KEY_COMMUNITY_NAME = "key_community_name";
}
