/*
 * Keeps one process-wide WeChat IWXAPI, created lazily from the manifest's APP_ID_WECHAT meta-data
 * and registered with WeChat when it is created. isInstallWechat calls getInstance before
 * checking, so registration happens before the install check. If creation throws, instance stays
 * null and the next getInstance call tries again.
 */
package com.taltevo.android.sdk.share.tencent.wxapi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.taltevo.android.sdk.share.R;
import com.taltevo.android.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXApi {
	/**
	 * Shared by every caller, and null until getInstance succeeds.
	 */
	public static IWXAPI instance;

	/**
	 * 获取微信客户端接口单例
	 */
	public synchronized static IWXAPI getInstance(Context context) {
		if (instance == null) {
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				// A missing metaData bundle throws here; the exception is caught and instance
				// stays null.
				String applicationId = info.metaData.getString("APP_ID_WECHAT");
				instance = WXAPIFactory.createWXAPI(context.getApplicationContext(), applicationId);
				// 将该应用注册到微信
				instance.registerApp(applicationId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	/**
	 * 先判断是否安装微信APP，再获取微信客户端接口单例
	 */
	public static IWXAPI getInstanceAutoPrompt(Context context) {
		// The toast also appears when the instance could not be created, since the install check
		// then reports false.
		if (isInstallWechat(context)) {
			return getInstance(context);
		} else {
			Toast.makeText(context.getApplicationContext(), R.string.wechat_not_install_hint, Toast.LENGTH_SHORT).show();
			return null;
		}
	}

	/**
	 * 判断应用是否配置微信APPID
	 */
	public static boolean isConfigureSignature(Context context) {
		// The result is true only when APP_ID_WECHAT passes Utils.isNullString; any lookup
		// exception counts as not configured.
		boolean isEmpty = true;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String applicationId = info.metaData.getString("APP_ID_WECHAT");
			isEmpty = Utils.isNullString(applicationId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return !isEmpty;
	}

	/**
	 * 判断用户手机是否安装有微信客户端
	 */
	public static boolean isInstallWechat(Context context) {
		//因为registerApp()方法会在这里调用
		getInstance(context);
		// Without an instance, installation cannot be queried, so it is reported as false.
		if (instance == null) {
			return false;
		}
		return instance.isWXAppInstalled();
	}

	/**
	 * true 安装微信，并且该应用签名配置APPID
	 */
	public static boolean isShowWechatLogin(Context context) {
		boolean isInstallWeChat = isInstallWechat(context);
		return (isInstallWeChat && isConfigureSignature(context));
	}

}
