package com.taltevo.android.vendor.saas.mmkv

import com.taltevo.android.tools.StaticUtils
import com.tencent.mmkv.MMKV

/**
 * What a SaaS build keeps of its person account: the person id, the unified logon token and the
 * server domain of each namespace.
 */
object SaasMMKV {
    private const val KEY_UID = "uid"
    private const val KEY_LOGIN_TOKEN = "login_token"
    /**
     * The namespace is appended as is, so a null id gives a key ending in "null".
     */
    private const val KEY_DOMAIN_PREFIX = "domain_"

    /**
     * Opened on every access in multi-process mode, so every process reads the same values.
     */
    private val mmkv: MMKV
        get() = MMKV.mmkvWithID("saas", MMKV.MULTI_PROCESS_MODE)

    /**
     * 0 when no id is stored.
     */
    @JvmStatic
    val uid: Long
        get() = mmkv.decodeLong(KEY_UID, 0L)

    /**
     * Null when no token is stored.
     */
    @JvmStatic
    val loginToke: String?
        get() = mmkv.decodeString(KEY_LOGIN_TOKEN, null)

    /** The domain stored for the namespace; the current server base when none is stored. */
    @JvmStatic
    fun getDomainByNamespace(namespaceId: Int?): String? =
        mmkv.decodeString(KEY_DOMAIN_PREFIX + namespaceId, StaticUtils.getServerBase())
}
