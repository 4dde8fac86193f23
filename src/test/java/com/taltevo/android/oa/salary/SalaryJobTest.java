package com.taltevo.android.oa.salary;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.oa.salary.activity.SalaryDetailActivity;
import com.taltevo.android.oa.salary.activity.SalaryMainActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Salary: the payslip list shows the user's payslips by year and month; a tap opens the payslip. */
@RunWith(RobolectricTestRunner.class)
public class SalaryJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void payslipListShowsTheMonthsAndOpensOne() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/salary/listUserPayslips", "{\"payslipYears\":[{\"year\":\"2026\","
                + "\"monthPayslipDetails\":[{\"payslipDetailId\":71,\"salaryPeriod\":\"202611\","
                + "\"createTime\":1764547200000}]}]}");

        // the launchpad's PAYSLIP action opens zl://salary/payslip-list from an activity
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://salary/payslip-list?displayName=My%20payslips&organizationId=100"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SalaryMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(SalaryMainActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shown(root, "11月") != null);
        assertNotNull(shown(root, "2026"));
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        tapRow(shown(root, "11月"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SalaryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(71L, detail.getLongExtra("payslipDetailId", 0));
        assertEquals("202611", detail.getStringExtra("salaryPeriod"));
    }

    @Test
    public void aPayslipWithoutStatusOpensAsUnconfirmed() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/salary/listUserPayslips", "{\"payslipYears\":[{\"year\":\"2026\","
                + "\"monthPayslipDetails\":[{\"payslipDetailId\":72,\"salaryPeriod\":\"202612\","
                + "\"createTime\":1764547200000}]}]}");
        // the server leaves the payslip's status out
        server.setResponse("/evh/salary/listPayslipsDetail", "{\"detail\":{\"salaryPeriod\":\"202612\","
                + "\"createTime\":1764547200000,\"confirmTime\":1765152000000,"
                + "\"payslipContent\":[{\"groupEntityName\":\"Base pay\",\"salaryValue\":\"8000\"}]}}");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://salary/payslip-list?organizationId=100"));
        Activity list = Robolectric.buildActivity(SalaryMainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        await(() -> shown(root, "12月") != null);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        tapRow(shown(root, "12月"));

        // the payslip shows its rows, waiting for the user's confirmation
        Activity detail = Robolectric.buildActivity(SalaryDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        await(() -> shown(detailRoot, "Base pay") != null);
        assertNotNull(shown(detailRoot, "8000"));
        assertNotNull(shown(detailRoot, detail.getString(R.string.confirm)));
    }
}
