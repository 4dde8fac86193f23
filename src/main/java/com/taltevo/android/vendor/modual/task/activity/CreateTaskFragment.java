/*
 * Runs a full-screen panel form that either creates a task, optionally as a child of a parent
 * task, or edits an existing one, chosen by whether a non-zero task id arrived in the fragment
 * arguments. onCreate reads those arguments. initViews wires the form and starts one network call:
 * the task detail in edit mode, otherwise the current user's contact record. onRestComplete and
 * onRestError route each reply by its RequestIds value into the shared fields processUser,
 * copyUsers, supervisors, tags and deadline. The submit menu item checks those fields, builds an
 * update or create command from them and from the upload and reminder sub-views, and sends it with
 * this fragment as the callback. Contact pickers return through onActivityResult, which reads the
 * selection from a static list, while the label screen returns through a result launcher.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.expand.ExpandableLayout;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.upload.FileUploadView;
import com.taltevo.android.sdk.widget.upload.ImageUploadView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.task.event.CreateTaskEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.rest.CreateIssueRequest;
import com.taltevo.android.vendor.modual.task.rest.GetIssueByIdRequest;
import com.taltevo.android.vendor.modual.task.rest.UpdateIssueRequest;
import com.taltevo.android.vendor.modual.task.view.CreateTaskSetReminderView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.issues.IssueCreateIssueRestResponse;
import com.taltevo.corebase.rest.issues.IssueGetIssueByIdRestResponse;
import com.taltevo.corebase.rest.issues.IssueUpdateIssueRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskUserDTO;
import com.taltevo.rest.issues.CreateIssueCommand;
import com.taltevo.rest.issues.GetIssueByIdCommand;
import com.taltevo.rest.issues.IssueDTO;
import com.taltevo.rest.issues.IssueFileValue;
import com.taltevo.rest.issues.IssueImageValue;
import com.taltevo.rest.issues.IssueRemindDTO;
import com.taltevo.rest.issues.UpdateIssueCommand;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements RestCallback so that every request this class builds can name the fragment as its
 * callback. The id set on each request before the call is the value that onRestComplete,
 * onRestError and onRestStateChanged switch on.
 */
public class CreateTaskFragment extends BasePanelFullFragment implements RestCallback {

    /**
     * These codes go to the contact picker through OAContactsSelectParameter and are matched again
     * in onActivityResult. The three values must stay distinct so that each picker result fills
     * the right field.
     */
    public static final int REQUEST_CODE_CHOOSE_PROCESS = 1;// 选择任务负责人请求码
    public static final int REQUEST_CODE_CHOOSE_COPY = 2;// 选择任务抄送人请求码
    public static final int REQUEST_CODE_CHOOSE_SUPERVISOR = 3;// 选择任务跟进人请求码
    /**
     * Set in onCreate, defaulting to the workbench organization when the argument is missing. A
     * value of zero stops the process, copy and supervisor pickers from opening and shows a notice
     * instead.
     */
    public long organizationId;
    /**
     * A non-zero value makes submit send an update instead of a create. onCreate derives editMode
     * from this same value, so the two stay in step.
     */
    public long taskId;
    /**
     * Zero means a top-level task. A non-zero value changes the panel title and is sent as the
     * parent only when creating.
     */
    public long parentId;// 父任务id
    /**
     * Sent only with the create command, and skipped there when zero. moduleType on the next line
     * is likewise create-only and skipped when null.
     */
    public long moduleId;
    public String moduleType;
    public boolean editMode;
    /**
     * Holds the task as last loaded in edit mode. Its update time is copied into the update
     * command, and it stays null until a detail load succeeds.
     */
    public IssueDTO originalIssue;
    /**
     * Created in createTitleView rather than initViews, which is why the title watcher null-checks
     * it. Its state is moved between 0, 1 and 2 over the form's life.
     */
    public SubmitMaterialButton submitButton;
    public GeneralTaskUserDTO processUser;// 任务负责人
    public List<GeneralTaskUserDTO> copyUsers;// 任务抄送人列表
    public List<GeneralTaskUserDTO> supervisors;// 任务跟进人列表
    public List<String> tags;// 标签列表
    /**
     * Epoch milliseconds, or null when no deadline is set. The null value is passed as is to both
     * commands, and clearing the picker resets it to null.
     */
    public Long deadline;// 截止时间
    public UiProgress uiProgress;
    /**
     * Made visible while a create or update request is RUNNING. It is hidden again on QUIT and on
     * a create or update error.
     */
    public View runningHolderView;
    public FrameLayout rootLayout;
    public EditText titleEdit;
    public EditText contentEdit;
    public TextView contentCountView;
    public TextView processView;
    public View moreLayout;
    public ExpandableLayout expandableLayout;
    public TextView deadlineView;
    public TextView copyView;
    public TextView supervisorView;
    public TextView labelView;
    public ImageUploadView imageUploadView;
    public FileUploadView fileUploadView;
    public CreateTaskSetReminderView setReminderView;
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. The label screen's result is handled by
     * CreateTaskResultCallback with selector 0, apart from onActivityResult.
     */
    public final ActivityResultLauncher<Intent> labelLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateTaskResultCallback(this, 0));
    /**
     * A second launcher, registered with selector 1 for CreateTaskResultCallback.
     */
    public final ActivityResultLauncher<Intent> contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateTaskResultCallback(this, 1));

    /**
     * 通过builder创建子任务
     * @param parentId 父任务id
     */
    public static BasePanelFullFragment.Builder createSubTask(Long parentId, Long organizationId, Long moduleId, String moduleType) {
        // Only non-null arguments are put into the bundle, so onCreate falls back to its defaults
        // for the rest. No taskId key is written, so the panel opens in create mode, and a
        // non-zero parentId switches the title to the child-task text.
        Bundle args = new Bundle();
        if (parentId != null) {
            args.putLong("parentId", parentId);
        }
        if (organizationId != null) {
            args.putLong("organizationId", organizationId);
        }
        if (moduleId != null) {
            args.putLong("moduleId", moduleId);
        }
        if (moduleType != null) {
            args.putString("moduleType", moduleType);
        }

        BasePanelFullFragment.Builder builder = new BasePanelFullFragment.Builder();
        // The keys written here must match the ones onCreate reads, or the values are silently
        // replaced by defaults.
        return builder.setPanelArguments(args).setPanelClassName(CreateTaskFragment.class.getName());
    }

    /**
     * 通过builder创建任务
     */
    public static BasePanelFullFragment.Builder createTask(Long organizationId, Long moduleId, String moduleType) {
        // Same as createSubTask but without a parentId, so onCreate leaves parentId at zero and a
        // top-level task is created.
        Bundle args = new Bundle();
        if (organizationId != null) {
            args.putLong("organizationId", organizationId);
        }
        if (moduleId != null) {
            args.putLong("moduleId", moduleId);
        }
        if (moduleType != null) {
            args.putString("moduleType", moduleType);
        }

        BasePanelFullFragment.Builder builder = new BasePanelFullFragment.Builder();
        return builder.setPanelArguments(args).setPanelClassName(CreateTaskFragment.class.getName());
    }

    /**
     * 创建编辑任务入口
     * @param taskId 任务id
     * @param organizationId 公司id
     */
    public static BasePanelFullFragment.Builder editTask(Long taskId, Long organizationId) {
        // Only the task and organization ids are passed. A non-zero taskId makes onCreate set
        // editMode, and moduleId and moduleType fall back to defaults that the update command does
        // not send.
        Bundle args = new Bundle();
        if (taskId != null) {
            args.putLong("taskId", taskId);
        }
        if (organizationId != null) {
            args.putLong("organizationId", organizationId);
        }

        BasePanelFullFragment.Builder builder = new BasePanelFullFragment.Builder();
        return builder.setPanelArguments(args).setPanelClassName(CreateTaskFragment.class.getName());
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_task_layout;
    }

    @Override
    public PanelTitleView createTitleView() {
        // Edit mode is checked first. A non-zero parentId only comes from the createSubTask
        // arguments, so an edited subtask still gets the edit title.
        String title;
        if (editMode) {
            title = getString(R.string.edit_task);
        } else if (parentId != 0) {
            title = getString(R.string.create_child_task);
        } else {
            title = getString(R.string.create_task);
        }
        View menuItemView = LayoutInflater.from(getContext()).inflate(R.layout.menu_task_create_done, null);
        submitButton = (SubmitMaterialButton) menuItemView.findViewById(R.id.btn_done);
        // Starts in state 0. The title watcher raises it to 1 once the title holds non-blank text.
        submitButton.updateState(0);

        return new PanelTitleView.Builder(getActivity())
                .setTitle(title)
                .setNavigatorType(1)
                .addMenuItem(menuItemView, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Runs before validation, so the keyboard is dismissed whether or not the
                        // submit goes ahead.
                        hideSoftKeyBoard();

                        // Validation stops at the first failing group. A missing or resigned
                        // process user is checked first, then copy users, then supervisors. At
                        // most one dialog appears per tap, because each loop breaks at its first
                        // bad entry and the supervisor check is skipped once available is false.
                        boolean available = true;
                        if (processUser == null || processUser.getUserId() == null) {// 校验负责人
                            available = false;
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.please_choose_process_people)
                                    .setPositiveButton(R.string.task_btn_know, null)
                                    .setCancelable(false)
                                    .show();
                        } else if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(processUser.getQuitFlag())) {// 负责人离职
                            available = false;
                            new AlertDialog.Builder(getContext())
                                    .setMessage(R.string.please_choose_process_people_resignation)
                                    .setPositiveButton(R.string.task_btn_know, null)
                                    .setCancelable(false)
                                    .show();
                        } else {
                            if (CollectionUtils.isNotEmpty(copyUsers)) {// 校验抄送人
                                for (GeneralTaskUserDTO copy : copyUsers) {
                                    // A null entry, a null user id or a TRUE quit flag each make a
                                    // copy user invalid. The dialog's button then prunes every
                                    // such entry, not only the first one found, and refreshes the
                                    // label. It does not resubmit, so the user must tap done
                                    // again.
                                    if (copy == null || copy.getUserId() == null || TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(copy.getQuitFlag())) {// 抄送人离职
                                        available = false;
                                        new AlertDialog.Builder(getContext())
                                                .setMessage(R.string.please_choose_copy_people_resignation)
                                                .setPositiveButton(R.string.task_btn_know, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // 移除无效或已离职的抄送人
                                                        Iterator<GeneralTaskUserDTO> iterator = copyUsers.iterator();
                                                        while (iterator.hasNext()) {
                                                            GeneralTaskUserDTO user = iterator.next();
                                                            if (user == null || user.getUserId() == null || TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(user.getQuitFlag())) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                        // Re-renders the label from the pruned list, so the
                                                        // count or names shown match what a second submit
                                                        // will send.
                                                        copyView.setText(buildUserNames(copyUsers));
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                        // Stops at the first invalid copy user, so only one dialog
                                        // is raised even when several entries are bad.
                                        break;
                                    }
                                }
                            }

                            // Skipped once a copy user has failed, so a second dialog cannot stack
                            // on the first.
                            if (available && CollectionUtils.isNotEmpty(supervisors)) {// 校验跟进人
                                for (GeneralTaskUserDTO supervisor : supervisors) {
                                    // Same three invalid conditions as for copy users. The dialog
                                    // button prunes all matching supervisors and refreshes their
                                    // label.
                                    if (supervisor == null || supervisor.getUserId() == null || TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(supervisor.getQuitFlag())) {// 跟进人离职
                                        available = false;
                                        new AlertDialog.Builder(getContext())
                                                .setMessage(R.string.please_choose_supervisor_resignation)
                                                .setPositiveButton(R.string.task_btn_know, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // 移除无效或已离职的跟进人
                                                        Iterator<GeneralTaskUserDTO> iterator = supervisors.iterator();
                                                        while (iterator.hasNext()) {
                                                            GeneralTaskUserDTO user = iterator.next();
                                                            if (user == null || user.getUserId() == null || TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(user.getQuitFlag())) {
                                                                iterator.remove();
                                                            }
                                                        }
                                                        supervisorView.setText(buildUserNames(supervisors));
                                                    }
                                                })
                                                .setCancelable(false)
                                                .show();
                                        break;
                                    }
                                }
                            }
                        }

                        // Still true only when every check passed. Empty or null copy and
                        // supervisor lists are allowed and do not block submission.
                        if (available) {
                            // Picks update by taskId rather than editMode. onCreate sets both from
                            // the same argument.
                            if (taskId != 0) {// 编辑任务
                                UpdateIssueCommand cmd = new UpdateIssueCommand();
                                cmd.setId(taskId);
                                // The title is sent untrimmed. Trimming is used only by the title
                                // watcher to pick the button state.
                                cmd.setTitle(titleEdit.getText().toString());
                                if (contentEdit.getText() != null) {
                                    cmd.setContent(contentEdit.getText().toString());
                                }
                                cmd.setProcessUser(processUser);
                                cmd.setDeadline(deadline);
                                // Empty or null copy-user, supervisor, reminder and tag lists are
                                // left unset on the command instead of being sent as empty lists.
                                if (CollectionUtils.isNotEmpty(copyUsers)) {
                                    cmd.setCarbonCopyUsers(copyUsers);
                                }
                                if (CollectionUtils.isNotEmpty(supervisors)) {
                                    cmd.setSupervisors(supervisors);
                                }
                                // The upload and reminder views are set to null in onDestroyView,
                                // hence these guards. Each converter returns null for an empty
                                // input, so an empty upload sends null.
                                if (imageUploadView != null) {
                                    cmd.setImages(toIssueImages(imageUploadView.getImageValues()));
                                }
                                if (fileUploadView != null) {
                                    cmd.setFiles(toIssueFiles(fileUploadView.getInput()));
                                }
                                if (setReminderView != null && CollectionUtils.isNotEmpty(setReminderView.getInput())) {
                                    cmd.setReminds(setReminderView.getInput());
                                }
                                if (CollectionUtils.isNotEmpty(tags)) {
                                    cmd.setTags(tags);
                                }
                                // originalIssue is null until a detail load succeeds. In that case
                                // no update time is put on the command.
                                if (originalIssue != null) {
                                    cmd.setUpdateTime(originalIssue.getUpdateTime());
                                }
                                RestRequestBase request = new UpdateIssueRequest(getContext(), cmd);
                                // This id routes the reply to the UPDATE_TASK branches of
                                // onRestComplete, onRestError and onRestStateChanged.
                                request.setId(RequestIds.UPDATE_TASK);
                                request.setRestCallback(CreateTaskFragment.this);
                                executeRequest(request.call());
                            } else {// 创建任务
                                // The create command carries the same user-entered fields as the
                                // update, plus namespace, organization, parent and module, which
                                // the update does not carry.
                                CreateIssueCommand cmd = new CreateIssueCommand();
                                cmd.setTitle(titleEdit.getText().toString());
                                if (contentEdit.getText() != null) {
                                    cmd.setContent(contentEdit.getText().toString());
                                }
                                cmd.setProcessUser(processUser);
                                cmd.setDeadline(deadline);
                                if (CollectionUtils.isNotEmpty(copyUsers)) {
                                    cmd.setCarbonCopyUsers(copyUsers);
                                }
                                if (CollectionUtils.isNotEmpty(supervisors)) {
                                    cmd.setSupervisors(supervisors);
                                }
                                if (imageUploadView != null) {
                                    cmd.setImages(toIssueImages(imageUploadView.getImageValues()));
                                }
                                if (fileUploadView != null) {
                                    cmd.setFiles(toIssueFiles(fileUploadView.getInput()));
                                }
                                if (setReminderView != null && CollectionUtils.isNotEmpty(setReminderView.getInput())) {
                                    cmd.setReminds(setReminderView.getInput());
                                }
                                if (CollectionUtils.isNotEmpty(tags)) {
                                    cmd.setTags(tags);
                                }
                                // Namespace and organization are set only on create.
                                // organizationId is sent even when it is zero.
                                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                                cmd.setOrganizationId(organizationId);
                                // parentId and moduleId are skipped when zero and moduleType when
                                // null, so a zero read from the arguments is not sent.
                                if (parentId != 0) {
                                    cmd.setParentId(parentId);
                                }
                                if (moduleId != 0) {
                                    cmd.setModuleId(moduleId);
                                }
                                if (moduleType != null) {
                                    cmd.setModuleType(moduleType);
                                }
                                RestRequestBase request = new CreateIssueRequest(getContext(), cmd);
                                request.setId(RequestIds.CREATE_TASK);
                                request.setRestCallback(CreateTaskFragment.this);
                                executeRequest(request.call());
                            }
                        }
                    }
                })
                .createTitleView();
    }

    @Override
    public void initViews() {
        // Looks up each view before the listeners that touch it are attached. It relies on
        // onCreate having run, since organizationId, taskId and editMode decide what it loads.
        rootLayout = (FrameLayout) findViewById(R.id.layout_root);
        titleEdit = (EditText) findViewById(R.id.edit_title);
        SmileyUtils.showKeyBoard(getContext(), titleEdit);// 弹出键盘
        // Caps the title at 40 and the content at 500 using the project's length filter. The 500
        // also appears in the counter text in two places, so all must change together.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(getContext(), titleEdit, 40, null);
        contentEdit = (EditText) findViewById(R.id.edit_content);
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(getContext(), contentEdit, 500, null);
        contentCountView = (TextView) findViewById(R.id.tv_content_left_count);
        // Shows the counter for an empty field. The content watcher rewrites it as length/500 on
        // each change, so 12 characters show as 12/500.
        contentCountView.setText(0 + "/" + 500);
        processView = (TextView) findViewById(R.id.tv_task_process);
        moreLayout = findViewById(R.id.layout_more);
        TextView moreFooterIcon = (TextView) findViewById(R.id.btn_more);
        moreFooterIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.meeting_edit_setting_more_arrow_icon), ContextCompat.getColor(getContext(), R.color.theme)), null);
        expandableLayout = (ExpandableLayout) findViewById(R.id.layout_expandable);
        deadlineView = (TextView) findViewById(R.id.tv_task_deadline);
        copyView = (TextView) findViewById(R.id.tv_task_copy);
        supervisorView = (TextView) findViewById(R.id.tv_task_supervisor);
        labelView = (TextView) findViewById(R.id.tv_task_label);
        runningHolderView = findViewById(R.id.layout_running_holder);
        // 加载界面提示
        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                requestTaskDetail();
            }

            @Override
            public void todoAfterError() {
                requestTaskDetail();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                requestTaskDetail();
            }
        });
        uiProgress.attach(rootLayout, findViewById(R.id.layout_content));
        FrameLayout imageUploadLayout = (FrameLayout) findViewById(R.id.layout_pic_upload);
        FrameLayout fileUploadLayout = (FrameLayout) findViewById(R.id.layout_file_upload);
        FrameLayout reminderLayout = (FrameLayout) findViewById(R.id.layout_set_reminder);
        // The two upload views and the reminder view are built with this fragment as their host,
        // and their views are added to the placeholder layouts. onDestroyView releases all three.
        imageUploadView = new ImageUploadView(this, imageUploadLayout);
        fileUploadView = new FileUploadView(this, fileUploadLayout);
        setReminderView = new CreateTaskSetReminderView(this, reminderLayout);
        setReminderView.setCallback(new CallbackForwarder(this));
        imageUploadLayout.addView(imageUploadView.createView());
        fileUploadLayout.addView(fileUploadView.createView());
        reminderLayout.addView(setReminderView.createView());
        // Edit mode shows the loading state and fills the form from the server. Create mode shows
        // the form at once, collapses the optional section and asks for the current user's contact
        // record to prefill the process user.
        if (editMode) {
            requestTaskDetail();
        } else {
            uiProgress.loadingSuccess();
            if (expandableLayout.isExpanded()) {
                // Collapses so that a new task first shows only the basic fields. The "more" row
                // stays visible to reopen the section.
                expandableLayout.collapse(false);
            }
            // 加载默认负责人
            FindArchivesContactCommand cmd = new FindArchivesContactCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setUserId(UserInfoCache.getUid());
            RestRequestBase request = new FindArchivesContactRequest(getContext(), cmd);
            request.setId(RequestIds.ARCHIVES_CONTACT);
            request.setRestCallback(CreateTaskFragment.this);
            executeRequest(request.call());
        }
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (submitButton != null) {
                    // State 1 needs at least one non-blank character. For example, two spaces give
                    // length 2 but trimmed length 0, so the state stays 0.
                    submitButton.updateState(s.length() != 0 && s.toString().trim().length() != 0 ? 1 : 0);
                }
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw characters, spaces and line breaks included. Pasting 30
                // characters into an empty field shows 30/500.
                if (contentEdit.getText() != null) {
                    contentCountView.setText(contentEdit.getText().toString().length() + "/" + 500);
                }
            }
        });
        expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // The footer "more" row is hidden once the section is fully expanded, at fraction
                // 1. It is shown again at any smaller fraction, so it reappears as soon as
                // collapsing starts.
                if (expansionFraction >= 1) {
                    if (moreLayout != null && moreLayout.getVisibility() == View.VISIBLE) {
                        moreLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (moreLayout != null && moreLayout.getVisibility() == View.GONE) {
                        moreLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // All six rows share clickListener, which tells them apart by view id.
        findViewById(R.id.layout_task_process).setOnClickListener(clickListener);
        findViewById(R.id.btn_more).setOnClickListener(clickListener);
        findViewById(R.id.layout_task_deadline).setOnClickListener(clickListener);
        findViewById(R.id.layout_task_copy).setOnClickListener(clickListener);
        findViewById(R.id.layout_task_supervisor).setOnClickListener(clickListener);
        findViewById(R.id.layout_task_label).setOnClickListener(clickListener);
        final ObservableNestedScrollView scrollView = (ObservableNestedScrollView) findViewById(R.id.scrollView);
        scrollView.setOnScrollListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrollChanged(int t) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed pick leaves the current selection as it was and goes straight to
        // super.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PROCESS:// 回调负责人
                // The picker's choice is read from the static ListUtils.selectedStaticList, not
                // from the result Intent. So this reads whatever list the last picker left there.
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (selectedList != null && !selectedList.isEmpty()) {
                    // Uses only the first entry for the single process user and marks it as not
                    // resigned. An empty list keeps the previous process user but still refreshes
                    // its label.
                    OAContactsSelected selected = selectedList.get(0);
                    if (selected != null && selected.getDetailDTO() != null) {
                        processUser = new GeneralTaskUserDTO();
                        // A selected entry without a detail is ignored, as in the copy and
                        // supervisor cases below.
                        processUser.setUserName(selected.getDetailDTO().getName());
                        processUser.setUserId(selected.getDetailDTO().getTargetId());
                        processUser.setDetailId(selected.getDetailDTO().getDetailId());
                        processUser.setQuitFlag(TrueOrFalseFlag.FALSE.getCode());// 默认为未离职
                    }
                }
                updateProcessUserView();
                // Returns here, so super is not called for this request code.
                return;
            case REQUEST_CODE_CHOOSE_COPY:// 回调抄送人
                if (copyUsers == null) {
                    copyUsers = new ArrayList<>();
                }
                // The list is cleared before refilling, so the new result replaces the earlier
                // choice. An empty selection therefore removes every copy user.
                copyUsers.clear();
                selectedList = ListUtils.selectedStaticList;
                if (selectedList != null && !selectedList.isEmpty()) {
                    for (OAContactsSelected selected : selectedList) {
                        if (selected.getDetailDTO() == null) {
                            continue;
                        }
                        GeneralTaskUserDTO user = new GeneralTaskUserDTO();
                        user.setUserName(selected.getDetailDTO().getName());
                        user.setUserId(selected.getDetailDTO().getTargetId());
                        user.setDetailId(selected.getDetailDTO().getDetailId());
                        user.setQuitFlag(TrueOrFalseFlag.FALSE.getCode());// 默认未离职
                        copyUsers.add(user);
                    }
                }
                copyView.setText(buildUserNames(copyUsers));
                // Returns without reaching the super call at the end.
                return;
            case REQUEST_CODE_CHOOSE_SUPERVISOR:// 回调跟进人
                if (supervisors == null) {
                    supervisors = new ArrayList<>();
                }
                // Cleared and refilled the same way as the copy users, so an empty selection
                // removes every supervisor.
                supervisors.clear();
                selectedList = ListUtils.selectedStaticList;
                if (selectedList != null && !selectedList.isEmpty()) {
                    for (OAContactsSelected selected : selectedList) {
                        if (selected.getDetailDTO() == null) {
                            continue;
                        }
                        GeneralTaskUserDTO user = new GeneralTaskUserDTO();
                        user.setUserName(selected.getDetailDTO().getName());
                        user.setUserId(selected.getDetailDTO().getTargetId());
                        user.setDetailId(selected.getDetailDTO().getDetailId());
                        user.setQuitFlag(TrueOrFalseFlag.FALSE.getCode());// 默认未离职
                        supervisors.add(user);
                    }
                }
                supervisorView.setText(buildUserNames(supervisors));
                // Breaks instead of returning, so this case reaches the super call below.
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posted on rootLayout 1500 ms after a successful create or update. It is removed in
     * onDestroyView so it cannot run after the view is torn down.
     */
    public Runnable closeDialogTask = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Also removed from rootLayout in onDestroyView, together with closeDialogTask.
     */
    public Runnable closeDialogTaskAlt = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * 点击事件
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Only expands. A tap while the section is already expanded does nothing.
            if (v.getId() == R.id.btn_more) {// 展开更多设置
                if (!expandableLayout.isExpanded()) {
                    expandableLayout.expand();
                }
            } else if (v.getId() == R.id.layout_task_process) {// 选择任务负责人
                // Without an organization the contact picker is not opened, and a notice is shown
                // instead.
                if (organizationId == 0L) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.not_join_company_and_can_not_add_process_people)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                } else {
                    // The current process user, if any, is handed over as the preselection.
                    // selectType is 1 here, versus 2 for the copy and supervisor pickers.
                    ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                    if (processUser != null) {
                        ContactInfoDTO preselectedUser = new ContactInfoDTO();
                        preselectedUser.setTargetId(processUser.getUserId());
                        preselectedUser.setDetailId(processUser.getDetailId());
                        preselectedUser.setName(processUser.getUserName());
                        preselectedUser.setOrganizationId(organizationId);
                        OAContactsSelected preselected = new OAContactsSelected(preselectedUser);
                        preselected.setCreateTimes(System.currentTimeMillis());
                        preprocessList.add(preselected);
                    }
                    OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setSelectType(1);
                    parameter.setPreprocessList(preprocessList);
                    parameter.setCanChooseUnSignup(false);
                    parameter.setRequestCode(REQUEST_CODE_CHOOSE_PROCESS);
                    parameter.setTitle(getString(R.string.choose_process_people));
                    OAContactsSelectActivity.actionActivityForResult(CreateTaskFragment.this, parameter);
                }
            } else if (v.getId() == R.id.layout_task_deadline) {// 选择截止时间
                // The picker opens at the current deadline, or at the current time when no
                // deadline is set.
                Long milliseconds;
                if (deadline == null) {
                    milliseconds = System.currentTimeMillis();
                } else {
                    milliseconds = deadline;
                }
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.MM_DD_E_HH_MM);
                dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {

                    @Override
                    public void onClear() {
                        // Clearing resets both the field and the label, so the next submit sends a
                        // null deadline.
                        deadline = null;
                        deadlineView.setText("");
                    }

                    @Override
                    public boolean onConfirm(String tag, long milliseconds) {
                        deadline = milliseconds;
                        // Uses the same year-month-day hour:minute pattern that the detail load
                        // uses, so both paths render the label alike.
                        deadlineView.setText(DateUtils.changeStringTime(deadline, "yyyy-MM-dd HH:mm"));
                        return true;
                    }
                });
                dialog.showClear(true);
                dialog.setInitialPickerTime(milliseconds);
                dialog.show(getActivity());
            } else if (v.getId() == R.id.layout_task_copy) {// 选择抄送人
                if (organizationId == 0L) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.not_join_company_and_can_not_add_copy_people)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                } else {
                    // Creates the list when needed, so the preselection loop also runs on a fresh
                    // form.
                    if (copyUsers == null) {
                        copyUsers = new ArrayList<>();
                    }
                    ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                    for (int i = 0; i < copyUsers.size(); i++) {
                        GeneralTaskUserDTO user = copyUsers.get(i);
                        ContactInfoDTO preselectedUser = new ContactInfoDTO();
                        preselectedUser.setTargetId(user.getUserId());
                        preselectedUser.setDetailId(user.getDetailId());
                        preselectedUser.setName(user.getUserName());
                        preselectedUser.setOrganizationId(organizationId);
                        OAContactsSelected preselected = new OAContactsSelected(preselectedUser);
                        // Each preselected entry gets a distinct creation time, the current time
                        // plus its index. Three copy users are stamped now, now+1 and now+2, which
                        // keeps their list order in the stamps.
                        preselected.setCreateTimes(System.currentTimeMillis() + i);
                        preselected.setSelectStatus(1);
                        preprocessList.add(preselected);
                    }
                    OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setSelectType(2);
                    parameter.setPreprocessList(preprocessList);
                    parameter.setCanChooseUnSignup(false);
                    parameter.setRequestCode(REQUEST_CODE_CHOOSE_COPY);
                    parameter.setTitle(getString(R.string.choose_copy_people));
                    OAContactsSelectActivity.actionActivityForResult(CreateTaskFragment.this, parameter);
                }
            } else if (v.getId() == R.id.layout_task_supervisor) {// 选择跟进人
                if (organizationId == 0L) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.task_not_join_company_and_can_not_add_supervisor)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                } else {
                    // Built the same way as the copy-user preselection, with the same index-offset
                    // creation times.
                    if (supervisors == null) {
                        supervisors = new ArrayList<>();
                    }
                    ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                    for (int i = 0; i < supervisors.size(); i++) {
                        GeneralTaskUserDTO supervisor = supervisors.get(i);
                        ContactInfoDTO preselectedUser = new ContactInfoDTO();
                        preselectedUser.setTargetId(supervisor.getUserId());
                        preselectedUser.setDetailId(supervisor.getDetailId());
                        preselectedUser.setName(supervisor.getUserName());
                        preselectedUser.setOrganizationId(organizationId);
                        OAContactsSelected preselected = new OAContactsSelected(preselectedUser);
                        preselected.setCreateTimes(System.currentTimeMillis() + i);
                        preselected.setSelectStatus(1);
                        preprocessList.add(preselected);
                    }
                    OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setSelectType(2);
                    parameter.setPreprocessList(preprocessList);
                    parameter.setCanChooseUnSignup(false);
                    parameter.setRequestCode(REQUEST_CODE_CHOOSE_SUPERVISOR);
                    parameter.setTitle(getString(R.string.task_select_supervisor));
                    OAContactsSelectActivity.actionActivityForResult(CreateTaskFragment.this, parameter);
                }
            } else if (v.getId() == R.id.layout_task_label) {// 选择标签
                // Hands the current tags, possibly null, to the label screen. Its result comes
                // back through labelLauncher, not onActivityResult.
                labelLauncher.launch(AddTaskLabelActivity.getIntent(getContext(), tags));
            }
        }
    };

    /**
     * 构建用户名字，不超过两个时用、相连，超过两个时显示首个姓名及人数
     *
     * @param input 用户数据
     * @return 用户姓名data
     */
    public final String buildUserNames(List<GeneralTaskUserDTO> input) {
        // Two or fewer users are joined with "、", each followed by the resignation text in
        // full-width parentheses when its quit flag is TRUE, so users A and B, with B resigned,
        // give A、B（…）. Three or more show only the first name, with its mark, formatted together
        // with the total count through task_create_copy_user_num.
        if (CollectionUtils.isNotEmpty(input)) {
            StringBuilder sb = new StringBuilder();
            if (input.size() > 2) {
                sb.append(input.get(0).getUserName());
                if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(input.get(0).getQuitFlag())) {
                    sb.append("（").append(getString(R.string.resignation)).append("）");
                }
                return getString(R.string.task_create_copy_user_num, sb.toString(), input.size());
            } else {
                for (int i = 0, size = input.size(); i < size; i++) {
                    GeneralTaskUserDTO user = input.get(i);
                    sb.append(user.getUserName());
                    if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(user.getQuitFlag())) {
                        sb.append("（").append(getString(R.string.resignation)).append("）");
                    }
                    if (i < size - 1) {
                        sb.append("、");
                    }
                }
                return sb.toString();
            }
        }
        // A null or empty list gives an empty label.
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to defaults: the workbench organization, zero task and parent
        // ids, and fixed module values. editMode is true exactly when a non-zero taskId was
        // passed. With no arguments at all, each field keeps its Java default, so organizationId
        // is 0 and the pickers are blocked.
        Bundle args = getArguments();
        if (args != null) {
            organizationId = args.getLong("organizationId", WorkbenchHelper.getOrgId());
            taskId = args.getLong("taskId", 0);
            parentId = args.getLong("parentId", 0);
            editMode = taskId != 0;
            moduleId = args.getLong("moduleId", 13000L);
            moduleType = args.getString("moduleType", "any-module");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each sub-view is destroyed and then set to null, which the null guards in the submit
        // handler check.
        if (fileUploadView != null) {
            fileUploadView.onDestroy();
            fileUploadView = null;
        }
        if (imageUploadView != null) {
            imageUploadView.onDestroy();
            imageUploadView = null;
        }
        if (setReminderView != null) {
            setReminderView.onDestroy();
            setReminderView = null;
        }
        // Removing the pending close callbacks stops a delayed close from firing after the view is
        // gone.
        rootLayout.removeCallbacks(closeDialogTask);
        rootLayout.removeCallbacks(closeDialogTaskAlt);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches on the id set before each call. Each branch casts the reply to that request's
        // response type, so ids and request classes must stay paired. Every case returns true.
        switch (request.getId()) {
            case RequestIds.GET_TASK_DETAIL:// 任务详情
                IssueGetIssueByIdRestResponse resp = (IssueGetIssueByIdRestResponse) response;
                originalIssue = resp.getResponse();
                // A null issue shows the empty state, and that state's retry reloads the detail.
                if (originalIssue == null) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();
                    // The form is filled only while the activity is alive. A finishing activity
                    // still gets the loaded state, but no form data.
                    if (originalIssue != null && getActivity() != null && !getActivity().isFinishing()) {
                        FlowCaseStatus status = FlowCaseStatus.fromCode(originalIssue.getStatus());
                        // An unknown status code is treated as PROCESS. So only an INVALID status
                        // replaces the form with the deleted message.
                        if (status == null) {
                            status = FlowCaseStatus.PROCESS;
                        }
                        if (status == FlowCaseStatus.INVALID) {
                            uiProgress.loadingSuccessButEmpty(getString(R.string.task_has_been_deleted));
                        } else {
                            titleEdit.setText(originalIssue.getTitle());
                            contentEdit.setText(originalIssue.getContent());
                            // The process user, copy users, supervisors and tags are taken from
                            // the issue as returned. They are rendered through the same helpers
                            // used after picking.
                            processUser = originalIssue.getProcessUser();
                            updateProcessUserView();
                            deadline = originalIssue.getDeadline();
                            if (deadline != null) {
                                deadlineView.setText(DateUtils.changeStringTime(deadline, "yyyy-MM-dd HH:mm"));
                            } else {
                                deadlineView.setText("");
                            }
                            copyUsers = originalIssue.getCarbonCopyUsers();
                            copyView.setText(buildUserNames(copyUsers));
                            supervisors = originalIssue.getSupervisors();
                            supervisorView.setText(buildUserNames(supervisors));
                            tags = originalIssue.getTags();
                            updateTagsView();
                            List<IssueImageValue> images = originalIssue.getImages();
                            List<IssueFileValue> files = originalIssue.getFiles();
                            List<IssueRemindDTO> reminds = originalIssue.getReminds();
                            // The optional section opens if any of seven items holds data: the
                            // deadline, copy users, supervisors, tags, images, files or reminders.
                            // It collapses only when all seven are empty.
                            if (deadline == null && !CollectionUtils.isNotEmpty(copyUsers) && !CollectionUtils.isNotEmpty(supervisors) && !CollectionUtils.isNotEmpty(tags) && !CollectionUtils.isNotEmpty(images) && !CollectionUtils.isNotEmpty(files) && !CollectionUtils.isNotEmpty(reminds)) {
                                if (expandableLayout.isExpanded()) {
                                    expandableLayout.collapse(false);
                                }
                            } else {
                                if (!expandableLayout.isExpanded()) {
                                    expandableLayout.expand(false);
                                }
                            }
                            // Maps the server's image values to AttachmentDTO with content type
                            // IMAGE, the reverse of toIssueImages. When there are no images, null
                            // is passed to the view.
                            ArrayList<AttachmentDTO> imageValues = null;
                            if (CollectionUtils.isNotEmpty(images)) {
                                imageValues = new ArrayList<>();
                                for (IssueImageValue input : images) {
                                    AttachmentDTO output = new AttachmentDTO();
                                    output.setContentType(PostContentType.IMAGE.getCode());
                                    output.setContentUrl(input.getUrl());
                                    output.setContentUri(input.getUri());
                                    output.setFileName(input.getImageName());
                                    imageValues.add(output);
                                }
                            }
                            imageUploadView.setImageValues(imageValues);
                            // Files are mapped field for field, the reverse of toIssueFiles. null
                            // is passed when the list is empty.
                            ArrayList<UploadFileInfo> fileValues = null;
                            if (CollectionUtils.isNotEmpty(files)) {
                                fileValues = new ArrayList<>();
                                for (IssueFileValue input : files) {
                                    UploadFileInfo output = new UploadFileInfo();
                                    output.setFileName(input.getFileName());
                                    output.setSize(input.getFileSize());
                                    output.setUri(input.getUri());
                                    output.setUrl(input.getUrl());
                                    fileValues.add(output);
                                }
                            }
                            fileUploadView.setFileValues(fileValues);
                            setReminderView.setList(reminds);
                        }
                    }
                }
                break;
            case RequestIds.ARCHIVES_CONTACT:// 本人的通讯录信息
                FindArchivesContactRestResponse restResponse = (FindArchivesContactRestResponse) response;
                // A contact record becomes the default process user. Without one, the cached
                // nickname and id are used, with no detail id. Neither path sets a quit flag.
                ArchivesContactDTO contact = restResponse.getResponse();
                if (contact != null) {
                    processUser = new GeneralTaskUserDTO();
                    processUser.setUserName(contact.getContactName());
                    processUser.setUserId(contact.getTargetId());
                    processUser.setDetailId(contact.getDetailId());
                } else {
                    UserInfo userInfo = UserInfoCache.getUserInfo();
                    if (userInfo != null) {
                        processUser = new GeneralTaskUserDTO();
                        processUser.setUserName(userInfo.getNickName());
                        processUser.setUserId(userInfo.getId());
                    }
                }
                // Refreshes the label even when processUser is still null, leaving it empty.
                updateProcessUserView();
                break;
            case RequestIds.CREATE_TASK:// 创建任务
                IssueCreateIssueRestResponse createRestResponse = (IssueCreateIssueRestResponse) response;
                // A null response body counts as a failure, even though the call itself completed.
                if (createRestResponse.getResponse() != null) {
                    submitButton.updateState(0);
                    ToastManager.showToastShort(getContext(), R.string.toast_submit_success);
                    // The event carries whether the process user is the current user. Ids are
                    // compared as long values, and the flag is false when processUser or its id is
                    // null.
                    EventBus.getDefault().post(new CreateTaskEvent(processUser != null && processUser.getUserId() != null && processUser.getUserId().longValue() == UserInfoCache.getUid()));
                    // close dialog delay
                    rootLayout.postDelayed(closeDialogTask, 1500L);
                } else {
                    ToastManager.showToastShort(getContext(), R.string.toast_submit_failure);
                }
                break;
            case RequestIds.UPDATE_TASK:// 更新任务
                IssueUpdateIssueRestResponse updateRestResponse = (IssueUpdateIssueRestResponse) response;
                // A null issue in the update reply is treated as a failed submit, the same way as
                // an empty create reply.
                IssueDTO issueDTO = updateRestResponse.getResponse();
                if (issueDTO != null) {
                    submitButton.updateState(0);
                    ToastManager.showToastShort(getContext(), R.string.toast_submit_success);
                    // Posts the id of the issue the server returned, not the local taskId.
                    EventBus.getDefault().post(new UpdateTaskEvent(issueDTO.getId()));
                    // close dialog delay
                    rootLayout.postDelayed(closeDialogTask, 1500L);
                } else {
                    ToastManager.showToastShort(getContext(), R.string.toast_submit_failure);
                }
                break;
        }
        return true;
    }

    /**
     * 请求任务详情
     */
    public final void requestTaskDetail() {
        // Used both at edit-mode start-up and by the three uiProgress retry callbacks. It sets the
        // loading state first, then fetches by taskId.
        uiProgress.loading();
        GetIssueByIdCommand cmd = new GetIssueByIdCommand();
        cmd.setTaskId(taskId);
        RestRequestBase request = new GetIssueByIdRequest(getContext(), cmd);
        request.setId(RequestIds.GET_TASK_DETAIL);
        request.setRestCallback(CreateTaskFragment.this);
        executeRequest(request.call());
    }

    /**
     * 更新负责人
     */
    public final void updateProcessUserView() {
        // Appends the resignation text in full-width parentheses when the quit flag maps to TRUE.
        // A null process user gives an empty label.
        if (processUser != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(processUser.getUserName());
            if (TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(processUser.getQuitFlag())) {
                sb.append("（").append(getString(R.string.resignation)).append("）");
            }
            processView.setText(sb.toString());
        } else {
            processView.setText("");
        }
    }

    /**
     * 更新标签
     */
    public final void updateTagsView() {
        // Follows the same rule as buildUserNames: up to two tags are joined with "、", so tags x
        // and y give x、y. Three or more show the first tag and the total count through
        // task_tags_num.
        if (CollectionUtils.isNotEmpty(tags)) {
            StringBuilder sb = new StringBuilder();
            if (tags.size() > 2) {// 多于两个时显示首个标签及数量
                sb.append(tags.get(0));
                labelView.setText(getString(R.string.task_tags_num, sb.toString(), tags.size()));
            } else {
                for (int i = 0, size = tags.size(); i < size; i++) {
                    sb.append(tags.get(i));
                    if (i < size - 1) {
                        sb.append("、");
                    }
                }
                labelView.setText(sb.toString());
            }
        } else {
            labelView.setText("");
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returns true only for the three handled update error codes. Every other case returns
        // false after its own handling.
        switch (request.getId()) {
            case RequestIds.GET_TASK_DETAIL:
                // The error state shows the server's description, and its retry reloads the
                // detail.
                uiProgress.error(errorDescription);
                break;
            case RequestIds.ARCHIVES_CONTACT:
                // Falls back to the cached user, as the empty-contact path in onRestComplete does.
                // The label is refreshed only when cached info exists.
                UserInfo userInfo = UserInfoCache.getUserInfo();
                if (userInfo != null) {
                    processUser = new GeneralTaskUserDTO();
                    processUser.setUserName(userInfo.getNickName());
                    processUser.setUserId(userInfo.getId());
                    updateProcessUserView();
                }
                break;
            case RequestIds.CREATE_TASK:
                // Hides the running overlay so the form can be used again after a failed create.
                runningHolderView.setVisibility(View.GONE);
                break;
            case RequestIds.UPDATE_TASK:
                runningHolderView.setVisibility(View.GONE);
                // Codes 1000, 1001 and 2001 each show a non-cancelable dialog whose button goes to
                // CreateTaskDialogListener with selector 0, 1 or 2. Only 2001 shows the server's
                // own description as the message.
                if (errorCode == 1000) {// 任务状态已变更
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.task_status_has_been_changed)
                            .setPositiveButton(R.string.task_btn_know, new CreateTaskDialogListener(this, 0))
                            .setCancelable(false)
                            .show();
                    return true;
                } else if (errorCode == 1001) {// 有其他人删除了这个任务
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.task_has_been_deleted_by_another)
                            .setPositiveButton(R.string.task_btn_know, new CreateTaskDialogListener(this, 1))
                            .setCancelable(false)
                            .show();
                    return true;
                } else if (errorCode == 2001) {// 提示后台返回错误消息
                    new AlertDialog.Builder(getContext())
                            .setMessage(errorDescription)
                            .setPositiveButton(R.string.task_btn_know, new CreateTaskDialogListener(this, 2))
                            .setCancelable(false)
                            .show();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Only create and update requests drive the button and the overlay; the detail and contact
        // loads are ignored here. Each submit therefore moves the button to state 2 while running.
        if (request.getId() == RequestIds.CREATE_TASK || request.getId() == RequestIds.UPDATE_TASK) {
            switch (restState) {
                case DONE:
                    submitButton.updateState(1);
                    break;
                case RUNNING:
                    runningHolderView.setVisibility(View.VISIBLE);
                    submitButton.updateState(2);
                    break;
                case QUIT:
                    runningHolderView.setVisibility(View.GONE);
                    submitButton.updateState(1);
                    break;
            }
        }
    }

    /**
     * These ids must be unique among the four, because each callback switches on them. They are
     * separate from the activity request codes, even though the values overlap.
     */
    private static class RequestIds {
        static final int GET_TASK_DETAIL = 1;// 获取任务详情
        static final int CREATE_TASK = 2;// 创建任务
        static final int UPDATE_TASK = 3;// 更新任务
        static final int ARCHIVES_CONTACT = 4;// 当前用户通讯录信息
    }

    /**
     * Converts the upload view's attachments for the commands. It keeps the name, uri and url and
     * drops the content type. Null or empty input returns null, which is then set on the command
     * as is.
     */
    public final List<IssueImageValue> toIssueImages(List<AttachmentDTO> input) {
        if (CollectionUtils.isNotEmpty(input)) {
            List<IssueImageValue> output = new ArrayList<>();
            for (AttachmentDTO attachment : input) {
                IssueImageValue value = new IssueImageValue();
                value.setImageName(attachment.getFileName());
                value.setUri(attachment.getContentUri());
                value.setUrl(attachment.getContentUrl());
                output.add(value);
            }
            return output;
        }
        return null;
    }

    /**
     * Copies name, size, uri and url for each uploaded file, in order. Null or empty input returns
     * null, the same as toIssueImages.
     */
    public final List<IssueFileValue> toIssueFiles(List<UploadFileInfo> input) {
        if (CollectionUtils.isNotEmpty(input)) {
            List<IssueFileValue> output = new ArrayList<>();
            for (UploadFileInfo fileInfo : input) {
                IssueFileValue value = new IssueFileValue();
                value.setFileName(fileInfo.getFileName());
                value.setFileSize(fileInfo.getSize());
                value.setUri(fileInfo.getUri());
                value.setUrl(fileInfo.getUrl());
                output.add(value);
            }
            return output;
        }
        return null;
    }
}
