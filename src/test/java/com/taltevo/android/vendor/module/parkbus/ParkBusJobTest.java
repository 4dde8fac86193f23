package com.taltevo.android.vendor.module.parkbus;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.module.bridetia.main.old.view.Gallery;
import com.taltevo.rest.launchpad.ActionType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Park bus: the launchpad's bus item shows a boarding QR code for each bus door the server grants the user. */
@RunWith(RobolectricTestRunner.class)
public class ParkBusJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    /**
     * Stops the stub server the test started, so no server outlives the test.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void busItemShowsTheBusDoorsCodes() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // The second key names its door with doorDisplayName and has no doorType, yet it is
        // expected on screen as well.
        server.setResponse("/bridetia/listBusAccessQRKey", "{\"keys\":[{\"id\":1,\"doorName\":\"Shuttle 1\",\"qrDriver\":\"ZUOLIN\","
                + "\"qrCodeKey\":\"k1\",\"doorType\":0},{\"id\":2,\"doorDisplayName\":\"Shuttle 2\",\"qrDriver\":\"ZUOLIN\",\"qrCodeKey\":\"k2\"}]}");

        assertTrue(Router.open(app, Action2Router.action(ActionType.PARK_BUS.getCode(), null, "Bus")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ParkBusActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records a started intent, so the activity is built here from the
        // router's intent.
        View root = Robolectric.buildActivity(ParkBusActivity.class, intent).setup().get().getWindow().getDecorView();
        // The keys arrive from the server asynchronously, so this waits until the first door's
        // name shows.
        await(() -> shown(root, "Shuttle 1") != null);
        // the gallery shows one door's code at a time: a swipe brings the second
        ((ViewPager) ((Gallery) root.findViewById(R.id.gallery)).contentView).setCurrentItem(1, false);
        assertNotNull(shown(root, "Shuttle 2"));
        assertTrue(server.getRequests().contains("/bridetia/listBusAccessQRKey"));
    }
}
