package com.taltevo.android.plugin.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Park Wi-Fi: the route opens the connect screen, which reads the user's phone to log on to the Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class WifiJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAccountWithoutAPhoneKeepsTheConnectScreen() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // the account has no phone number
        server.setResponse("/evh/user/getUserInfo", "{\"id\":" + StubRestServer.UID + ",\"nickName\":\"stub\",\"phones\":[]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://park-service/wifi?displayName=Wi-Fi"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WifiConnectActivity.class.getName(), intent.getComponent().getClassName());

        WifiConnectActivity screen = Robolectric.buildActivity(WifiConnectActivity.class, intent).setup().get();
        JobScreens.await(() -> server.getRequests().contains("/evh/user/getUserInfo"));
        // the answer comes back on the main thread
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertFalse(screen.isFinishing());
    }
}
