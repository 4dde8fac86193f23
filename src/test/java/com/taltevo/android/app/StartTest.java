package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.BindPhoneActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.vendor.main.SplashActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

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

/** The start: launcher, privacy statement, password or WeChat logon against the stand-in server, start data, expired licence. */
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

    @Test
    public void weChatLogonOfAnAccountWithoutPhoneOpensPhoneBindingWhichClosesOnLogon() throws Exception {
        server.setResponse("/evh/wxauth/authCallbackByApp", "{\"bindType\":0,\"uid\":77}");
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat answers the auth request through WXEntryActivity's local broadcast
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        LocalBroadcastManager.getInstance(logon).sendBroadcast(new Intent(EHAction.EH_LOCAL_ACTION_WX_CALLBACK).putExtras(extras));
        // the answer is handled 100 ms later: the main clock moves
        JobScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertEquals(77L, bindIntent.getSerializableExtra("uid"));

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
        assertFalse(bind.isFinishing());
        // logged on meanwhile: the binding screen closes, as the logon screen does
        EventBus.getDefault().post(new LogonEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bind.isFinishing());
        assertTrue(logon.isFinishing());
    }
}
