package com.taltevo.android.modual.address;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.findText;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.address.ui.activity.SaasInitSwitchAddressActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Address binding: "my addresses" asks the server for the address page and opens it for the logged-on user; the
 * switch screen lists the user's companies and communities and the recently visited ones; a tap on one makes it
 * current, 更多 lists all communities.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addressEntryOpensTheServersAddressPageForTheUser() throws Exception {
        server.setResponse("/evh/userAuth/getUserAuthConfigurations",
                "{\"personalAddressUrl\":\"https://portal.example/address/index.html\"}");
        // A plain Activity opens the route, so the started page can be read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://address/index"));
        // The page starts only after the configurations answer arrives, so the test waits for it
        // instead of reading at once.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The server's URL keeps its host and path. The logged-on user's id and token, and
        // isSaas=0, are added as query parameters.
        Uri url = Uri.parse(page.getStringExtra(UrlHandler.KEY_URL));
        assertEquals("portal.example", url.getHost());
        assertEquals("/address/index.html", url.getPath());
        assertEquals(String.valueOf(StubRestServer.UID), url.getQueryParameter("userId"));
        assertEquals(StubRestServer.LOGIN_TOKEN, url.getQueryParameter("uniToken"));
        assertEquals("0", url.getQueryParameter("isSaas"));
        assertTrue(server.getRequests().contains("/evh/userAuth/getUserAuthConfigurations"));
    }

    @Test
    public void switchScreenListsTheUsersCommunities() throws Exception {
        server.setResponse("/aggregation/person/getUserRelatedAddress",
                "{\"address\":[{\"communityId\":7,\"communityName\":\"Sunrise Park\",\"memberStatus\":1}]}");
        server.setResponse("/aggregation/person/getUserRelatedCommunity",
                "{\"communityInfoDTOS\":[{\"id\":7,\"name\":\"Sunrise Park\",\"authenticationStatus\":1}]}");
        server.setResponse("/aggregation/person/getUserRelatedOrganizations", "{\"organizations\":[]}");
        // Community 8 is in neither related list, so it can appear only through the visit answer.
        server.setResponse("/evh/user/getUserVisit", "{\"userVisits\":[{\"communityDTO\":{\"id\":8,\"name\":\"Harbour Court\"}}]}");
        View root = openSwitchScreen().getWindow().getDecorView();
        // the user-visit answer no longer crashes the screen ("Already resumed"): the space section holds the
        // authenticated community and the recently visited one (the short test window lays out the header only)
        await(() -> shown(root, "空间") != null);
        // The header's grandparent is the recycler that holds the space section.
        RecyclerView rows = (RecyclerView) findText(root, "空间").getParent().getParent();
        // The three items are the header, Sunrise Park (authenticated, id 7) and Harbour Court
        // (visited, id 8).
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(server.getRequests().contains("/evh/user/getUserVisit"));
    }

    @Test
    public void tappingACommunityMakesItCurrentAndMoreListsAllCommunities() throws Exception {
        server.setResponse("/aggregation/person/getUserRelatedAddress",
                "{\"address\":[{\"communityId\":801,\"communityName\":\"Green Park 801\",\"memberStatus\":1}]}");
        // Both companies carry workPlatformFlag 1 and memberStatus 1, and the screen is awaited
        // until Beta Corp shows.
        server.setResponse("/aggregation/person/getUserRelatedOrganizations", "{\"organizations\":["
                + "{\"id\":11,\"name\":\"Acme Ltd\",\"workPlatformFlag\":1,\"memberStatus\":1},"
                + "{\"id\":12,\"name\":\"Beta Corp\",\"workPlatformFlag\":1,\"memberStatus\":1}]}");
        server.setResponse("/aggregation/person/getUserRelatedCommunity", "{\"communityInfoDTOS\":["
                + "{\"id\":801,\"name\":\"Green Park 801\",\"authenticationStatus\":1},"
                + "{\"id\":802,\"name\":\"River Court 802\",\"authenticationStatus\":1}]}");
        server.setResponse("/evh/community/listAllCommunitiesWithAggregation",
                "{\"communities\":[{\"id\":803,\"name\":\"Lake View 803\",\"fullPinyin\":\"lakeview\",\"capitalPinyin\":\"L\"}]}");
        SaasInitSwitchAddressActivity screen = openSwitchScreen();
        View root = screen.getWindow().getDecorView();
        // The test waits for the last company and the second community, so both lists are filled
        // before any tap.
        await(() -> shown(root, "Beta Corp") != null && shown(root, "River Court 802") != null);

        // 更多 beside the communities' header opens the list of all communities, the server's among them
        tap(findText(root, "更多"));
        await(() -> shown(root, "Lake View 803") != null);
        // Back leaves the all-communities list. The idle runs the main looper's pending work, so
        // the switch screen is laid out again before the next tap.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // a tap on the community's name picks it: it becomes current and the screen answers RESULT_OK
        tap(shown(root, "River Court 802"));
        // Long.valueOf makes this an Object comparison, so the community id must come back as a
        // Long equal to 802.
        assertEquals(Long.valueOf(802), CommunityHelper.getCommunityId());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    private SaasInitSwitchAddressActivity openSwitchScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://saas/address"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SaasInitSwitchAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SaasInitSwitchAddressActivity.class, intent).setup().get();
    }

    /** A finger's tap in the middle of view, through its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window coordinates match the root view's space, since the root's top-left corner is
        // the window's origin.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time, and the up comes 50 ms later: a short press, not a long
        // one.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted on the up event, so the looper must run for it to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
