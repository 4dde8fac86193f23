package com.taltevo.android.vendor.modual.task;

import static com.taltevo.android.test.JobScreens.findText;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.user.user.LogonCommandResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Workflow tasks: the route opens the task manager, whose to-do tab lists the server's tasks; a tap opens the task's flow case, or the task's own detail when it has none. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobTest {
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
    public void todoListShowsTheTaskAndATapOpensItsFlowCase() throws Exception {
        server.setResponse("/evh/generalTask/countGeneralTasks", "{\"totalTask\":2}");
        server.setResponse("/evh/generalTask/countGeneralTasksGroupByDeadline", "{\"groupingResult\":{\"1\":2}}");
        server.setResponse("/evh/generalTask/listGeneralTasks", "{\"totalNum\":2,\"tasks\":[{\"id\":401,"
                + "\"title\":\"Repair: leaking tap\",\"content\":\"Room 1203\",\"currentLane\":\"Dispatch\",\"status\":1,"
                + "\"receiveTime\":1700000000000,\"operationTime\":1700000000000,\"moduleId\":3,"
                + "\"routeUri\":\"zl://workflow/detail?flowCaseId=12&moduleId=3&flowUserType=processor\"},{\"id\":403,"
                + "\"title\":\"Visitor pass for Chen\",\"status\":1,\"receiveTime\":1700000000000,\"operationTime\":1700000000000}]}");
        assertTrue(Router.open(app, "zl://workflow/index?organizationId=1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskManageActivity.class.getName(), intent.getComponent().getClassName());

        // the window shows the bar, the tabs and both tasks' rows
        TaskManageActivity main = Robolectric.buildActivity(TaskManageActivity.class, intent).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> shown(root, "Repair: leaking tap") != null && shown(root, "Visitor pass for Chen") != null);
        assertNotNull(shown(root, app.getString(R.string.menu_filter)));
        tapRow(shown(root, "Repair: leaking tap"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowCaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12L, detail.getExtras().get("flowCaseId"));
    }

    @Test
    public void flowCaseDetailShowsTheCaseUnderItsNavigationBar() throws Exception {
        server.setResponse("/evh/flow/getFlowCaseDetailByIdV2", "{\"id\":12,\"rootCaseId\":12,\"moduleId\":3,"
                + "\"title\":\"Repair: leaking tap\",\"applyUserName\":\"Han Meimei\",\"status\":1}");
        // a task's routeUri, as the to-do list opens it
        assertTrue(Router.open(app, "zl://workflow/detail?flowCaseId=12&moduleId=3&flowUserType=processor"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        FlowCaseDetailActivity detail = Robolectric.buildActivity(FlowCaseDetailActivity.class, intent).setup().get();
        await(() -> detail.getNavigationBar().getTitle().equals("Repair: leaking tap"));
        assertNotNull(findText(detail.findViewById(android.R.id.content), "Repair: leaking tap"));
        assertNotNull(findText(detail.findViewById(android.R.id.content), "Han Meimei"));
        assertEquals(app.getString(R.string.workflow_processing), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aTaskWithoutFlowCaseOpensItsDetailWithTheServersTitle() throws Exception {
        server.setResponse("/evh/generalTask/countGeneralTasks", "{\"totalTask\":1}");
        server.setResponse("/evh/generalTask/countGeneralTasksGroupByDeadline", "{\"groupingResult\":{\"1\":1}}");
        server.setResponse("/evh/generalTask/listGeneralTasks", "{\"totalNum\":1,\"tasks\":[{\"id\":402,"
                + "\"title\":\"Order printer paper\",\"status\":1,\"receiveTime\":1700000000000,"
                + "\"operationTime\":1700000000000,\"routeUri\":\"zl://workflow/task-detail?taskId=402\"}]}");
        server.setResponse("/evh/issue/getIssueById", "{\"id\":402,\"title\":\"Order printer paper\","
                + "\"content\":\"Two boxes for floor 3\",\"status\":1}");
        assertTrue(Router.open(app, "zl://workflow/index?organizationId=1"));
        TaskManageActivity main = Robolectric.buildActivity(TaskManageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> shown(main.getWindow().getDecorView(), "Order printer paper") != null);
        tapRow(shown(main.getWindow().getDecorView(), "Order printer paper"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), intent.getComponent().getClassName());

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        await(() -> shown(detail.getWindow().getDecorView(), "Two boxes for floor 3") != null);
        assertNotNull(shown(detail.getWindow().getDecorView(), "Order printer paper"));
    }

    @Test
    public void theFilterDrawerStillHoldsTheFilterAfterTheScreenIsRecreated() throws Exception {
        server.setResponse("/evh/generalTask/countGeneralTasks", "{\"totalTask\":1}");
        server.setResponse("/evh/generalTask/countGeneralTasksGroupByDeadline", "{\"groupingResult\":{\"1\":1}}");
        server.setResponse("/evh/generalTask/listGeneralTasks", "{\"totalNum\":1,\"tasks\":[{\"id\":404,"
                + "\"title\":\"Check the lift\",\"status\":1,\"receiveTime\":1700000000000,\"operationTime\":1700000000000}]}");
        assertTrue(Router.open(app, "zl://workflow/index?organizationId=1"));
        ActivityController<TaskManageActivity> controller = Robolectric.buildActivity(TaskManageActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        await(() -> shown(controller.get().getWindow().getDecorView(), "Check the lift") != null);

        // the screen is turned: the activity is recreated with its tabs restored
        controller.recreate();
        TaskManageActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        await(() -> shown(root, "Check the lift") != null);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        shown(root, app.getString(R.string.menu_filter)).performClick();
        // the drawer slides in as the window is drawn, and holds the filter with its reset button
        Canvas canvas = new Canvas(Bitmap.createBitmap(JobScreens.SCREEN_WIDTH, JobScreens.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888));
        JobScreens.await(() -> {
            root.draw(canvas);
            return shown(root, app.getString(R.string.layout_word_reset)) != null;
        });
    }

    @Test
    public void aFormButtonWithoutAProcessorFlagOpensTheNodesForm() throws Exception {
        // the current node fills in a form; its button leaves the need-processor flag unset
        String button = "{\"id\":7,\"buttonName\":\"Fill in the form\",\"flowStepType\":\"NO_STEP\",\"formRouteType\":2}";
        server.setResponse("/evh/flow/getFlowCaseDetailByIdV2", "{\"id\":12,\"rootCaseId\":12,\"moduleId\":3,"
                + "\"title\":\"Repair: leaking tap\",\"applyUserName\":\"Han Meimei\",\"status\":1,\"currentNodeId\":9,"
                + "\"lanes\":[{\"laneName\":\"Dispatch\",\"isCurrentLane\":1,\"currentNode\":{\"nodeName\":\"Dispatch\","
                + "\"isCurrentNode\":1,\"formRelationType\":2,\"formConfigDTO\":{\"id\":31,"
                + "\"formRouter\":\"zl://form/second/submit?clientHandlerType=1&formId=31\"}}}],"
                + "\"allButtons\":[" + button + "],\"userInfos\":[{\"flowUserType\":\"PROCESSOR\",\"buttons\":[" + button + "]}]}");
        assertTrue(Router.open(app, "zl://workflow/detail?flowCaseId=12&moduleId=3&flowUserType=processor"));
        FlowCaseDetailActivity detail = Robolectric.buildActivity(FlowCaseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        JobScreens.await(() -> shown(root, "Fill in the form") != null);
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        shown(root, "Fill in the form").performClick();
        // the node's form opens as a panel over the case
        JobScreens.await(() -> detail.getSupportFragmentManager().findFragmentByTag(PanelFullDialog.class.getName()) != null);
    }
}
