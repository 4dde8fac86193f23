package com.taltevo.android.test;

import com.taltevo.android.app.TaltevoApplication;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application for tests: Robolectric creates one per test in the same JVM, while the app installs EventBus's
 * default instance once per process, so the previous test's instance is dropped first. Android creates the app's
 * content providers before Application.onCreate, Robolectric only on first use: the cache provider (it sets up the
 * cache Uris the app registers observers on) is created first here.
 */
public class TestTaltevoApplication extends TaltevoApplication {
    @Override
    public void onCreate() {
        // EventBus.getDefault() builds a new default instance while this field is null.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // DensityUtils keeps the first Resources it sees: this test's, whose display may differ from the last test's
        DensityUtils.resources = null;
        // the request queue too: a request whose answer the last test's looper dropped never finishes, and Volley holds
        // back a new request with its cache key (the same URL, when a server gets the same port again) until it does
        if (RestRequestManager.mRequestQueue != null) {
            // stop ends the queue's dispatcher threads before the queue is dropped.
            RestRequestManager.mRequestQueue.stop();
            RestRequestManager.mRequestQueue = null;
        }
        Robolectric.setupContentProvider(CacheProvider.class, "com.taltevo.android.phoenix.cacheprovider");
        super.onCreate();
    }

    /**
     * Robolectric ends each test here. Volley still delivers the answers of requests in flight to the main looper,
     * and the next test's set-up runs that looper before its Application exists: the requests are cancelled, so
     * Volley drops them.
     */
    @Override
    public void onTerminate() {
        if (RestRequestManager.mRequestQueue != null) {
            // The filter matches every request, so all queued and in-flight requests are
            // cancelled.
            RestRequestManager.mRequestQueue.cancelAll(request -> true);
        }
        super.onTerminate();
    }
}
