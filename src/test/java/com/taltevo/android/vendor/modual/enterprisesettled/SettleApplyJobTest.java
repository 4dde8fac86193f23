package com.taltevo.android.vendor.modual.enterprisesettled;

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
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.vendor.modual.enterprisesettled.settle.SettleApplyActivity;
import com.taltevo.android.vendor.modual.hackerspace.HackerSpaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settle application: the maker zone's apply menu opens the form, and the form sends the application. */
@RunWith(RobolectricTestRunner.class)
public class SettleApplyJobTest {
    private static final String APPLY = "/evh/techpark/entry/applyEntry";
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anApplicationTheServerRefusedCanBeSentAgain() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/yellowPage/getYellowPageTopic", "{\"id\":5,\"description\":\"Maker zone\",\"address\":\"2 Park Road\"}");

        assertTrue(Router.open(app, "zl://park-service/maker-zone?type=1&displayName=Maker"));
        HackerSpaceActivity zone = Robolectric.buildActivity(HackerSpaceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View zoneRoot = zone.getWindow().getDecorView();
        await(() -> shown(zoneRoot, "2 Park Road") != null);
        assertTrue(shadowOf(zone).clickMenuItem(R.id.action_settle_apply));
        Intent next = shadowOf(zone).getNextStartedActivity();
        assertEquals(SettleApplyActivity.class.getName(), next.getComponent().getClassName());
        SettleApplyActivity form = Robolectric.buildActivity(SettleApplyActivity.class, next).setup().get();
        View root = form.getWindow().getDecorView();
        assertNotNull(shown(root, app.getString(R.string.layout_word_submit)));
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_area_needs)).setText("120");

        // the server knows no application yet and refuses the first one
        shown(root, app.getString(R.string.layout_word_submit)).performClick();
        await(() -> ShadowToast.showedToast("not found: " + APPLY));
        server.setResponse(APPLY, "{}");
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        shown(root, app.getString(R.string.layout_word_submit)).performClick();
        await(form::isFinishing);
        assertEquals(2, server.getRequests().stream().filter(APPLY::equals).count());
    }
}
