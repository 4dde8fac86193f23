package com.taltevo.android.oa.workreport;

import static com.taltevo.android.test.JobScreens.seen;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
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

import java.net.URLDecoder;
import java.util.function.BooleanSupplier;

/** Work report: the route opens the reports on the "received" tab, listed from the server; a tap opens one in the detail with its field values; a template opens its form, which is filled, submitted and opens as the new report's detail. */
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
        // the row, the unread switch and the filter lie on the screen
        assertNotNull(shown(main.getWindow().getDecorView(), "Weekly report W23"));
        assertTrue(seen(main.findViewById(R.id.tv_workreport_reciver_list_unread)) && seen(main.findViewById(R.id.relative_workreport_reciver_list_filter)));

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
    public void aReportTemplateIsFilledSubmittedAndOpensItsDetail() throws Exception {
        server.setResponse("/officeauto/workReport/countUnReadWorkReportsVal", "0");
        server.setResponse("/officeauto/workReport/listActiveWorkReports", "{\"reports\":[{\"reportId\":5,"
                + "\"reportName\":\"Daily report\",\"reportType\":0}]}");
        server.setResponse("/officeauto/workReport/getWorkReportValItem", "{\"reportId\":5,\"title\":\"Daily report\","
                + "\"reportType\":0,\"reportTimeText\":\"2023-11-15\",\"receiverDtos\":[{\"detailId\":7,\"name\":\"Li Lei\"}],"
                + "\"values_v2\":[{\"fieldName\":\"Done today\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"fieldExtra\":\"{}\"},"
                + "{\"fieldName\":\"Next steps\",\"fieldType\":\"MULTI_LINE_TEXT\",\"fieldExtra\":\"{}\"}]}");
        server.setResponse("/officeauto/workReport/postWorkReportVal", "{\"reportValId\":52,\"reportId\":5,\"title\":\"Daily report\"}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://work-report/main?organizationId=1"));
        WorkReportMainActivity main = Robolectric.buildActivity(WorkReportMainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        await(() -> shown(mainRoot, "Daily report") != null);
        tapRow(shown(mainRoot, "Daily report"));
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkReportFormV2EditFragment.class.getName(), form.getStringExtra(FragmentLaunch.KEY_FRAGMENT_NAME));

        Activity formActivity = Robolectric.buildActivity(FragmentLaunch.class, form).setup().get();
        View root = formActivity.getWindow().getDecorView();
        await(() -> shown(root, "2023-11-15") != null && shown(root, "Done today") != null);
        ((EditText) ((View) shown(root, "Done today").getParent()).findViewById(R.id.edit_text)).setText("Fixed the gate");
        ((EditText) ((View) shown(root, "Next steps").getParent()).findViewById(R.id.edit_text)).setText("Test the barrier");
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        root.findViewById(R.id.smb_commit).performClick();
        await(() -> server.getLastBody("/officeauto/workReport/postWorkReportVal") != null && formActivity.isFinishing());
        String posted = URLDecoder.decode(server.getLastBody("/officeauto/workReport/postWorkReportVal"), "UTF-8");
        assertTrue(posted, posted.contains("Fixed the gate") && posted.contains("Test the barrier"));

        // the new report opens in its detail, with the values the server keeps
        Intent detail = shadowOf(formActivity).getNextStartedActivity();
        assertEquals(WorkReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        server.setResponse("/officeauto/workReport/getWorkReportValDetail", "{\"reportValId\":52,\"reportId\":5,"
                + "\"title\":\"Daily report\",\"applierName\":\"Li Lei\",\"createTime\":1700000000000,\"values_v2\":["
                + "{\"fieldName\":\"Done today\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"fieldValue\":\"{\\\"text\\\":\\\"Fixed the gate\\\"}\"},"
                + "{\"fieldName\":\"Next steps\",\"fieldType\":\"MULTI_LINE_TEXT\",\"fieldValue\":\"{\\\"text\\\":\\\"Test the barrier\\\"}\"}]}");
        View detailRoot = Robolectric.buildActivity(WorkReportDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        await(() -> shown(detailRoot, "Fixed the gate") != null && shown(detailRoot, "Test the barrier") != null);
    }

    @Test
    public void aTemplateListAnsweredWithoutBodyShowsTheEmptyPage() throws Exception {
        server.setResponse("/officeauto/workReport/countUnReadWorkReportsVal", "0");
        server.setResponse("/officeauto/workReport/listActiveWorkReports", "null");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://work-report/main?organizationId=1"));
        WorkReportMainActivity main = Robolectric.buildActivity(WorkReportMainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        String noTemplate = main.getString(R.string.oa_report_no_report_write);
        await(() -> shown(mainRoot, noTemplate) != null);
    }
}
