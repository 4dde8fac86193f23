/*
 * Builds an application form at runtime from a request template for the service alliance passed in
 * the intent, then submits it. onCreate parses the JSON extra and asks allianceHandler for the
 * template. parseRequestTemplate turns each field into a text input, an image attachment editor or
 * a file editor, registering each with postEditor, contentLayout and one of three lists. On
 * confirm, every editor is validated and each image is uploaded as its own request;
 * onUploadComplete counts these down in pendingUploads until submitApply sends the text values as
 * a JSON string together with requestAttachments. The uploading flag, attachmentsById,
 * requestAttachments, pendingUploads and postUri are shared by the click handler, the upload
 * callbacks and the handler's failure paths, which reset parts of them.
 */
package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.post.PostEditorOfDefault;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.user.FieldContentType;
import com.taltevo.rest.user.FieldDTO;
import com.taltevo.rest.user.FieldType;
import com.taltevo.rest.user.GetCustomRequestTemplateRestResponse;
import com.taltevo.rest.user.RequestAttachmentsDTO;
import com.taltevo.rest.user.RequestTemplateDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as the OnRequest target of every editor built here, as the callback of every UploadRequest
 * it creates, and as the listener handed to PermissionUtils.
 */
public class ServiceAllianceApplyActivity extends BaseFragmentActivity implements OnRequest, UploadRestCallback, PermissionUtils.PermissionListener {

    /**
     * Fallback for the "type" extra when the intent has none.
     */
    public static final int DEFAULT_VALUE = 0;
    public LinearLayout contentLayout;
    public SubmitTextView submitButton;

    public PostEditorOfDefault postEditor;
    public EditTextInput currentInput;
    public EditVerticalDivider verticalDivider;
    public EditGapLine gapLine;
    public EditAttachments attachmentsEditor;
    public EditFile fileEditor;

    //附件类型上传需要
    public int pendingUploads = 0;
    /**
     * Maps the random id given to each image upload to the attachment it carries, so
     * onUploadComplete can find that attachment and ignore responses for ids it did not issue.
     */
    public HashMap<Integer, AttachmentDTO> attachmentsById = new HashMap<>();
    /**
     * Attachments sent by submitApply: image uploads are added as they complete, and file editor
     * entries are added inside submitApply itself.
     */
    public List<RequestAttachmentsDTO> requestAttachments = new ArrayList<>();
    /**
     * Set from the first completed image or file upload; in this class it is only written and
     * logged.
     */
    public String postUri = null;


    /**
     * Set by onRequest before an editor's activity is started, and used once by onActivityResult,
     * which then clears it.
     */
    public OnRequest.OnRequestListener requestListener;
    public ServiceAllianceDTO serviceAlliance;
    /**
     * Read from the "type" extra and passed unchanged to addCustomRequest.
     */
    public long type;

    /**
     * serviceAlliance must be a JSON string that onCreate can turn back into a ServiceAllianceDTO
     * with GsonHelper.
     */
    public static void actionActivity(Context context, String serviceAlliance, long type){
        Intent intent = new Intent(context, ServiceAllianceApplyActivity.class);
        intent.putExtra("data", serviceAlliance);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * The three lists keep the editors in template order; the confirm click validates them and
     * submitApply reads them.
     */
    public List<EditTextInput> inputs = new ArrayList<>();
    public List<EditAttachments> attachmentEditors = new ArrayList<>();
    public List<EditFile> fileEditors = new ArrayList<>();

    /**
     * True from a confirm click that passes validation until success or a failure path; while
     * true, a further click only shows the progress dialog again.
     */
    public boolean uploading;
    /**
     * Routes request callbacks back into this activity: results go to parseRequestTemplate, and
     * requests run through the activity's executeRequest.
     */
    public ServiceAllianceHandler allianceHandler = new ServiceAllianceHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            parseRequestTemplate(request, response);
        }

        @Override
        public void call(Request request) {
            ServiceAllianceApplyActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // A failed request with id 1000 gets no toast and no state reset; any other failure
            // restores the submit button and clears uploading so the user can try again.
            if (request.getId() != 1000){
                ServiceAllianceApplyActivity.this.hideProgress();
                // Only two button states are used in this class: 2 while submitting, and 1 to
                // allow another try.
                submitButton.updateState(1);
                uploading = false;
                ToastManager.showToastShort(ServiceAllianceApplyActivity.this, "上传失败!");
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                // QUIT ends the submission the same way an error does, but without a toast.
                case QUIT:
                    ServiceAllianceApplyActivity.this.hideProgress();
                    submitButton.updateState(1);
                    uploading = false;
                    break;
                default:
                    break;
            }
        }

        // Left empty because the activity drives its own showProgress and hideProgress calls.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_alliance_apply);
         contentLayout = (LinearLayout)findViewById(R.id.layout_content);
        submitButton = (SubmitTextView) findViewById(R.id.tv_confirm);
        postEditor = new PostEditorOfDefault(this);
        submitButton.setOnClickListener(confirmClickListener);
          Intent intent= getIntent();
          String json = intent.getStringExtra("data");
          // If GsonHelper yields null, the template below is requested with a null template type.
          serviceAlliance = GsonHelper.fromJson(json, ServiceAllianceDTO.class);
          type = intent.getLongExtra("type",DEFAULT_VALUE);
        // The form stays empty until the template response reaches parseRequestTemplate; this is
        // the only place the template is requested.
        allianceHandler.getCustomRequestTemplate(serviceAlliance == null ? null : serviceAlliance.getTemplateType());

    }

    /**
     * Dispatches on request id: 1000 builds the form from the template response, and 999 ends a
     * successful submission. The loop index i is passed to EditTextInput, so skipped fields still
     * use up an index; for example, if field 0 has no content type, the first input gets index 1.
     */
    protected void parseRequestTemplate(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 1000:
                GetCustomRequestTemplateRestResponse templateRestResponse = (GetCustomRequestTemplateRestResponse) response;
                RequestTemplateDTO requestTemplate = templateRestResponse.getResponse();
                if (requestTemplate != null ){
                    setTitle(requestTemplate.getButtonTitle());
                    // Fields with no content type, or with a type other than TEXT, IMAGE or FILE,
                    // add nothing to the form.
                    if (CollectionUtils.isNotEmpty(requestTemplate.getDtos())){
                        List<FieldDTO> dtos = requestTemplate.getDtos();
                        int dtosSize = dtos.size();
                        for (int i = 0; i < dtosSize; i++) {
                            FieldDTO dto = dtos.get(i);
                            String type = dto.getFieldContentType();
                            if (TextUtils.isEmpty(type)){
                                continue;
                            }
                            switch (FieldContentType.fromCode(type)){
                                case TEXT:
                                    String hint = "";
                                    String text = "";
                                    // Any non-null flag other than 0 counts as dynamic. For those
                                    // fields, hint is filled from the cached user info only for
                                    // the descriptions userName and mobile; any other description
                                    // leaves it empty.
                                    if (dto.getDynamicFlag() != null && dto.getDynamicFlag() != (byte)0){
                                        hint = "";
                                        switch (dto.getFieldDesc()) {
                                            case "userName": {
                                                if (UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())) {
                                                    hint = UserInfoCache.getUserInfo().getNickName();
                                                }
                                                break;
                                            }

                                            case "mobile": {
                                                if (UserInfoCache.getUserInfo() != null && CollectionUtils.isNotEmpty(UserInfoCache.getUserInfo().getPhones())) {
                                                    // Only the first phone number is used.
                                                    hint = UserInfoCache.getUserInfo().getPhones().get(0);
                                                }
                                                break;
                                            }

                                            default:
                                                break;
                                        }
                                        // dynamic fields are prefilled with the user's own value
                                        text = hint;

                                    } else {
                                        // Non-dynamic fields show their description as the hint
                                        // and start with empty text.
                                        hint = dto.getFieldDesc();
                                    }
                                    // The whole FieldDTO goes in as JSON; submitApply parses each
                                    // input's getTag() back into a FieldDTO to read the field name
                                    // and type.
                                    currentInput = new EditTextInput(i, GsonHelper.toJson(dto),
                                            dto.getFieldName(), dto.getFieldDisplayName(), hint, text, isFlagTrue(dto.getRequiredFlag()));
                                    // Registering the activity lets the editor route activity
                                    // requests through onRequest.
                                    currentInput.setOnEditViewRequest(this);
                                    postEditor.addEditView(currentInput);
                                    contentLayout.addView(currentInput.getView(LayoutInflater.from(this), contentLayout));
                                    inputs.add(currentInput);

                                    String fieldType = dto.getFieldType();
                                    if (!TextUtils.isEmpty(fieldType)) {
                                        // The field type only changes the keyboard input type:
                                        // NUMBER allows a sign and DECIMAL a decimal point; other
                                        // types keep the editor's default.
                                        switch (FieldType.fromCode(fieldType)) {
                                            case STRING:
                                                currentInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                                                break;
                                            case NUMBER:
                                                currentInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                                                break;
                                            case DECIMAL:
                                                currentInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                break;
                                            case DATETIME:
                                                currentInput.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    // The divider is registered with postEditor and inflated
                                    // against contentLayout, but its view is not added to
                                    // contentLayout here.
                                    verticalDivider = new EditVerticalDivider(null, true);
                                    postEditor.addEditView(verticalDivider);
                                    verticalDivider.getView(LayoutInflater.from(this), contentLayout);
                                    break;

                                case IMAGE:
                                    gapLine = new EditGapLine(null, StaticUtils.dpToPixel(10), false, false);
                                    postEditor.addEditView(gapLine);
                                    gapLine.getView(LayoutInflater.from(this), contentLayout);
                                    // Every image field gets its own EditAttachments, but the
                                    // attachmentsEditor field keeps only the one created last.
                                    attachmentsEditor = new EditAttachments("attachments", true, isFlagTrue(dto.getRequiredFlag()));
                                    attachmentsEditor.setAudioEnable(false);
                                    attachmentsEditor.setOnEditViewRequest(this);
                                    postEditor.addEditView(attachmentsEditor);
                                    contentLayout.addView(attachmentsEditor.getView(LayoutInflater.from(this), contentLayout));
                                    attachmentsEditor.setTitle(dto.getFieldDisplayName());
                                    // onUploadComplete reads the same meta_fieldname key from each
                                    // attachment's metadata JSON to set its target field name.
                                    attachmentsEditor.setMetaData("meta_fieldname", dto.getFieldDisplayName());
                                    attachmentEditors.add(attachmentsEditor);
                                    verticalDivider = new EditVerticalDivider(null, true);
                                    postEditor.addEditView(verticalDivider);
                                    verticalDivider.getView(LayoutInflater.from(this), contentLayout);
                                    break;
                                case FILE:
                                    verticalDivider = new EditVerticalDivider(null, true);
                                    postEditor.addEditView(verticalDivider);
                                    verticalDivider.getView(LayoutInflater.from(this), contentLayout);
                                    // The display name stored as metadata becomes the target field
                                    // name of each of this editor's files in submitApply.
                                    fileEditor = new EditFile("category_file", true, isFlagTrue(dto.getRequiredFlag()));
                                    fileEditor.setOnEditViewRequest(this);
                                    postEditor.addEditView(fileEditor);
                                    contentLayout.addView(fileEditor.getView(LayoutInflater.from(this), contentLayout));
                                    fileEditor.setTitle(dto.getFieldDisplayName());
                                    fileEditor.setMetaData(dto.getFieldDisplayName());
                                    fileEditors.add(fileEditor);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                break;

            // Successful submission: clears the busy state, opens the success screen and closes
            // this form.
            case 999:
                hideProgress();
                uploading = false;
                ToastManager.showToastShort(this, "上传成功!");
                submitButton.updateState(1);
                ServiceAllianceApplySuccessActivity.actionActivity(ServiceAllianceApplyActivity.this);
                finish();
                break;
        }
    }

    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // A click during a running submission only shows the progress dialog again.
                    if (uploading) {
                        showProgress(getString(R.string.uploading));
                        return;
                    }

                    // Validation stops at the first invalid editor: text inputs first, then
                    // images, then files. Nothing is uploaded until all of them pass.
                    for (EditTextInput textInput : inputs) {
                        if (!textInput.checkValid()) {
                            return;
                        }
                    }

                    for (EditAttachments attachments : attachmentEditors) {
                        if (!attachments.checkValid()) {
                            return;
                        }
                    }

                    for (EditFile fileEditor : fileEditors) {
                        if (!fileEditor.checkValid()) {
                            return;
                        }
                    }

                    showProgress(getString(R.string.uploading));
                    submitButton.updateState(2);
                    uploading = true;
                    //附件收集
                    List<Boolean> uploadFlagList = new ArrayList<>();
                    // The per-submission state is reset before the new uploads start, so entries
                    // left over from an earlier attempt are not sent.
                    requestAttachments.clear();
                    postUri = null;
                    attachmentsById.clear();
                    pendingUploads = 0;
                    for (int i = 0, size = attachmentEditors.size(); i < size; i++) {
                        EditAttachments attachments = attachmentEditors.get(i);
                        List<AttachmentDTO> attachmentList = attachments.getAttachments();
                        if (CollectionUtils.isNotEmpty(attachmentList)) {
                            // Uploads of every non-empty image editor are counted and
                            // recognised together.
                            pendingUploads += attachmentList.size();
                            for (AttachmentDTO attachment : attachmentList) {
                                // The hash of a random UUID keys attachmentsById and comes back as
                                // request.getId() in onUploadComplete.
                                int id = UUID.randomUUID().hashCode();
                                attachmentsById.put(id, attachment);
                                //上传资源
                                UploadRequest request = new UploadRequest(ServiceAllianceApplyActivity.this, attachment.getContentUri(), ServiceAllianceApplyActivity.this);
                                // Each attachment's own editor decides whether it is compressed.
                                request.setNeedCompress(attachments.isNeedCompress(attachment));
                                request.setId(id);
                                request.call();
                            }

                            uploadFlagList.add(true);
                        } else {
                            uploadFlagList.add(false);
                        }
                    }

                    // uploadFlagList records, for each image editor, whether it had attachments.
                    // If none had any, the form is submitted at once; otherwise onUploadComplete
                    // submits when pendingUploads reaches 0. For example, editors with 2 and 0
                    // images give [true, false] and a pendingUploads of 2.
                    if(!uploadFlagList.contains(true)) {
                        submitApply();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the form's JSON by hand from the non-empty text inputs in list order, then appends an
     * entry to requestAttachments for each file in every file editor, and sends both.
     */
    public final void submitApply(){
         StringBuilder sb = new StringBuilder("{");
        for (int i = 0, size = inputs.size(); i < size; i++) {
            EditTextInput editText = inputs.get(i);

            if (!TextUtils.isEmpty(editText.getString())) {
                FieldDTO dto = GsonHelper.fromJson(editText.getTag(), FieldDTO.class);
                if(Objects.equals(dto.getFieldType(), FieldType.NUMBER.getCode())
                    || Objects.equals(dto.getFieldType(), FieldType.DECIMAL.getCode())) {
                    // getString gives the field's value as JSON ({"text":...}), which goes in
                    // unquoted.
                    sb.append("\"" + dto.getFieldName() + "\":" + editText.getString() + ",");
                }
                else {
                    // Values of other types are encoded by GsonHelper.toJson rather than appended
                    // raw.
                    sb.append("\"" + dto.getFieldName() + "\":" + GsonHelper.toJson(editText.getString()) + ",");
                }
            }
        }

        // Drops the comma after the last field. With no non-empty input the builder holds only
        // "{", which has no comma, so the result is "{}".
        if (sb.toString().contains(",")) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");

        for (int i = 0, size = fileEditors.size(); i < size; i++) {
            EditFile fileEditor = fileEditors.get(i);
            List<UploadFileInfo> fileInfoList = fileEditor.getUploadFileInfoList();
            // Each file becomes one attachment with content type FILE, using the editor's metadata
            // as the target field.
            for (UploadFileInfo fileInfo : fileInfoList) {
                RequestAttachmentsDTO attachmentsDTO = new RequestAttachmentsDTO();
                attachmentsDTO.setFileName(fileInfo.getFileName());
                attachmentsDTO.setContentType(FieldContentType.FILE.getCode());
                attachmentsDTO.setTargetFieldName(fileEditor.getMetaData());
                attachmentsDTO.setContentUri(fileInfo.getUri());
                requestAttachments.add(attachmentsDTO);
            }
        }

        // Besides the JSON and the attachments, the call sends the template type, owner id,
        // category id and id from serviceAlliance, the fixed string "community", the type extra,
        // and the current entity context id.
        allianceHandler.addCustomRequest(sb.toString(), serviceAlliance.getTemplateType(), "community", serviceAlliance.getOwnerId(), type,
                serviceAlliance.getCategoryId(), EntityHelper.getEntityContextId(), serviceAlliance.getId(), requestAttachments);
    }

    /**
     * Null gives false, and so does any code that TrueOrFalseFlag does not map to TRUE.
     */
    public final boolean isFlagTrue(Byte b) {
        if (b != null) {
            switch (TrueOrFalseFlag.fromCode(b)) {
                case TRUE:
                    return true;
            }
        }
        return false;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pending editor listener receives the result instead of the superclass, and only once.
        if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse result) {
        // A null result ends the busy state but leaves the other uploads and the collected state
        // as they are; the next confirm click resets them.
        if (result == null) {
            hideProgress();
            submitButton.updateState(1);
            uploading = false;
            return;
        }

        // Responses whose id is not in attachmentsById are ignored and do not change the count;
        // this includes responses arriving after onUploadFailed has cleared the map.
        if (attachmentsById != null && attachmentsById.containsKey(request.getId())) {
            synchronized (this) {
                pendingUploads -= 1;
            }
        }else {
            return;
        }

        RequestAttachmentsDTO requestAttachment = new RequestAttachmentsDTO();
        AttachmentDTO dto = attachmentsById.get(request.getId());
        if(dto != null){
            String meta = dto.getMetadata();
            try {
              // If the metadata cannot be parsed, the error is logged and the attachment is still
              // added, without a target field name.
              String name  = new JSONObject(meta).optString("meta_fieldname");
                requestAttachment.setTargetFieldName(name);
            } catch (Exception e){
                e.printStackTrace();
            }

            requestAttachment.setContentType(dto.getContentType());
            // The attachment records the upload's URL, while postUri keeps its URI.
            requestAttachment.setContentUri(result.getResponse().getUrl());
            requestAttachments.add(requestAttachment);

          boolean typeThumb = false;
           if ((dto.getContentType().equals(FieldContentType.IMAGE.getCode())
                    || dto.getContentType().equals(FieldContentType.FILE.getCode()))
                  ) {
              typeThumb = true;
           }

            if (postUri == null && typeThumb) {
                postUri = result.getResponse().getUri();
                ELog.e("ServiceAllianceApplyActivity", "mPostUri = "+postUri);
            }

            // Only the completion that brings the count to 0 submits. For example, with 3 images
            // the third completion calls submitApply, in whatever order the uploads finish.
            if (pendingUploads == 0 ) {
                submitApply();
            }

        }



    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        hideProgress();
        submitButton.updateState(1);
        uploading = false;

        attachmentsById.clear();
        requestAttachments.clear();
        pendingUploads = 0;
        postUri = null;
        ToastManager.showToastShort(this, R.string.upload_failed);
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        // The listener is stored first so that onActivityResult can hand it the result of the
        // intent started here or after permission is granted.
        this.requestListener = listener;

        // Permissions are requested only when both storage and camera permission are missing;
        // otherwise the editor's intent starts directly.
        if (!PermissionUtils.hasPermissionForStorage(this) && !PermissionUtils.hasPermissionForCamera(this)) {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{2, 4}, 1);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results that PermissionUtils handles stop here; any others go to the superclass.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Forwards the grant to attachmentsEditor, the last image editor created by
        // parseRequestTemplate.
        attachmentsEditor.onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onBackPressed() {

        // Back always asks for confirmation first; only the confirm button finishes the activity
        // and discards the form.
        new AlertDialog.Builder(this).setTitle(R.string.prompt_dialog_title)
                .setMessage(R.string.dialog_service_addr_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, (dialog, which) -> finish())
                .create().show();
    }
}
