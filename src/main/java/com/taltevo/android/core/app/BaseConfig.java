package com.taltevo.android.core.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Build configuration of the app, read once from the package: version from the package info, debug from the
 * debuggable flag, everything else from the application's manifest meta-data. It carries no server address.
 */
public class BaseConfig {

    private static BaseConfig instance;

    private int namespace;
    private int localNamespace;
    private boolean saas;
    private boolean debug;
    private String keystoreSha1;
    private String applicationId;
    private String realm;
    private String buildType;
    private String versionName;
    private String zuolinVersionName;
    private String prefix;
    private boolean supportBeacon;
    private boolean supportForeignPhone;
    private boolean bridetiaWanglong;
    private boolean bridetiaLingling;
    private int zlPayStyle;
    private int zlPayRecord;

    /**
     * A config set by ModuleApplication.onCreate wins. Otherwise one is read from the package once
     * and cached. Synchronized so two first calls don't both read it.
     */
    public static synchronized BaseConfig getInstance(Context context) {
        if (ModuleApplication.mBaseConfig != null) {
            return ModuleApplication.mBaseConfig;
        }
        if (instance == null) {
            instance = fromPackage(context.getApplicationContext());
        }
        return instance;
    }

    private static BaseConfig fromPackage(Context context) {
        BaseConfig config = new BaseConfig();
        PackageManager pm = context.getPackageManager();
        Bundle meta = null;
        // If the lookup fails, debug stays false, versionName stays null and every meta-data value
        // below falls back to its default.
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            meta = ai.metaData;
            config.debug = (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            config.versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // An app without meta-data gets an empty bundle, so every value takes its default.
        if (meta == null) {
            meta = new Bundle();
        }
        // Defaults to the package name when the manifest sets no applicationId.
        config.applicationId = meta.getString("applicationId", context.getPackageName());
        // A manifest value of another type also yields the default, because Bundle getters return
        // it on a type mismatch.
        config.namespace = meta.getInt("namespace", 0);
        // Both start equal; only namespace can change later, through setNamespace.
        config.localNamespace = config.namespace;
        config.saas = meta.getBoolean("saas", false);
        // No default, so keystoreSha1 and realm are null when missing.
        config.keystoreSha1 = meta.getString("keystore_sha1");
        config.realm = meta.getString("realm");
        // Without a build_type entry the debuggable flag decides; e.g. a debuggable build reports
        // "debug".
        config.buildType = meta.getString("build_type", config.debug ? "debug" : "release");
        // Falls back to the package versionName, which is null if the lookup failed.
        config.zuolinVersionName = meta.getString("zuolin_version_name", config.versionName);
        // Empty rather than null when missing.
        config.prefix = meta.getString("api_prefix", "");
        config.supportBeacon = meta.getBoolean("support_beacon", false);
        config.supportForeignPhone = meta.getBoolean("support_foreign_phone", false);
        config.bridetiaWanglong = meta.getBoolean("bridetia_wanglong", false);
        config.bridetiaLingling = meta.getBoolean("bridetia_lingling", false);
        config.zlPayStyle = meta.getInt("zl_pay_style", 0);
        config.zlPayRecord = meta.getInt("zl_pay_record", 0);
        return config;
    }

    public int getNamespace() {
        return namespace;
    }

    /**
     * Changes only namespace; getLocalNamespace keeps the value read at start.
     */
    public void setNamespace(int namespace) {
        this.namespace = namespace;
    }

    /** The namespace the build was made for; getNamespace() follows the SaaS choice at runtime. */
    public int getLocalNamespace() {
        return localNamespace;
    }

    public boolean isSaas() {
        return saas;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getKeystoreSha1() {
        return keystoreSha1;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getRealm() {
        return realm;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getZuolinVersionName() {
        return zuolinVersionName;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isSupportBeacon() {
        return supportBeacon;
    }

    public boolean isSupportForeignPhone() {
        return supportForeignPhone;
    }

    public boolean isBridetiaWanglong() {
        return bridetiaWanglong;
    }

    public boolean isBridetiaLingling() {
        return bridetiaLingling;
    }

    public int getZlPayStyle() {
        return zlPayStyle;
    }

    public int getZlPayRecord() {
        return zlPayRecord;
    }
}
