package com.taltevo.android.oa.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.dispatcher.Action2Router;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.modual.form.ui.FormViewerFragment;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Forms & approval: the approval home lists the server's approvals; one opens its form, built from the server's template, filled, submitted, and its flow case opens; an attendance form's times are picked on its rows; a 2.0 form opens as a panel and is submitted. */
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

    private static void wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView && JobScreens.seen(view)) {
            found.add((WheelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The day, hour and minute wheels of the picker shown over the form; empty while none shows. */
    private static List<WheelView> shownWheels(View window) {
        JobScreens.shown(window, "");
        List<WheelView> found = new ArrayList<>();
        wheels(window, found);
        return found;
    }

    private static void swipeUpOneRow(View wheel) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight() / 5f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y - wheel.getHeight() / 5f, 0));
    }

    /** Taps the form's row that shows title; in the picker that opens, a swipe up on the day wheel moves it a day on, and 确定 sets the row. */
    private void pickOnRow(View window, String title) throws InterruptedException {
        View row = (View) JobScreens.shown(window, title).getParent();
        assertTrue(JobScreens.seen(row));
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        row.performClick();
        JobScreens.await(() -> shownWheels(window).size() == 3);
        WheelView day = shownWheels(window).get(0);
        View picker = (View) day.getParent().getParent();
        int before = day.getCurrentItem();
        swipeUpOneRow(day);
        // the wheel settles on its row as the window is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(JobScreens.SCREEN_WIDTH, JobScreens.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888));
        JobScreens.await(() -> {
            window.draw(canvas);
            return day.getCurrentItem() == before + 1;
        });
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        JobScreens.shown(picker, app.getString(R.string.confirm)).performClick();
        JobScreens.await(() -> shownWheels(window).isEmpty());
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
    public void anAttendanceFormSendsTheStartAndEndTimesPickedOnItsRows() throws Exception {
        // going out is an attendance approval: its field is the form's start and end time rows with the duration
        server.setResponse("/general_form/getTemplateBySourceId", "{\"id\":22,\"formName\":\"Going out\",\"moduleId\":3,"
                + "\"formFields\":[{\"fieldName\":\"goOut\",\"fieldDisplayName\":\"Going out\",\"fieldType\":\"GO_OUT\","
                + "\"requiredFlag\":1,\"fieldExtra\":\"{}\"}]}");
        server.setResponse("/general_form/getGeneralFormReminder", "{\"flag\":0}");
        server.setResponse("/general_form/postGeneralForm", "{\"values\":[{\"fieldName\":\"CUSTOM_DATA\","
                + "\"fieldType\":\"SINGLE_LINE_TEXT\",\"fieldValue\":\"{\\\"flowCaseId\\\":78}\"}]}");
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[{\"name\":\"HR\","
                + "\"approvals\":[{\"id\":11,\"approvalName\":\"Going out\",\"approvalAttribute\":\"CUSTOMIZE\",\"ownerId\":1,"
                + "\"ownerType\":\"ORGANIZATIONS\"}]}]}");
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        Activity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(main.getWindow().getDecorView(), "Going out") != null);
        JobScreens.tapRow(JobScreens.shown(main.getWindow().getDecorView(), "Going out"));
        ApprovalActivity form = Robolectric.buildActivity(ApprovalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View window = form.getWindow().getDecorView();
        await(() -> JobScreens.shown(window, app.getString(R.string.start_time)) != null);

        // the picker opens at today: the start is tomorrow, and the picker, opened again for the end, moves on to the day after
        Calendar day = Calendar.getInstance();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = date.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        String dayAfter = date.format(day.getTime());
        pickOnRow(window, app.getString(R.string.start_time));
        pickOnRow(window, app.getString(R.string.end_time));
        String start = ((TextView) form.findViewById(R.id.tv_start_time_content)).getText().toString();
        String end = ((TextView) form.findViewById(R.id.tv_end_time_content)).getText().toString();
        assertTrue(start, start.matches(tomorrow + " \\d\\d:\\d\\d"));
        assertEquals(dayAfter + start.substring(10), end);
        assertNotNull(JobScreens.shown(window, start));
        assertNotNull(JobScreens.shown(window, end));
        EditText duration = form.findViewById(R.id.et_edit_text_interval_day_content);
        assertTrue(JobScreens.seen(duration));
        duration.setText("1");

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        form.findViewById(R.id.smb_commit).performClick();
        await(() -> server.getLastBody("/general_form/postGeneralForm") != null);
        String body = URLDecoder.decode(server.getLastBody("/general_form/postGeneralForm"), "UTF-8");
        assertTrue(body, body.contains("values[0].fieldType=GO_OUT&") && body.contains("\"startTime\":\"" + start + "\"")
                && body.contains("\"endTime\":\"" + end + "\""));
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

    @Test
    public void aRequiredFieldOfAFormOfVersionTwoIsSubmitted() throws Exception {
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[{\"name\":\"HR\","
                + "\"approvals\":[{\"id\":10,\"approvalName\":\"Overtime\",\"approvalAttribute\":\"CUSTOMIZE\",\"formFlag\":1,\"formId\":31,\"flowId\":41,"
                + "\"ownerId\":1,\"ownerType\":\"ORGANIZATIONS\"}]}]}");
        server.setResponse("/evh/flow/getGeneralFormByFlowId", "{\"id\":31,\"formName\":\"Overtime\",\"organizationId\":1,"
                + "\"formFields\":[{\"fieldName\":\"Hours worked\",\"fieldType\":\"SINGLE_LINE_TEXT\",\"notEmpty\":true,\"fieldExtra\":\"{}\"}]}");
        server.setResponse("/evh/generalFormV2/postGeneralFormValues", "{\"id\":88,\"formId\":31}");
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        ApprovalMainActivity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(main.getWindow().getDecorView(), "Overtime") != null);
        JobScreens.tapRow(JobScreens.shown(main.getWindow().getDecorView(), "Overtime"));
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

    @Test
    public void aBusinessTripLengthOfOnlyAPointIsLeftAsTypedWhenTheFieldIsLeft() throws Exception {
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[{\"name\":\"HR\","
                + "\"approvals\":[{\"id\":12,\"approvalName\":\"Business trip\",\"approvalAttribute\":\"CUSTOMIZE\",\"formFlag\":1,\"formId\":32,\"flowId\":42,"
                + "\"ownerId\":1,\"ownerType\":\"ORGANIZATIONS\"}]}]}");
        server.setResponse("/evh/flow/getGeneralFormByFlowId", "{\"id\":32,\"formName\":\"Business trip\",\"organizationId\":1,"
                + "\"formFields\":[{\"fieldName\":\"Trip\",\"fieldType\":\"CUSTOM\",\"fieldCustomType\":\"BUSINESS_TRIP\",\"fieldExtra\":\"{}\"}]}");
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        ApprovalMainActivity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> JobScreens.shown(main.getWindow().getDecorView(), "Business trip") != null);
        JobScreens.tapRow(JobScreens.shown(main.getWindow().getDecorView(), "Business trip"));
        await(() -> main.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()) != null);
        View panel = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()))
                .getDialog().getWindow().getDecorView();
        await(() -> JobScreens.shown(panel, "出差时长（天）") != null);
        // the trip's length in days: only the decimal point is typed, then the field is left
        EditText days = panel.findViewById(R.id.edit_text_interval_day_content);
        assertTrue(JobScreens.seen(days) && days.requestFocus());
        days.setText(".");
        days.clearFocus();
        assertEquals(".", days.getText().toString());
        assertNotNull(JobScreens.shown(panel, "出差时长（天）"));
    }

    @Test
    public void theListToApproveOffersARetryWhenItCannotBeLoaded() throws Exception {
        server.setResponse("/enterpriseApproval/listAvailableEnterpriseApprovals", "{\"groups\":[]}");
        // the server does not answer the list of flow cases
        assertTrue(Router.open(app, Action2Router.action(ActionType.GENERAL_APPROVAL.getCode(), null, "Approvals")));
        ApprovalMainActivity main = Robolectric.buildActivity(ApprovalMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View window = main.getWindow().getDecorView();
        View tab = JobScreens.shown(window, app.getString(R.string.oa_approval_my_approval));
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        JobScreens.await(() -> server.getRequests().contains("/evh/flow/searchFlowCases"));
        // the list to approve shows the failure with a retry, not a spinner that never ends
        JobScreens.await(() -> JobScreens.shown(window, app.getString(R.string.retry)) != null);
    }

    /** Opens a submitted form as the list of a form's records does (horizontal rows) and waits for text. */
    private View openSubmittedForm(String fields, String text) throws InterruptedException {
        server.setResponse("/evh/generalFormV2/getGeneralFormValueById", "{\"formFields\":[" + fields + "]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FormViewerFragment.actionActivity(home, 5L, false);
        FragmentLaunch viewer = Robolectric.buildActivity(FragmentLaunch.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View window = viewer.getWindow().getDecorView();
        await(() -> JobScreens.shown(window, text) != null);
        return window;
    }

    @Test
    public void aSubmittedFormShowsTheOptionsPickedInAMultipleChoiceApart() throws Exception {
        View window = openSubmittedForm("{\"fieldName\":\"Rooms\",\"fieldType\":\"CHECKBOX\",\"fieldExtra\":\"{}\","
                + "\"fieldValue\":\"{\\\"selected\\\":[{\\\"text\\\":\\\"Room A\\\"},{\\\"text\\\":\\\"Room B\\\"}]}\"}", "Room A");
        assertEquals("Room A，Room B", JobScreens.shown(window, "Room A").getText().toString());
    }

    @Test
    public void aSubmittedContractFieldAlignsTheTitlesOfAllItsRows() throws Exception {
        View window = openSubmittedForm("{\"fieldName\":\"Contract\",\"fieldCustomType\":\"SERVICE_ALLIANCE_CONTRACT_COMPONENT\","
                + "\"fieldValue\":\"{\\\"serviceAllianceContractFields\\\":{\\\"customerName\\\":\\\"Acme\\\"}}\"}", "Acme");
        assertEquals(JobScreens.shown(window, app.getString(R.string.contract_start_date)).getWidth(),
                JobScreens.shown(window, app.getString(R.string.customer_name)).getWidth());
    }

    @Test
    public void anAttendanceDurationLeftInACommaDecimalLocaleIsStillSent() {
        // a phone that writes decimals with a comma: the going-out duration is typed and the field is left
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            EditAttendanceApproval field = new EditAttendanceApproval(activity, "goOut", "Going out", 3, true);
            View view = field.getView(activity.getLayoutInflater(), (ViewGroup) activity.findViewById(android.R.id.content));
            EditText duration = view.findViewById(R.id.et_edit_text_interval_day_content);
            duration.setText("1.5");
            duration.getOnFocusChangeListener().onFocusChange(duration, false);
            assertEquals("1.500", duration.getText().toString());
            assertTrue(field.getString(), field.getString().contains("\"duration\":1.5"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anApprovalsFlowCaseShowsTheRowsAfterAnEntryOfAnUnknownType() throws Exception {
        // an approval's case: the four header entries, then a row of a type this client does not know, then the reason
        server.setResponse("/evh/flow/getFlowCaseDetailByIdV2", "{\"id\":13,\"rootCaseId\":13,\"moduleId\":52000,"
                + "\"title\":\"Leave\",\"applyUserName\":\"Han Meimei\",\"status\":1,\"entities\":["
                + "{\"key\":\"Applicant\",\"value\":\"Han Meimei\",\"entityType\":5},"
                + "{\"key\":\"Number\",\"value\":\"A-0013\",\"entityType\":5},"
                + "{\"key\":\"Request\",\"value\":\"Han Meimei\",\"entityType\":5},"
                + "{\"key\":\"Department\",\"value\":\"Sales\",\"entityType\":5},"
                + "{\"key\":\"Signature\",\"value\":\"-\",\"entityType\":99},"
                + "{\"key\":\"Reason\",\"value\":\"Family matters\",\"entityType\":5}]}");
        assertTrue(Router.open(app, "zl://workflow/detail?flowCaseId=13&moduleId=52000&flowUserType=processor"));
        FlowCaseDetailActivity detail = Robolectric.buildActivity(FlowCaseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View window = detail.getWindow().getDecorView();
        JobScreens.await(() -> JobScreens.shown(window, "A-0013") != null);
        assertNotNull(JobScreens.shown(window, "Family matters"));
    }
}
