package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/** The start: launcher, privacy statement, password logon against the stand-in server, start data, expired licence. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        ZlGuide.setGuided();
        // the message client prepares its notification sound at the start
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Answers come on Volley's threads: runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void launcherLogonAndStartDataEndAtTheExpiredLicence() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent logonIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), logonIntent.getComponent().getClassName());

        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, logonIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        logon.findViewById(R.id.btn_account_logon).performClick();
        ((EditText) logon.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) logon.findViewById(R.id.et_password)).setText("secret1");
        ((CompoundButton) logon.findViewById(R.id.tv_protocol)).setChecked(true);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        logon.findViewById(R.id.btn_sign_in).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent mainIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(server.getRequests().contains("/user/logonNew"));

        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog licence = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.license_have_expired_title),
                ((TextView) licence.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(licence).isCancelable());
        assertTrue(server.getRequests().contains("/evh/user/systemInfo"));
    }
}
