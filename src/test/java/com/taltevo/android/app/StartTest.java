package com.taltevo.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.ads.Ads;
import com.taltevo.android.ads.AdsPreloadService;
import com.taltevo.android.ads.PosterAdsActivity;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.test.ShadowMMKV;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.BindPhoneActivity;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.vendor.main.AppGuidanceActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The start as a user runs it, against the stand-in server: launcher, privacy statement, logon, main screen,
 * expired licence; the first run's guide; a WeChat logon that must bind a phone; the launch ad.
 * Leaves a PNG of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        // each test starts as a fresh install: nothing agreed, nobody logged on (the app's stores outlive a test)
        ShadowMMKV.reset();
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        // the message client prepares its notification sound at the start
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Draws the window into target/start-NAME.png, for a person to look at. */
    private static void png(Window window, String name) throws IOException {
        View root = window.getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view is shown, has a size and lies inside the window laid out by png(): its bounds there. */
    private static Rect shownIn(Dialog dialog, View view) {
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        View window = dialog.getWindow().getDecorView();
        assertTrue(bounds.toShortString(), bounds.width() > 0 && bounds.height() > 0
                && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(bounds));
        return bounds;
    }

    /** A finger's tap in the middle of view, through its window: what lies over the view gets it first. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherLogonAndStartDataEndAtTheExpiredLicence() throws Exception {
        ZlGuide.setGuided();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        png(privacy.getWindow(), "privacy");
        // a new user reads the statement and can agree or refuse: its text, 同意 and 不同意 show apart, inside the dialog
        Rect dialog = shownIn(privacy, ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0));
        Rect message = shownIn(privacy, privacy.findViewById(R.id.tv_message));
        Rect agree = shownIn(privacy, privacy.findViewById(R.id.btn_agree));
        Rect disagree = shownIn(privacy, privacy.findViewById(R.id.tv_disagree));
        assertEquals(app.getString(R.string.privacy_statement_dialog_message), ((TextView) privacy.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("同意", ((TextView) privacy.findViewById(R.id.btn_agree)).getText().toString());
        assertEquals("不同意", ((TextView) privacy.findViewById(R.id.tv_disagree)).getText().toString());
        assertTrue(dialog.contains(message) && dialog.contains(agree) && dialog.contains(disagree));
        assertFalse(Rect.intersects(message, agree) || Rect.intersects(message, disagree) || Rect.intersects(agree, disagree));
        privacy.findViewById(R.id.btn_agree).performClick();
        Intent logonIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), logonIntent.getComponent().getClassName());

        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, logonIntent).setup().get();
        // the page shows its progress until its logon settings come; then it sets its mode and asks for the register setting
        JobScreens.await(() -> server.getRequests().contains("/user/getUserRegisterSetting"));
        logon.findViewById(R.id.btn_account_logon).performClick();
        ((EditText) logon.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) logon.findViewById(R.id.et_password)).setText("secret1");
        ((CompoundButton) logon.findViewById(R.id.tv_protocol)).setChecked(true);
        png(logon.getWindow(), "logon");
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        logon.findViewById(R.id.btn_sign_in).performClick();
        JobScreens.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent mainIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(server.getRequests().contains("/user/logonNew"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        JobScreens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog licence = ShadowDialog.getLatestDialog();
        // behind the dialog, the card of the stand-in's launchpad lists its apps
        JobScreens.await(() -> JobScreens.shown(main.getWindow().getDecorView(), "服务热线") != null);
        png(main.getWindow(), "main");
        png(licence.getWindow(), "licence");
        assertEquals(app.getString(R.string.license_have_expired_title),
                ((TextView) licence.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(licence).isCancelable());
        assertTrue(server.getRequests().contains("/evh/user/systemInfo"));
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageLogsOnAndRefusesAnEmptyPhone() throws Exception {
        // a fresh install: the guide has not been shown
        assertFalse(ZlGuide.isGuided());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppGuidanceActivity.class.getName(), guideIntent.getComponent().getClassName());

        AppGuidanceActivity guide = Robolectric.buildActivity(AppGuidanceActivity.class, guideIntent).setup().get();
        assertTrue(ZlGuide.isGuided());
        assertEquals(3, guide.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.optionsLayout.getVisibility());
        // the first page's image (assets/guidance) comes through Glide
        JobScreens.await(() -> ((ImageView) guide.viewPager.findViewById(R.id.pager_item)).getDrawable() != null);
        png(guide.getWindow(), "guide");

        // the last page fades the logon page in over the guide
        guide.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, guide.optionsLayout.getVisibility());
        View logon = guide.getSupportFragmentManager().findFragmentById(R.id.layout_options).getView();
        // the page shows its progress until its logon settings come; then it sets its mode and asks for the register setting
        JobScreens.await(() -> server.getRequests().contains("/user/getUserRegisterSetting"));
        // logon with the phone left empty (a debug build keeps the button on in the password mode): the page's top
        // tip says so and nothing is sent
        tap(logon.findViewById(R.id.btn_account_logon));
        assertEquals("", ((EditText) logon.findViewById(R.id.et_phone)).getText().toString());
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        tap(logon.findViewById(R.id.btn_sign_in));
        JobScreens.await(() -> JobScreens.findText(guide.findViewById(android.R.id.content),
                app.getString(R.string.sign_up_no_phone)) != null);
        assertFalse(server.getRequests().contains("/user/logonNew"));
        assertFalse(guide.isFinishing());
    }

    @Test
    public void aPreloadedLaunchAdShowsThePosterAtTheNextLaunchOverTheMainScreen() throws Exception {
        server.stop();
        server = JobScreens.startLoggedOn(app);
        AppMMKV.mMMKV.encode(AppMMKV.KEY_AGREE_PRIVACY_STATEMENT, true);
        ZlGuide.setGuided();
        server.setResponse("/prmt/launchad/getLaunchAd", "{\"status\":1,\"contentType\":1,\"durationTime\":3,"
                + "\"displayInterval\":0,\"timesPerDay\":0,\"contentUrl\":\"" + server.getBaseUrl() + "/ads/poster.zip\"}");
        server.setFile("/ads/poster.zip", posterZip());

        // the main screen's start opens the preload route, whose implicit intent the manifest resolves
        Robolectric.buildActivity(MainActivity.class).setup();
        JobScreens.await(() -> shadowOf(app).getAllStartedServices().stream().anyMatch(i -> i.getAction() != null));
        Intent preload = shadowOf(app).getAllStartedServices().stream().filter(i -> i.getAction() != null).findFirst().get();
        assertEquals(AdsPreloadService.class.getName(),
                app.getPackageManager().resolveService(preload, 0).serviceInfo.name);
        Robolectric.buildService(AdsPreloadService.class, preload).create().startCommand(0, 1);
        JobScreens.await(() -> !Ads.getJson().isEmpty());

        // the next launch: the main screen, then the poster over it, which ends onto it when skipped
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent posterIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(PosterAdsActivity.class.getName(), posterIntent.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Ads.getTargetDir(app) + "/poster.png", posterIntent.getStringExtra("url"));

        PosterAdsActivity poster = Robolectric.buildActivity(PosterAdsActivity.class, posterIntent).setup().get();
        TextView timer = poster.findViewById(R.id.tv_timer);
        assertEquals(poster.getString(R.string.ads_skip_countdown, 3), timer.getText().toString());
        png(poster.getWindow(), "poster");
        timer.performClick();
        assertTrue(poster.isFinishing());
    }

    /** The ad's file as the server hands it out: a zip holding one image. */
    private static byte[] posterZip() throws IOException {
        Bitmap image = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(255, 140, 0));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("poster.png"));
            image.compress(Bitmap.CompressFormat.PNG, 100, zip);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void weChatLogonOfAnAccountWithoutPhoneOpensPhoneBindingWhichClosesOnLogon() throws Exception {
        server.setResponse("/evh/wxauth/authCallbackByApp", "{\"bindType\":0,\"uid\":77}");
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class).setup().get();
        // WeChat logon is tapped once the page's progress is gone: its logon settings have come and it has set its mode
        JobScreens.await(() -> server.getRequests().contains("/user/getUserRegisterSetting"));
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
        // the phone, the code with 获取验证码 and the agreement lie above 确定, which sends them
        png(bind.getWindow(), "bind-phone");
        int[] confirmAt = new int[2];
        View confirm = bind.findViewById(R.id.btn_confirm);
        confirm.getLocationInWindow(confirmAt);
        for (int id : new int[]{R.id.et_phone, R.id.et_vcode, R.id.btn_vcode_triggle, R.id.tv_protocol}) {
            int[] at = new int[2];
            bind.findViewById(id).getLocationInWindow(at);
            assertTrue(JobScreens.seen(bind.findViewById(id)) && at[1] + bind.findViewById(id).getHeight() <= confirmAt[1]);
        }
        assertTrue(JobScreens.seen(confirm));
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) bind.findViewById(R.id.et_vcode)).setText("123456");
        bind.findViewById(R.id.tv_protocol).performClick();
        confirm.performClick();
        JobScreens.await(() -> server.getRequests().stream().anyMatch(r -> r.endsWith("/evh/user/bindPhoneByApp")));
        // logged on meanwhile: the binding screen closes, as the logon screen does
        EventBus.getDefault().post(new LogonEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bind.isFinishing());
        assertTrue(logon.isFinishing());
    }
}
