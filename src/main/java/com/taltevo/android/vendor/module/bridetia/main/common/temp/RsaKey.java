package com.taltevo.android.vendor.module.bridetia.main.common.temp;

/** The RSA key pair kept by CacheAccessControl.cacheRsaKey / loadRsaKey (as JSON). */
public class RsaKey {
}
