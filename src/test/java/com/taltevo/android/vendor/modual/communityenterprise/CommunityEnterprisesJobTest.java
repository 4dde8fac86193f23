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
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
        server.setResponse("/evh/org/getOrganizationDetailFlag", "\"1\"");
        server.setResponse("/evh/techpark/entry/listEnterprisesAbstract", "{\"details\":[{\"id\":41,"
                + "\"enterpriseName\":\"Blue Sea Tech\",\"initial\":\"B\",\"address\":\"Building 3\"}]}");

        assertTrue(Router.open(app, "zl://park-service/enterprises?displayName=Enterprises"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(CommunityEnterprisesActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shown(root, "Blue Sea Tech") != null);
        await(() -> server.getRequests().contains("/evh/org/getOrganizationDetailFlag"));
        tapRow(shown(root, "Blue Sea Tech"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(EnterpriseDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void detailsShowWhenTheServerGivesNoCoordinates() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org/getOrganizationDetailFlag", "\"1\"");
        server.setResponse("/evh/techpark/entry/listEnterprisesAbstract", "{\"details\":[{\"id\":41,"
                + "\"enterpriseName\":\"Blue Sea Tech\",\"initial\":\"B\",\"address\":\"Building 3\"}]}");
        server.setResponse("/evh/org/getOrganizationBriefById", "{\"id\":41,\"name\":\"Blue Sea Tech\","
                + "\"address\":\"Building 3, Room 201\",\"latitude\":\"\",\"longitude\":\"\"}");

        assertTrue(Router.open(app, "zl://park-service/enterprises?displayName=Enterprises"));
        Activity list = Robolectric.buildActivity(CommunityEnterprisesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shown(root, "Blue Sea Tech") != null);
        await(() -> server.getRequests().contains("/evh/org/getOrganizationDetailFlag"));
        tapRow(shown(root, "Blue Sea Tech"));

        Activity details = Robolectric.buildActivity(EnterpriseDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View detailsRoot = details.getWindow().getDecorView();
        await(() -> shown(detailsRoot, "Building 3, Room 201") != null);
    }

    @Test
    public void closingSearchAfterPickingAllAgainShowsEachEnterpriseOnce() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org/getOrganizationDetailFlag", "\"1\"");
        server.setResponse("/evh/techpark/entry/listEnterprisesAbstract", "{\"details\":[{\"id\":41,"
                + "\"enterpriseName\":\"Blue Sea Tech\",\"initial\":\"B\",\"address\":\"Building 3\"}]}");
        server.setResponse("/evh/community/listBuildings", "{\"buildings\":[{\"id\":7,\"buildingName\":\"Building 3\"}]}");

        assertTrue(Router.open(app, "zl://park-service/enterprises?displayName=Enterprises"));
        CommunityEnterprisesActivity list = Robolectric.buildActivity(CommunityEnterprisesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shown(root, "Blue Sea Tech") != null);

        // the filter: "all" picked again loads the whole list a second time
        shown(root, app.getString(R.string.menu_filter)).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(list).getNextStartedActivityForResult();
        Activity chooser = Robolectric.buildActivity(FragmentLaunch.class, filter.intent).setup().get();
        View chooserRoot = chooser.getWindow().getDecorView();
        await(() -> shown(chooserRoot, "Building 3") != null);
        tapRow(shown(chooserRoot, app.getString(R.string.all)));
        shadowOf(list).receiveResult(filter.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        await(() -> server.getRequests().stream().filter("/evh/techpark/entry/listEnterprisesAbstract"::equals).count() == 2);
        await(() -> shown(root, "Blue Sea Tech") != null);

        // search opened and closed again: the whole list comes back
        list.searchHint.performClick();
        list.onBackPressed();
        shown(root, "Blue Sea Tech");
        assertEquals(1, countShown(root, "Blue Sea Tech"));
    }

    private static int countShown(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString()) && JobScreens.seen(view) ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countShown(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return count;
    }
}
