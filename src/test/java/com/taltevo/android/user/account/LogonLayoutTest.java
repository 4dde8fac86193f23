package com.taltevo.android.user.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.tools.StaticUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logon page at phone size: in password mode the phone field, the password field and the logon button show apart; sign-up and password reset from it read their fields before the button that sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LogonLayoutTest {
    private final StubRestServer server = new StubRestServer();

    /**
     * The base is set before any screen is built, since the logon page asks the server as soon as
     * it starts.
     */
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
        // The logon page is started through the application, so its intent is read from the
        // application's shadow.
        LogonActivity.actionActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        // the page takes its logon method from the server's logon settings, then asks for the register setting
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/getUserRegisterSetting")));
        // Switches to password mode. Idling then runs what the switch posted before layout.
        logon.findViewById(R.id.btn_account_logon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View window = logon.getWindow().getDecorView();
        // 360dp x 640dp at xxhdpi (3x) is 1080 x 1920 px. The window is measured and laid out at
        // that size so views have positions.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Rect phone = shownOnScreen(logon.findViewById(R.id.et_phone));
        Rect password = shownOnScreen(logon.findViewById(R.id.et_password));
        Rect signIn = shownOnScreen(logon.findViewById(R.id.btn_sign_in));
        // Each pair of the three views must be disjoint: touching edges pass, any overlap fails.
        assertFalse(Rect.intersects(phone, password));
        assertFalse(Rect.intersects(phone, signIn));
        assertFalse(Rect.intersects(password, signIn));
    }

    @Test
    public void signUpFromTheLogonPageSendsThePhoneThenTheCodeAndPassword() throws Exception {
        // The register setting answers with an empty object.
        server.setResponse("/user/getUserRegisterSetting", "{}");
        Application app = RuntimeEnvironment.getApplication();
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class).setup().get();
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/getUserRegisterSetting")));
        // The sign-up word must be visible before it is tapped.
        tap(JobScreens.shown(logon.getWindow().getDecorView(), "注册"));
        // the page asks for the password rule, then opens the sign-up page
        JobScreens.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Builds the sign-up page from the intent the logon page started.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Every field and the protocol row lie above the sign-up button. The button's bounds are
        // kept for the code-button check.
        Rect submit = fieldsAbove(signUp, "注册", R.id.btn_sign_up, R.id.et_phone, R.id.et_vcode, R.id.btn_vcode_triggle, R.id.et_password, R.id.tv_protocol);
        // The page shows the password rule, whose text holds "6-20".
        assertNotNull(JobScreens.shown(signUp.getWindow().getDecorView(), "6-20"));
        // +86 beside the phone, 获取验证码 beside the code
        Rect region = shownOnScreen(signUp.findViewById(R.id.tv_region_code));
        Rect phone = shownOnScreen(signUp.findViewById(R.id.et_phone));
        // The region code sits left of the phone field, and the two overlap vertically, so they
        // share a row.
        assertTrue(region.right <= phone.left && region.top < phone.bottom && phone.top < region.bottom);
        Rect code = shownOnScreen(signUp.findViewById(R.id.et_vcode));
        Rect getCode = shownOnScreen(signUp.findViewById(R.id.btn_vcode_triggle));
        // The code field and its button share a row, and that row ends above the sign-up button.
        assertTrue(code.right <= getCode.left && getCode.top < code.bottom && code.top < getCode.bottom && getCode.bottom <= submit.top);

        ((EditText) signUp.findViewById(R.id.et_phone)).setText("13900139000");
        // Asking for a code sends the phone, and the page requests /user/signUpNew.
        tap(signUp.findViewById(R.id.btn_vcode_triggle));
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/signUpNew")));
        ((EditText) signUp.findViewById(R.id.et_vcode)).setText("123456");
        ((EditText) signUp.findViewById(R.id.et_password)).setText("abc123");
        tap(signUp.findViewById(R.id.tv_protocol));
        // The sign-up button is tapped after the code, the password and the protocol row, and only
        // then is /user/verifyAndLogon awaited.
        tap(signUp.findViewById(R.id.btn_sign_up));
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/verifyAndLogon")));
        // the app's request queue outlives the test: its answers are handled here, not in the next test
        JobScreens.await(() -> RestRequestManager.mRequestQueue.getCurrentRequests().isEmpty());
    }

    @Test
    public void passwordResetSendsThePhoneAndCodeThenTheNewPassword() throws Exception {
        server.setResponse("/user/getUserRegisterSetting", "{}");
        // The code check answers with the JSON string "ok".
        server.setResponse("/evh/user/checkVerifyCode", "\"ok\"");
        Application app = RuntimeEnvironment.getApplication();
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class).setup().get();
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/getUserRegisterSetting")));
        // The page can open in a mode where 忘记密码 is not shown. 密码登录 switches to password mode
        // first.
        if (JobScreens.shown(logon.getWindow().getDecorView(), "忘记密码") == null) {
            tap(JobScreens.shown(logon.getWindow().getDecorView(), "密码登录"));
            // a person's next tap comes later than the page's double-tap guard, whose gap an OA page may have widened
            Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        }
        tap(JobScreens.shown(logon.getWindow().getDecorView(), "忘记密码"));
        JobScreens.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        PasswordForgottenActivity reset = Robolectric.buildActivity(PasswordForgottenActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // step 1: the phone and the code with 获取验证码, then 下一步
        fieldsAbove(reset, "下一步", R.id.btn_next_step, R.id.et_phone, R.id.et_vcode, R.id.btn_vcode_triggle);
        // Step 2's button stays hidden while step 1 shows.
        assertFalse(JobScreens.seen(reset.findViewById(R.id.btn_done)));
        ((EditText) reset.findViewById(R.id.et_phone)).setText("13900139000");
        tap(reset.findViewById(R.id.btn_vcode_triggle));
        // The reset page asks for its code through /user/sendVerificationCode, not the sign-up
        // request.
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/sendVerificationCode")));
        ((EditText) reset.findViewById(R.id.et_vcode)).setText("123456");
        tap(reset.findViewById(R.id.btn_next_step));
        // step 2: the new password twice, then 完成
        JobScreens.await(() -> JobScreens.shown(reset.getWindow().getDecorView(), "完成") != null);
        fieldsAbove(reset, "完成", R.id.btn_done, R.id.et_password, R.id.et_password_cfm);
        // Step 1's button is hidden once step 2 shows.
        assertFalse(JobScreens.seen(reset.findViewById(R.id.btn_next_step)));
        ((EditText) reset.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) reset.findViewById(R.id.et_password_cfm)).setText("abc123");
        tap(reset.findViewById(R.id.btn_done));
        // 完成 sends the phone, the code and the new password in /user/verifyResetIdentifierCodeNew.
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/user/verifyResetIdentifierCodeNew")));
        // the app's request queue outlives the test: its answers are handled here, not in the next test
        JobScreens.await(() -> RestRequestManager.mRequestQueue.getCurrentRequests().isEmpty());
    }

    /** Lays the window out and finds the submit button by its word: each field is shown above it; the button's bounds. */
    private static Rect fieldsAbove(Activity activity, String submitWord, int submitId, int... fieldIds) {
        assertNotNull(JobScreens.shown(activity.getWindow().getDecorView(), submitWord));
        Rect submit = shownOnScreen(activity.findViewById(submitId));
        for (int id : fieldIds) {
            // A field may end exactly where the button begins.
            assertTrue(shownOnScreen(activity.findViewById(id)).bottom <= submit.top);
        }
        return submit;
    }

    /** A person's tap: on a view they can see. */
    private static void tap(View view) {
        // Fails on a view a person could not see, rather than clicking it anyway.
        assertTrue(JobScreens.seen(view));
        view.performClick();
        // Runs what the click posted before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view is shown, has a size and lies inside the 1080x1920 window: its bounds there. */
    private static Rect shownOnScreen(View view) {
        assertTrue(view.isShown());
        int[] at = new int[2];
        // Uses the position in the window, which was laid out at 1080 x 1920.
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // A zero-sized view, or one reaching outside the window, fails with its bounds in the
        // message.
        assertTrue(bounds.toShortString(), bounds.width() > 0 && bounds.height() > 0
                && new Rect(0, 0, 1080, 1920).contains(bounds));
        return bounds;
    }
}
