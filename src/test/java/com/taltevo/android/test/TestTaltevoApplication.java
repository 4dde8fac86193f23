package com.taltevo.android.test;

import com.taltevo.android.app.TaltevoApplication;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application for tests: Robolectric creates one per test in the same JVM, while the app installs EventBus's
 * default instance once per process, so the previous test's instance is dropped first.
 */
public class TestTaltevoApplication extends TaltevoApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        super.onCreate();
    }
}
