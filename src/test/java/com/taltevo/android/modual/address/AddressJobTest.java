package com.taltevo.android.modual.address;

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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.browser.ui.WebViewActivity;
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

import java.util.function.BooleanSupplier;

/**
 * Address binding: "my addresses" asks the server for the address page and opens it for the logged-on user; the
 * switch screen lists the user's communities and the recently visited ones.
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void addressEntryOpensTheServersAddressPageForTheUser() throws Exception {
        server.setResponse("/evh/userAuth/getUserAuthConfigurations",
                "{\"personalAddressUrl\":\"https://portal.example/address/index.html\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://address/index"));
        await(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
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
        server.setResponse("/evh/user/getUserVisit", "{\"userVisits\":[{\"communityDTO\":{\"id\":8,\"name\":\"Harbour Court\"}}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(home, "zl://saas/address"));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SaasInitSwitchAddressActivity.class.getName(), intent.getComponent().getClassName());

        View root = Robolectric.buildActivity(SaasInitSwitchAddressActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // the user-visit answer no longer crashes the screen ("Already resumed"): the space section holds the
        // authenticated community and the recently visited one (the short test window lays out the header only)
        await(() -> shown(root, "空间") != null);
        RecyclerView rows = (RecyclerView) findText(root, "空间").getParent().getParent();
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(server.getRequests().contains("/evh/user/getUserVisit"));
    }
}
