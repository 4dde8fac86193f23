package com.taltevo.android.app;

import android.app.Application;

import com.taltevo.android.core.app.BaseConfig;

/**
 * The shell Application named in the manifest: builds the BaseConfig of this (debug) build and hands
 * the start to TaltevoApp.
 */
public class TaltevoApplication extends Application {

    private final TaltevoApp taltevoApp = new TaltevoApp();

    @Override
    public void onCreate() {
        super.onCreate();
        taltevoApp.onCreate(this, BaseConfig.getInstance(this));
    }

    @Override
    public void onTerminate() {
        taltevoApp.onTerminate();
        super.onTerminate();
    }
}
