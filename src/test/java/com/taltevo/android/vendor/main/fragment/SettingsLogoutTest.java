package com.taltevo.android.vendor.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.AboutUsActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Mine / settings: a logged-on user logs out from the settings screen and lands on the logon screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        // The stub server is started before its base URL is handed to StaticUtils, so every
        // request the screens make goes to it.
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        // Logs on with the stub server's own UID and token, so the settings screen opens for a
        // logged-on user.
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
    }

    @After
    public void tearDown() {
        // Logs off again so the logged-on state does not carry over into the next test.
        LogonHelper.offLine(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, so it waits
     * about 10 s at most. The final assert makes a condition that never holds fail the test
     * instead of hanging it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void exitFromSettingsLogsOffAndOpensLogon() throws Exception {
        // The logoff reply is a bare JSON null; the test only checks that the request was made.
        server.setResponse("/evh/user/logoff", "null");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsFragment.actionActivity(mine);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(SettingsFragment.class.getName(), intent.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));
        FragmentLaunch screen = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        View exit = screen.findViewById(R.id.tv_exit);
        assertNotNull(JobScreens.shown(screen.getWindow().getDecorView(), app.getString(R.string.layout_word_exit)));

        // Waits out the mild-click gap so this tap is not dropped as too close to an earlier one.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        exit.performClick();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> rows = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(rows, app.getString(R.string.others_activity_exit),
                View.FIND_VIEWS_WITH_TEXT);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        rows.removeIf(row -> !row.hasOnClickListeners()); // the message line above the items
        rows.get(0).performClick();

        // Logging off, opening the logon screen and finishing the settings screen are checked at
        // once. Only the logoff request is awaited, because it reaches the server later.
        assertFalse(LogonHelper.isLoggedIn());
        assertEquals(LogonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        await(() -> server.getRequests().contains("/evh/user/logoff"));
    }

    @Test
    public void aboutFromSettingsShowsTheVersion() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsFragment.actionActivity(mine);
        FragmentLaunch screen = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        View about = JobScreens.shown(screen.getWindow().getDecorView(), app.getString(R.string.menu_about_us));
        assertNotNull(about);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        ((View) about.getParent()).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get().getWindow().getDecorView();
        assertNotNull(JobScreens.shown(root, app.getString(R.string.app_about_us_version)));
        assertNotNull(JobScreens.shown(root, app.getString(R.string.layout_word_agreement)));
    }
}
