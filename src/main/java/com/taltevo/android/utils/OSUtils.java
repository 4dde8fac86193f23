/*
 * Detects vendor ROMs and patches activity state by reflecting into platform internals. EMUI and
 * MIUI detection read hidden system properties through hasAnySystemProperty, getApiLevel builds on
 * those checks, and Flyme detection looks for an extra Build method. Every reflective helper
 * catches its own exceptions and falls back to false or 0.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OSUtils {
	/**
	 * Calls the hidden SystemProperties.get(String) by reflection and returns true at the first
	 * name whose value is non-blank; a lookup failure gives false.
	 */
	public static boolean hasAnySystemProperty(String... names) {
		boolean result = false;
		try {
			Class<?> systemPropertiesObj = Class.forName("android.os.SystemProperties");
			Method getMethod = systemPropertiesObj.getDeclaredMethod("get", String.class);
			String value = null;
			loop: for (String name : names) {
				// get is static, so the object passed as receiver is ignored by invoke.
				value = (String)getMethod.invoke(systemPropertiesObj, name);
				if (null != value && !value.trim().equals("")) {
					result = true;
					break loop;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 检查指定应用是否安装
	 * 
	 * @param context
	 *            context
	 * @param packageName
	 *            包名
	 * @return 是否已安装
	 */
	public static boolean checkAppInstalled(Context context, String packageName) {
		// getPackageInfo throws NameNotFoundException when the package is absent, which leaves
		// packageInfo null and the result false.
		if (context == null || Utils.isNullString(packageName))
			return false;
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return packageInfo != null;
	}

	/**
	 * Sets the activity's private mActivityInfo orientation to unspecified; true only when the
	 * field was read and changed.
	 */
	public static boolean fixOrientation(Activity activity) {
		Class<?> c = Activity.class;
		Field field = null;
		ActivityInfo ai = null;
		boolean result = false;
		try {
			if (activity != null) {
				field = c.getDeclaredField("mActivityInfo");
				field.setAccessible(true);
				ai = (ActivityInfo) field.get(activity);
				ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
				field.setAccessible(false);
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns the EMUI API level property on EMUI devices; in every other case, or when the value
	 * is missing or not numeric, it returns 0.
	 */
	public static int getApiLevel() {
		int result = 0;
		try {
			Class<?> systemPropertiesObj = Class.forName("android.os.SystemProperties");
			Method getMethod = systemPropertiesObj.getDeclaredMethod("get", String.class);
			String value = null;
			if (isEMUI()) {
				value = (String)getMethod.invoke(systemPropertiesObj, "ro.build.hw_emui_api_level");
				if (!Utils.isNullString(value))
					result = Integer.parseInt(value);
			} else if (isMIUI()) {
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static boolean isEMUI() {
		return hasAnySystemProperty("ro.build.version.emui");
	}
	
	/**
	 * Build.getMethod throws when no public hasSmartBar method exists, so reaching the return
	 * means it was found.
	 */
	public static boolean isFlyme() {
		try {
			Method method = Build.class.getMethod("hasSmartBar");
			return method != null;
		} catch (Exception e) {
		}
		return false;
	}
	
	public static boolean isMIUI() {
		return hasAnySystemProperty("ro.miui.ui.version.code", "ro.miui.ui.version.name");
	}
	
	/**
	 * Reads the internal Window styleable ids, resolves them against the context theme and asks
	 * ActivityInfo's hidden static check; any reflection failure gives false.
	 */
	public static boolean isTranslucentOrFloating(Context context) {
		boolean result = false;
		if (context != null) {
			try {
				Field field = Class.forName("com.android.internal.R$styleable").getField("Window");
				int[] ids = (int[]) field.get(null);
				TypedArray ta = context.obtainStyledAttributes(ids);
				Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
				method.setAccessible(true);
				result = (Boolean) method.invoke(null, ta);
				method.setAccessible(false);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
