package com.taltevo.android.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.Result;
import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.scan.logon.LogonCaptureActivity;
import com.taltevo.android.scan.logon.PcLogonStepActivity;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Scan-to-logon: a scanned PC logon code opens the confirm screen, which confirms the logon on the server and closes the step screen. */
@RunWith(RobolectricTestRunner.class)
public class LogonByScanTest {
    /**
     * A new stub server for each test; setUp starts it and tearDown stops it.
     */
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The server base is set before the logon is stored, so every request after it goes to the
        // stub.
        StaticUtils.setServerBase(server.getBaseUrl());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        // Stores a logged-on session with the stub's uid and token, as if the server had answered
        // a logon.
        LogonHelper.logonSuccess(RuntimeEnvironment.getApplication(), "13800138000", 86, logon);
    }

    @After
    public void tearDown() {
        // Logs off before the server stops, so the next test starts logged off.
        LogonHelper.offLine(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /**
     * Polls up to 1000 rounds, 10 ms apart (about 10 s), and fails if the condition still doesn't
     * hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // Each round runs what the main looper has queued, such as posted network answers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void scannedPcCodeIsConfirmedAndTheScreenCloses() throws Exception {
        // The scan event answers with a confirm id. The logon event answers with JSON null.
        server.setResponse("/user/signalQrCodeScanEvent", "{\"confirmLogonId\":\"confirm-7\"}");
        server.setResponse("/user/signalQrCodeLogonScanEvent", "null");
        // the club settings' "log on the PC" step: its button opens the logon scanner
        PcLogonStepActivity step = Robolectric.buildActivity(PcLogonStepActivity.class).setup().get();
        // The step screen's button is the first child of its content view's root.
        ViewGroup stepRoot = (ViewGroup) ((ViewGroup) step.findViewById(android.R.id.content)).getChildAt(0);
        stepRoot.getChildAt(0).performClick();
        Intent scan = shadowOf(step).getNextStartedActivity();
        assertEquals(LogonCaptureActivity.class.getName(), scan.getComponent().getClassName());
        LogonCaptureActivity capture = Robolectric.buildActivity(LogonCaptureActivity.class, scan).create().get();
        // Handing a decoded code to the capture screen opens the confirm screen.
        capture.handleDecode(new Result("evhQrCodeScan-42", null, null, null), null);
        Intent intent = shadowOf(capture).getNextStartedActivity();
        assertEquals(LogonByScanActivity.class.getName(), intent.getComponent().getClassName());

        LogonByScanActivity screen = Robolectric.buildActivity(LogonByScanActivity.class, intent).setup().get();
        TextView host = screen.findViewById(R.id.tv_url);
        await(() -> host.getText().length() > 0);
        assertEquals(server.getBaseUrl().replace("http://", ""), host.getText().toString());
        View confirm = screen.findViewById(R.id.btn_logon);
        assertTrue(confirm.isShown());

        // Waits past the double-tap guard's gap, plus 10 ms, so the confirm tap is not dropped.
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        confirm.performClick();
        await(screen::isFinishing);
        // the step screen hears of the logon and closes
        await(step::isFinishing);
        assertTrue(server.getRequests().contains("/user/signalQrCodeLogonScanEvent"));
    }
}
