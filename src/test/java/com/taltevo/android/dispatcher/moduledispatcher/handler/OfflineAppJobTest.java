package com.taltevo.android.dispatcher.moduledispatcher.handler;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Offline apps: a launchpad app of the offline-package kind opens its page and keeps its unpacked package up to date. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAppJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOfflineAppWithNoNewerPackageKeepsItsUnpackedPages() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // version 1.0.0 of the app "news" was downloaded and unpacked before
        File pages = new File(ZlFileManager.getWebFileDir(app), "news");
        assertTrue(pages.mkdirs() && new File(pages, "index.html").createNewFile());
        BasePreferences.saveString(app, "news", "{\"major\":1,\"minor\":0,\"revision\":0}");
        // the server has no newer package, so its answer carries no download address
        server.setResponse("/evh/version/getVersionUrls", "{}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ModuleDispatchingController.forward(home, null, "zl://offline/news?clientHandlerType=4&realm=news&url="
                + Uri.encode(server.getBaseUrl() + "/news/index.html")));
        JobScreens.await(() -> server.getRequests().contains("/evh/version/getVersionUrls")
                && RestRequestManager.mRequestQueue.getCurrentRequests().isEmpty());
        assertTrue(new File(pages, "index.html").exists());
    }
}
