package com.taltevo.android.vendor.modual.remind;

import static com.taltevo.android.test.JobScreens.seen;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.remind.activity.RemindDetailActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindMainActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Reminders: the route opens the reminder home, which lists the user's reminders of the day from the server. */
@RunWith(RobolectricTestRunner.class)
public class RemindJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StubRestServer server = new StubRestServer();

    @Before
    public void setUp() throws Exception {
        ChangeNotifier.brokers.clear(); // cache observers are kept per process: observe this test's application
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
    public void remindHomeListsTodaysReminders() throws Exception {
        long now = System.currentTimeMillis();
        server.setResponse("/evh/remind/getSelfRemindsByDate", "{\"dtos\":[{\"id\":7,\"planDescription\":\"Call the supplier\","
                + "\"planDate\":" + now + ",\"displayCategoryName\":\"Work\",\"ownerId\":1}]}");
        server.setResponse("/evh/remind/getRemindFilterSetting", "{\"trusteesList\":[]}");
        assertTrue(Router.open(app, "zl://remind/main?organizationId=1&displayName=Reminders"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindMainActivity.class.getName(), intent.getComponent().getClassName());

        RemindMainActivity activity = Robolectric.buildActivity(RemindMainActivity.class, intent).setup().get();
        await(() -> server.getRequests().contains("/evh/remind/getSelfRemindsByDate"));
        await(() -> {
            View title = activity.findViewById(R.id.tv_oa_remind_title);
            return title instanceof TextView && "Call the supplier".equals(((TextView) title).getText().toString());
        });
    }

    @Test
    public void remindHomeListsTheRemindersWhenItsFilterSettingsFail() throws Exception {
        long now = System.currentTimeMillis();
        server.setResponse("/evh/remind/getSelfRemindsByDate", "{\"dtos\":[{\"id\":8,\"planDescription\":\"Water the plants\","
                + "\"planDate\":" + now + ",\"displayCategoryName\":\"Home\",\"ownerId\":2}]}");
        // the filter settings of this organization are not served: the server answers that request with an error
        assertTrue(Router.open(app, "zl://remind/main?organizationId=2&displayName=Reminders"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        RemindMainActivity activity = Robolectric.buildActivity(RemindMainActivity.class, intent).setup().get();
        await(() -> server.getRequests().contains("/evh/remind/getRemindFilterSetting"));
        await(() -> {
            View title = activity.findViewById(R.id.tv_oa_remind_title);
            return title instanceof TextView && "Water the plants".equals(((TextView) title).getText().toString());
        });
    }

    @Test
    public void remindDetailShowsTheReminderFirstThenItsRowsAndActions() throws Exception {
        long now = System.currentTimeMillis();
        server.setResponse("/evh/remind/getRemindDetail", "{\"id\":7,\"planDescription\":\"Call the supplier\",\"planDate\":" + now
                + ",\"planEndDate\":" + (now + 3600000) + ",\"addressName\":\"Room 5\",\"ownerUserId\":" + StubRestServer.UID
                + ",\"remindCategoryId\":3,\"displayCategoryName\":\"Work\",\"remindManageUserInfo\":{\"sharingFlag\":0}}");
        assertTrue(Router.open(app, "zl://remind/detail?remindId=7&organizationId=1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        RemindDetailActivity detail = Robolectric.buildActivity(RemindDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // the cache read started beside the request may land after the answer and empty the reminder the taps act on,
        // until the answer's cache write is read back
        await(() -> shown(root, "Call the supplier") != null && shown(root, "Room 5") != null && shown(root, "Work") != null
                && detail.remind != null);
        // the reminder first, its actions below it
        int[] title = new int[2], delete = new int[2];
        shown(root, "Call the supplier").getLocationInWindow(title);
        View deleteButton = detail.findViewById(R.id.btn_delete);
        assertTrue(seen(deleteButton) && seen(detail.findViewById(R.id.btn_edit)));
        deleteButton.getLocationInWindow(delete);
        assertTrue(delete[1] > title[1]);
        assertTrue(seen(detail.findViewById(R.id.layout_notice)));
        View category = detail.findViewById(R.id.layout_category);
        assertTrue(seen(category));
        category.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
    }
}
