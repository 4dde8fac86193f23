/*
 * Saves and reads three names (building, apartment and lease project) as strings through
 * BasePreferences, each under its own fixed key, and each getter returns an empty string when
 * nothing has been saved under its key.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.util;

import android.content.Context;

import com.taltevo.android.core.data.BasePreferences;

public class BuildingUtil {
	/**
	 * Each key is shared by one save/get pair, so renaming a key leaves values saved under the old
	 * key unreadable through its getter.
	 */
	private static String KEY_BUILDING_NAME = "buildingName";
	private static String KEY_APARTMENT_NAME = "apartmentName";
	private static String KEY_LEASE_PROJECT_NAME = "leaseProjectName";

	public static void saveBuildingName(Context context,String name){
		BasePreferences.saveString(context, KEY_BUILDING_NAME, name);
	}

	public static String getBuildingName(Context context){
		return BasePreferences.getString(context, KEY_BUILDING_NAME, "");
	}

	public static void saveApartmentName(Context context,String name){
		BasePreferences.saveString(context, KEY_APARTMENT_NAME, name);
	}

	public static String getApartmentName(Context context){
		return BasePreferences.getString(context, KEY_APARTMENT_NAME, "");
	}

	public static void saveLeaseProjectName(Context context,String name){
		BasePreferences.saveString(context, KEY_LEASE_PROJECT_NAME, name);
	}

	public static String getLeaseProjectName(Context context){
		return BasePreferences.getString(context, KEY_LEASE_PROJECT_NAME, "");
	}

}
