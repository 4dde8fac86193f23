/*
 * Screen for writing or editing a work report: it fetches the report's form definition and any
 * saved values, inflates them into an ApprovalEditor, and lets the user pick receivers before
 * submitting. Submitting runs in phases: validation, sub-form commits, attachment uploads one
 * after another, and then a post for a new report or an update when reportValId is set. Two shared
 * counters, pendingAttachmentCount and pendingSubFormCount, are lowered by the upload callback and
 * by AttachmentUploadSuccessEvent, and whichever callback brings both to zero sends the report.
 * For a new report the receivers and form values are cached in BasePreferences under a key derived
 * from the load request's API key, restored in initEditor and written back in onDestroyView.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.oa.workreport.WorkReportConstants;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportWriteReportEvent;
import com.taltevo.android.oa.workreport.rest.GetWorkReportValItemRequest;
import com.taltevo.android.oa.workreport.rest.PostWorkReportValRequest;
import com.taltevo.android.oa.workreport.rest.UpdateWorkReportValRequest;
import com.taltevo.android.oa.workreport.utils.WorkReportUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormImageValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormSubformValue;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetWorkReportValItemRestResponse;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportPostWorkReportValRestResponse;
import com.taltevo.officeauto.rest.workReport.PostWorkReportValCommand;
import com.taltevo.officeauto.rest.workReport.WorkReportReceiverDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.user.FieldContentType;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RestCallback for the load, post and update requests, UploadRestCallback for
 * attachment uploads, UiProgress.Callback so the blank-page retry reloads the report, and
 * OnRequest so form editors can launch activities through this fragment and get their results
 * back.
 */
@Deprecated
public class WorkReportWriteReportFragment extends BaseFragment implements RestCallback, UiProgress.Callback, OnRequest , UploadRestCallback {

    /**
     * Request ids set on each RestRequestBase so onRestComplete, onRestError and
     * onRestStateChanged can tell the load, create and update calls apart.
     */
    private static final int REQ_GET_WORK_REPORT_VAL_ITEM = 1;
    private static final int REQ_POST_WORK_REPORT_VAL = 2;
    private static final int REQ_UPDATE_WORK_REPORT_VAL = 3;

    /**
     * Activity request codes; only OPERATION_REQUEST_CHOOSE_CONTRACT reaches the contact picker,
     * because bindListeners sets it after OPERATION_REQUEST_CHOOSE.
     */
    private static final int OPERATION_REQUEST_CHOOSE = 10001;
    private static final int OPERATION_REQUEST_CHOOSE_CONTRACT = 10002;

    /**
     * Server error codes, compared only against errorCode in onRestError, so sharing numbers with
     * the activity request codes above has no effect.
     */
    private static final int ERROR_WORK_REPORT_NOT_FOUNT = 10001;
    private static final int ERROR_WORK_REPORT_DELETED = 10002;
    private static final int ERROR_WORK_REPORT_ACCESS_DENIED = 10003;
    private static final int ERROR_WORK_REPORT_NOT_VALID = 10004;
    private static final int ERROR_WORK_REPORT_ITEM_USER_NOT_MATCH = 10005;

    private FragmentActivity                activity;
    /**
     * Last loaded report value, replaced on every successful load and read by applyReportDto.
     */
    private WorkReportValDTO                reportValDto;

    private FrameLayout                     containerLayout;
    private LinearLayout                    contentContainer;
    private TextView                        reportDateView;
    private TextView                        tipTextView;
    private LinearLayout                    writeReportContainer;
    private NoScrollGridView                contactListView;
    private SubmitMaterialButton            commitButton;

    private UiProgress progressView;
    private ApprovalEditor approvalEditor;
    private OAWorkReportChooseListAdapter contactAdapter;
    /**
     * Null when the fragment has no arguments, otherwise the bundle value, which is 0 when the key
     * was absent; every reader therefore treats null and 0 alike.
     */
    private Long                                reportId;
    /**
     * A null or 0 reportValId means a new report: the draft cache is used, the server receiver
     * list is not applied, and submit posts instead of updating.
     */
    private Long                                reportValId;
    /**
     * Taken from the loaded DTO and sent back unchanged with post, update and the result event.
     */
    private Byte                                reportType;
    /**
     * Listener of the editor that last called onRequest; it receives the next result that is not
     * from the contact picker and is then cleared.
     */
    private OnRequestListener requestListener;
    /**
     * Resolved in parseArgument and used to color the deadline text in the tip.
     */
    private int highlightColor;


    //添加附件信息相关字段，用于上传图片
    private int pendingAttachmentCount = 0;
    /**
     * Maps each upload request id to the attachment it uploads, so onUploadComplete can recover
     * its metadata and ignore ids it does not know.
     */
    private HashMap<Integer , AttachmentDTO> attachmentsByHash = new HashMap<>();
    /**
     * Attachments ready for submission: those uploaded on an earlier save plus each completed
     * upload; buildFormItems filters it per image field.
     */
    private List<ApprovalActivity.AttachmentInfo> uploadedAttachments = new ArrayList<>();
    /**
     * Original file name per upload request id, because the upload response supplies only the new
     * uri and url.
     */
    private Map<Integer , String> uploadFileNames = new HashMap<>();
    /**
     * Uri of the first finished upload whose content type is the IMAGE or FILE code; reset at each
     * submit.
     */
    private String firstImageUri = null;
    /**
     * Number of sub-forms whose commit returned true and whose AttachmentUploadSuccessEvent has
     * not yet arrived.
     */
    private int pendingSubFormCount = 0;

    /**
     * Cleared after a successful post or update so onDestroyView stores an empty draft instead of
     * the submitted values.
     */
    private boolean                         shouldSaveFormValues = true;
    /**
     * Default organization, replaced in parseArgument by a positive organizationId argument.
     */
    private long                            organizationId = WorkbenchHelper.getOrgId();
    /**
     * Report time sent with post and update; starts as the creation time and is replaced by a
     * positive time from the loaded DTO.
     */
    private long                            reportTime = System.currentTimeMillis();
    /**
     * Default screen title, overridden by the displayName argument and then by a non-empty title
     * from the DTO.
     */
    private String                          title = ModuleApplication.getContext().getString(R.string.oa_report_title);

    //缓存上传的请求
    private List<UploadRequest> pendingUploadRequests = new ArrayList<>();

    /**
     * Resets all upload state, then walks every attachment editor: attachments that already have a
     * content url go straight into uploadedAttachments, the rest get an UploadRequest queued in
     * pendingUploadRequests. Returns true when at least one upload was queued. Example: one editor
     * with three attachments, one of them with a url, raises pendingAttachmentCount to 3, lowers
     * it to 2, queues two requests, starts the first and returns true.
     */
    private boolean uploadAttachments(){
        // One flag per attachment, plus one false per editor without attachments; only a true flag
        // means an upload was queued.
        List<Boolean> containFlagList = new ArrayList<>();
        uploadedAttachments.clear();
        attachmentsByHash.clear();
        uploadFileNames.clear();
        pendingUploadRequests.clear();
        firstImageUri = null;
        // The count is raised by each editor's attachment total and lowered once per already
        // uploaded attachment, so it ends equal to the number of queued uploads.
        pendingAttachmentCount = 0;

        for(int i = 0 , size = approvalEditor.getEditAttachmentses().size() ; i < size ; i++){
            EditAttachments editAttachments = approvalEditor.getEditAttachmentses().get(i);
            List<AttachmentDTO> editAttach = editAttachments.getAttachments();
            if (CollectionUtils.isNotEmpty(editAttach)){
                pendingAttachmentCount += editAttach.size();
                for(AttachmentDTO attachment : editAttach){
                    // Random id that links the upload callback back to this attachment through
                    // attachmentsByHash and uploadFileNames.
                    int uploadReqId = UUID.randomUUID().hashCode();
                    String urlEdit = attachment.getContentUrl();
                    String uriEdit = attachment.getContentUri();

                    if (!TextUtils.isEmpty(urlEdit)) {
                        // url非空,说明已经上传过,现在是再次修改流程
                        synchronized (this) {
                            pendingAttachmentCount--;
                        }
                        // The target field name comes from the meta_fieldname key of the
                        // attachment's JSON metadata; buildFormItems matches on it, and a parse
                        // failure leaves it at its default.
                        ApprovalActivity.AttachmentInfo attachmentInfo = new ApprovalActivity.AttachmentInfo();
                        String metadataEdit = attachment.getMetadata();
                        try {
                            JSONObject jobj = new JSONObject(metadataEdit);
                            attachmentInfo.targetFieldName = jobj.optString("meta_fieldname");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        attachmentInfo.contentType = attachment.getContentType();
                        attachmentInfo.file.setUri(attachment.getContentUri());
                        attachmentInfo.file.setFileName(attachment.getFileName());
                        attachmentInfo.url = attachment.getContentUrl();
                        uploadedAttachments.add(attachmentInfo);
                        containFlagList.add(false);

                    } else {
                        // url为空,说明尚未上传,走上传流程
                        UploadRequest uploadRequest = new UploadRequest(activity, uriEdit, this);
                        // The request is only built and queued here; it is called later from the
                        // queue.
                        uploadRequest.setNeedCompress(true);
                        uploadRequest.setId(uploadReqId);

                        // 将uploadReqId和attachment对应起来
                        attachmentsByHash.put(uploadReqId, attachment);

                        // 获取文件名，上传成功之后用
                        File file = new File(uriEdit);
                        // The name is the last path segment of the local uri, kept for the
                        // submitted image name.
                        uploadFileNames.put(uploadReqId, file.getName());
                        pendingUploadRequests.add(uploadRequest);
                        containFlagList.add(true);
                    }
                }
                // The queue is drained one request at a time: after each editor's attachments are
                // queued the first waiting request is started here, and onUploadComplete starts
                // the next.
                if (pendingUploadRequests.size() > 0){
                    UploadRequest req = pendingUploadRequests.remove(0);
                    req.call();
                }
            }else{
                // An editor with no attachments adds a false flag and queues nothing.
                containFlagList.add(false);
            }
        }
        return containFlagList.contains(true) ? true : false;
    }

    /**
     * UiProgress retry actions reload the report; the empty state offers no action.
     */
    @Override
    public void todoAfterError() {
        requestReportVal();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestReportVal();
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Registers for EventBus before the view exists so sub-form upload events reach
     * onAttachmentUploadSuccess; the isRegistered check avoids registering twice, which EventBus
     * rejects.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_workreport_write_report, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: arguments must be read before initViews sets the title and before
        // initEditor builds the cache key and load request from reportId and reportValId, and
        // initViews must create contactAdapter before initEditor fills it.
        parseArgument();
        initViews();
        bindListeners();
        initEditor();
    }

    @Override
    public void onDestroyView() {
        // Only new reports keep a local draft; receivers are saved under the API key plus the
        // WORK_REPORT_CHOOSE_DTO suffix, even after a successful submit, and form values under the
        // bare API key.
        if(reportValId == null || reportValId == 0){
            // 保存choose DTO
            BasePreferences.saveString(activity, getRequestApiKey()+WorkReportConstants.WORK_REPORT_CHOOSE_DTO, GsonHelper.toJson(contactAdapter.getContactList()));


            // After a successful submit the form draft is overwritten with an empty string, which
            // initEditor treats as no draft.
            if(shouldSaveFormValues) {
                // 保存formValues
                String formValues = GsonHelper.toJson(approvalEditor.getFormValues());
                BasePreferences.saveString(activity, getRequestApiKey(), formValues);
            }else{
                BasePreferences.saveString(activity, getRequestApiKey(), "");
            }
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        DataPoolHelper.unRegister(activity.toString());
        super.onDestroyView();
    }

    /**
     * Resolves the highlight color, then reads arguments; without a bundle reportId and
     * reportValId stay null. Bundle.getLong returns 0 for a missing key, so a bundle without
     * reportValId yields 0, which is handled as a new report.
     */
    private void parseArgument(){
        highlightColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_020);
        Bundle bundle = getArguments();
        if(null == bundle){
            return;
        }
        this.reportId = bundle.getLong("reportId");
        this.reportValId = bundle.getLong("reportValId");
        this.title = bundle.getString("displayName", this.title);
        long organizationId = bundle.getLong("organizationId", 0);
        // A zero or negative organizationId argument keeps the workbench organization.
        this.organizationId = (organizationId > 0) ? organizationId : this.organizationId;
    }


    private void initViews(){
        containerLayout = (FrameLayout) findViewById(R.id.container);
        contentContainer = (LinearLayout) findViewById(R.id.content_container);
        reportDateView = (TextView) findViewById(R.id.tv_oa_workreport_report_date);
        tipTextView = (TextView) findViewById(R.id.tv_oa_workreport_tip);
        writeReportContainer = (LinearLayout) findViewById(R.id.linear_workreport_write_report_container);
        RelativeLayout chooseContactLayout = (RelativeLayout) findViewById(R.id.relative_workreport_write_report_choose_contact);
        contactListView = (NoScrollGridView) findViewById(R.id.nsgv_workreport_write_report_contact_list);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        // State 1 is the idle state that resetSubmitState restores; showCommitting switches to 2.
        commitButton.updateState(1);

        progressView = new UiProgress(activity, this);
        // UiProgress shows loading, empty and error states over the content inside
        // containerLayout.
        progressView.attach(containerLayout, contentContainer);
        contactAdapter = new OAWorkReportChooseListAdapter();
        contactListView.setAdapter(contactAdapter);

        setTitle(title);
    }

    /**
     * Commit goes through MildClickListener; the add action on the receiver grid opens the contact
     * picker preloaded with the current receivers for this organization.
     */
    private void bindListeners(){
        commitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                submit();
            }
        });

        contactAdapter.setOnAddContactsClickListener(() -> {
            List<OAContactsSelected> contactList = contactAdapter.getContactList();
            OAContactsSelectParameter parameter = new OAContactsSelectParameter();
            parameter.setCanChooseUnSignup(false);
            parameter.setOrganizationId(organizationId);
            parameter.setSelectType(2);
            parameter.setRequestCode(OPERATION_REQUEST_CHOOSE);
            parameter.setPreprocessList(contactList);
            parameter.setMode(1);
            // This second setRequestCode replaces OPERATION_REQUEST_CHOOSE, so the picker result
            // returns with the code onActivityResult checks.
            parameter.setRequestCode(OPERATION_REQUEST_CHOOSE_CONTRACT);
            parameter.setTitle(getString(R.string.oa_report_select_recipient));
            OAContactsSelectActivity.actionActivityForResult(WorkReportWriteReportFragment.this, parameter);
        });
    }

    /**
     * Builds the editor, restores a cached draft for a new report, then starts the load whose
     * response inflates the form.
     */
    private void initEditor(){
        approvalEditor = new ApprovalEditor(activity , Gravity.RIGHT , null , null);
        // 新建汇报时恢复本地缓存的接收人和表单内容
        if(reportValId == null || reportValId <=0) {
            // Gson returns null for an empty string, so with no cached receivers the adapter is
            // given a null list.
            String receiverList = BasePreferences.getString(activity, getRequestApiKey()+WorkReportConstants.WORK_REPORT_CHOOSE_DTO, "");

            List<OAContactsSelected> selectedList = GsonHelper.newGson().fromJson(receiverList, new TypeToken<ArrayList<OAContactsSelected>>() {
            }.getType());
            contactAdapter.setContactList(selectedList, false);

            String formValues = BasePreferences.getString(activity, getRequestApiKey(), "");
            if (!TextUtils.isEmpty(formValues)) {
                Map<String, String> FormValuesMap = GsonHelper.newGson().fromJson(formValues, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // Values are handed to the editor before the layout is inflated in onRestComplete.
                approvalEditor.setFormValues(FormValuesMap);
            }
        }

        requestReportVal();
    }

    /**
     * Loads the report item with 0 ids sent as null and originFieldFlag 1; the response is handled
     * in onRestComplete, and its RUNNING and QUIT states drive UiProgress.
     */
    private void requestReportVal(){
        WorkReportValIdCommand cmd = new WorkReportValIdCommand();
        cmd.setReportId(reportId == null || reportId == 0 ? null : reportId);
        cmd.setReportValId(reportValId == null || reportValId == 0 ? null : reportValId);
        cmd.setOriginFieldFlag((byte) 1);
        RestRequestBase request = new GetWorkReportValItemRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        request.setId(REQ_GET_WORK_REPORT_VAL_ITEM);
        executeRequest(request.call());
    }

    /**
     * Builds, without sending, the same request as requestReportVal and returns its API key, so
     * the draft cache is keyed by the same ids the load uses.
     */
    private String getRequestApiKey() {
        WorkReportValIdCommand cmd = new WorkReportValIdCommand();
        cmd.setReportId(reportId == null || reportId == 0 ? null : reportId);
        cmd.setReportValId(reportValId == null || reportValId == 0 ? null : reportValId);
        cmd.setOriginFieldFlag((byte) 1);
        RestRequestBase request = new GetWorkReportValItemRequest(ModuleApplication.getContext(), cmd);
        return request.getApiKey();
    }

    /**
     * Shows the committing progress and puts the button in state 2 until resetSubmitState runs.
     */
    private void showCommitting() {
        showProgress(getString(R.string.committing));
        commitButton.updateState(2);
    }

    private void resetSubmitState() {
        hideProgress();
        commitButton.updateState(1);
    }

    /**
     * Checks that receivers are set and the form is valid, commits sub-forms, starts attachment
     * uploads, and sends right away only when nothing asynchronous is pending; otherwise the last
     * upload callback or sub-form event sends the report.
     */
    private void submit(){
        if(CollectionUtils.isEmpty(contactAdapter.getContactList())){
            ToastManager.show(activity, "请设置接收人");
        }else if(approvalEditor.checkValid()){
            showCommitting();

            // 遍历子表单
            List<SubFormView> subFormViews = approvalEditor.getSubFormViews();
            // Only sub-forms whose commit returns true are counted; each is then awaited through
            // an AttachmentUploadSuccessEvent.
            pendingSubFormCount = 0;
            for(SubFormView subFormView : subFormViews){
                boolean ret = subFormView.commit();
                if(ret){
                    pendingSubFormCount++;
                }
            }

            // 调用附件list上传附件接口
            boolean uploaded = uploadAttachments();

            // Example: no queued uploads but one pending sub-form leaves pendingSubFormCount at 1,
            // so nothing is sent here and onAttachmentUploadSuccess sends it once the count
            // reaches 0.
            if(!uploaded && pendingSubFormCount == 0) {
                // 没有图片上传和子表单时，直接提交
                postOrUpdateReport();
            }
        }
    }

    /**
     * 上传的回调
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // Responses for ids not in attachmentsByHash are ignored. The next queued upload is
        // started before this one is recorded, so the chain keeps moving.
        if(attachmentsByHash != null && attachmentsByHash.containsKey(request.getId())){
            if(pendingUploadRequests.size() > 0){
                UploadRequest req = pendingUploadRequests.remove(0);
                req.call();
            }

            synchronized (this) {
                pendingAttachmentCount--;
            }
            ApprovalActivity.AttachmentInfo attachmentInfo = new ApprovalActivity.AttachmentInfo();
            boolean isPicture = false;
            // The saved attachment supplies field name and content type; uri and url come from the
            // upload response and the file name from uploadFileNames.
            AttachmentDTO attachment = attachmentsByHash.get(request.getId());
            if (attachment != null) {
                String metadata = attachment.getMetadata();
                try {
                    JSONObject jobj = new JSONObject(metadata);
                    attachmentInfo.targetFieldName = jobj.optString("meta_fieldname");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                attachmentInfo.contentType = attachment.getContentType();
                attachmentInfo.file.setUri(response.getResponse().getUri());
                attachmentInfo.file.setFileName(uploadFileNames.get(request.getId()));
                attachmentInfo.url = response.getResponse().getUrl();
                uploadedAttachments.add(attachmentInfo);

                isPicture = attachment.getContentType().equals((FieldContentType.IMAGE.getCode()))
                        || attachment.getContentType().equals((FieldContentType.FILE.getCode()));
            }
            if (firstImageUri == null && isPicture) {
                firstImageUri = response.getResponse().getUri();
            }
            // Both counters must be 0 before sending, whichever callback finishes last, so the
            // report goes out once with every attachment recorded.
            if (pendingAttachmentCount == 0 && pendingSubFormCount == 0) {
                postOrUpdateReport();
            }
        }
    }

    /**
     * A single failed upload resets the button and shows the failure toast; the remaining queued
     * uploads are not started from here.
     */
    @Override
    public void onUploadFailed(UploadRequest request, String responseString) {
        onSubmitFailed();
    }

    /**
     * Shared by failed uploads and failed sub-form events.
     */
    private void onSubmitFailed() {
        resetSubmitState();
        ToastManager.show(activity, "提交失败,请稍后重试.");
    }

    /**
     * Update when reportValId is non-null and non-zero, otherwise post.
     */
    private void postOrUpdateReport(){
        if (reportValId != null && reportValId != 0) {
            updateReport();
        } else {
            postReport();
        }
    }
    /**
     * Converts each editor view into a PostApprovalFormItem. Most views carry their field
     * definition as GeneralFormFieldDTO JSON in their tag and submit getString() as the value;
     * sub-forms, image attachments and files submit JSON-encoded value objects instead. Returns an
     * empty list when the editor was never created.
     */
    private List<PostApprovalFormItem> buildFormItems(){
        if(approvalEditor == null){
            return new ArrayList<>();
        }
        List<EditView> editViews = approvalEditor.getEditViews();
        List<PostApprovalFormItem> postApprovalFormItemList = new ArrayList<>();

        for(int i = 0 , size = editViews.size() ; i < size ; i++){
            EditView editView = editViews.get(i);
            if(editView instanceof EditNumberInput){
                EditNumberInput editNumberInput = (EditNumberInput) editView;
                String editNumberInputTag = editNumberInput.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(editNumberInputTag, GeneralFormFieldDTO.class);
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());
                postApprovalFormItemList.add(item);
            }else if(editView instanceof EditNewDateTimePicker){
                EditNewDateTimePicker newDateTimePicker = (EditNewDateTimePicker)editView;
                String newDateTimePickerTag = newDateTimePicker.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(newDateTimePickerTag, GeneralFormFieldDTO.class);
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());

                postApprovalFormItemList.add(item);
            }else if(editView instanceof EditPickerInput){
                EditPickerInput editPickerInput = (EditPickerInput)editView;
                String editPickerInputTag = editPickerInput.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(editPickerInputTag,GeneralFormFieldDTO.class);
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());

                postApprovalFormItemList.add(item);
            }else if(editView instanceof SubFormView){
                SubFormView subFormView = (SubFormView)editView;
                if(subFormView.getForms() != null){
                    String subFormViewTag = subFormView.getTag();
                    GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(subFormViewTag,GeneralFormFieldDTO.class);

                    PostApprovalFormItem item = new PostApprovalFormItem();
                    item.setFieldName(itemDTO.getFieldName());

                    PostApprovalFormSubformValue value = new PostApprovalFormSubformValue();
                    value.setForms(subFormView.getForms());
                    item.setFieldValue(GsonHelper.toJson(value));
                    item.setFieldType(itemDTO.getFieldType());

                    postApprovalFormItemList.add(item);
                }
            }else if(editView instanceof EditTextInput){
                EditTextInput tmp = (EditTextInput)editView;
                String tag = tmp.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                String fieldName = itemDTO.getFieldName();
                // Text inputs whose field definition has no field name are left out of the
                // submission.
                if(fieldName != null){
                    PostApprovalFormItem item = new PostApprovalFormItem();
                    item.setFieldName(fieldName);
                    item.setFieldValue(editView.getString());
                    item.setFieldType(itemDTO.getFieldType());
                    postApprovalFormItemList.add(item);
                }
            }else if(editView instanceof EditTextMultiLineInput){
                EditTextMultiLineInput editTextMultiLineInput = (EditTextMultiLineInput)editView;
                String editTextMultiLineInputTag = editTextMultiLineInput.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(editTextMultiLineInputTag, GeneralFormFieldDTO.class);
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());
                postApprovalFormItemList.add(item);
            }else if(editView instanceof EditAttachments){
                EditAttachments editAttachments = (EditAttachments)editView;
                String tag = editAttachments.getTagName();

                PostApprovalFormImageValue bean = new PostApprovalFormImageValue();
                bean.setUris(new ArrayList<>());
                bean.setUrls(new ArrayList<>());
                bean.setImageNames(new ArrayList<>());
                List<ApprovalActivity.AttachmentInfo> attachments = uploadedAttachments;
                for(ApprovalActivity.AttachmentInfo attachInfo : attachments){
                    // Entries without a content type or for another field are skipped, and the
                    // switch adds only IMAGE entries. Example: entries (fieldA, IMAGE), (fieldB,
                    // IMAGE), (fieldA, FILE) give fieldA one url, one uri and one name.
                    if(attachInfo.contentType == null || attachInfo.contentType.isEmpty() || !attachInfo.targetFieldName.equals(tag)){
                        continue;
                    }
                    switch (FieldContentType.fromCode(attachInfo.contentType)){
                        case IMAGE:{
                            PostApprovalFormFileDTO attachmentDTO = attachInfo.file;
                            // Nulls become empty strings so urls, uris and names keep the same
                            // length and stay index-aligned.
                            String url = (attachInfo.url == null )?"":attachInfo.url;
                            String uri = (attachmentDTO.getUri() == null ) ? "" : attachmentDTO.getUri();
                            String imageName = (attachmentDTO.getFileName() == null) ? "" : attachmentDTO.getFileName();
                            bean.getUrls().add(url);
                            bean.getUris().add(uri);
                            bean.getImageNames().add(imageName);
                            break;
                        }
                    }
                }
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(tag);
                item.setFieldValue(GsonHelper.toJson(bean));
                item.setFieldType(GeneralFormFieldType.IMAGE.getCode());
                postApprovalFormItemList.add(item);
            } else if (editView instanceof EditFile) {
                EditFile editFile = (EditFile) editView;
                String tag = editFile.getTagName();

                PostApprovalFormFileValue fileValue = new PostApprovalFormFileValue();
                fileValue.setFiles(new ArrayList<>());
                fileValue.setUrls(new ArrayList<>());
                // File fields read their own upload list from the EditFile view instead of
                // uploadedAttachments; files and urls are filled in step.
                List<UploadFileInfo> uploadFileInfoList = editFile.getUploadFileInfoList();
                for (UploadFileInfo fileInfo : uploadFileInfoList) {
                    PostApprovalFormFileDTO fileDTO = new PostApprovalFormFileDTO();
                    fileDTO.setFileName(fileInfo.getFileName());
                    fileDTO.setUri(fileInfo.getUri());
                    fileValue.getFiles().add(fileDTO);
                    fileValue.getUrls().add(fileInfo.getUrl());
                }
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(tag);
                item.setFieldValue(GsonHelper.toJson(fileValue));
                item.setFieldType(GeneralFormFieldType.FILE.getCode());
                postApprovalFormItemList.add(item);
            } else if (editView instanceof EditEnterpriseContact) {
                EditEnterpriseContact enterpriseContact = (EditEnterpriseContact) editView;
                String tag = enterpriseContact.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());
                postApprovalFormItemList.add(item);
            } else if (editView instanceof EditMultiSelectView) {
                EditMultiSelectView multiSelectView = (EditMultiSelectView) editView;
                String tag = multiSelectView.getTag();
                GeneralFormFieldDTO itemDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(itemDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(itemDTO.getFieldType());
                postApprovalFormItemList.add(item);
            }
        }

        return postApprovalFormItemList;
    }
    /**
     * Shown when post or update fails with ERROR_WORK_REPORT_NOT_VALID; it does not close the
     * screen, so the user can copy the content.
     */
    private void showExpiredDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setTitle("无法提交");
        builder.setMessage("已超出截止时间，请自行保存汇报内容，退出界面后将清空内容");
        builder.setNegativeButton("知道了", null);
        builder.show();
    }
    /**
     * Collects the detail id of each selected receiver in list order; empty when none are
     * selected.
     */
    public List<Long> getReceiverId(){
        List<Long> receiverId = new ArrayList<>();
        List<OAContactsSelected> selectedList = contactAdapter.getContactList();
        if (CollectionUtils.isNotEmpty(selectedList)) {
            for(OAContactsSelected select : selectedList){
                receiverId.add(select.getDetailDTO().getDetailId());
            }
        }
        return receiverId;
    }
    /**
     * Creates a new report value from the ids, organization, receivers, time, type and form items;
     * the result returns as REQ_POST_WORK_REPORT_VAL.
     */
    private void postReport(){
        PostWorkReportValCommand cmd = new PostWorkReportValCommand();
        cmd.setReportId(reportId == null || reportId == 0 ? null : reportId);
        cmd.setReportValId(reportValId == null || reportValId == 0 ? null : reportValId);
        cmd.setOrganizationId(organizationId);
        cmd.setReceiverIds(getReceiverId());
        cmd.setReportTime(reportTime);
        cmd.setReportType(reportType);
        cmd.setValues(buildFormItems());
        RestRequestBase request = new PostWorkReportValRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        request.setId(REQ_POST_WORK_REPORT_VAL);
        executeRequest(request.call());
    }

    /**
     * Same command as postReport, sent through UpdateWorkReportValRequest; reached only from
     * postOrUpdateReport when reportValId is set.
     */
    private void updateReport() {
        PostWorkReportValCommand cmd = new PostWorkReportValCommand();
        cmd.setReportId(reportId == 0 ? null : reportId);
        cmd.setReportValId(reportValId == 0 ? null : reportValId);
        cmd.setOrganizationId(organizationId);
        cmd.setReceiverIds(getReceiverId());
        cmd.setReportTime(reportTime);
        cmd.setReportType(reportType);
        cmd.setValues(buildFormItems());
        RestRequestBase request = new UpdateWorkReportValRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        request.setId(REQ_UPDATE_WORK_REPORT_VAL);
        executeRequest(request.call());
    }

    /**
     * Handles each finished request by id and afterwards detaches this fragment as the request's
     * callback.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response){
        switch (request.getId()){
            // Update success restores the button, disables the form draft, posts an event flagged
            // false and finishes the activity.
            case REQ_UPDATE_WORK_REPORT_VAL:{
                resetSubmitState();
                ToastManager.show(activity, R.string.toast_commit_success);
                shouldSaveFormValues = false;  // 请求成功后不需要保存表单内容
                WorkReportWriteReportEvent event = new WorkReportWriteReportEvent(false);
                event.setReportId(reportId);
                event.setReportValId(reportValId);
                event.setReportType(reportType);
                EventBus.getDefault().post(event);
                activity.finish();
                break;
            }
            // A new report opens its detail screen with the returned DTO, then posts an event
            // flagged true and finishes the activity.
            case REQ_POST_WORK_REPORT_VAL:{
                ToastManager.show(activity, R.string.toast_commit_success);
                shouldSaveFormValues = false;  // 请求成功后不需要保存表单内容
                WorkReportPostWorkReportValRestResponse resp = (WorkReportPostWorkReportValRestResponse)response;
                WorkReportValDTO reportVal = resp.getResponse();
                List<WorkReportValDTO> selectedList = new ArrayList<>();
                WorkReportDetailActivity.actionActivity(activity,organizationId,reportVal,selectedList,null,2);

                WorkReportWriteReportEvent event = new WorkReportWriteReportEvent(true);
                event.setReportId(reportId);
                event.setReportValId(reportValId);
                event.setReportType(reportType);
                EventBus.getDefault().post(event);
                activity.finish();
                break;
            }
            case REQ_GET_WORK_REPORT_VAL_ITEM:{
                WorkReportGetWorkReportValItemRestResponse resp = (WorkReportGetWorkReportValItemRestResponse)response;
                this.reportValDto = resp.getResponse();
                // Old views are removed first so a reload after retry does not duplicate the form.
                writeReportContainer.removeAllViews();
                approvalEditor.inflateLayout(writeReportContainer, reportValDto == null ? null : reportValDto.getValues(), this);
                reportType = reportValDto == null ? null : reportValDto.getReportType();
                applyReportDto();
                // No DTO or no values shows the empty state; otherwise the content is shown.
                if (reportValDto == null || reportValDto.getValues() == null || reportValDto.getValues().size() == 0) {
                    progressView.loadingSuccessButEmpty();
                } else {
                    progressView.loadingSuccess();
                }
                break;
            }
        }
        request.setRestCallback(null);
        return true;
    }
    /**
     * Load errors map known codes to blank-page messages and anything else to the server text plus
     * a retry page; submit errors restore the button and show either the expiry dialog or the
     * server text.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription){
        switch (request.getId()){
            case REQ_GET_WORK_REPORT_VAL_ITEM:{
                switch (errorCode){
                    case ERROR_WORK_REPORT_NOT_FOUNT:{
                        progressView.error(R.drawable.uikit_blankpage_error_interface_icon,"汇报未启用，无法编辑",null);
                        break;
                    }
                    case ERROR_WORK_REPORT_DELETED:{
                        progressView.error(R.drawable.uikit_blankpage_error_interface_icon,"该汇报已被作者删除",null);
                        break;
                    }
                    case ERROR_WORK_REPORT_ACCESS_DENIED:{
                        progressView.error(R.drawable.uikit_blankpage_only_inside_icon,"您无权查看该汇报",null);
                        break;
                    }

                    // A user mismatch is shown as an empty page carrying the server's description
                    // rather than an error page.
                    case ERROR_WORK_REPORT_ITEM_USER_NOT_MATCH:{
                        progressView.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon,errorDescription,null);
                        break;
                    }

                    default:
                        ToastManager.show(getContext(), errorDescription);
                        progressView.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                        break;
                }
                break;
            }
            case REQ_POST_WORK_REPORT_VAL:
            case REQ_UPDATE_WORK_REPORT_VAL:{
                resetSubmitState();
                if(ERROR_WORK_REPORT_NOT_VALID == errorCode){
                    showExpiredDialog();
                }else{
                    ToastManager.show(getContext(), errorDescription);
                }
                break;
            }
        }
        return true;
    }
    /**
     * QUIT on the load shows the retry page, whose callback calls requestReportVal; QUIT on a
     * submit restores the button. RUNNING matters only for the load, which shows the loading
     * state.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state){
        switch (state){
            case QUIT:{
                switch (request.getId()){
                    case REQ_GET_WORK_REPORT_VAL_ITEM:{
                        progressView.error(R.drawable.uikit_blankpage_no_wifi_icon, getResources().getString(R.string.workreport_request_error), getResources().getString(R.string.workreport_request_retry));
                        break;
                    }
                    case REQ_POST_WORK_REPORT_VAL:
                    case REQ_UPDATE_WORK_REPORT_VAL:{
                        resetSubmitState();
                        ToastManager.show(activity, "提交失败");
                        break;
                    }
                }
                break;
            }
            case RUNNING:{
                switch (request.getId()){
                    case REQ_GET_WORK_REPORT_VAL_ITEM:{
                        progressView.loading();
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Editors launch pickers through this fragment so results come back here; the listener is kept
     * for onActivityResult. Permissions are requested only when neither storage nor camera is
     * granted, and in that case this call does not launch the intent.
     */
    @Override
    public void onRequest(OnRequestListener requestListener, Intent data, int requestCode) {
        this.requestListener = requestListener;
        if (!PermissionUtils.hasPermissionForStorage(activity) && !PermissionUtils.hasPermissionForCamera(activity)) {
            PermissionUtils.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        } else {
            startActivityForResult(data, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The contact picker result is read from the static ListUtils.selectedStaticList, not from
        // the intent. Any other result goes once to the stored editor listener, which is then
        // cleared, or to the default handling when none is stored.
        if(requestCode == OPERATION_REQUEST_CHOOSE_CONTRACT && resultCode == Activity.RESULT_OK){
            List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
            contactAdapter.setContactList(selectedList, false);
        }else if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Applies the loaded DTO to the header: report time text, a deadline tip hidden when there is
     * no valid text, the title, the report time and, for an existing report value, the receivers.
     */
    private void applyReportDto(){
        if(reportValDto == null){
            return;
        }

        String reportTimeText = reportValDto.getReportTimeText();
        String validText = reportValDto.getValidText();
        String title = reportValDto.getTitle();
        if(Utils.isNullString(reportTimeText)){
            reportTimeText = "";
        }
        if(Utils.isNullString(validText)){
            validText = "";
        }
        // A null or empty server title keeps the current one.
        if(!Utils.isNullString(title)){
            this.title = title;
        }


        if(Utils.isNullString(validText)){
            tipTextView.setVisibility(View.GONE);
        } else {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(getString(R.string.oa_report_submission_deadline_1))
                    .append(validText)
                    .setForegroundColor(highlightColor)
                    .append(getString(R.string.oa_report_submission_deadline_2));
            tipTextView.setText(spanUtils.create());
            tipTextView.setVisibility(View.VISIBLE);
        }
        reportDateView.setText(reportTimeText);
        setTitle(this.title);
        Timestamp reportTimeTmp=reportValDto.getReportTime();
        if (reportTimeTmp!=null){
            // A non-positive server time keeps the current reportTime.
            this.reportTime=(reportTimeTmp.getTime()>0)?reportTimeTmp.getTime():this.reportTime;
        }
        List<WorkReportReceiverDTO> dtos = reportValDto.getReceiverDtos();

        // For a new report the receivers restored from the draft cache are kept instead of being
        // replaced by the server list.
        if (reportValId != null && reportValId > 0) {
            // 非草稿
            List<OAContactsSelected> selectedList = WorkReportUtils.getSelectedStaticListByContacts(dtos);
            contactAdapter.setContactList(selectedList, false);
        }
    }

    /**
     * Receives sub-form completion events on the main thread and ignores them when
     * isActivityFinishing() is true. A success lowers pendingSubFormCount and sends the report
     * once both counters are 0; a failure ends the submit with the failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentUploadSuccess(AttachmentUploadSuccessEvent event){
        if(event == null){
            return;
        }
        if(isActivityFinishing()){
            return;
        }
        if(event.isSuccess){
            synchronized (this) {
                pendingSubFormCount--;
            }

            if (pendingAttachmentCount == 0 && pendingSubFormCount == 0) {
                postOrUpdateReport();
            }
        }else{
            onSubmitFailed();
        }
    }
}
