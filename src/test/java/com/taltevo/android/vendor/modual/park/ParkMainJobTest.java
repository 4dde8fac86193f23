package com.taltevo.android.vendor.modual.park;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parking: the routed parking home shows the user's monthly cards for the park's lot; a tap opens them. */
@RunWith(RobolectricTestRunner.class)
public class ParkMainJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsMyMonthlyCards() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/parking/listParkingLots", "[{\"id\":21,\"name\":\"North Gate Lot\",\"ownerId\":5,"
                + "\"monthCardFlag\":1,\"tempfeeFlag\":1}]");
        server.setResponse("/evh/parking/listParkingCarVerifications", "{\"requests\":[]}");
        server.setResponse("/evh/parking/listOwnerCards", "{\"parkingOwnerCardDTOList\":[{\"id\":3,\"status\":1,"
                + "\"parkingCardDTO\":{\"plateNumber\":\"粤B12345\"},\"parkingLotDTO\":{\"id\":21,\"name\":\"North Gate Lot\"}}]}");

        assertTrue(Router.open(app, "zl://parking/index?appId=3"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ParkMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(ParkMainActivity.class, intent).setup().get();
        View root = home.getWindow().getDecorView();
        await(() -> shown(root, "粤B12345") != null);
        shown(root, "粤B12345").performClick();
        Intent cards = shadowOf(home).getNextStartedActivity();
        assertEquals(MyChargeCardActivity.class.getName(), cards.getComponent().getClassName());
    }
}
