package com.taltevo.android.core.app;

import android.app.Application;
import android.content.Context;

/**
 * Application delegate of a module: the real Application hands its onCreate/onTerminate to it.
 */
public class ModuleApplication {

    public static Application mApplication;
    public static Context mContext;
    public static BaseConfig mBaseConfig;

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }

    public static String getString(int resId) {
        // Throws NullPointerException if called before onCreate.
        return mContext.getString(resId);
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static BaseConfig getBaseConfig() {
        return mBaseConfig;
    }

    /**
     * The fields are static, so every instance shares them. From here on BaseConfig.getInstance
     * returns this config instead of reading the package.
     */
    public void onCreate(Application application, BaseConfig baseConfig) {
        mApplication = application;
        mContext = application.getApplicationContext();
        mBaseConfig = baseConfig;
    }

    public void onTerminate() {
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
