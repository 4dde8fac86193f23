package com.taltevo.android.modual.standardlaunchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.AppManagementV2Activity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The home launchpad: after logon the server-laid-out home shows the layout's groups and their apps; an app opens its route. */
@RunWith(RobolectricTestRunner.class)
public class HomeLaunchpadTest {
    private final StubRestServer server = new StubRestServer();
    private final Application app = RuntimeEnvironment.getApplication();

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

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Starts the server with the given home layout answer and logs on; returns the intent that opens the main screen. */
    private Intent logOnToHome(String layout) throws Exception {
        ChangeNotifier.brokers.clear(); // cache observers are kept per process: observe this test's application
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        ZlGuide.setGuided();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        server.setResponse("/evh/user/systemInfo", "{\"contentServer\":\"" + server.getBaseUrl() + "\","
                + "\"licenseNoticeStatus\":1,\"expireDate\":" + StubRestServer.LICENSE_EXPIRE_DATE + ",\"indexDtos\":"
                + "[{\"name\":\"Home\",\"type\":1,\"configJson\":\"{\\\"layoutName\\\":\\\"ServiceMarketLayout\\\"}\"}]}");
        server.setResponse("/evh/ui/launchpad/getLastLaunchPadLayoutByScene", layout);
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        logon.setContentServer(server.getBaseUrl());
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
        MainActivity.actionByLogon(app, null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheLayoutGroupsAndAppsBehindTheLicenceDialogAndAnAppOpensItsRoute() throws Exception {
        Intent mainIntent = logOnToHome("{\"id\":7,\"type\":1,\"versionCode\":2,"
                + "\"layoutJson\":\"{\\\"displayName\\\":\\\"Home\\\",\\\"groups\\\":[{\\\"groupId\\\":11,"
                + "\\\"groupName\\\":\\\"Park services\\\",\\\"widget\\\":\\\"CARD\\\",\\\"instanceConfig\\\":\\\"{}\\\"}]}\"}");
        server.setResponse("/evh/launchpadbase/listLaunchPadApps", "{\"apps\":[{\"appId\":1,\"itemId\":101,"
                + "\"name\":\"Meeting rooms\",\"router\":\"zl://meeting-reservation/index\"},"
                + "{\"appId\":2,\"itemId\":102,\"name\":\"Work orders\",\"accessControlType\":1,"
                + "\"router\":\"zl://workflow/detail?flowCaseId=12&clientHandlerType=1\"}]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();

        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        View home = main.getWindow().getDecorView();
        await(() -> find(home, "Park services") != null);
        await(() -> find(home, "Meeting rooms") != null && find(home, "Work orders") != null);
        assertTrue(server.getRequests().contains("/evh/launchpadbase/listLaunchPadApps"));

        // tapping an app opens its route
        View item = find(home, "Work orders");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        shadowOf(app).clearNextStartedActivities();
        item.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getExtras().get("flowCaseId"));
    }

    @Test
    public void aLayoutChangedOnTheServerShowsAtTheNextStart() throws Exception {
        String layout = "{\"id\":7,\"type\":1,\"versionCode\":%d,\"layoutJson\":\"{\\\"displayName\\\":\\\"Home\\\","
                + "\\\"groups\\\":[{\\\"groupId\\\":11,\\\"groupName\\\":\\\"%s\\\",\\\"widget\\\":\\\"CARD\\\","
                + "\\\"instanceConfig\\\":\\\"{}\\\"}]}\"}";
        Intent mainIntent = logOnToHome(String.format(layout, 2, "Park services"));
        server.setResponse("/evh/launchpadbase/listLaunchPadApps", "{\"apps\":[{\"appId\":1,\"itemId\":101,\"name\":\"Meeting rooms\"}]}");
        View first = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(first, "Park services") != null);

        // the server's layout changes to version 3; the next start asks with version 2 and shows the new one
        server.setResponse("/evh/ui/launchpad/getLastLaunchPadLayoutByScene", String.format(layout, 3, "Visitor services"));
        View next = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(next, "Visitor services") != null);
    }

    private static void tap(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        view.performClick();
    }

    @Test
    public void allAppsShowsTheServersCategoriesAndAppsAndSavingSendsTheKeptApps() throws Exception {
        ChangeNotifier.brokers.clear(); // cache observers are kept per process: observe this test's application
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
        server.setResponse("/evh/launchpad/listAllApps", "{\"defaultDtos\":[{\"itemId\":101,\"name\":\"Meeting rooms\"},"
                + "{\"itemId\":102,\"name\":\"Work orders\"}],\"categoryDtos\":[{\"name\":\"Park services\",\"appDtos\":"
                + "[{\"itemId\":101,\"name\":\"Meeting rooms\"},{\"itemId\":102,\"name\":\"Work orders\"}]},"
                + "{\"name\":\"Visitors\",\"appDtos\":[{\"itemId\":103,\"name\":\"Visitor pass\"}]}]}");
        server.setResponse("/evh/launchpad/updateUserApps", "null");
        Activity launchpad = Robolectric.buildActivity(Activity.class).setup().get(); // the route is opened from the launchpad
        assertTrue(Router.open(launchpad, "zl://app-management/all?displayName=All&layoutId=7&groupId=11&widget=CARD&itemShowNum=0"));
        Intent intent = shadowOf(launchpad).getNextStartedActivity();
        assertEquals(AppManagementV2Activity.class.getName(), intent.getComponent().getClassName());
        View page = Robolectric.buildActivity(AppManagementV2Activity.class, intent).setup().get().getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(page, "Park services") != null && JobScreens.shown(page, "Visitor pass") != null);
        assertTrue(JobScreens.shown(page, "Work orders") != null && JobScreens.shown(page, "Visitors") != null);

        // 编辑: drop Work orders, add Visitor pass, then 完成 saves the kept apps
        tap(JobScreens.shown(page, "编辑"));
        tap(JobScreens.shown(page, "Work orders"));
        tap(JobScreens.shown(page, "Visitor pass"));
        tap(JobScreens.shown(page, "完成"));
        JobScreens.await(() -> JobScreens.shown(page, "编辑") != null); // saved: the page leaves editing
        assertTrue(server.getLastBody("/evh/launchpad/updateUserApps").contains("groupId=11&itemIds%5B0%5D=101&itemIds%5B1%5D=103&sig"));
    }

    @Test
    public void cachedNewsFlashShowsAtTheNextStartWhenTheServerFails() throws Exception {
        Intent mainIntent = logOnToHome("{\"id\":7,\"type\":1,\"versionCode\":2,"
                + "\"layoutJson\":\"{\\\"displayName\\\":\\\"Home\\\",\\\"groups\\\":[{\\\"groupId\\\":12,"
                + "\\\"groupName\\\":\\\"News\\\",\\\"widget\\\":\\\"NEWS_FLASH\\\",\\\"instanceConfig\\\":{}}]}\"}");
        server.setResponse("/evh/ui/news/listNewsByScene", "{\"newsList\":[{\"newsToken\":\"nt-1\",\"title\":\"Park opens a gym\",\"publishTime\":1700000000000}]}");
        View first = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(first, "Park opens a gym") != null);

        // at the next start the news request fails: the cached news still shows
        server.setResponse("/evh/ui/news/listNewsByScene", null);
        View next = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(next, "Park opens a gym") != null);
    }

    @Test
    public void cachedNewsOfTheConfiguredCategoryShowAtTheNextStartWhenTheServerFails() throws Exception {
        Intent mainIntent = logOnToHome("{\"id\":7,\"type\":1,\"versionCode\":2,"
                + "\"layoutJson\":\"{\\\"displayName\\\":\\\"Home\\\",\\\"groups\\\":[{\\\"groupId\\\":14,"
                + "\\\"groupName\\\":\\\"News\\\",\\\"widget\\\":\\\"NEWS\\\",\\\"instanceConfig\\\":{\\\"categoryId\\\":5}}]}\"}");
        server.setResponse("/evh/ui/news/listNewsByScene", "{\"newsList\":[{\"newsToken\":\"nt-2\",\"title\":\"Shuttle timetable\",\"publishTime\":1700000000000}]}");
        View first = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(first, "Shuttle timetable") != null);
        assertTrue(server.getLastBody("/evh/ui/news/listNewsByScene").contains("categoryId=5"));

        // at the next start the news request fails: the category's cached news still shows
        server.setResponse("/evh/ui/news/listNewsByScene", null);
        View next = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(next, "Shuttle timetable") != null);
    }

    @Test
    public void aBulletinTheServerWithdrewDoesNotShowFromTheCacheAtTheNextStart() throws Exception {
        String path = "/evh/launchpadbase/listBulletinsCards";
        Intent mainIntent = logOnToHome("{\"id\":7,\"type\":1,\"versionCode\":2,"
                + "\"layoutJson\":\"{\\\"displayName\\\":\\\"Home\\\",\\\"groups\\\":[{\\\"groupId\\\":13,"
                + "\\\"groupName\\\":\\\"Notices\\\",\\\"widget\\\":\\\"BULLETINS\\\",\\\"instanceConfig\\\":{}}]}\"}");
        server.setResponse(path, "{\"cards\":[{\"title\":\"Lift B stops on Monday\"}]}");
        View first = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> find(first, "Lift B stops on Monday") != null);

        // the bulletin is withdrawn: at the next start the server lists no cards
        server.setResponse(path, "{\"cards\":[]}");
        int asked = Collections.frequency(server.getRequests(), path);
        View second = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> Collections.frequency(server.getRequests(), path) > asked && find(second, "Lift B stops on Monday") == null);

        // at the start after that the request fails: the withdrawn bulletin does not come back from the cache
        server.setResponse(path, null);
        int askedAgain = Collections.frequency(server.getRequests(), path);
        View next = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get().getWindow().getDecorView();
        await(() -> Collections.frequency(server.getRequests(), path) > askedAgain);
        // the failed answer and the cached list have both come back within this second
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(find(next, "Lift B stops on Monday"));
    }
}
