package com.taltevo.android.oa.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.services.AutomaticPunchService;
import com.taltevo.android.oa.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.oa.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;

import java.util.function.BooleanSupplier;

/** Attendance: the route opens the punch screen; connected to the office Wi-Fi the user clocks in. */
@RunWith(RobolectricTestRunner.class)
public class PunchJobTest {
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
    public void clockInOnTheOfficeWifiSendsThePunch() throws Exception {
        String officeAp = "a4:56:02:11:22:33";
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setBSSID(officeAp);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

        long now = System.currentTimeMillis();
        server.setResponse("/evh/techpark/punch/getUserPunchRuleInfoUrl", "{\"url\":\"\",\"goOutPunchFlag\":0}");
        server.setResponse("/techpark/punch/listPunchSupportiveAddress", "{\"wifis\":[{\"ssid\":\"Office\",\"macAddress\":\""
                + officeAp.toUpperCase() + "\"}],\"geoPoints\":[]}");
        server.setResponse("/techpark/punch/getPunchDayStatus", "{\"punchDate\":" + now + ",\"punchType\":5,"
                + "\"punchIntervalNo\":1,\"punchTimesPerDay\":2,\"punchNormalTime\":32400000,\"intervals\":[]}");
        server.setResponse("/techpark/punch/punchClock", "{\"punchCode\":1,\"clockStatus\":0,"
                + "\"punchTime\":\"2026-12-13 09:01:00\"}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://attendance/index?organizationId=1"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PunchActivity.class.getName(), intent.getComponent().getClassName());

        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class, intent).setup().get();
        // on the office Wi-Fi the "not in range" status area gives way to the punch button
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return punch.findViewById(R.id.rl_progress_content) != null
                    && punch.findViewById(R.id.fl_content).getVisibility() == View.GONE;
        });
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        // the bar (back arrow, title, records) at the top and the menu at the bottom, all on the screen
        View root = punch.getWindow().getDecorView();
        assertNotNull(JobScreens.shown(root, "考勤统计"));
        assertTrue(JobScreens.seen(punch.findViewById(R.id.iv_back)) && JobScreens.seen(punch.findViewById(R.id.iv_punch_record)));
        // the punch button of the progress view in the header
        View progress = punch.findViewById(R.id.rl_progress_content);
        assertTrue(JobScreens.seen(progress.findViewById(R.id.ll_punch_clock)));
        progress.findViewById(R.id.ll_punch_clock).performClick();
        await(() -> server.getRequests().contains("/techpark/punch/punchClock"));
        await(() -> progress.findViewById(R.id.iv_success).getVisibility() == View.VISIBLE);
    }

    @Test
    public void exceptionRequestMembersWithoutACurrentItemShowTheirTabAndRows() throws Exception {
        // a department's exception requests: the server names no current item
        server.setResponse("/techpark/punch/listMembersOfAPunchExceptionRequest",
                "{\"allItems\":[{\"itemName\":\"Leave\",\"itemType\":1,\"num\":1}],"
                + "\"punchMemberDTOS\":[{\"userId\":5,\"contractName\":\"Wang Fang\",\"departmentName\":\"Sales\"}]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        PunchExceptionMemberActivity.actionActivity(launcher, 1L, 1L, "Sales", System.currentTimeMillis(), (byte) 1, 0L);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        PunchExceptionMemberActivity screen = Robolectric.buildActivity(PunchExceptionMemberActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Wang Fang") != null);
        assertNotNull(JobScreens.shown(root, "Leave·1"));
    }

    @Test
    public void anExceptionRequestMemberWithoutAnAccountShowsTheUnregisteredHint() throws Exception {
        // the member has no account, so the server gives no user id
        server.setResponse("/techpark/punch/listMembersOfAPunchExceptionRequest",
                "{\"allItems\":[{\"itemName\":\"Leave\",\"itemType\":1,\"num\":1}],"
                + "\"punchMemberDTOS\":[{\"contractName\":\"Wang Fang\",\"departmentName\":\"Sales\"}]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        PunchExceptionMemberActivity.actionActivity(launcher, 1L, 1L, "Sales", System.currentTimeMillis(), (byte) 1, 0L);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        PunchExceptionMemberActivity screen = Robolectric.buildActivity(PunchExceptionMemberActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, "Wang Fang") != null);
        JobScreens.tapRow(JobScreens.shown(root, "Wang Fang"));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint);
        assertNotNull(JobScreens.shown(hint.getWindow().getDecorView(), app.getString(R.string.contacts_unregister_hint)));
    }

    @Test
    public void goOutPunchWithAnEmptyAnswerKeepsItsDetailScreen() throws Exception {
        // the server answers the go-out punch without its log
        server.setResponse("/officeauto/techpark/punch/getGoOutPunchLog", "null");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // as the punch records open a go-out punch
        com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity.actionActivity(launcher, 1L, 7L,
                StubRestServer.UID, "Wang Fang");
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(
                com.taltevo.android.vendor.module.punch.activity.PunchOutDetailActivity.class, intent).setup().get();
        JobScreens.await(() -> server.getRequests().contains("/officeauto/techpark/punch/getGoOutPunchLog"));
        // the answer comes back on the main thread
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(!detail.isFinishing());
        assertNotNull(JobScreens.shown(detail.getWindow().getDecorView(), "Wang Fang"));
    }

    @Test
    public void myMonthAnsweredForNoMonthShowsTheNetworkPageToRetry() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        server.setResponse("/techpark/punch/checkUserStatisticPrivilege", "{\"queryPrivilege\":0}");
        // the server's answer for the month names no month
        server.setResponse("/techpark/punch/monthlyStatisticsByMember", "{\"workDayCount\":21,\"restDayCount\":9}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://attendance/index?organizationId=1"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class, intent).setup().get();
        View root = punch.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(root, app.getString(R.string.oa_punch_statistical)) != null);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        // the 考勤统计 tab of the bottom menu
        ((android.view.ViewGroup) punch.findViewById(R.id.wrbmv_punch_bottom_menu)).getChildAt(1).performClick();
        JobScreens.await(() -> punch.getSupportFragmentManager().findFragmentByTag(
                com.taltevo.android.oa.punch.fragment.PunchStatisticsFragment.class.getName()) != null
                && server.getRequests().contains("/techpark/punch/monthlyStatisticsByMember"));
        View statistics = punch.getSupportFragmentManager().findFragmentByTag(
                com.taltevo.android.oa.punch.fragment.PunchStatisticsFragment.class.getName()).getView();
        // the month's loading gives way to the network page and its retry
        JobScreens.await(() -> JobScreens.shown(statistics, app.getString(R.string.no_network_dialog)) != null);
        assertNotNull(JobScreens.shown(statistics, app.getString(R.string.retry)));
    }

    @Test
    public void theDaysApplicationsShowAgainWhenTheSystemRestoresTheirList() throws Exception {
        // the day's applications, as the punch records got them from the server
        List<ExceptionRequestDTO> requests = GsonHelper.fromJson("[{\"requestTitle\":\"Annual leave\",\"status\":2,"
                + "\"beginTime\":1765760400000,\"endTime\":1765789200000}]", new TypeToken<List<ExceptionRequestDTO>>() {}.getType());
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        PunchApplicationListActivity.actionActivity(records, requests);
        Intent intent = shadowOf(records).getNextStartedActivity();
        ActivityController<PunchApplicationListActivity> list = Robolectric.buildActivity(PunchApplicationListActivity.class, intent).setup();
        assertNotNull(JobScreens.shown(list.get().getWindow().getDecorView(), "Annual leave"));

        // in the background the system ends the app's process (its static fields start empty again)
        // and later restores the screen from its intent and saved state
        Bundle state = new Bundle();
        list.pause().stop().saveInstanceState(state).destroy();
        PunchConstants.EXCEPTION_REQUEST_DTO_LIST = null;
        PunchApplicationListActivity restored = Robolectric.buildActivity(PunchApplicationListActivity.class, intent).setup(state).get();
        assertNotNull(JobScreens.shown(restored.getWindow().getDecorView(), "Annual leave"));
    }

    @Test
    public void theAutomaticPunchSendsTheLocatedPlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        server.setResponse("/techpark/punch/punchClock", "{\"punchCode\":1,\"clockStatus\":0}");
        // the service starts off the office Wi-Fi; the phone's GPS then reports where it is
        ServiceController<AutomaticPunchService> punch = Robolectric.buildService(AutomaticPunchService.class,
                new Intent().putExtra("organizationId", 1L)).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.94);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        for (int i = 0; i < 300 && !server.getRequests().contains("/techpark/punch/punchClock"); i++) {
            shadowOf(locations).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // the punch carries the place (in the server's coordinates)
        String body = server.getLastBody("/techpark/punch/punchClock");
        punch.destroy();
        assertTrue(body, body != null && body.contains("latitude=22.5") && body.contains("longitude=113.9"));
    }
}
