package com.taltevo.android.vendor.modual.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.viewpager2.widget.ViewPager2;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.services.GetUserConfigService;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import java.util.function.BooleanSupplier;

/** Smart card: the start after logon fetches the user's startup config, and smart-card/index shows its cards. */
@RunWith(RobolectricTestRunner.class)
public class SmartCardTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        StaticUtils.setServerBase(server.getBaseUrl());
        // the main screen's message menu builds the message client, which loads its notification sound
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        LogonCommandResponse logon = new LogonCommandResponse();
        logon.setUid(StubRestServer.UID);
        logon.setLoginToken(StubRestServer.LOGIN_TOKEN);
        LogonHelper.logonSuccess(app, "13800138000", 86, logon);
    }

    @After
    public void tearDown() {
        LogonHelper.offLine(RuntimeEnvironment.getApplication());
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
    public void cardFromTheUserConfigIsShownOnTheSmartCardScreen() throws Exception {
        // Card id 31 is checked after the config is stored, and the "Visitor pass" title is looked
        // for on the card's page.
        server.setResponse("/evh/user/getUserConfigAfterStartup",
                "{\"smartCardInfo\":{\"smartCardId\":31,\"smartCardKey\":\"JBSWY3DPEHPK3PXP\",\"smartCardHandlers\":[],"
                + "\"standaloneHandlers\":[{\"moduleId\":9,\"smartCardType\":2,\"title\":\"Visitor pass\",\"smartCardTag\":\"V-77\"}]}}");
        // JobIntentService keeps its enqueuers (bound to the first test's application) in a static map
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        // the start after logon: once the main screen's data is in, the user config is fetched
        MainActivity.actionByLogon(app, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The user config is fetched only once the main screen's data is in, so the job is checked
        // only after the main fragment exists.
        await(() -> main.getMainFragment() != null);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job is only asserted as queued, because the scheduler never runs it here, so the
        // test runs the work itself below.
        assertTrue(scheduler.getAllPendingJobs().stream().anyMatch(job -> job.getId() == GetUserConfigService.JOB_ID));
        // the scheduler runs the queued work on a worker thread
        GetUserConfigService service = Robolectric.buildService(GetUserConfigService.class).create().get();
        // The work runs off the main thread while await keeps idling the main looper, so anything
        // it posts there can still run.
        Thread worker = new Thread(() -> service.onHandleWork(new Intent()));
        worker.start();
        await(() -> !worker.isAlive());
        assertEquals(Long.valueOf(31), CardPreferences.getCardList().get(0).getSmartCardId());
        // Drops the screens the main screen started, so the next started activity is the one the
        // router opens.
        shadowOf(app).clearNextStartedActivities();

        assertTrue(Router.open(app, "zl://smart-card/index"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartCardActivity.class.getName(), intent.getComponent().getClassName());
        SmartCardActivity screen = Robolectric.buildActivity(SmartCardActivity.class, intent).setup().get();
        await(() -> screen.findViewById(R.id.tv_title_card) != null);
        assertEquals(app.getString(R.string.smart_card_mine),
                ((TextView) screen.findViewById(R.id.tv_title_card)).getText().toString());
        // the server's second card is the next page
        ViewPager2 pager = screen.findViewById(R.id.view_pager2);
        // Passing false switches the page at once, without smooth scrolling.
        pager.setCurrentItem(1, false);
        await(() -> JobScreens.shown(screen.getWindow().getDecorView(), "Visitor pass") != null);
        assertTrue(server.getRequests().contains("/evh/user/getUserConfigAfterStartup"));
    }
}
