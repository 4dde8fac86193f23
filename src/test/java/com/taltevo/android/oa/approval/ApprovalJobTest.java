package com.taltevo.android.oa.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.module.approval.activity.ApprovalMainActivity;
import com.taltevo.rest.launchpad.ActionType;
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

/** Forms & approval: the approval home lists the server's approvals; one opens its form, built from the server's template, filled, submitted, and its flow case opens; a 2.0 form opens as a panel and is submitted. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobTest {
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

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void approvalFormIsFilledAndSubmittedAndItsFlowCaseOpens() throws Exception {
        server.setResponse("/general_form/getTemplateBySourceId", "{\"id\":21,\"formName\":\"Leave\",\"moduleId\":3,"
                + "\"formFields\":[{\"fieldName\":\"reason\",\"fieldDisplayName\":\"Reason\",\"fieldType\":\"SINGLE_LINE_TEXT\","
                + "\"requiredFlag\":1,\"fieldExtra\":\"{}\"}]}");
        server.setResponse("/general_form/getGeneralFormReminder", "{\"flag\":0}");
        server.setResponse("/general_form/postGeneralForm", "{\"values\":[{\"fieldName\":\"CUSTOM_DATA\","
                + "\"fieldType\":\"SINGLE_LINE_TEXT\",\"fieldValue\":\"{\\\"flowCaseId\\\":77}\"}]}");
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[{\"name\":\"HR\","
                + "\"approvals\":[{\"id\":9,\"approvalName\":\"Leave\",\"approvalAttribute\":\"CUSTOMIZE\",\"ownerId\":1,"
                + "\"ownerType\":\"ORGANIZATIONS\"}]}]}");
        // as the launchpad's GENERAL_APPROVAL item opens the approval home, whose list opens a 1.0 form
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        Activity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(main.getWindow().getDecorView(), "Leave") != null);
        JobScreens.tapRow(JobScreens.shown(main.getWindow().getDecorView(), "Leave"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ApprovalActivity.class.getName(), intent.getComponent().getClassName());
        ApprovalActivity form = Robolectric.buildActivity(ApprovalActivity.class, intent).setup().get();
        ViewGroup content = form.findViewById(R.id.layout_content);
        await(() -> firstEditText(content) != null);
        firstEditText(content).setText("Family matters");

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        form.findViewById(R.id.smb_commit).performClick();
        await(() -> server.getRequests().contains("/general_form/postGeneralForm") && form.isFinishing());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getExtras().get("flowCaseId"));
    }

    @Test
    public void aFormOfVersionTwoIsFilledAndSubmitted() throws Exception {
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[{\"name\":\"HR\","
                + "\"approvals\":[{\"id\":10,\"approvalName\":\"Overtime\",\"approvalAttribute\":\"CUSTOMIZE\",\"formFlag\":1,\"formId\":31,\"flowId\":41,"
                + "\"ownerId\":1,\"ownerType\":\"ORGANIZATIONS\"}]}]}");
        server.setResponse("/evh/flow/getGeneralFormByFlowId", "{\"id\":31,\"formName\":\"Overtime\",\"organizationId\":1,"
                + "\"formFields\":[{\"fieldName\":\"Hours worked\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"fieldExtra\":\"{}\"}]}");
        server.setResponse("/evh/generalFormV2/postGeneralFormValues", "{\"id\":88,\"formId\":31}");
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        ApprovalMainActivity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(main.getWindow().getDecorView(), "Overtime") != null);
        JobScreens.tapRow(JobScreens.shown(main.getWindow().getDecorView(), "Overtime"));
        // the 2.0 form opens as a panel over the approval home
        await(() -> main.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()) != null);
        View panel = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()))
                .getDialog().getWindow().getDecorView();
        await(() -> JobScreens.shown(panel, "Hours worked") != null);
        ((EditText) ((View) JobScreens.shown(panel, "Hours worked").getParent()).findViewById(R.id.edit_text)).setText("3.5 hours");

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        JobScreens.shown(panel, app.getString(R.string.button_submit)).performClick();
        await(() -> server.getLastBody("/evh/generalFormV2/postGeneralFormValues") != null);
        assertTrue(URLDecoder.decode(server.getLastBody("/evh/generalFormV2/postGeneralFormValues"), "UTF-8").contains("3.5 hours"));
        await(() -> main.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()) == null);
    }
}
