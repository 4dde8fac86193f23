package com.taltevo.android.user.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logon page at phone size: in password mode the phone field, the password field and the logon button show apart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LogonLayoutTest {
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordModeShowsPhonePasswordAndLogonButtonApart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LogonActivity.actionActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        // the page takes its logon method from the server's logon settings, then asks for the register setting
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/getUserRegisterSetting")));
        logon.findViewById(R.id.btn_account_logon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View window = logon.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Rect phone = shownOnScreen(logon.findViewById(R.id.et_phone));
        Rect password = shownOnScreen(logon.findViewById(R.id.et_password));
        Rect signIn = shownOnScreen(logon.findViewById(R.id.btn_sign_in));
        assertFalse(Rect.intersects(phone, password));
        assertFalse(Rect.intersects(phone, signIn));
        assertFalse(Rect.intersects(password, signIn));
    }

    /** The view is shown, has a size and lies inside the 1080x1920 window: its bounds there. */
    private static Rect shownOnScreen(View view) {
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(bounds.toShortString(), bounds.width() > 0 && bounds.height() > 0
                && new Rect(0, 0, 1080, 1920).contains(bounds));
        return bounds;
    }
}
