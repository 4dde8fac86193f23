package com.taltevo.android.oa.workreport;

import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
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
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.activity.WorkReportMainActivity;
import com.taltevo.android.oa.workreport.fragment.WorkReportFormV2EditFragment;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Work report: the route opens the reports on the "received" tab, listed from the server; a tap opens one in the detail with its field values; a template opens its form. */
@RunWith(RobolectricTestRunner.class)
public class WorkReportJobTest {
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
    public void receivedReportsListAndOneOpensInTheDetail() throws Exception {
        server.setResponse("/officeauto/workReport/countUnReadWorkReportsVal", "1");
        server.setResponse("/officeauto/workReport/listReceivedWorkReportsVal", "{\"reportVals\":[{\"reportValId\":51,"
                + "\"reportId\":5,\"title\":\"Weekly report W23\",\"applierName\":\"Li Lei\",\"readStatus\":0,"
                + "\"updateTime\":1700000000000,\"reportTime\":1700000000000,\"reportType\":1}]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://work-report/main?organizationId=1&tabIndex=1"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WorkReportMainActivity.class.getName(), intent.getComponent().getClassName());

        WorkReportMainActivity main = Robolectric.buildActivity(WorkReportMainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_workreport_reciver_list);
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && "Weekly report W23".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.tv_workreport_reciver_list_title)).getText().toString()));
        assertEquals("Li Lei", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_workreport_reciver_list_reporter)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(51L, detail.getLongExtra("reportValId", 0));

        // the detail shows the report's field values, not the empty placeholder
        server.setResponse("/officeauto/workReport/getWorkReportValDetail", "{\"reportValId\":51,\"reportId\":5,"
                + "\"title\":\"Weekly report W23\",\"applierName\":\"Li Lei\",\"createTime\":1700000000000,"
                + "\"values_v2\":[{\"fieldName\":\"Done this week\",\"fieldType\":\"SINGLE_LINE_TEXT\","
                + "\"fieldValue\":\"{\\\"text\\\":\\\"Shipped the parking screens\\\"}\"}]}");
        View root = Robolectric.buildActivity(WorkReportDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        await(() -> shown(root, "Shipped the parking screens") != null);
        assertNotNull(shown(root, "Done this week"));
    }

    @Test
    public void aReportTemplateOpensItsFormWithTheReportDate() throws Exception {
        server.setResponse("/officeauto/workReport/countUnReadWorkReportsVal", "0");
        server.setResponse("/officeauto/workReport/listActiveWorkReports", "{\"reports\":[{\"reportId\":5,"
                + "\"reportName\":\"Daily report\",\"reportType\":0}]}");
        server.setResponse("/officeauto/workReport/getWorkReportValItem", "{\"reportId\":5,\"title\":\"Daily report\","
                + "\"reportType\":0,\"reportTimeText\":\"2023-11-15\",\"values_v2\":[]}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://work-report/main?organizationId=1"));
        WorkReportMainActivity main = Robolectric.buildActivity(WorkReportMainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        await(() -> shown(mainRoot, "Daily report") != null);
        tapRow(shown(mainRoot, "Daily report"));
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkReportFormV2EditFragment.class.getName(), form.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));

        View root = Robolectric.buildActivity(FragmentLaunch.class, form).setup().get().getWindow().getDecorView();
        await(() -> shown(root, "2023-11-15") != null);
        assertNotNull(shown(root, "Daily report"));
    }
}
