/*
 * Collects an overtime date, an hour length and a reason, optionally uploads attached files, then
 * files an overtime approval request for the current scene. The submit menu item runs
 * validateAndSubmit, which checks the inputs and either submits at once or, when attachments
 * exist, starts one upload per attachment. Each completed upload whose id is tracked adds a
 * descriptor, and the last one triggers submitApprovalRequest. On success the activity sets
 * RESULT_OK, opens the returned flow case URL when present and finishes. Attachment picking goes
 * through onRequest, which keeps the editor's listener until onActivityResult hands it one result.
 */
package com.taltevo.android.oa.punch.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.widget.OverworkDurationPickerDialog;
import com.taltevo.android.rest.approval.CreateApprovalRequestBySceneRequest;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.officeauto.rest.approval.ApprovalType;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneCommand;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneResponse;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalCreateApprovalRequestBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.news.AttachmentDescriptor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The activity is its own REST, upload, attachment-request and permission callback, so it is
 * passed as the listener to each request and to the attachment editor.
 */
@Deprecated
public class AskingForOverworkActivity extends BaseFragmentActivity implements RestCallback, OnRequest, PermissionUtils.PermissionListener, UploadRestCallback {

    private TextView dateTimeView;
    private TextView hourLengthView;
    private EditText editText;
    private TextView inputLimitView;
    private FrameLayout attachmentContainer;
    private EditAttachments attachmentEditor;
    /**
     * Captured when the activity instance is created and used only to seed the date picker's
     * initial year, month and day.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Null until the user first picks a date, and validateAndSubmit rejects null. Only year, month
     * and day are overwritten, so the time of day is the moment of the first pick.
     */
    private Calendar selectedDate;
    /**
     * Boxed so that null means no duration chosen yet; validateAndSubmit rejects both null and
     * zero.
     */
    private Double hourLength;
    /**
     * Read once at validation and reused by submitApprovalRequest, which may run later after the
     * uploads finish.
     */
    private String reason;
    /**
     * Set by onRequest and cleared after it receives one successful result.
     */
    private OnRequest.OnRequestListener requestListener;
    /**
     * Uploads still outstanding in the current batch. Reaching zero in onUploadComplete triggers
     * the submission.
     */
    private volatile int pendingUploadCount = 0;
    /**
     * Maps each upload request id to its source attachment so a completion can recover the
     * attachment's content type.
     */
    private HashMap<Integer, AttachmentDTO> uploadingAttachments = new HashMap<>();
    /**
     * Uploaded results sent with the command; when there are no attachments it is sent as it
     * stands.
     */
    private List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();

    /**
     * The caller receives RESULT_OK in its onActivityResult only after a successful submission.
     */
    public static void actionActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, AskingForOverworkActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns true when uploads were started, in which case the caller must not submit, because
     * the final upload completion does that. It returns false for a null or empty list. Example:
     * three attachments set the count to 3 and start three requests with fresh ids.
     */
    private boolean attachTransaction(){
        List<AttachmentDTO> attachmentDTOList = attachmentEditor.getAttachments();
        if(null != attachmentDTOList && attachmentDTOList.size() != 0) {
            showProgress(getString(R.string.uploading));
            // Results and tracking from any earlier batch are reset before new requests start.
            attachmentDescriptors.clear();
            pendingUploadCount = attachmentDTOList.size();
            uploadingAttachments.clear();
            for (int i = 0; i < attachmentDTOList.size(); i++) {
                AttachmentDTO attachmentDTO = attachmentDTOList.get(i);
                // The id is the hash of a random UUID, and it is the key that matches each
                // completion back to its attachment.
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

    /**
     * The editor starts with empty text and audio disabled. Registering this activity as its
     * request handler routes picker launches through onRequest. The 6 dp padding is applied on all
     * sides.
     */
    private void initViews() {
        dateTimeView = (TextView) findViewById(R.id.tv_datetime);
        hourLengthView = (TextView) findViewById(R.id.tv_hourlength);
        editText = (EditText) findViewById(R.id.et_edit_text);
        inputLimitView = (TextView) findViewById(R.id.tv_input_limit);
        attachmentContainer = (FrameLayout) findViewById(R.id.layout_attachment);
        attachmentEditor = new EditAttachments("", false);
        attachmentEditor.setAudioEnable(false);
        attachmentEditor.setOnEditViewRequest(this);
        View attachmentView = attachmentEditor.getView(LayoutInflater.from(this), attachmentContainer);
        int padding = DensityUtils.dp2px(this, 6);
        attachmentView.setPadding(padding, padding, padding, padding);
        attachmentContainer.addView(attachmentView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are ignored and the stored listener is kept.
        if (resultCode != RESULT_OK) {
            return;
        }

        // The listener is cleared after one delivery, so a later result is not routed to it.
        if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and bindListeners needs editText
        // from initViews.
        setContentView(R.layout.activity_asking_for_overwork);
        initViews();
        bindListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_submit, menu);
        return true;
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
        this.requestListener = requestListener;
        // Permissions are requested when storage is missing. Otherwise the picker starts
        // directly. When permissions are requested, this intent is not started here.
        if (!PermissionUtils.hasPermissionForStorage(this)) {
            //申请SD卡读写权限
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
            PermissionUtils.requestPermissions(AskingForOverworkActivity.this, permissions, 1);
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
        // Only the approval request, which submitApprovalRequest tags with id 1, is handled; any
        // other request returns false.
        if (request.getId() != 1) {
            return false;
        }

        // The result is set before finishing, so the caller sees RESULT_OK even when no flow case
        // URL comes back.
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
                ToastManager.show(this, R.string.punch_unset_approval_rule);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // RUNNING shows the progress indicator; QUIT and DONE both hide it.
        switch (restState) {
            case RUNNING: {
                showProgress();
            }
            break;
            case QUIT:
            case DONE: {
                hideProgress();
            }
            break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response hides progress and returns without changing the pending count.
        if(null == response){
            hideProgress();
            return;
        }

        // Completions whose ids are not in the map are ignored, including those from a batch
        // cleared by onUploadFailed.
        if (null != uploadingAttachments && uploadingAttachments.containsKey(request.getId())) {
            synchronized (this){
                // The decrement is done while holding the activity's monitor.
                pendingUploadCount--;
            }

            AttachmentDescriptor attachmentDescriptor = new AttachmentDescriptor();
            attachmentDescriptor.setContentType(uploadingAttachments.get(request.getId()).getContentType());
            // The server's returned URI fills both the URI and the URL fields.
            attachmentDescriptor.setContentUri(response.getResponse().getUri());
            attachmentDescriptor.setContentUrl(response.getResponse().getUri());
            attachmentDescriptors.add(attachmentDescriptor);

            // Example: two attachments count 2 to 1 to 0, and only the second completion submits,
            // with both descriptors.
            if (pendingUploadCount == 0) {
                submitApprovalRequest();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        // A single failure abandons the whole batch. Clearing the map makes later completions from
        // it ignored, so nothing is submitted.
        hideProgress();
        uploadingAttachments.clear();
        attachmentDescriptors.clear();
        pendingUploadCount = 0;
        ToastManager.show(this, R.string.upload_failed);
    }

    /**
     * Builds the overtime command from the scene token, the overtime type code, the reason, the
     * collected descriptors, the chosen date in epoch milliseconds and the hour length.
     */
    private void submitApprovalRequest(){
        CreateApprovalRequestBySceneCommand command = new CreateApprovalRequestBySceneCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setApprovalType(ApprovalType.OVERTIME.getCode());
        command.setReason(reason);
        command.setAttachmentList(attachmentDescriptors);
        // selectedDate is non-null here because validateAndSubmit checks it before any path
        // reaches this method.
        command.setEffectiveDate(selectedDate.getTimeInMillis());
        command.setHourLength(hourLength);

        CreateApprovalRequestBySceneRequest request = new CreateApprovalRequestBySceneRequest(this, command);
        // Id 1 is what onRestComplete checks to recognise this response.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    private void bindListeners() {
        // Both containers share one listener, which dispatches on the view id.
        findViewById(R.id.date_time_container).setOnClickListener(clickListener);
        findViewById(R.id.hourlength_container).setOnClickListener(clickListener);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Checks run in the order date, duration, reason, and the first failure shows a toast and
     * stops.
     */
    private void validateAndSubmit() {
        if (selectedDate == null) {
            ToastManager.show(this, R.string.punch_overwork_date_empty);
            return;
        }
        if (hourLength == null || hourLength == 0) {
            ToastManager.show(this, R.string.punch_overwork_duration_empty);
            return;
        }
        reason = editText.getText().toString();
        // The reason is rejected whenever Utils.isNullString reports it empty.
        if (Utils.isNullString(reason)) {
            ToastManager.show(this, R.string.punch_apply_empty);
            return;
        }

        // A false result means there is nothing to upload, so the submission happens right away.
        if(!attachTransaction()) {
            submitApprovalRequest();
        }
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Taps on any other view are ignored.
            if (R.id.date_time_container == v.getId()) {
                showDatePicker();
            } else if (R.id.hourlength_container == v.getId()) {
                showHourLengthPicker();
            }
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the current length against 50. Example: 12 typed characters pass "12" and "50"
            // to the format string.
            inputLimitView.setText(getString(R.string.formater_text_limit, String.valueOf(s.toString().length()), String.valueOf(50)));
        }
    };

    /**
     * The picker always opens on the activity's creation date, not on a previous selection.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The selection is applied only while the picker's view is shown.
                if (view.isShown()) {
                    if (selectedDate == null) {
                        selectedDate = Calendar.getInstance();
                    }
                    // The picker's month is zero-based, so the label adds 1. Example: month 0, day
                    // 5 formats 1 and 5 through PunchUtils.formatTime.
                    selectedDate.set(year, month, dayOfMonth);
                    dateTimeView.setText(getString(R.string.formater_yyyy_mm_dd, String.valueOf(year), PunchUtils.formatTime(month + 1), PunchUtils.formatTime(dayOfMonth)));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * When a duration was already chosen, the dialog is preset to it.
     */
    private void showHourLengthPicker() {
        OverworkDurationPickerDialog dialog = new OverworkDurationPickerDialog(this);
        dialog.setOnConfirmListener(new OverworkDurationPickerDialog.OnConfirmListener() {
            @Override
            public void onHourLengthConfirm(double hourLength, String hourLengthText) {
                AskingForOverworkActivity.this.hourLength = hourLength;
                // The label uses String.valueOf of the double. Example: 2.5 is passed as "2.5".
                hourLengthView.setText(getString(R.string.format_hour, String.valueOf(AskingForOverworkActivity.this.hourLength)));
            }
        });
        if (hourLength != null) {
            dialog.setHourLength(hourLength);
        }
        dialog.show();
    }
}
