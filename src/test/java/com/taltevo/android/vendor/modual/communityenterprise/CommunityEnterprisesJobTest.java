package com.taltevo.android.vendor.modual.communityenterprise;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Park enterprises (settlement area): the routed list shows the park's enterprises; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEnterprisesJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsTheEnterprisesAndOpensOne() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // The flag reply is a JSON string, so the value keeps its quotes.
        server.setResponse("/evh/org/getOrganizationDetailFlag", "\"1\"");
        server.setResponse("/evh/techpark/entry/listEnterprisesAbstract", "{\"details\":[{\"id\":41,"
                + "\"enterpriseName\":\"Blue Sea Tech\",\"initial\":\"B\",\"address\":\"Building 3\"}]}");

        assertTrue(Router.open(app, "zl://park-service/enterprises?displayName=Enterprises"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(CommunityEnterprisesActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // The list can show before the flag request has reached the server, so both are awaited
        // before the tap.
        await(() -> shown(root, "Blue Sea Tech") != null);
        await(() -> server.getRequests().contains("/evh/org/getOrganizationDetailFlag"));
        tapRow(shown(root, "Blue Sea Tech"));
        // The detail screen is started from the list activity, so it is read from there and not
        // from the application.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EnterpriseDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }
}
