package com.taltevo.android.vendor.modual.resourcereservation;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.resourcereservation.fragment.ResourceTransferPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resource reservation: the reservation page lists the bookable rooms the server finds for the user's company. */
@RunWith(RobolectricTestRunner.class)
public class ResourceReservationJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reservationPageListsTheRooms() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org/listUserOrganizations", "{\"dtos\":[{\"id\":100,\"name\":\"Acme\"}]}");
        server.setResponse("/evh/rental/getSceneType", "{\"sceneType\":\"pm_admin\",\"allowRent\":1}");
        server.setResponse("/evh/rental/findRentalSites", "{\"rentalTypeList\":[0],\"peopleSpecList\":[],"
                + "\"rentalSites\":[{\"rentalSiteId\":9,\"siteName\":\"Meeting Room 301\",\"address\":\"Building 3\","
                + "\"spec\":\"12\",\"avgPriceStr\":\"50\"}]}");

        assertTrue(Router.open(app, "zl://resource-reservation/index?appId=3&resourceTypeId=7&pageType=0"
                + "&displayName=Rooms&identify=conference"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ResourceTransferPageFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        View root = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get().getWindow().getDecorView();
        await(() -> shown(root, "Meeting Room 301") != null);
        assertNotNull(shown(root, "Building 3"));
        assertTrue(server.getRequests().contains("/evh/rental/findRentalSites"));
    }
}
