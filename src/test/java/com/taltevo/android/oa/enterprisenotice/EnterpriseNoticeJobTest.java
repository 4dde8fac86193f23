package com.taltevo.android.oa.enterprisenotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.oa.enterprisenotice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Enterprise notices: the notice list shows the company's notices from the server; a tap opens one with its content. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseNoticeJobTest {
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
    public void noticeListShowsTheNoticesAndOneOpensWithItsContent() throws Exception {
        server.setResponse("/enterpriseNotice/listEnterpriseNoticeByUserId", "{\"dtos\":[{\"id\":31,\"title\":\"Office move\","
                + "\"summary\":\"We move on Monday\",\"publisher\":\"HR\",\"createTime\":1700000000000,\"readFlag\":0}],"
                + "\"unReadCount\":1}");
        server.setResponse("/enterpriseNotice/getEnterpriseNoticeDetail", "{\"id\":31,\"title\":\"Office move\",\"status\":1,\"contentType\":1,"
                + "\"content\":\"Pack your desk by Friday\",\"publisher\":\"HR\",\"createTime\":1700000000000,\"attachments\":[]}");
        // as the launchpad's NOTICE item opens it
        assertTrue(Router.open(app, Action2Router.action(ActionType.NOTICE.getCode(), null, "Notices")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        EnterpriseNoticeMainActivity main = Robolectric.buildActivity(EnterpriseNoticeMainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_enterprise_notice_list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && "Office move".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.tv_enterprise_notice_title)).getText().toString()));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(EnterpriseNoticeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals(31L, detailIntent.getLongExtra("bulletinId", 0));
        EnterpriseNoticeDetailActivity detail = Robolectric.buildActivity(EnterpriseNoticeDetailActivity.class, detailIntent)
                .setup().get();
        TextView content = detail.findViewById(R.id.tv_enterprise_notice_content);
        await(() -> "Pack your desk by Friday".equals(content.getText().toString()));
        assertTrue(server.getRequests().contains("/enterpriseNotice/getEnterpriseNoticeDetail"));
    }

    @Test
    public void noticeWithAnEmptyAnswerShowsTheErrorPageToRetry() throws Exception {
        // the server answers the detail without a notice
        server.setResponse("/enterpriseNotice/getEnterpriseNoticeDetail", "null");
        // as the launchpad's notice card opens a notice, from an activity
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://enterprise-bulletin/detail?bulletinId=32&organizationId=100"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EnterpriseNoticeDetailActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(EnterpriseNoticeDetailActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // the intro gives way to the error page and its retry
        JobScreens.await(() -> JobScreens.shown(root, app.getString(R.string.network_abnormal)) != null);
        assertNotNull(JobScreens.shown(root, app.getString(R.string.retry)));
    }
}
