/*
 * Supplies one shared HostnameVerifier that passes every check to the platform's default
 * HttpsURLConnection verifier. A hostname is accepted only when those default rules accept it.
 */
package com.taltevo.android.sdk.glide;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 作用：
 * 按系统默认规则校验主机名的 HostnameVerifier
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier {
    //实例这个接口实现类
    public static final AllowAllHostnameVerifier ALLOW_ALL = new AllowAllHostnameVerifier();

    @Override
    public final boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
