package com.taltevo.android.vendor.modual.vehiclerelease;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.rest.launchpad.ActionType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Vehicle release: the form picks the project's parking lot, and a submitted pass opens the pass records. */
@RunWith(RobolectricTestRunner.class)
public class VehicleReleaseJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void submittedPassOpensTheRecords() throws Exception {
        // The stub server comes from JobScreens.startLoggedOn inside the test, so tearDown stops
        // whichever server this test started. Responses are set on it before the form is built.
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/community/listCommunitiesByOrgIdAndAppId", "{\"dtos\":[{\"projectId\":5,\"projectName\":\"Park A\"}]}");
        // The lot's ownerId 5 matches the project's projectId 5 above, which ties North Gate Lot
        // to Park A.
        server.setResponse("/parking/listParkingLots", "[{\"id\":21,\"name\":\"North Gate Lot\",\"ownerId\":5,"
                + "\"province\":\"粤\",\"city\":\"B\"}]");
        server.setResponse("/clearance/checkAuthority", "{\"status\":1}");
        server.setResponse("/clearance/createClearanceLog", "{\"id\":88}");

        // as the launchpad's PARKING_CLEARANCE item opens it
        assertTrue(Router.open(app, Action2Router.action(ActionType.PARKING_CLEARANCE.getCode(), null, "Release")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        VehicleReleaseActivity form = Robolectric.buildActivity(VehicleReleaseActivity.class, intent).setup().get();
        View root = form.getWindow().getDecorView();
        // Waits for the authority check to reach the server before looking for the lot name.
        await(() -> server.getRequests().contains("/clearance/checkAuthority"));
        await(() -> shown(root, "North Gate Lot") != null);
        // the date row and the records row show their words, the submit button lies on the screen
        await(() -> shown(root, app.getString(R.string.park_visit_date)) != null);
        assertNotNull(shown(root, app.getString(R.string.activity_vehicle_release_text_5)));
        assertTrue(JobScreens.seen(form.findViewById(R.id.layout_time)) && JobScreens.seen(form.findViewById(R.id.recharge_record_container))
                && JobScreens.seen(form.findViewById(R.id.btn_submit)));
        ((EditText) form.findViewById(R.id.et_car_no)).setText("12345");
        ((EditText) form.findViewById(R.id.et_note)).setText("Delivery of office chairs");
        // Waits out MildClickListener.RESPONSE_GAP_TIME plus 10 ms so the submit click falls
        // outside the gap.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        form.findViewById(R.id.btn_submit).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        // createClearanceLog is checked only once the records screen has started.
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertTrue(server.getRequests().contains("/clearance/createClearanceLog"));
        Intent records = shadowOf(form).getNextStartedActivity();
        assertEquals(VehicleReleaseRecordActivity.class.getName(), records.getComponent().getClassName());
        assertNotNull(records.getExtras());
    }
}
