/*
 * Files an exception approval for one punch interval on a given day. The launcher passes a date,
 * an interval number and a punch log as JSON, and parseArgument reads them before bindViews shows
 * the date, weekday, record and status. Submitting checks only the reason. It then uploads
 * attachments in a batch whose last completion calls submitApprovalRequest, or submits at once
 * when there are none. That request wraps the punch details into JSON content, and on completion
 * the activity sets RESULT_OK, opens the flow case URL when present and finishes.
 */
package com.taltevo.android.oa.punch.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.rest.approval.CreateApprovalRequestBySceneRequest;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.approval.ApprovalExceptionContent;
import com.taltevo.officeauto.rest.approval.ApprovalType;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneCommand;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneResponse;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalCreateApprovalRequestBySceneRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.news.AttachmentDescriptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The activity is its own REST, upload, attachment-request and permission callback, so it is
 * passed as the listener to each request and to the attachment editor.
 */
@Deprecated
public class PunchAbnormalApplyActivity extends BaseFragmentActivity implements RestCallback, OnRequest, UploadRestCallback, PermissionUtils.PermissionListener {

    private TextView weekView;
    private TextView dateView;
    private TextView punchRecordView;
    private TextView punchStatusView;
    private EditText editText;
    private TextView inputLimitView;
    private FrameLayout attachmentContainer;
    private EditAttachments attachmentEditor;
    /**
     * Read from the "date" extra and shown in bindViews; a null value is sent as a null punch
     * date.
     */
    private Date punchDate;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int punchIntervalNo;
    /**
     * Stays null when no JSON was passed, and the record and status are then left out.
     */
    private PunchIntevalLogDTO punchLog;
    private String reason;
    /**
     * Formats dates as year, month and day joined by hyphens, in the default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private OnRequest.OnRequestListener requestListener;
    /**
     * Uploads still outstanding in the current batch; reaching zero triggers the submission.
     */
    private volatile int pendingUploadCount = 0;
    /**
     * Maps each upload id to its source attachment so a completion can recover the content type.
     */
    private HashMap<Integer, AttachmentDTO> uploadingAttachments = new HashMap<>();
    private List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();

    /**
     * These extra keys must match those read in parseArgument. punchIntervalNo is unboxed for
     * putInt, so it must be non-null.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, Date punchDate, Integer punchIntervalNo, String punchDayLogsJson) {
        Intent intent = new Intent();
        intent.setClass(activity, PunchAbnormalApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("punch_day_logs_json", punchDayLogsJson);
        bundle.putSerializable("date", punchDate);
        bundle.putInt("punch_interval_no", punchIntervalNo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true when uploads were started, and the last completion then submits. Example: two
     * attachments set the count to 2 and start two requests with fresh ids.
     */
    private boolean attachTransaction(){
        List<AttachmentDTO> attachmentDTOList = attachmentEditor.getAttachments();
        if(null != attachmentDTOList && attachmentDTOList.size() != 0) {
            showProgress(getString(R.string.uploading));
            attachmentDescriptors.clear();
            pendingUploadCount = attachmentDTOList.size();
            uploadingAttachments.clear();
            for (int i = 0; i < attachmentDTOList.size(); i++) {
                AttachmentDTO attachmentDTO = attachmentDTOList.get(i);
                // The hash of a random UUID is the key that matches each completion back to its
                // attachment.
                int requestId = UUID.randomUUID().hashCode();
                uploadingAttachments.put(requestId, attachmentDTO);
                UploadRequest request = new UploadRequest(this, attachmentDTO.getContentUri(), this);
                request.setId(requestId);
                request.call();
            }
            return true;
        }
        return false;
    }

    private void submitApprovalRequest() {
        ApprovalExceptionContent approvalExceptionContent = new ApprovalExceptionContent();
        // The date is sent as epoch milliseconds, or null when no date was passed.
        approvalExceptionContent.setPunchDate(punchDate == null ? null : punchDate.getTime());
        if (null != punchLog) {
            approvalExceptionContent.setPunchDetail(PunchUtils.formatPunchRecord(this, punchLog));
        }
        // An empty status name is sent when there is no punch log.
        approvalExceptionContent.setPunchStatusName(getPunchStatusName());
        approvalExceptionContent.setPunchIntervalNo(punchIntervalNo);

        CreateApprovalRequestBySceneCommand command = new CreateApprovalRequestBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setApprovalType(ApprovalType.EXCEPTION.getCode());
        command.setReason(reason);
        command.setAttachmentList(attachmentDescriptors);
        // The content travels as a JSON string. No request id is set, so onRestComplete treats any
        // completion as this request.
        command.setContentJson(GsonHelper.toJson(approvalExceptionContent));

        CreateApprovalRequestBySceneRequest request = new CreateApprovalRequestBySceneRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Parses the log's status string as a byte, so a non-numeric value or one outside -128 to 127
     * throws NumberFormatException.
     */
    private String getPunchStatusName() {
        if (null == punchLog) {
            return "";
        }
        return PunchUtils.getPunchStatus(Byte.parseByte(punchLog.getStatus()));
    }

    private void addInputLimitWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50. Example: 7 characters pass "7" and "50".
                inputLimitView.setText(getString(R.string.formater_text_limit, String.valueOf(s.toString().length()), String.valueOf(50)));
            }
        });
    }

    /**
     * The reason is the only required input here, rejected whenever Utils.isNullString reports it
     * empty.
     */
    private void validateAndSubmit() {
        reason = editText.getText().toString();
        if (Utils.isNullString(reason)) {
            ToastManager.show(this, R.string.punch_apply_empty);
            return;
        }

        if(!attachTransaction()) {
            submitApprovalRequest();
        }
    }

    private void bindViews() {
        // Expects punchDate to have been set by parseArgument.
        dateView.setText(dateFormat.format(punchDate));
        weekView.setText(getWeek(punchDate));
        if (null != punchLog) {
            String status = PunchUtils.getPunchStatus(Byte.parseByte(punchLog.getStatus()));
            punchRecordView.setText(getString(R.string.punch_abnormal_apply_record, PunchUtils.formatPunchRecord(this, punchLog)));
            punchStatusView.setText(getString(R.string.punch_abnormal_apply_status, status));
        }
    }

    /**
     * EEEE gives the full weekday name in the default locale, and a new formatter is created on
     * each call.
     */
    public static String getWeek(Date date) {
        return new SimpleDateFormat("EEEE").format(date);
    }

    private void initViews() {
        weekView = (TextView) findViewById(R.id.tv_week);
        dateView = (TextView) findViewById(R.id.tv_date);
        editText = (EditText) findViewById(R.id.et_edit_text);
        inputLimitView = (TextView) findViewById(R.id.tv_input_limit);
        punchRecordView = (TextView) findViewById(R.id.tv_punch_record);
        punchStatusView = (TextView) findViewById(R.id.tv_punch_status);
        attachmentContainer = (FrameLayout) findViewById(R.id.layout_attachment);
        attachmentEditor = new EditAttachments("", false);
        attachmentEditor.setAudioEnable(false);
        attachmentEditor.setOnEditViewRequest(this);
        View attachmentView = attachmentEditor.getView(LayoutInflater.from(this), attachmentContainer);
        int padding = DensityUtils.dp2px(this, 6);
        attachmentView.setPadding(padding, padding, padding, padding);
        attachmentContainer.addView(attachmentView);
    }

    private void parseArgument() {
        // A missing JSON extra or an empty one leaves punchLog null.
        punchDate = (Date) getIntent().getSerializableExtra("date");
        punchIntervalNo = getIntent().getIntExtra("punch_interval_no", 0);
        String punchDayLogsJson = getIntent().getStringExtra("punch_day_logs_json");
        if (!Utils.isNullString(punchDayLogsJson)) {
            punchLog = GsonHelper.fromJson(punchDayLogsJson, PunchIntevalLogDTO.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code is forwarded, including cancellations, and the listener is cleared
        // after one delivery.
        if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_abnormal_apply);
        // Arguments are parsed before bindViews uses them, and views are found before the watcher
        // and bindViews touch them.
        parseArgument();
        initViews();
        addInputLimitWatcher();
        bindViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_submit, menu);
        // The base class's return value decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the submit item is handled here; any other item goes to the base class.
        if (id == R.id.menu_action_submit) {
            validateAndSubmit();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onRequest(OnRequestListener requestListener, Intent intent, int requestCode) {
        // Kept until onActivityResult passes it one result.
        this.requestListener = requestListener;
        // Permissions are requested when storage is missing; otherwise the picker starts
        // directly.
        if (!PermissionUtils.hasPermissionForStorage(this)) {
            //申请SD卡读写权限
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
            PermissionUtils.requestPermissions(PunchAbnormalApplyActivity.this, permissions, 1);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When PermissionUtils reports that it handled the result, the base class is not called.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Every completion is treated as the approval response and cast to its response type.
        setResult(RESULT_OK);
        UiApprovalCreateApprovalRequestBySceneRestResponse restResponse = (UiApprovalCreateApprovalRequestBySceneRestResponse) response;
        CreateApprovalRequestBySceneResponse restResponse_ = restResponse.getResponse();
        if (restResponse_ != null) {
            Router.open(this, restResponse_.getFlowCaseUrl());
        }
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Code 506 shows the approval-rule toast and is reported as handled; every other code
        // returns false.
        switch (errorCode) {
            case 506: {
                ToastManager.show(PunchAbnormalApplyActivity.this, R.string.punch_unset_approval_rule);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows the progress indicator; DONE and QUIT both hide it.
        switch (restState) {
            case RUNNING: {
                showProgress();
            }
            break;
            case DONE:
            case QUIT: {
                hideProgress();
            }
            break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response hides progress and leaves the pending count unchanged.
        if(null == response){
            hideProgress();
            return;
        }

        // Ids not in the map, such as those from a batch cleared by onUploadFailed, are ignored.
        if (null != uploadingAttachments && uploadingAttachments.containsKey(request.getId())) {
            synchronized (this){
                // The decrement is done while holding the activity's monitor.
                pendingUploadCount--;
            }

            AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
            attachmentDescriptor.setContentType(uploadingAttachments.get(request.getId()).getContentType());
            attachmentDescriptor.setContentUri(response.getResponse().getUri());
            attachmentDescriptor.setContentUrl(response.getResponse().getUri());
            attachmentDescriptors.add(attachmentDescriptor);

            // Example: three attachments count 3 to 2 to 1 to 0, and only the third completion
            // submits.
            if (pendingUploadCount == 0) {
                submitApprovalRequest();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        // One failure abandons the batch. Clearing the map makes later completions ignored, so
        // nothing is submitted.
        hideProgress();
        uploadingAttachments.clear();
        attachmentDescriptors.clear();
        pendingUploadCount = 0;
        ToastManager.show(this, R.string.upload_failed);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }
}
