/*
 * Hosts the screen for writing or editing a work report. It reads ids from its arguments to pick
 * one of three modes, loads the report through a template or value request, then fills a dynamic
 * form and a receiver grid from the response. FormLayoutController renders and validates the
 * fields, and OAWorkReportChooseListAdapter holds the receivers; updateCommitState combines both
 * to set the submit button. Every network call reports back through the RestCallback methods,
 * where the numeric request id decides how loading, success and failure are shown. Submitting
 * posts a new report or updates an existing one, and leaving with unsaved input saves a draft or
 * offers a choice.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OARelevantContactsActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.rest.ApplyUserReportTemplateRequest;
import com.taltevo.android.oa.workreport.rest.GetWorkReportValItemRequest;
import com.taltevo.android.oa.workreport.rest.PostWorkReportDraftValRequest;
import com.taltevo.android.oa.workreport.rest.PostWorkReportValRequest;
import com.taltevo.android.oa.workreport.rest.UpdateWorkReportValRequest;
import com.taltevo.android.oa.workreport.utils.WorkReportUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportApplyUserReportTemplateRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetWorkReportValItemRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportPostWorkReportValRestResponse;
import com.taltevo.officeauto.rest.workReport.ApplyUserReportTemplateCommand;
import com.taltevo.officeauto.rest.workReport.PostWorkReportValCommand;
import com.taltevo.officeauto.rest.workReport.WorkReportReceiverDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 *  办公助手 - 报告编辑 - (fragment_workreport_form_v2_edit)
 *
 * 1. 模版编辑模式 modelId > 0
 * 2. 新建审批编辑模式 reportId > 0
 * 3. 编辑审批编辑模式 reportValId > 0
 */
public class WorkReportFormV2EditFragment extends BaseFragment implements UiProgress.Callback, FormLayoutController.OnFormListener, RestCallback {

    /**
     * Mode values: 0 is a new report, 1 is a report started from a template (modelId > 0), 2 is
     * editing an existing report value (reportValId > 0).
     */
    public static final int MODE_NEW = 0;
    /**
     * Built lazily on the first back press that needs it and then reused, so its items are created
     * only once.
     */
    public BottomDialog actionDialog;

    /**
     * If arguments are present, onViewCreated replaces this with the "organizationId" argument,
     * which becomes 0 when that key is missing.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    // 编辑模版需要
    public long modelId;
    public NoScrollGridView contactGrid;
    public Byte reportType;
    public WorkReportValDTO reportDto;
    /**
     * The fragment's own copy of the rendered fields; inflateFormFields refills it and hands it to
     * the form controller.
     */
    public List<GeneralFormFieldDTO> formFields = new ArrayList<>();

    public Long reportId;
    public Long reportValId;

    /**
     * Set once in onViewCreated; it decides the draft dialog in bindReportData, the back handling
     * and whether submit posts or updates.
     */
    public int mode;
    /**
     * 日志时间
     */
    public long reportTime = System.currentTimeMillis();

    public int navBarColor;
    public int highlightColor;
    public FormLayoutController formController;
    public TextView typeText;
    public TextView tipText;

    public SubmitMaterialButton commitButton;

    public TextView reportDateText;

    public OAWorkReportChooseListAdapter contactAdapter;
    public boolean enabled = true;
    /**
     * Set after a successful submit so a later back press does not save a draft over the submitted
     * report.
     */
    public boolean submitted;
    public FrameLayout container;
    public LinearLayout contentContainer;
    public ObservableScrollView scrollView;
    public LinearLayout formContainer;
    public UiProgress uiProgress;

    /**
     * Replaced by the "displayName" argument, then by the server title in bindReportData when that
     * is non-null.
     */
    public String title = ModuleApplication.getContext().getString(R.string.oa_report_write_report);

    /**
     * Null values are left out of the bundle so onViewCreated falls back to its defaults; the
     * title goes under "displayName", the key onViewCreated reads.
     */
    public static Bundle getBundle(Long organizationId, Long modelId, Long reportId, Long reportValId,String title) {
        Bundle args = new Bundle();
        if (organizationId != null ) {
            args.putLong("organizationId", organizationId);
        }

        if (modelId != null) {
            args.putLong("modelId", modelId);
        }

        if (reportId != null) {
            args.putLong("reportId", reportId);
        }

        if (reportValId != null) {
            args.putLong("reportValId", reportValId);
        }

        if (title != null) {
            args.putString("displayName", title);
        }
        return args;
    }

    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Collects the detail id of each selected receiver in adapter order; when the adapter returns
     * null the result is an empty list, not null.
     */
    public List<Long> getReceiverId() {
        List<Long> receiverIdList = new ArrayList<>();
        List<OAContactsSelected> contactsSelectedList = contactAdapter.getContactList();
        if (contactsSelectedList != null) {
            for (OAContactsSelected contactsSelected : contactsSelectedList) {
                receiverIdList.add(contactsSelected.getDetailDTO().getDetailId());
            }
        }
        return receiverIdList;
    }

    /**
     * Picks the load request by mode source: with a template id it applies the template (request
     * id 10006), otherwise it fetches the report value (10007). onRestComplete tells the two apart
     * by response type and passes either to bindReportData.
     */
    public final void loadReportData() {
        Byte originFieldFlag = 1;
        //append  originFieldFlag
        if (modelId > 0) {
            WorkReportValIdCommand reportValIdCommand = new WorkReportValIdCommand();
            reportValIdCommand.setOriginFieldFlag(originFieldFlag);
            // Unlike the other branch, the report id is passed as is, so a 0 is sent rather than
            // null.
            reportValIdCommand.setReportId(reportId);
            ApplyUserReportTemplateCommand command = new ApplyUserReportTemplateCommand();
            command.setId(modelId);
            command.setWorkReportValidComamnd(reportValIdCommand);
            ApplyUserReportTemplateRequest request = new ApplyUserReportTemplateRequest(getContext(), command);
            request.setId(10006);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else {
            WorkReportValIdCommand reportValIdCommand = new WorkReportValIdCommand();
            // A 0 id means the argument was absent, so it is sent as null instead.
            reportValIdCommand.setReportId(reportId == 0 ? null: reportId);
            reportValIdCommand.setReportValId(reportValId == 0 ? null : reportValId);
            reportValIdCommand.setOriginFieldFlag(originFieldFlag);
            GetWorkReportValItemRequest request = new GetWorkReportValItemRequest(ModuleApplication.getContext(), reportValIdCommand);
            request.setRestCallback(this);
            request.setId(10007);
            executeRequest(request.call());
        }

    }

    /**
     * The first state paints the bar in navBarColor with no title, above the report header; the
     * other state shows the title and a divider once the header is scrolled away.
     */
    public final void updateNavigationBar(boolean firstly) {
        if (getNavigationBar() != null) {
            if (firstly) {
                getNavigationBar().setBackgroundColor(navBarColor);
                getNavigationBar().setTitle("");
            } else {
                getNavigationBar().setTitle(title);
                getNavigationBar().setShowDivider(true);

            }
        }
    }

    /**
     * Sends the current receivers, time, type and inputs as a draft (request id 10010) and closes
     * the activity without waiting; onRestComplete and onRestError both ignore id 10010, so the
     * user sees no result.
     */
    public final void saveDraft() {
        PostWorkReportValCommand command = new PostWorkReportValCommand();
        command.setReportId(reportId == 0 ? null: reportId);
        command.setReportValId(reportValId == 0 ? null : reportValId);
        command.setOrganizationId(organizationId);
        command.setReceiverIds(getReceiverId());
        command.setReportTime(reportTime);
        command.setReportType(reportType);
        //修改模板表单值保存
        command.setValues_v2(formController.getInputs());
        PostWorkReportDraftValRequest request = new PostWorkReportDraftValRequest(getContext(), command);
        request.setRestCallback(this);
        request.setId(10010);
        executeRequest(request.call());
        finishActivity();
    }

    /**
     * Handles the draft prompt in bindReportData: type 0 (positive button) reloads the published
     * values and receivers, type 1 (negative button) loads the draft ones.
     */
    private final class SubmitClickListener implements DialogInterface.OnClickListener {

        private int type;

        public SubmitClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (type) {
                case 0:
                    if (reportDto == null) {
                        dialog.dismiss();
                    } else {
                        inflateFormFields(reportDto.getValues_v2());
                        setReceivers(reportDto.getReceiverDtos());
                    }
                    break;
                case 1:
                    inflateFormFields(reportDto.getDraftValues_v2());
                    setReceivers(reportDto.getDraftReceiverDtos());
                    break;
                default:
                    break;
            }
            // Runs after every choice because the newly loaded fields and receivers change whether
            // the report can be submitted.
            updateCommitState();
        }
    }

    /**
     * The container is cleared first, so an empty or null list leaves no form on screen while
     * this.formFields keeps its previous contents.
     */
    public final void inflateFormFields(List<GeneralFormFieldDTO> formFields) {
        formContainer.removeAllViews();
        if (CollectionUtils.isNotEmpty(formFields)) {
            // this.formFields is the field, distinct from the parameter of the same name.
            this.formFields.clear();
            this.formFields.addAll(formFields);
            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = true;
            config.isVerticalViewer = false;
            config.orgId = organizationId;
            formContainer.addView(formController.inflateLayout(this.formFields, config));
        }
    }

    /**
     * The button gets state 1 only when at least one receiver is chosen and every required input
     * is filled; for example, a complete form with no receivers still yields state 0.
     */
    public final void updateCommitState() {
        List<OAContactsSelected> contactsList = contactAdapter.getContactList();
        boolean formValid = formController.checkRequireInput();
        int state = 0;
        if (CollectionUtils.isNotEmpty(contactsList) && formValid) {
            state = 1;
        }
        commitButton.updateState(state);
    }

    /**
     * Converts the server receivers into selection entries and replaces the adapter's whole list
     * with them.
     */
    public final void setReceivers(List<WorkReportReceiverDTO> receivers) {
        List<OAContactsSelected> contacts = WorkReportUtils.getSelectedStaticListByContacts(receivers);
        contactAdapter.setContactList(contacts, false);
    }

    /**
     * Fills the header, deadline tip and report time from the loaded report, then chooses which
     * values and receivers to show. It returns early on a null report or a finishing activity,
     * since the views may no longer be usable.
     */
    public final void bindReportData(WorkReportValDTO reportDto) {
        if (reportDto == null || isActivityFinishing()) {
            return;
        }
        String time = reportDto.getReportTimeText();
        String validText = reportDto.getValidText();
        title = reportDto.getTitle() == null ? title : reportDto.getTitle();

        if (Utils.isNullString(time)) {
            time = "";
        }
        if (Utils.isNullString(validText)) {
            validText = "";
        }
        reportType = reportDto.getReportType();
        typeText.setText(title);
        // validText was turned into "" above when missing, so this hides the tip whenever there is
        // no deadline text.
        if (Utils.isNullString(validText)) {
            tipText.setVisibility(View.GONE);
        } else {
            SpanUtils spanUtils = new SpanUtils();
            // Builds one line: the first deadline string, then validText in highlightColor, then
            // the second string.
            spanUtils.append(getString(R.string.oa_report_submission_deadline_1)).append(validText).setForegroundColor(highlightColor).append(getString(R.string.oa_report_submission_deadline_2));
            tipText.setText(spanUtils.create());
            tipText.setVisibility(View.VISIBLE);
        }

        reportDateText.setText(time);
        Timestamp reportTimestamp = reportDto.getReportTime();
        if (reportTimestamp != null) {
            // 时间戳
            reportTime = reportTimestamp.getTime() > 0 ? reportTimestamp.getTime() : reportTime;
        }

        List<WorkReportReceiverDTO> receiverDtos = reportDto.getReceiverDtos();
        List<WorkReportReceiverDTO> draftReceiverDtos = reportDto.getDraftReceiverDtos();
        List<GeneralFormFieldDTO> values = reportDto.getValues_v2();
        List<GeneralFormFieldDTO> draftValues = reportDto.getDraftValues_v2();

        //加载草稿
        if (CollectionUtils.isNotEmpty(draftValues)) {
            // With draft values present, template mode asks the user (the dialog cannot be
            // cancelled, so a choice is forced), new mode loads the draft directly, and edit mode
            // ignores the draft and shows the saved values.
            if (mode == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.oa_report_draft_tip);
                builder.setPositiveButton(R.string.oa_report_user_model, new SubmitClickListener(0));
                builder.setNegativeButton(R.string.oa_report_user_draft, new SubmitClickListener(1));
                builder.setCancelable(false);
                builder.show();
            } else if (mode == MODE_NEW) {
                inflateFormFields(draftValues);
                setReceivers(draftReceiverDtos);
            } else {
                setReceivers(receiverDtos);
                inflateFormFields(values);
            }
        } else {
            setReceivers(receiverDtos);
            inflateFormFields(values);
        }

        // Resets the bar to its first look and recomputes the button once the content is in place.
        updateNavigationBar(true);
        updateCommitState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10002 is the request code used when opening the contact picker below; the picker's
        // result is read from the static ListUtils.selectedStaticList rather than from the Intent.
        if (requestCode == 10002
                && resultCode == Activity.RESULT_OK) {
            List<OAContactsSelected> contacts = ListUtils.selectedStaticList;
            contactAdapter.setContactList(contacts, false);
            updateCommitState();
        } else if (!formController.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true when the back press is consumed. The form controller gets the first chance;
     * after that, unsubmitted non-empty input outside edit mode is never dropped silently.
     */
    @Override
    public boolean onBackPressed() {
        if (formController.onBackPressed()) {
            return true;
        }
        // Edit mode, a submitted report or a form with no input falls through to false, so the
        // caller closes the screen.
        if (mode != 2 && !(submitted || formController.isEmptyAllInput())) {
            // In template mode with an existing draft, the user chooses between saving a draft
            // (item 0) and discarding the edits (item 1); the choice is handled by
            // DialogItemClickListener, which is given this fragment.
            if (mode == 1 && CollectionUtils.isNotEmpty(reportDto.getDraftValues_v2())) {
                if (actionDialog == null) {
                    List<BottomDialogItem> dialogItems = new ArrayList<>();
                    dialogItems.add(new BottomDialogItem(0, getString(R.string.oa_work_report_save_draft),0));
                    dialogItems.add(new BottomDialogItem(1, getString(R.string.oa_report_give_up_editor),1));
                    actionDialog = new BottomDialog(getContext(), dialogItems, new DialogItemClickListener(this));
                }
                actionDialog.show();
                return true;
            } else {
                // In every other case the draft is saved automatically, and saveDraft closes the
                // activity itself.
                saveDraft();
                return true;
            }
        }
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workreport_form_v2_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        // The form controller is torn down before the fragment's own view teardown.
        formController.onDestroy();
        super.onDestroyView();
    }

    @Override
    public boolean onHomeBackClick() {
        /*
         * 如果onBackPressed返回false，执行finish方法，返回
         * */
        if (!onBackPressed()) {
            // onBackPressed already finishes the activity on its auto-save path, so finishing here
            // only when it returned false avoids a second close attempt.
            finishActivity();
        }
        // Always consumed so the base class does not also handle the home button.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the form controller first, since its fields may have requested
        // them; super sees only the ones it does not consume.
        if (!formController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * hasEmpty is not used; the state is recomputed from both the form and the receivers, because
     * the form alone cannot decide the button.
     */
    @Override
    public void onRequireInputCheck(boolean hasEmpty) {
        updateCommitState();
    }

    /**
     * Load responses are matched by response type, submit and draft responses by request id. It
     * always returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof WorkReportApplyUserReportTemplateRestResponse) {
            reportDto = ((WorkReportApplyUserReportTemplateRestResponse)response).getResponse();
            bindReportData(reportDto);
            uiProgress.loadingSuccess();
        } else if (response instanceof WorkReportGetWorkReportValItemRestResponse) {
            reportDto = ((WorkReportGetWorkReportValItemRestResponse)response).getResponse();
            bindReportData(reportDto);
            uiProgress.loadingSuccess();
        } else if (request.getId() == 10008) {
            submitted = true;
            hideProgress();
            ToastManager.show(getContext(), getString(R.string.toast_commit_success));
            WorkReportValDTO reportVal = ((WorkReportPostWorkReportValRestResponse) response).getResponse();
            WorkReportDetailActivity.actionActivity(getContext(), organizationId, reportVal, new ArrayList<>(), null, 2);
            WorkReportWriteReportEvent event = new WorkReportWriteReportEvent(true);
            event.setReportId(reportId);
            event.setReportValId(reportValId);
            event.setReportType(reportType);
            EventBus.getDefault().post(event);
            finishActivity();
        } else if (request.getId() == 10009) {
            submitted = true;
            hideProgress();
            ToastManager.show(getContext(), getString(R.string.toast_commit_success));
            WorkReportWriteReportEvent event = new WorkReportWriteReportEvent(false);
            event.setReportId(reportId);
            event.setReportValId(reportValId);
            event.setReportType(reportType);
            EventBus.getDefault().post(event);
            finishActivity();
        } else if (request.getId() == 10010) {
            //保存草稿不处理
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String msg) {
        // 10006 falls through to 10007, so both load failures show the error page; error code
        // 10005 gives a null button text, so no retry button is shown.
        switch (request.getId()) {
            case 10006:

            case 10007:
                String okText = errorCode == 10005 ? null : getString(R.string.retry);
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, msg, okText);
                break;
            // 保存草稿异常不显示错误信息
            case 10010:
                break;
            // Submit failures close the progress indicator; error code 10004 gets an explanatory
            // dialog and any other error shows the server message as a toast.
            case 10008:
            case 10009:
                hideProgress();
                if (10004 == errorCode) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setCancelable(true);
                    builder.setTitle(R.string.oa_report_unable_submit);
                    builder.setMessage(R.string.oa_report_unable_submit_message);
                    builder.setNegativeButton(R.string.know_the, null);
                    builder.show();
                } else {
                    ToastManager.show(getContext(), msg);
                }
                break;
            // Any other id also shows the error page with a retry button.
            default:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, msg, getString(R.string.retry));
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the loading page for loads and a progress indicator for submits; QUIT, on
        // the submit ids, replaces the progress with a failure toast. Drafts show nothing in any
        // state, and any other id shows the network-blocked page.
        switch (state) {

            case RUNNING:
                switch (request.getId()) {
                    case 10006:

                    case 10007:
                        uiProgress.loading();
                        break;
                    case 10008:
                    case 10009:
                        showProgress(getString(R.string.committing));
                        break;
                    case 10010:
                        break;
                }
                break;
            case DONE:
                break;
            case QUIT:
                switch (request.getId()) {
                    case 10008:
                    case 10009:
                        hideProgress();
                        ToastManager.show(getContext(), getString(R.string.toast_post_failure));
                        break;
                    case 10010:
                        break;
                    default:
                        uiProgress.networkblocked();
                        break;
                }
                break;
        }
    }

    /**
     * Reads the arguments and mode, looks up the views, wires the form controller, adapter,
     * progress page and listeners, and only then starts loading, because bindReportData needs all
     * of them ready.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navBarColor = getResources().getColor(R.color.sdk_color_001);
        highlightColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_020);
        //  1. 模版传入 modelId avalValId=0
        //  2. 新建审批传入 modelId=0 reportId>0
        //  3. 编辑审批传入 reportId avalValId>0
        Bundle args = getArguments();
        if (args != null) {
            organizationId  = args.getLong("organizationId",0);
            modelId         = args.getLong("modelId",0);
            reportId        = args.getLong("reportId", 0);
            reportValId   = args.getLong("reportValId", 0);
            title   = args.getString("displayName", title);

            // reportValId is checked first, so with reportValId = 5 and modelId = 3 the mode is 2
            // (edit), not template.
            if (reportValId > 0) {
                mode = 2;
            }else if (modelId > 0) {
                mode = 1;
            } else {
                mode = MODE_NEW;
            }
        }

        if (getActivity() instanceof BaseFragmentActivity && getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle(title);
        }
        container = (FrameLayout) getViewById(R.id.fl_container);
        contentContainer = (LinearLayout) getViewById(R.id.ll_container);
        scrollView = (ObservableScrollView) getViewById(R.id.osv_container);
        reportDateText = (TextView) getViewById(R.id.tv_oa_workreport_report_date);
        tipText = (TextView) getViewById(R.id.tv_oa_workreport_tip);
        formContainer = (LinearLayout) getViewById(R.id.ll_workreport_container);
        contactGrid = (NoScrollGridView) getViewById(R.id.nsgv_contact_list);
        typeText = (TextView) getViewById(R.id.tv_workreport_type);
        typeText.setVisibility(View.VISIBLE);

        commitButton = (SubmitMaterialButton) getViewById(R.id.smb_commit);
        // The button starts in state 0 until updateCommitState finds receivers and complete
        // required inputs.
        commitButton.updateState(0);

        formController = new FormLayoutController(this, null);
        formController.setOnFormListener(this);
        contactAdapter = new OAWorkReportChooseListAdapter();
        contactGrid.setAdapter(contactAdapter);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, contentContainer);

        commitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The click validates only the form inputs; whether receivers exist is reflected
                // only in the button state set by updateCommitState.
                if (formController.checkInput(true).isValid) {
                    TopTip.dismiss();
                    // Both branches build the same command; edit mode sends it as an update
                    // (10009), every other mode as a new report (10008).
                    if (mode == 2) {
                        PostWorkReportValCommand command = new PostWorkReportValCommand();
                        command.setReportId(reportId == 0 ? null: reportId);
                        command.setReportValId(reportValId == 0 ? null : reportValId);
                        command.setOrganizationId(organizationId);
                        command.setReceiverIds(getReceiverId());
                        command.setReportTime(reportTime);
                        command.setReportType(reportType);
                        command.setValues_v2(formController.getInputs());
                        UpdateWorkReportValRequest request = new UpdateWorkReportValRequest(ModuleApplication.getContext(), command);
                        request.setRestCallback(WorkReportFormV2EditFragment.this);
                        request.setId(10009);
                        executeRequest(request.call());
                    } else {
                        PostWorkReportValCommand command = new PostWorkReportValCommand();
                        command.setReportId(reportId == 0 ? null: reportId);
                        command.setReportValId(reportValId == 0 ? null : reportValId);
                        command.setOrganizationId(organizationId);
                        command.setReceiverIds(getReceiverId());
                        command.setReportTime(reportTime);
                        command.setReportType(reportType);
                        command.setValues_v2(formController.getInputs());
                        PostWorkReportValRequest request = new PostWorkReportValRequest(ModuleApplication.getContext(), command);
                        request.setRestCallback(WorkReportFormV2EditFragment.this);
                        request.setId(10008);
                        executeRequest(request.call());
                    }
                }
            }
        });
        contactAdapter.setOnAddContactsClickListener(new OAWorkReportChooseListAdapter.OnAddContactsClickListener() {
            @Override
            public void onAddContactsClick() {
                // The current receivers are passed to the picker as its preselected ids, with an
                // empty exclusion list; the result comes back under request code 10002.
                ArrayList<Long> inputContactIds = new ArrayList<>();
                List<OAContactsSelected> contactsList = contactAdapter.getContactList();
                if (CollectionUtils.isNotEmpty(contactsList)) {
                    for (OAContactsSelected contact: contactsList) {
                        inputContactIds.add(contact.getDetailDTO().getDetailId());
                    }
                }
                ArrayList<Long> excludeContactIds = new ArrayList<>();
                Intent contactsIntent = OARelevantContactsActivity.buildIntent(getContext(), getString(R.string.oa_report_relevant_personnel), inputContactIds, excludeContactIds, null, null,null);
                startActivityForResult(contactsIntent, 10002);
            }
        });
        contactAdapter.setOnItemDeleteClickListener(new OAWorkReportChooseListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClickListener(int position) {
                // The adapter has already removed the row; only the commit state is rechecked.
                updateCommitState();
            }
        });
        scrollView.setOnOverScrolledListener(new ObservableScrollView.OnOverScrolledListener() {
            @Override
            public void onOverScrolledY(int y) {
                // The bar keeps its first look while the scroll offset is at most half the first
                // child's height; for example, with a 400 px header, y = 150 keeps it and y = 250
                // shows the title. The child count check avoids reading a child that does not
                // exist.
                if (contentContainer.getChildCount() > 0) {
                    boolean firstly = y <= contentContainer.getChildAt(0).getMeasuredHeight() / 2;
                    updateNavigationBar(firstly);
                }
            }
        });
        // Starts the first load; the state callbacks then show the loading page.
        loadReportData();
    }

    /**
     * Nothing happens for an empty page.
     */
    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Both the error page and the network-blocked page retry by repeating the same load request.
     */
    @Override
    public void todoAfterError() {
        loadReportData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadReportData();
    }

}
