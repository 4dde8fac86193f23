/*
 * Builds a full SaaS address from the local server base, the app's configured prefix and a
 * caller's path. It drops one leading slash from the prefix and one trailing slash from the joined
 * base before adding the path.
 */
package com.taltevo.android.vendor.saas.utils

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.tools.StaticUtils

class SaasUtils {
    companion object {
        /** 获取SaaS的完整URL */
        @JvmStatic
        fun getSaasUrl(saasUrl: String?): String {
            var localServerBase = StaticUtils.getLocalServerBase()
            if (!localServerBase.endsWith("/")) {
                localServerBase += ""
            }

            var prefix = TaltevoApp.getBaseConfig().prefix
            prefix = if (prefix.startsWith("/")) prefix.removePrefix("/") else prefix

            var baseUrl = "$localServerBase$prefix"
            baseUrl = if (baseUrl.endsWith("/")) baseUrl.removeSuffix("/") else baseUrl

            var realSaasUrl = baseUrl
            // A path with a leading slash is appended directly: base "srv/", prefix "/app/" and
            // path "/home" give "srv/app", then "srv/app/home".
            if (saasUrl != null && saasUrl.startsWith("/")) {
                realSaasUrl += saasUrl
            } else {
                realSaasUrl += ""
                realSaasUrl += saasUrl
            }

            return realSaasUrl
        }
    }
}
