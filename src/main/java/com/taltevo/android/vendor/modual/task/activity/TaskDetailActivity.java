/*
 * Shows the detail screen for one task and lets the user act on it. onCreate starts a background
 * read of a cached copy; the result is posted back through the handler and followed by a server
 * fetch through loadIssue. Responses come back to the RestCallback methods, which dispatch on the
 * request id: 1 is the fetch, 2 a status change, 3 a delete. bindIssueDetail turns the issue's
 * allowed operations into bottom buttons, and handleButtonClick maps a pressed button to a status
 * request, an editor panel or a delete dialog. EventBus handlers reload or close the screen when a
 * matching task changes elsewhere.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.TaskCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.ColorUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.task.adapter.TaskDetailAdapter;
import com.taltevo.android.vendor.modual.task.event.CloseTaskDetailActivityEvent;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.event.TaskCommentSucEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.rest.GetIssueByIdRequest;
import com.taltevo.android.vendor.modual.task.rest.UpdateIssueStatusRequest;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueGetIssueByIdRestResponse;
import com.taltevo.corebase.rest.issues.IssueUpdateIssueStatusRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskUserDTO;
import com.taltevo.rest.issues.GetIssueByIdCommand;
import com.taltevo.rest.issues.IssueDTO;
import com.taltevo.rest.issues.IssueOperationType;
import com.taltevo.rest.issues.UpdateIssueStatusCommand;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The route lists taskId under longParams, the same key that actionActivity writes and onCreate
 * reads with getLongExtra.
 */
@Router(value = {"workflow/task-detail"}, longParams = "taskId")
public class TaskDetailActivity extends BaseFragmentActivity implements RestCallback {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public UiProgress uiProgress;
    public TaskDetailAdapter adapter;

    public WorkflowButtonView workflowButton;

    // Created with no looper argument while the activity is constructed, so posts run on the
    // thread that built the activity; CachedIssueLoader relies on this to touch views from its
    // worker thread.
    public Handler handler = new Handler();

    // navHeight and titleThreshold drive the title fade in the scroll listener; both are 51dp
    // converted to pixels in onCreate.
    public int navHeight;
    public int titleThreshold;
    public int titleColor;

    public long taskId;

    // Registered in onResume and removed in onPause, so it fires only while the screen is in
    // front; when the network comes back it refetches, showing the full loading state only if no
    // issue has been shown yet.
    public NetHelper.NetStateListener netStateListener = state -> {
        if (TaskDetailActivity.this.isFinishing()) {
            return;
        }
        if (state) {
            TaskDetailActivity.this.loadIssue(TaskDetailActivity.this.issue == null);
        }
    };
    public IssueDTO issue;

    /**
     * 当前事务状态
     */
    public FlowCaseStatus flowCaseStatus;
    // Taken from the issue's process user the first time bindIssueDetail sees one and never
    // overwritten, so onDestroy can compare the first-seen handler with the latest one.
    public Long processUserId;

    public static final int DEFAULT_POSITION = 0 ;

    /**
     * 启动TaskDetailActivity
     * @param activity
     * @param taskId 事务ID
     */
    public static void actionActivity(Context activity, Long taskId) {
        // When taskId is null no extra is written, and onCreate then falls back to 0L.
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        if (taskId != null) {
            intent.putExtra("taskId", taskId);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_layout);
        // Read before any loading starts, because loadIssue, changeIssueStatus, deleteIssue and
        // the cache read all use this id.
        taskId = getIntent().getLongExtra("taskId", 0L);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a 10dp gap below every row of the list.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, StaticUtils.dpToPixel(10));
            }
        });
        // The adapter reaches the activity only through this callback, and its updateDetail
        // triggers a full reload with the loading state.
        adapter = new TaskDetailAdapter(this);
        adapter.setCallback(new TaskDetailAdapter.Callback() {
            @Override
            public void executeRequest(Request request) {
                TaskDetailActivity.this.executeRequest(request);
            }

            @Override
            public void updateDetail() {
                loadIssue(true);
            }

            @Override
            public void showProgress() {
                TaskDetailActivity.this.showProgress();
            }

            @Override
            public void hideProgress() {
                TaskDetailActivity.this.hideProgress();
            }

            @Override
            public void showTopTip(String tips) {
                TaskDetailActivity.this.showTopTip(tips);
            }
        });
        recyclerView.setAdapter(adapter);
        workflowButton  = (WorkflowButtonView) findViewById(R.id.workflow_button);

        // Each retry action of the empty, error and blocked states runs the same fetch with the
        // loading state shown.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadIssue(true);
            }

            @Override
            public void todoAfterError() {
                loadIssue(true);
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadIssue(true);
            }
        });
        uiProgress.setThemeColor(R.color.bg_white);
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), findViewById(R.id.layout_content));

        navHeight = DensityUtils.dp2px(this, 51);
        titleThreshold = DensityUtils.dp2px(this, 51);
        titleColor = ContextCompat.getColor(this, R.color.white);

        // Fades the title in as the first row scrolls away, since bindIssueDetail makes the title
        // transparent.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition == 0) {
                    View view = layoutManager.findViewByPosition(firstPosition);
                    if (view != null) {
                        // Example at 3x density, where navHeight and titleThreshold are each
                        // 153px: a first row with top -229 gives 229 - 153 = 76.
                        int scrollY = -view.getTop();
                        scrollY = scrollY - navHeight;
                        // With the same numbers, a top of -306 or lower reaches the threshold and
                        // the title is fully opaque; once row 0 is off screen this branch is
                        // skipped and the last color stays.
                        if (scrollY >= titleThreshold) {
                            getNavigationBar().setTitleColor(titleColor);
                        } else {
                            // Continuing the example, 76 / 153 gives about 0.5, so the title is
                            // drawn at half alpha.
                            getNavigationBar().setTitleColor(ColorUtils.getColorWithAlpha(titleColor, (scrollY * 1.0f / titleThreshold)));
                        }
                    }
                }
            }
        });

        uiProgress.loading();
        // The cache is read off the main thread, and the loading state set just above stays until
        // the posted result or the server reply replaces it.
        new Thread(new CachedIssueLoader(this)).start();

        // The title starts empty until bindIssueDetail sets it from the issue.
        setTitle("");
        getNavigationBar().setShowDivider(false);
    }

    @Override
    public void onPause() {
        TaltevoApp.getNetHelper().removeWeakListener(netStateListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    @Override
    public void onDestroy() {
        // 从我待处理的事务可能会把该task生成，结束页面时，需要抛出事件来消除该task
        GeneralTaskUserDTO processUser = issue != null ? issue.getProcessUser() : null;
        // Fires only when the first-seen handler is the current user and the latest process user
        // is someone else, for example after the current user handed the task on; issue is
        // non-null here because processUser is.
        if (processUserId != null && processUserId.longValue() == UserInfoCache.getUid() && processUser != null && processUser.getUserId() != null && processUser.getUserId().longValue() != UserInfoCache.getUid()) {
            EventBus.getDefault().post(new RemoveTaskFromTodoEvent(issue.getId()));
        }

        super.onDestroy();
    }

    public final void loadIssue(boolean isNeedProgress) {
        // The loading state is skipped when asked for, or when getProgress() already returns 1.
        if (isNeedProgress && uiProgress.getProgress() != 1) {
            uiProgress.loading();
        }

        GetIssueByIdCommand cmd = new GetIssueByIdCommand();
        cmd.setTaskId(taskId);
        GetIssueByIdRequest request = new GetIssueByIdRequest(this, cmd);
        // Id 1 marks this as the detail fetch for the three RestCallback methods below.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void changeIssueStatus(boolean isCompleted) {
        UpdateIssueStatusCommand cmd = new UpdateIssueStatusCommand();

        cmd.setId(taskId);
        FlowCaseStatus status = isCompleted ? FlowCaseStatus.FINISHED : FlowCaseStatus.PROCESS;
        cmd.setStatus(status.getCode());
        cmd.setUpdateTime(System.currentTimeMillis());
        if (issue != null) {
            // When an issue is held, its own update time, or null, replaces the current time set
            // above and is sent to the server.
            cmd.setUpdateTime(issue.getUpdateTime() == null ? null : issue.getUpdateTime().getTime());
        }

        UpdateIssueStatusRequest request = new UpdateIssueStatusRequest(this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void deleteIssue(boolean isDeleteChildren) {
        UpdateIssueStatusCommand cmd = new UpdateIssueStatusCommand();
        cmd.setId(taskId);
        // Deleting is sent as a status change to INVALID, using request id 3.
        cmd.setStatus(FlowCaseStatus.INVALID.getCode());
        // 是否影响子任务：删除父任务时是否同时删除所有子任务
        cmd.setImplicatedChildren(isDeleteChildren ? TrueOrFalseFlag.TRUE.getCode() : TrueOrFalseFlag.FALSE.getCode());
        if (issue != null) {
            cmd.setUpdateTime(issue.getUpdateTime() == null ? null : issue.getUpdateTime().getTime());
        }

        UpdateIssueStatusRequest request = new UpdateIssueStatusRequest(this, cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void bindIssueDetail() {
        if (issue == null) {
            return;
        }

        // Sets processUserId only once, on the first bind where a process user exists.
        if (processUserId == null) {
            GeneralTaskUserDTO processUser = issue.getProcessUser();
            if (processUser != null) {
                processUserId = processUser.getUserId();
            }
        }

        adapter.setIssueDTO(issue);
        setTitle(issue.getTitle());
        // Parsed before the buttons are built, so a null status reaches the UPDATE_STATUS case as
        // null and yields DONE.
        flowCaseStatus = FlowCaseStatus.fromCode(issue.getStatus());
        Set<String> operationList = issue.getOperationsAllowed();

        ArrayList<WorkflowButtonView.ButtonModel> buttonList = new ArrayList<>();
        // Buttons appear in the iteration order of the operations set; codes that
        // IssueOperationType does not recognize are skipped, and an empty or null set gives an
        // empty list.
        if (CollectionUtils.isNotEmpty(operationList)) {
            for (String operation: operationList) {
                IssueOperationType type = IssueOperationType.fromCode(operation);
                if (null == type) {
                    continue;
                }
                switch (type) {
                    case UPDATE_STATUS: {
                        if (null != flowCaseStatus && flowCaseStatus == FlowCaseStatus.FINISHED) {
                            buttonList.add(new WorkflowButtonView.ButtonModel(Button.TODO.code, Button.TODO.label));
                        } else {
                            buttonList.add(new WorkflowButtonView.ButtonModel(Button.DONE.code, Button.DONE.label));
                        }
                        break;
                    }
                    case EDIT: {
                        buttonList.add(new WorkflowButtonView.ButtonModel(Button.EDIT.code, Button.EDIT.label));
                        break;
                    }
                    case COMMENT: {
                        buttonList.add(new WorkflowButtonView.ButtonModel(Button.COMMENT.code, Button.COMMENT.label));
                        break;
                    }
                    case CREATE_SUB_TASK: {
                        buttonList.add(new WorkflowButtonView.ButtonModel(Button.CHILD.code, Button.CHILD.label));
                        break;
                    }
                    case DELETE: {
                        buttonList.add(new WorkflowButtonView.ButtonModel(Button.DELETE.code, Button.DELETE.label));
                        break;
                    }
                }
            }
        }

        // Presses on these buttons are forwarded through CallbackForwarder.
        workflowButton.setButtonList(buttonList, new CallbackForwarder(this));
        // Waits for the next layout pass so the button bar's visibility and height are settled,
        // then removes itself so it runs once per bind.
        workflowButton.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                workflowButton.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                // The list's bottom margin equals the bar's height without its divider while the
                // bar is visible, and 0 when it is hidden.
                params.bottomMargin = workflowButton.getVisibility() == View.VISIBLE ? workflowButton.getHeightWithoutDivider() : 0;
                recyclerView.setLayoutParams(params);
                return true;
            }
        });

        // A missing or unknown status is treated as PROCESS from here on, for the deleted check
        // and the bar color.
        if (flowCaseStatus == null) {
            flowCaseStatus = FlowCaseStatus.PROCESS;
        }

        // A deleted task shows the empty state with the deleted message, but the navigation bar is
        // still colored below.
        if (flowCaseStatus == FlowCaseStatus.INVALID) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.task_has_been_deleted));
        }

        // The navigation bar and the system status bar share the color of the current status.
        int statusColor = MyTaskUtil.getFlowCaseStatusColor(flowCaseStatus.getCode());
        getNavigationBar().setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
        getNavigationBar().setBackgroundColor(statusColor);
        // The title starts transparent; the scroll listener brings it back as the list scrolls.
        getNavigationBar().setTitleColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
        ImmersionBar.with(this).statusBarColorInt(statusColor).fitsSystemWindows(true).init();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // For the fetch, only QUIT matters, and only when nothing has been shown yet; a cached or
        // earlier issue stays on screen.
        if (request.getId() == 1) { // getIssueById
            switch (state) {
                case RUNNING:
                    break;
                case DONE:
                    break;
                case QUIT:
                    if (issue == null) {
                        uiProgress.networkblocked();
                        workflowButton.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (request.getId() == 2) { // updateIssueStatus
            switch (state) {
                case RUNNING:
                    // Status changes show a blocking progress while running and hide it on DONE or
                    // QUIT.
                    showProgress();
                    break;
                case DONE:
                    hideProgress();
                    break;
                case QUIT:
                    hideProgress();
                    break;
            }
        } else if (request.getId() == 3) { // 删除任务
            switch (state) {
                case RUNNING:
                    showProgress(getString(R.string.deleting_1));
                    break;
                case DONE:
                    hideProgress();
                    break;
                case QUIT:
                    hideProgress();
                    break;
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String msg) {
        // A failed fetch shows the error state only when no issue is shown; otherwise the old
        // detail stays.
        if (request.getId() == 1) {
            if (issue == null) {
                uiProgress.error(msg);
                workflowButton.setVisibility(View.GONE);
            }
        } else if (request.getId() == 2 || request.getId() == 3) {
            // For status changes and deletes, codes 1000, 1001 and 2001 each show a dialog that
            // cannot be cancelled and return true; the listener gets 0, 1 or 2 to tell them apart.
            if (errorCode == 1000) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.task_status_has_been_changed)
                        .setPositiveButton(R.string.task_btn_know, new TaskDetailDialogListener(this, 0))
                        .setCancelable(false)
                        .show();
                return true;
            }

            if (errorCode == 1001) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.task_has_been_deleted_by_another)
                        .setPositiveButton(R.string.task_btn_know, new TaskDetailDialogListener(this, 1))
                        .setCancelable(false)
                        .show();
                return true;
            }

            // Unlike the two cases above, this dialog shows the server's message text.
            if (errorCode == 2001) {
                new AlertDialog.Builder(this)
                        .setMessage(msg)
                        .setPositiveButton(R.string.task_btn_know, new TaskDetailDialogListener(this, 2))
                        .setCancelable(false)
                        .show();
                return true;
            }
        }
        // Any other error, and any error for an unknown id, returns false.
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            IssueGetIssueByIdRestResponse resp = (IssueGetIssueByIdRestResponse) response;
            // The fetched issue replaces the held one even when it is null, so a null reply clears
            // what the cache loaded.
            this.issue = resp.getResponse();
            if (this.issue == null) {
                uiProgress.loadingSuccessButEmpty();
                workflowButton.setVisibility(View.GONE);
                return true;
            }

            // The success state is set before binding, so an INVALID status can still switch to
            // the empty state inside bindIssueDetail.
            uiProgress.loadingSuccess();
            bindIssueDetail();
        } else if (request.getId() == 2) {
            IssueUpdateIssueStatusRestResponse resp = (IssueUpdateIssueStatusRestResponse) response;
            // The reply replaces the held issue without rebinding; the screen is refreshed only
            // through a later fetch, for example from onUpdateTaskEvent if this activity receives
            // the event it posts.
            this.issue = resp.getResponse();
            if (this.issue == null) {
                ToastManager.showToastShort(this, R.string.toast_do_failure);
                return true;
            }
            ToastManager.showToastShort(this, R.string.toast_do_success);
            // Jumps back to the top of the list before other screens are notified.
            layoutManager.scrollToPositionWithOffset(0,0);
            // The flag is true only when the returned status code equals FINISHED's code.
            EventBus.getDefault().post(new UpdateTaskEvent(issue.getId(), FlowCaseStatus.FINISHED.getCode().equals(issue.getStatus())));
        } else if (request.getId() == 3) {
            IssueUpdateIssueStatusRestResponse resp = (IssueUpdateIssueStatusRestResponse) response;
            // As with status changes, a null reply clears the held issue and shows the failure
            // toast.
            this.issue = resp.getResponse();
            if (this.issue == null) {
                ToastManager.showToastShort(this, R.string.toast_delete_failure);
                return true;
            }
            ToastManager.showToastShort(this, R.string.toast_delete_success);
            EventBus.getDefault().post(new UpdateTaskEvent(issue.getId(), false, true));
        }

        return true;
    }

    // Codes 0 to 5 are the ids given to WorkflowButtonView.ButtonModel and compared in
    // handleButtonClick; each label is read once, when the enum class is first used.
    public enum Button {
        DONE(0, ModuleApplication.getString(R.string.button_done)),
        TODO(1, ModuleApplication.getString(R.string.activity_task_detail_layout_text_2)),
        EDIT(2, ModuleApplication.getString(R.string.zlcamera_preview_edit)),
        COMMENT(3, ModuleApplication.getString(R.string.group_title_layout_text_0)),
        CHILD(4, ModuleApplication.getString(R.string.activity_task_detail_layout_text_1)),
        DELETE(5, ModuleApplication.getString(R.string.activity_create_task_layout_text_4));
        public long code;
        public String label;

        Button(long code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * A null or unknown code falls back to DONE; for example, fromCode(4L) returns CHILD and
         * fromCode(9L) returns DONE.
         */
        public static Button fromCode(Long code) {
            if (code == null) return DONE;
            for (Button item : Button.values()) {
                if (item != null && code.equals(item.code)) {
                    return item;
                }
            }
            return DONE;
        }
    }

    /**
     * 按钮点击
     *
     * @param buttonModel
     */
    public static void handleButtonClick(TaskDetailActivity activity, WorkflowButtonView.ButtonModel buttonModel) {
        // Every action needs the loaded issue, so clicks made before anything has loaded are
        // ignored.
        if (activity.issue == null) {
            return;
        }

        if (buttonModel.getId() == TaskDetailActivity.Button.DONE.code) {// 完成
            // 标记完成时，如果子任务有处理中的弹框提示
            IssueDTO item = activity.issue;
            if (item == null) {
                return;
            }

            // Set when any non-null subtask has the PROCESS status; the scan stops at the first
            // match.
            boolean isContinue = false;
            // “标记完成”时若子任务中存在处理中的任务，则需要弹框提示
            if (CollectionUtils.isNotEmpty(item.getSubTasks())) {
                for (IssueDTO child : item.getSubTasks()) {
                    if (child == null) {
                        continue;
                    }
                    if (FlowCaseStatus.fromCode(child.getStatus()) == FlowCaseStatus.PROCESS) {
                        isContinue = true;
                        break;
                    }
                }

                // With a subtask still in progress, the status is changed only after the user
                // confirms; cancelling does nothing.
                if (isContinue) {
                    new AlertDialog.Builder(activity)
                            .setMessage(R.string.child_not_finish_confirm_operation)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.changeIssueStatus(true);
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();

                    return;
                }
            }
            // Reached when there are no subtasks or none is in progress.
            activity.changeIssueStatus(true);
        } else if (buttonModel.getId() == Button.TODO.code) {// 执行
            // Reopening sends PROCESS right away, with no confirmation.
            activity.changeIssueStatus(false);
        } else if (buttonModel.getId() == Button.EDIT.code) {// 编辑
           // Edits open in a full panel that cannot be dragged, built for this task id.
           new PanelFullDialog.Builder(activity).setDraggable(false)
                    .setPanelFragmentBuilder(CreateTaskFragment.editTask(activity.taskId, null))
                    .show();
        } else if (buttonModel.getId() == Button.COMMENT.code) {// 评论
            // Comments are written on a separate screen; onTaskCommentSunEvent reloads once a
            // matching comment succeeds.
            TaskCommentEditActivity.actionActivity(activity, activity.taskId);
        } else if (buttonModel.getId() == Button.CHILD.code) {// 子任务
            // A new subtask inherits this issue's module id and module type.
            new PanelFullDialog.Builder(activity).setDraggable(false)
                    .setPanelFragmentBuilder(CreateTaskFragment.createSubTask(activity.taskId, null,
                            activity.issue.getModuleId(), activity.issue.getModuleType()))
                    .show();
        } else if (buttonModel.getId() == Button.DELETE.code){// 删除
            if (activity.issue == null) {
                return;
            }
            ArrayList<BottomDialogItem> itemList = new ArrayList<>();
            // With subtasks the sheet has a header and two choices, ids 1 and 2; without subtasks
            // it has a header and a single choice, id 1.
            if (CollectionUtils.isNotEmpty(activity.issue.getSubTasks())) {
                itemList.add(new BottomDialogItem(0, activity.getString(R.string.task_have_child_task), 2));
                itemList.add(new BottomDialogItem(1, activity.getString(R.string.task_only_delete_this), 1));
                itemList.add(new BottomDialogItem(2, activity.getString(R.string.task_delete_all_task), 1));
            } else {
                itemList.add(new BottomDialogItem(0, activity.getString(R.string.task_confirm_delete), 2));
                itemList.add(new BottomDialogItem(1, activity.getString(R.string.task_delete), 1));
            }

            // What each item does is decided by bottomDialogClickListener.
            BottomDialog moreDialog = new BottomDialog(activity, itemList);
            moreDialog.setOnBottomDialogClickListener(activity.bottomDialogClickListener);
            moreDialog.show();
        }
    }

    // 删除事务
    public final BottomDialog.OnBottomDialogClickListener bottomDialogClickListener = new DialogItemClickListener(this);

    // Closes only for an event whose task id matches this screen, and skips finish if the activity
    // is already finishing.
    @Subscribe
    public void onCloseTaskDetailActivityEvent(CloseTaskDetailActivityEvent event) {
        if (event == null || event.getGeneralTaskDTO() == null || event.getGeneralTaskDTO().getId() == null || event.getGeneralTaskDTO().getId() != taskId) {
            return;
        }
        if (!TaskDetailActivity.this.isFinishing()) {
            finish();
        }
    }

    // Any created task triggers a reload with the loading state, whatever its id.
    @Subscribe
    public void onCreateTaskEvent(CreateTaskEvent event) {
        loadIssue(true);
    }

    @Subscribe
    public void onUpdateTaskEvent(UpdateTaskEvent event) {
        // Events without a task id are ignored.
        if (event == null || event.getTaskId() == null) return;
        if (event.getTaskId() == taskId) {
            // A delete of this task closes the screen; any other update of it reloads with the
            // loading state.
            if (event.isDelete()) {
                if (!TaskDetailActivity.this.isFinishing()) {
                    finish();
                }
            } else {
                loadIssue(true);
            }
        } else {
            // An update to a different task reloads this one quietly, without the loading state.
            loadIssue(false);
        }
    }

    // Only a successful comment on this task, carrying an operation record, scrolls to the top and
    // reloads.
    @Subscribe
    public void onTaskCommentSunEvent(TaskCommentSucEvent event) {
        if (event != null && event.getTaskId() == taskId && event.getOperationRecordDTO() != null) {
            recyclerView.scrollToPosition(TaskDetailActivity.DEFAULT_POSITION);
            loadIssue(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request code 0 closes this screen too.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    // Loads the cached issue, then updates the detail screen on the handler's thread.
    static class CachedIssueLoader implements Runnable {
        /**
         * The activity is held directly, so the worker thread writes its issue field and uses its
         * handler and views.
         */
        public final TaskDetailActivity activity;

        public CachedIssueLoader(TaskDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Runs on the worker thread started in onCreate.
            activity.issue = TaskCache.getIssueById(activity, activity.taskId);
            // Views are touched only inside this post, which runs on the handler's thread.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activity.issue != null) {
                        activity.uiProgress.loadingSuccess();
                        activity.bindIssueDetail();
                    }
                    // The server fetch always follows the cache; the loading state is shown only
                    // when the cache returned nothing.
                    activity.loadIssue(activity.issue == null);
                }
            });
        }
    }
}
