/*
 * Wraps Huawei instance-ID token calls, keyed by the HMS app id read from the manifest meta-data.
 * getAppId supplies that id to getToken and deleteToken, which both use the "HCM" scope. A null
 * context makes getToken return an empty string and makes deleteToken do nothing.
 */
package com.taltevo.android.sdk.hmspush

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException

class HmsPushHelper {
    companion object {

        /**
         * 删除凭证
         */
        @JvmStatic
        @Throws(ApiException::class)
        fun deleteToken(context: Context?) {
            context?.let {
                val appId = getAppId(it)
                HmsInstanceId.getInstance(it).deleteToken(appId, "HCM")
            }
        }

        @JvmStatic
        fun getAppId(context: Context?): String {
            var appId = ""
            context?.let {
                try {
                    val ai: ApplicationInfo =
                        it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                    try {
                        // getString returns the default when the meta-data value is not a string,
                        // as happens when the id was parsed as a number.
                        appId = ai.metaData.getString("com.huawei.hms.client.appid", "")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (appId.isNullOrEmpty()) {//getString失败
                        try {
                            // Fallback for a numeric id; a null metaData bundle throws here and
                            // above, and those exceptions are caught, leaving appId empty.
                            appId = ai.metaData.getInt("com.huawei.hms.client.appid").toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
            return appId
        }

        @JvmStatic
        fun getToken(context: Context?) : String {
            return if (context == null) {
                ""
            } else {
                val appId = getAppId(context)
                val pushToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                pushToken
            }
        }
    }


}
