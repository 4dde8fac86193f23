/*
 * Shows a server-defined approval form, lets the user fill it in, uploads its attachments and
 * posts the values. onCreate reads the routing extras into owner and source fields and restores
 * cached draft values, then loadTemplate either renders the cached template (offline) or sends one
 * of three template requests, whose reply is rendered through ApprovalEditor. A submit click
 * validates the form and counts pending sub-form commits and attachment uploads; postForm runs
 * only once both counters are zero, either straight from the click or later from onUploadComplete
 * or onAttachmentUploadSuccess. REST replies are routed by request id: 1000 for the template, 1001
 * for the post, 1002 for the reminder and 1004 for the user address. onPause saves the draft to
 * ApprovalCache, or empties it after a successful post.
 */
package com.taltevo.android.vendor.module.approval.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ApprovalCache;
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
import com.taltevo.android.forum.activity.DialogDismissDispatcher;
import com.taltevo.android.forum.activity.ApprovalErrorDialogListener;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.SimpleDialogListener;
import com.taltevo.android.vendor.module.bridetia.main.face.BackKeyListener;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.vendor.modual.enterprisesettled.util.BuildingUtil;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.oa.approval.event.ApprovalCommitSuccessEvent;
import com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.general_form.General_formGetGeneralFormReminderRestResponse;
import com.taltevo.corebase.rest.general_form.General_formGetTemplateBySourceIdRestResponse;
import com.taltevo.corebase.rest.general_form.General_formPostGeneralFormRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataSourceType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderCommand;
import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSourceType;
import com.taltevo.officeauto.rest.general_approval.GetFormFieldsConfigCommand;
import com.taltevo.officeauto.rest.general_approval.GetGeneralFormByOriginIdAndVersionCommand;
import com.taltevo.officeauto.rest.general_approval.GetTemplateBySourceIdCommand;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormImageValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormSubformValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;
import com.taltevo.officeauto.rest.general_approval.PostGeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.PostGeneralFormValCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.android.oa.approval.rest.GetFormFieldsConfigRequest;
import com.taltevo.android.oa.approval.rest.GetGeneralFormByOriginIdAndVersion;
import com.taltevo.android.oa.approval.rest.GetGeneralFormReminderRequest;
import com.taltevo.android.oa.approval.rest.GetTemplateBySourceIdRequest;
import com.taltevo.android.oa.approval.rest.PostGeneralFormRequest;
import com.taltevo.rest.user.FieldContentType;
import com.taltevo.rest.user.ListActiveUserAddressCommand;
import com.taltevo.android.rest.hotline.ListActiveUserAddressRequest;
import com.taltevo.rest.servicehotline.ListActiveUserAddressRestResponse;
import com.taltevo.rest.user.ListUserAddressResponse;
import com.taltevo.rest.user.UserAddressDTO;

import java.io.File;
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
 * The route declares string and long parameters whose names match the KEY_ constants that onCreate
 * reads from the extras.
 */
@Router(value = {"approval/create"}, stringParams = {"sourceType", "ownerType", "displayName", "metaObject"}, longParams = {"approvalId", "sourceId", "ownerId", "flowCaseId"})
public class ApprovalActivity extends BaseFragmentActivity implements OnRequest, RestCallback, UploadRestCallback {

    // Keys read in onCreate. When KEY_APPROVAL_ID is present, it forces the general-approval
    // source type and supplies sourceId.
    public static final String KEY_APPROVAL_ID = "approvalId";
    public static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_SOURCE_TYPE = "sourceType";
    public static final String KEY_OWNER_TYPE = "ownerType";
    public static final String KEY_OWNER_ID = "ownerId";
    public static final String KEY_SOURCE_ID = "sourceId";
    public static final String KEY_META_OBJECT = "metaObject";
    public static final String KEY_MODULE_ID = "moduleId";

    // If either this key or KEY_FORM_ORIGINID is present, onCreate also reads the form version,
    // origin id, organization id and next-step route.
    public static final String KEY_FORM_FIELDS_CONFIG = "formFieldsConfigId";
    public static final String KEY_FORM_VERSION = "formVersion";
    public static final String KEY_FORM_ORIGINID = "formOriginId";

    public static final String KEY_ORGANIZATION_ID = "OrganizationId";
    public static final String KEY_MODULE_TYPE = "moduleType";
    // Serves both as an extras key and as the value that postForm compares with nextStepRoute to
    // choose the next-step flag.
    public static final String FORM_ROUTER_WITH_NEXT_STEP = "FORM_ROUTER_WITH_NEXT_STEP";

    // Sent as the source type in the form-config and origin/version queries, paired with
    // flowCaseId as the source id.
    public static final String REQUEST_SOURCE_TYPE = "EhFlowCases";
    public Long sourceId = 0L;
    // Added to the template request and the post command only when positive. The config queries
    // always send it as their source id.
    public long flowCaseId;
    public Long formVersion = 0L;
    public Long formOriginId = 0L;
    // Starts as the workbench organization, but becomes 0 when the config branch of onCreate runs
    // and the extras carry no KEY_ORGANIZATION_ID.
    public long organizationId = WorkbenchHelper.getOrgId();
    public String nextStepRoute = "";
    // A non-zero value makes requestFormFieldsConfig pick the form-fields-config request over the
    // origin/version and template requests.
    public Long formFieldsConfigId = 0L;
    public String sourceType;
    public String ownerType;
    public Long ownerId = 0L;
    public String displayName20;
    public String metaObject;
    // Set only in the approval-id branch. When positive, it replaces the value of the text field
    // named by SOURCE_ID in postForm.
    public Long extraSourceId = 0L;

    public LinearLayout contentLayout;
    public SubmitMaterialButton commitButton;
    public FrameLayout container;
    public FrameLayout contentContainer;
    public TextView unsupportView;

    public Bundle extras;
    // Builds the field views and holds their values. postForm reads them back by view type.
    public ApprovalEditor editor;
    public UiProgress uiProgress;
    public GeneralFormDTO template;
    public Activity activity;
    // Cached draft values loaded in onCreate. They are handed to the editor and stored again with
    // the template when a 1000 reply arrives.
    public Map<String, String> formValues;
    public ProgressDialog submitDialog;
    // Only one listener is pending at a time. onRequest sets it, and it is cleared after
    // onActivityResult forwards a result.
    public OnRequest.OnRequestListener requestListener;

    // Lowered for attachments that already have a URL and for each completed upload. The form is
    // posted only when this reaches 0.
    public int pendingUploadCount = 0;//等待上传的附件数量
    // Keys are the random ids given to upload requests. onUploadComplete drops completions whose
    // id is not here, so uploads started by an earlier click, whose entries were cleared, are
    // ignored.
    public HashMap<Integer, AttachmentDTO> uploadDtoMap = new HashMap<>(); //保存上传的数据对象
    // Gets one entry per attachment, whether it was already uploaded or just finished. postForm
    // matches entries to attachment fields by targetFieldName.
    public List<AttachmentInfo> attachmentInfos = new ArrayList<>();
    public Map<Integer, String> uploadFileNames = new HashMap<>();//保存上传文件名

    // Holds the uri of the first completed upload whose content type is IMAGE or FILE. It is reset
    // on each submit.
    public String firstUploadedUri = null;

    // Counts sub-forms whose commit returned true. Each successful AttachmentUploadSuccessEvent
    // lowers it by one.
    public int pendingCommitCount = 0;//等待信息提交的个数

    // Copies the bundle into the intent extras, so its keys must be the KEY_ constants for
    // onCreate to pick them up.
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ApprovalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // Starts with request code 10002, the code the caller's onActivityResult will receive.
    public static void actionActivityForResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ApprovalActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 10002);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);

        // The check is needed because greenrobot EventBus rejects a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        activity = this;
        extras = getIntent().getExtras();
        if (extras != null) {
            // The branch depends on whether a key is present, not on its value, so a stored 0
            // still enters it.
            if (extras.get(KEY_FORM_FIELDS_CONFIG) != null || extras.get(KEY_FORM_ORIGINID) != null) {
                formFieldsConfigId = extras.getLong(KEY_FORM_FIELDS_CONFIG, 0);// 表单配置ID,已经提交的表单用于查询提交的值

                formVersion = extras.getLong(KEY_FORM_VERSION, 0);
                formOriginId = extras.getLong(KEY_FORM_ORIGINID, 0);
                // The default 0 here overwrites the workbench organization id set at field
                // initialisation.
                organizationId = extras.getLong(KEY_ORGANIZATION_ID, 0);
                nextStepRoute = extras.getString(FORM_ROUTER_WITH_NEXT_STEP,"");
            }
            // In the approval-id branch neither owner id nor owner type is read, so the owner
            // resolution below has to supply them.
            if (extras.get(KEY_APPROVAL_ID) != null) {
                sourceType = GeneralFormSourceType.GENERAL_APPROVE.getCode();
                sourceId = extras.getLong(KEY_APPROVAL_ID, 0);
                extraSourceId = extras.getLong(KEY_SOURCE_ID, 0);
            } else {
                sourceType = extras.getString(KEY_SOURCE_TYPE, GeneralFormSourceType.GENERAL_APPROVE.getCode());
                ownerId = extras.getLong(KEY_OWNER_ID, 0);
                ownerType = extras.getString(KEY_OWNER_TYPE, EntityType.ORGANIZATIONS.getCode());
                sourceId = BundleUtils.getBundleLong(ownerId, extras, KEY_SOURCE_ID);
                displayName20 = extras.getString(KEY_DISPLAY_NAME);
                metaObject = extras.getString(KEY_META_OBJECT);
                // Bundle.getLong without a default yields 0 when the key is absent, which keeps
                // flowCaseId out of the template and post commands.
                flowCaseId = extras.getLong("flowCaseId");
                // The lease project, building and apartment names in the metaObject JSON are saved
                // through BuildingUtil. A malformed string is only logged, and the rest of
                // onCreate continues.
                if (!Utils.isNullString(metaObject)){
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(metaObject);
                        String leaseProjectName = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROJECT_NAME.getCode());
                        String promotionBuilding = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROMOTION_BUILDING.getCode());
                        String promotionAppartment = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROMOTION_APARTMENT.getCode());
                        BuildingUtil.saveLeaseProjectName(this,leaseProjectName);
                        BuildingUtil.saveBuildingName(this, promotionBuilding);
                        BuildingUtil.saveApartmentName(this, promotionAppartment);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }

            // Guards against a null or empty source type, for example when KEY_SOURCE_TYPE was
            // stored with an empty value.
            if (TextUtils.isEmpty(sourceType)) {
                sourceType = GeneralFormSourceType.GENERAL_APPROVE.getCode();
            }
            // Example: with a GENERAL_APPROVE source, no ownerId and organizationId 42, id becomes
            // 42 and ownerId becomes 42. Other source types start from the community id. A
            // positive ownerId from the extras is kept as it is.
            long id = sourceType.equals(GeneralFormSourceType.GENERAL_APPROVE.getCode()) ? organizationId : CommunityHelper.getCommunityId();
            if (ownerId > 0) {
                id = ownerId;
            } else if (id > 0) {
                ownerId = id;
            } else {
                ownerId = id;
            }

            // An empty owner type falls back to the organizations entity type.
            ownerType = TextUtils.isEmpty(ownerType) ? EntityType.ORGANIZATIONS.getCode() : ownerType;
        }

        // The title is replaced only when a display name was passed in.
        if (!Utils.isNullString(displayName20)) {
            setTitle(displayName20);
        }

        container = (FrameLayout) findViewById(R.id.container);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        commitButton.setEnabled(true);
        unsupportView = (TextView) findViewById(R.id.tv_unsupport);

        // Created before loading so that renderForm can inflate fields into contentLayout. It
        // receives the source type and the raw extras.
        editor = new ApprovalEditor(this, Gravity.RIGHT, sourceType, extras);
        // Overlays container and contentContainer and shows loading until renderForm reports
        // success or an error.
        uiProgress = new UiProgress(activity, new ApprovalActivityClosure2(this));
        uiProgress.attach(container, contentContainer);
        uiProgress.loading();

        // Both views share this listener, but only the commit button's id passes its check.
        commitButton.setOnClickListener(commitClickListener);
        unsupportView.setOnClickListener(commitClickListener);

        // The draft is looked up under the same key that onPause writes to, so a half-filled form
        // reopens with its earlier input. The values reach the editor before loadTemplate renders
        // the fields.
        formValues = ApprovalCache.queryFormValues(activity, requestFormFieldsConfig(formFieldsConfigId, true));
        editor.setFormValues(formValues);
        loadTemplate();

        // 显示提醒信息
        GeneralFormReminderCommand reminderCommand = new GeneralFormReminderCommand();
        // Reminder request, id 1002. Its errors are swallowed in onRestError, and a reply with a
        // non-zero flag shows a dialog.
        reminderCommand.setSourceId(sourceId);
        reminderCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        reminderCommand.setCurrentOrganizationId(organizationId);
        reminderCommand.setOwnerId(ownerId);
        reminderCommand.setOwnerType(ownerType);
        reminderCommand.setSourceType(sourceType);
        RestRequestBase request = new GetGeneralFormReminderRequest(activity, reminderCommand);
        request.setId(1002);
        request.setRestCallback(this);
        // Sent right after loadTemplate, so the template request and the reminder request are in
        // flight together.
        executeRequest(request.call());
    }

    // When offline, renders the cached template if it has fields and otherwise shows the
    // no-network state. When online, the cached copy is not rendered; a fresh request with id 1000
    // is sent and rendered in onRestComplete.
    public final void loadTemplate() {
        uiProgress.loading();

        //先读取缓存中的表单
        template = ApprovalCache.queryTemplate(activity, requestTemplate(true));

        if (!NetHelper.isNetworkConnected(activity)) {
            if (template == null || template.getFormFields() == null)
                uiProgress.networkNo();
            else
                renderForm(template);
        } else {
            requestFormFieldsConfig(formFieldsConfigId, false);
        }
    }

    // With isCacheRequest true, the request is only built so that its API key can serve as a cache
    // key; nothing is sent. Otherwise the request is sent and "" is returned. A null argument
    // throws when it is unboxed.
    public final String requestTemplate(Boolean isCacheRequest) {
        GetTemplateBySourceIdCommand cmd = new GetTemplateBySourceIdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setSourceType(sourceType);
        cmd.setSourceId(sourceId);
        if (flowCaseId > 0){
            cmd.setValuesOfFlowCaseId(flowCaseId);
        }
        RestRequestBase request = new GetTemplateBySourceIdRequest(activity, cmd);
        request.setId(1000);
        request.setRestCallback(this);

        if (isCacheRequest) {
            return request.getApiKey();
        } else {
            executeRequest(request.call());
        }

        return "";
    }

    // Three-way choice. A non-zero config id sends the config request; otherwise a non-zero
    // formOriginId sends the origin/version request; otherwise the template request is used. All
    // three use id 1000, so onRestComplete handles their replies alike.
    public final String requestFormFieldsConfig(Long id, Boolean isCacheRequest) {
        if (id != 0) {
            GetFormFieldsConfigCommand cmd = new GetFormFieldsConfigCommand();
            cmd.setFormFieldsConfigId(formFieldsConfigId);
            cmd.setSourceType(REQUEST_SOURCE_TYPE);
            cmd.setSourceId(flowCaseId);
            RestRequestBase request = new GetFormFieldsConfigRequest(activity, cmd);
            request.setId(1000);
            request.setRestCallback(this);

            if (isCacheRequest) {
                return request.getApiKey();
            } else {
                executeRequest(request.call());
            }
        } else if (formOriginId != 0) {
            GetGeneralFormByOriginIdAndVersionCommand cmd = new GetGeneralFormByOriginIdAndVersionCommand();
            cmd.setFormOriginId(formOriginId);
            // formVersion is 0 when the extras did not carry it.
            cmd.setFormVersion(formVersion);
            cmd.setSourceId(flowCaseId);
            cmd.setSourceType(REQUEST_SOURCE_TYPE);
            RestRequestBase request = new GetGeneralFormByOriginIdAndVersion(activity, cmd);
            request.setId(1000);
            request.setRestCallback(this);

            if (isCacheRequest) {
                return request.getApiKey();
            } else {
                executeRequest(request.call());
            }
        } else {
            return requestTemplate(isCacheRequest);
        }

        return "";
    }

    // Before any submit, submitDialog is still null and only the button state changes. It resets
    // the button to state 1, undoing the state 2 set when a submit starts.
    public final void dismissSubmitDialog() {
        if (submitDialog != null) {
            submitDialog.dismiss();
        }

        commitButton.updateState(1);
    }

    // A submit shows the progress dialog, validates, counts pending sub-form commits, queues
    // uploads for attachments without a URL, and posts directly only when nothing is pending.
    public MildClickListener commitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_commit) {
                // Hides the keyboard before the modal progress dialog appears.
                hideSoftInputFromWindow();

                // The dialog is created once and reused. Touching outside it does not cancel it,
                // and key presses go to BackKeyListener.approvalInstance.
                if (submitDialog == null) {
                    submitDialog = new ProgressDialog(activity);
                    submitDialog.setMessage(getString(R.string.oa_approval_data_being_submitted));
                    submitDialog.setCanceledOnTouchOutside(false);
                    submitDialog.setOnKeyListener(BackKeyListener.approvalInstance);

                }

                // The dialog and the button state are set before validation, so the invalid path
                // has to undo both through dismissSubmitDialog.
                submitDialog.show();
                commitButton.updateState(2);

                if (editor.checkValid()) {
                    List<SubFormView> subFormViews = editor.getSubFormViews();
                    pendingCommitCount = 0;
                    for (SubFormView subFormView : subFormViews) {
                        if (subFormView.commit()) {
                            pendingCommitCount++;
                        }
                    }

                    // mark gets one entry per attachment and one false per empty attachment field.
                    // A single true means at least one upload was queued and posting has to wait
                    // for it.
                    ArrayList<Boolean> mark = new ArrayList<>();
                    // Per-submit state is reset, so a repeated click after a failure starts from
                    // zero and completions from earlier uploads are dropped.
                    attachmentInfos.clear();
                    uploadDtoMap.clear();
                    uploadFileNames.clear();
                    pendingUploadRequests.clear();
                    firstUploadedUri = null;

                    pendingUploadCount = 0;
                    // Example: one field with two attachments, one with a content URL and one
                    // without. The count goes to 2 and then 1, one request is queued, and mark is
                    // [false, true]. onUploadComplete later brings the count to 0 and posts.
                    for (int i = 0, size = editor.getEditAttachmentses().size(); i < size; i++) {
                        EditAttachments attachments = editor.getEditAttachmentses().get(i);
                        ArrayList<AttachmentDTO> dtos = attachments.getAttachments();
                        if (CollectionUtils.isNotEmpty(dtos)) {
                            pendingUploadCount += dtos.size();

                            for (AttachmentDTO dto : dtos) {
                                // Each id keys both uploadDtoMap and uploadFileNames for the same
                                // upload, and it must be unique within one submit.
                                int id = UUID.randomUUID().hashCode();
                                String url = dto.getContentUrl();
                                String uri = dto.getContentUri();
                                if (!TextUtils.isEmpty(url)) {
                                    // 已上传的附件无需再次上传
                                    synchronized (ApprovalActivity.this) {
                                        pendingUploadCount--;
                                    }
                                    AttachmentInfo info = new AttachmentInfo();
                                    String meta = dto.getMetadata();
                                    // The metadata's meta_fieldname names the target field. If
                                    // parsing fails, targetFieldName stays null and the entry
                                    // matches only a field whose tag name is also null.
                                    try {
                                        JSONObject jsonObject = new JSONObject(meta);
                                        info.targetFieldName = jsonObject.optString("meta_fieldname");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    info.contentType = dto.getContentType();
                                    info.file.setUri(dto.getContentUri());
                                    info.file.setFileName(dto.getFileName());
                                    info.url = dto.getContentUrl();
                                    attachmentInfos.add(info);
                                    mark.add(false);
                                } else {
                                    // The activity is the upload callback, and compression is
                                    // decided per attachment by its field. The local file name is
                                    // stored by id because onUploadComplete takes the name from
                                    // this map.
                                    UploadRequest request = new UploadRequest(activity, uri, ApprovalActivity.this);
                                    request.setNeedCompress(attachments.isNeedCompress(dto));
                                    request.setId(id);
                                    uploadDtoMap.put(id, dto);
                                    File file = new File(uri);
                                    uploadFileNames.put(id, file.getName());
                                    pendingUploadRequests.add(request);
                                    mark.add(true);
                                }
                            }
                            // Starts only the head of the shared queue; the rest are started one
                            // at a time from onUploadComplete. Since this runs after each field
                            // with attachments, a later field can start another upload while an
                            // earlier one is still running.
                            if (pendingUploadRequests.size() > 0) {
                                pendingUploadRequests.remove(0).call();
                            }
                        } else {
                            mark.add(false);
                        }
                    }

                    // Posts directly only when no upload was queued and no sub-form commit is
                    // pending. Otherwise the last callback to bring both counters to 0 posts.
                    if (!mark.contains(true) && pendingCommitCount == 0) {
                        postForm();
                    }
                } else {
                    // check valid fail.
                    dismissSubmitDialog();
                }
            }
        }
    };

    // First-in, first-out list of uploads not yet started. Each submit clears it.
    public List<UploadRequest> pendingUploadRequests = new ArrayList<>();

    // A null template or null field list leads to the error state. If inflateLayout returns false,
    // unsupportView is shown, but the page is still marked as loaded.
    public final void renderForm(GeneralFormDTO template) {
        if (template == null || template.getFormFields() == null) {
            uiProgress.error(activity.getString(R.string.load_data_error));
            return;
        }

        if (!editor.inflateLayout(contentLayout, template.getFormFields(), this)) {
            unsupportView.setVisibility(View.VISIBLE);
        }

        int titleSize = editor.getTitleSize();
        editor.setTitleSize(titleSize);

        uiProgress.loadingSuccess();
    }


    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {

        if (uploadDtoMap == null || !uploadDtoMap.containsKey(request.getId())) {
            return;
        }

        if (pendingUploadRequests.size() > 0) {
            pendingUploadRequests.remove(0).call();
        }


        // The decrement is guarded by the activity's monitor, the same one the click listener
        // uses.
        synchronized (this) {
            pendingUploadCount--;
        }

        AttachmentInfo info = new AttachmentInfo();
        AttachmentDTO dto = uploadDtoMap.get(request.getId());
        if (dto != null) {
            String meta = dto.getMetadata();
            try {
                JSONObject jsonObject = new JSONObject(meta);
                info.targetFieldName = jsonObject.optString("meta_fieldname");
            } catch (Exception e) {
                e.printStackTrace();
            }
            info.contentType = dto.getContentType();
            // The uri and URL come from the server's upload response, not from the local path.
            info.file.setUri(response.getResponse().getUri());
            info.file.setFileName(uploadFileNames.get(request.getId()));
            info.url = response.getResponse().getUrl();
            attachmentInfos.add(info);

            boolean isMedia = dto.getContentType().equals(FieldContentType.IMAGE.getCode()) || dto.getContentType().equals(FieldContentType.FILE.getCode());
            if (firstUploadedUri == null && isMedia) {
                firstUploadedUri = response.getResponse().getUri();
            }
        }
        // Posts here only when this was the last upload and no sub-form commit is still pending.
        if (pendingUploadCount == 0 && pendingCommitCount == 0) {
            postForm();
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        commitFail(null);
    }

    // The file DTO is created in the constructor, so callers can set its uri and name directly.
    public static class AttachmentInfo {
        public String targetFieldName;
        public String contentType;
        public PostApprovalFormFileDTO file;
        public String url;

        public AttachmentInfo() {
            file = new PostApprovalFormFileDTO();
        }
    }

    // A null or empty message falls back to the generic commit-failure string.
    public void commitFail(String message) {
        dismissSubmitDialog();

        ToastManager.show(activity, Utils.isNullString(message) ? getString(R.string.oa_approval_commit_failure) : message);
    }

    // Builds the post command from the routing fields plus one item per editor view and sends it
    // as request 1001. It must run after uploads and sub-form commits, because attachment items
    // come from attachmentInfos.
    public final void postForm() {
        PostGeneralFormValCommand cmd = new PostGeneralFormValCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setSourceType(sourceType);
        cmd.setSourceId(sourceId);
        cmd.setCurrentOrganizationId(organizationId);
        if (flowCaseId > 0){
            cmd.setFlowCaseId(flowCaseId);
        }

        // The config id is sent only when positive. Origin id and version are always sent, even
        // when 0.
        if (formFieldsConfigId > 0) {
            cmd.setFormFieldsConfigId(formFieldsConfigId);
        }

        // 将原始表单ID和表单版本号传给后台
        cmd.setFormOriginId(formOriginId);
        cmd.setFormVersion(formVersion);
        // Example: a nextStepRoute equal to FORM_ROUTER_WITH_NEXT_STEP gives flag 0, and the
        // default "" gives flag 1.
        if (nextStepRoute.equals(FORM_ROUTER_WITH_NEXT_STEP)){
            cmd.setFlowNextStepFlag((byte)0);
        }
        else {
            cmd.setFlowNextStepFlag((byte)1);
        }

        ArrayList<PostApprovalFormItem> values = new ArrayList<>();

        // Views are checked in this order and the first matching type wins. A view matching none
        // of them adds nothing. Each field's DTO is read back from the JSON in its view tag.
        List<EditView> editViews = editor.getEditViews();
        for (int i = 0, size = editViews.size(); i < size; i++) {
            EditView editView = editViews.get(i);
            if (editView instanceof EditNumberInput) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditNumberInput) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            } else if (editView instanceof EditNewDateTimePicker) {
                EditNewDateTimePicker timePicker = (EditNewDateTimePicker) editView;

                GeneralFormFieldDTO field = GsonHelper.fromJson(timePicker.getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            } else if (editView instanceof EditPickerInput) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditPickerInput) editView).getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            } else if (editView instanceof SubFormView) {
                SubFormView subFormView = (SubFormView) editView;
                // A sub-form whose getForms is null adds no item. Otherwise its forms are wrapped
                // and serialised to JSON.
                if (subFormView.getForms() != null) {
                    GeneralFormFieldDTO field = GsonHelper.fromJson(subFormView.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem postValue = new PostApprovalFormItem();
                    postValue.setFieldName(field.getFieldName());
                    PostApprovalFormSubformValue subformValue = new PostApprovalFormSubformValue();
                    subformValue.setForms(subFormView.getForms());
                    postValue.setFieldValue(GsonHelper.toJson(subformValue));
                    postValue.setFieldType(field.getFieldType());
                    values.add(postValue);
                }
            } else if (editView instanceof EditTextInput) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditTextInput) editView).getTag(), GeneralFormFieldDTO.class);
                String fieldName = field.getFieldName();
                // Text fields without a field name add no item.
                if (fieldName != null) {
                    PostApprovalFormItem item = new PostApprovalFormItem();
                    // 用extraSourceId对sourceId复制
                    if (GeneralFormDataSourceType.SOURCE_ID.getCode().equalsIgnoreCase(fieldName)
                            && extraSourceId > 0) {
                        item.setFieldName(fieldName);
                        PostApprovalFormTextValue textValue = new PostApprovalFormTextValue();
                        textValue.setText(extraSourceId+"");
                        item.setFieldValue(GsonHelper.toJson(textValue));
                        item.setFieldType(field.getFieldType());
                    } else if (GeneralFormDataSourceType.CUSTOM_DATA.getCode().equalsIgnoreCase(fieldName)) {
                        item.setFieldName(GeneralFormDataSourceType.CUSTOM_DATA.getCode());
                        item.setFieldType(GeneralFormFieldType.SINGLE_LINE_TEXT.getCode());
                        PostApprovalFormTextValue textValue = new PostApprovalFormTextValue();
                        textValue.setText(metaObject);
                        item.setFieldValue(GsonHelper.toJson(textValue));
                    } else {
                        item.setFieldName(fieldName);
                        item.setFieldValue(editView.getString());
                        item.setFieldType(field.getFieldType());
                    }
                    values.add(item);
                }
            } else if (editView instanceof EditTextMultiLineInput) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditTextMultiLineInput) editView).getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            } else if (editView instanceof EditAttachments) {
                // Only IMAGE entries whose target field matches are collected, and entries with an
                // empty content type are skipped. Null parts become "" so that urls, uris and
                // names stay aligned by index. The item is added even when all three lists are
                // empty.
                String fieldName = ((EditAttachments) editView).getTagName();
                PostApprovalFormImageValue imageValue = new PostApprovalFormImageValue();
                imageValue.setUris(new ArrayList<String>());
                imageValue.setUrls(new ArrayList<String>());
                imageValue.setImageNames(new ArrayList<String>());

                for (AttachmentInfo info : attachmentInfos) {
                    if (TextUtils.isEmpty(info.contentType)) {
                        continue;
                    }
                    if (TextUtils.equals(info.targetFieldName, fieldName)) {
                        switch (FieldContentType.fromCode(info.contentType)) {
                            case IMAGE:
                                PostApprovalFormFileDTO file = info.file;
                                String url = info.url != null ? info.url : "";
                                String uri = file.getUri() != null ? file.getUri() : "";
                                String name = file.getFileName() != null ? file.getFileName() : "";
                                imageValue.getUrls().add(url);
                                imageValue.getUris().add(uri);
                                imageValue.getImageNames().add(name);
                        }
                    }
                }

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(fieldName);
                item.setFieldValue(GsonHelper.toJson(imageValue));
                item.setFieldType(GeneralFormFieldType.IMAGE.getCode());
                values.add(item);
            } else if (editView instanceof EditFile) {
                EditFile editFile = (EditFile) editView;
                String fieldName = editFile.getTagName();
                PostApprovalFormFileValue fileValue = new PostApprovalFormFileValue();
                fileValue.setFiles(new ArrayList<PostApprovalFormFileDTO>());
                fileValue.setUrls(new ArrayList<String>());
                // File values come from the view's own upload list, not from attachmentInfos.
                // Files and urls stay aligned by index.
                List<UploadFileInfo> fileInfoList = editFile.getUploadFileInfoList();

                for (UploadFileInfo fileInfo : fileInfoList) {
                    PostApprovalFormFileDTO data = new PostApprovalFormFileDTO();
                    data.setFileName(fileInfo.getFileName());
                    data.setUri(fileInfo.getUri());
                    fileValue.getFiles().add(data);

                    fileValue.getUrls().add(fileInfo.getUrl());
                }

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(fieldName);
                item.setFieldValue(GsonHelper.toJson(fileValue));
                item.setFieldType(GeneralFormFieldType.FILE.getCode());
                values.add(item);
            } else if (editView instanceof EditEnterpriseContact) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditEnterpriseContact) editView).getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            } else if (editView instanceof EditMultiSelectView) {
                GeneralFormFieldDTO field = GsonHelper.fromJson(((EditMultiSelectView) editView).getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                ApprovalFormFieldCopier.copyFormField(field, postApprovalFormItem, editView, values, postApprovalFormItem);
            }
        }

        cmd.setValues(values);
        RestRequestBase request = new PostGeneralFormRequest(activity, cmd);
        // The reply, or a QUIT state for this id, is handled by the REST callbacks below.
        request.setId(1001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        requestListener = listener;
        if (intent != null) {
            startActivityForResult(intent, requestCode);

            Bundle extras = intent.getExtras();
            if (extras != null) {
                boolean bottomIntoAnim = extras.getBoolean("is_bottom_into_anim", false) ? true : false;

                if (bottomIntoAnim) {
                    overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onHomeBackClick() {
        handleExit();
        return true;
    }

    // With no fields, the activity finishes. When editor.isShow() is true, nothing happens. With
    // progress state 3 it finishes. Otherwise it asks for confirmation if the editor holds input,
    // and finishes if not.
    public final void handleExit() {
        if (editor.getSize() == 0) {
            finish();
        } else if (!editor.isShow()) {
            if (uiProgress.getProgress() == 3) {
                finish();
            } else {
                if (!editor.isEmpty()) {
                    new AlertDialog.Builder(ApprovalActivity.this)
                            .setTitle(R.string.prompt_dialog_title)
                            .setMessage(R.string.dialog_msg_give_up_edit)
                            .setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.button_confirm, new ApprovalDialogListener(this, 0))
                            .create()
                            .show();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 1001:
                        commitFail(null);
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1000:
                uiProgress.error(activity.getString(R.string.load_data_error));
                break;

            case 1001:
                // Dismissed first, so every branch below leaves the button restored.
                dismissSubmitDialog();
                // For these two codes, a non-cancellable dialog shows the server's text,
                // DialogDismissDispatcher runs when it closes, and a list-changed event is posted.
                if (errorCode == 20001 || errorCode == 20002) {
                    dismissSubmitDialog();
                    String title = getString(R.string.oa_approval_unable_apply);
                    String strCommand = getString(R.string.form_know_the);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(title);
                    builder.setCancelable(false);
                    builder.setMessage(errorDescription);
                    builder.setNegativeButton(strCommand, ApprovalErrorDialogListener.approvalDialog);
                    builder.setOnDismissListener(new DialogDismissDispatcher((ApprovalActivity) activity));
                    builder.show();
                    EventBus.getDefault().post(new ApprovalListChangedEvent());

                } else if (errorCode == 10035) {  //年休假余额不足
                    // Rebuilds the form without losing input: the current values are captured, the
                    // layout and editor are cleared, the values are restored, and the cached
                    // template is rendered again.
                    Map<String, String> formValues = editor.getFormValues();
                    contentLayout.removeAllViews();
                    editor.clear();

                    editor.setFormValues(formValues);
                    renderForm(template);
                    ToastManager.showToastLong(activity, R.string.oa_approval_insufficient_holiday_balance);
                } else if (errorCode == 10034) {  //假的类型没有在后台配置
                    // Only a toast is shown; the form and its values stay as they are.
                    ToastManager.showToastLong(activity, R.string.oa_approval_leave_type_not_enabled);
                } else {
                    commitFail(errorDescription);
                }
                // Post errors always count as handled here.
                return true;

            case 1002: // 提醒信息
                return true;

            default:
                break;
        }

        // For any id not handled above, error 10001 switches to the empty state with the
        // form-not-configured text. The method then returns false, unlike the handled cases.
        if (errorCode == 10001) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.oa_approval_administrator_not_configure_form));
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1000:
                // Every 1000 reply is cast to the template response, whichever of the three
                // requests produced it.
                General_formGetTemplateBySourceIdRestResponse templItemResponse = (General_formGetTemplateBySourceIdRestResponse) response;
                template = templItemResponse.getResponse();
                // The template is cached together with the draft values under the same key onPause
                // uses.
                ApprovalCache.update(activity, requestFormFieldsConfig(formFieldsConfigId, true), template, formValues);
                renderForm(template);

                // The first cached address of the current community decides the address type. An
                // unknown type leaves the switch through break, so no 1004 request is sent.
                List<AddressModel> addresses = AddressCache.getAddressesByCommunity(ContextHelper.getAppContext().getCommunityId());
                if (addresses != null && !addresses.isEmpty()) {
                    UserAuthAddressType type = UserAuthAddressType.fromStatus(addresses.get(0).getType());
                    if (type == null) {
                        break;
                    }
                    ListActiveUserAddressCommand cmd = new ListActiveUserAddressCommand();
                    cmd.setType(type.getCode());
                    RestRequestBase restRequestBase = new ListActiveUserAddressRequest(activity, cmd);
                    restRequestBase.setRestCallback(this);
                    restRequestBase.setId(1004);
                    executeRequest(restRequestBase.call());
                }
                break;

            case 1001:
                // A null DTO is treated as success, with no redirect.
                PostGeneralFormDTO postGeneralFormDTO = ((General_formPostGeneralFormRestResponse) response).getResponse();
                if (postGeneralFormDTO == null) {
                    shouldUpdateCache = false;
                    EventBus.getDefault().post(new ApprovalCommitSuccessEvent(ownerId));
                    setResult(Activity.RESULT_OK);
                    finish();
                    return true;
                }
                // Looks for the CUSTOM_DATA item. A non-empty url opens directly; otherwise a
                // flowCaseId opens the workflow detail, for example flowCaseId 5 with moduleId 0
                // when the template has none.
                for (PostApprovalFormItem item : postGeneralFormDTO.getValues()) {
                    if (item.getFieldName().equals(GeneralFormDataSourceType.CUSTOM_DATA.getCode())) {
                        JSONObject customData = null;
                        try {
                            customData = new JSONObject(item.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Unparseable custom data becomes an empty object, so no route opens but
                        // success is still reported.
                        if (customData == null) {
                            customData = new JSONObject();
                        }

                        String url = customData.optString("url");
                        if (!Utils.isNullString(url)) {
                            com.taltevo.android.router.Router.open(this, url);
                        } else if (customData.has("flowCaseId")) {
                            String flowCaseId = customData.optString("flowCaseId");
                            long moduleId = 0;
                            if (template.getModuleId() != null) {
                                moduleId = template.getModuleId();
                            }
                            com.taltevo.android.router.Router.open(activity, "zl://workflow/detail?flowCaseId=" + flowCaseId
                                    + "&moduleId="+moduleId
                                    +"&flowUserType="+ FlowUserType.APPLIER.getCode());
                        }

                        ToastManager.show(this, getString(R.string.oa_approval_commit_success));
                        // Clearing this flag makes onPause save an empty value map, which discards
                        // the draft.
                        shouldUpdateCache = false;
                        EventBus.getDefault().post(new ApprovalCommitSuccessEvent(ownerId));
                        setResult(Activity.RESULT_OK);
                        finish();
                        return true;
                    }
                }

                // A reply without a CUSTOM_DATA item only dismisses the dialog. The activity stays
                // open and the draft is kept.
                dismissSubmitDialog();
                break;

            case 1002:
                if (response instanceof General_formGetGeneralFormReminderRestResponse) {
                    GeneralFormReminderDTO dto = ((General_formGetGeneralFormReminderRestResponse) response).getResponse();
                    // A null flag or a flag of 0 shows no dialog. A missing title or content is
                    // shown as empty text.
                    if (null != dto && (dto.getFlag() == null ? false : (dto.getFlag() != 0))) {
                        String title = TextUtils.isEmpty(dto.getTitle()) ? "" : dto.getTitle();
                        String content = TextUtils.isEmpty(dto.getContent()) ? "" : dto.getContent();
                        AlertDialog.Builder normalDialogBuilder = new AlertDialog.Builder(this);
                        normalDialogBuilder.setTitle(title);
                        normalDialogBuilder.setCancelable(false);
                        normalDialogBuilder.setMessage(content);
                        // Cancel goes to ApprovalDialogListener with argument 1, and confirm only
                        // dismisses the dialog.
                        normalDialogBuilder.setNegativeButton(R.string.cancel, new ApprovalDialogListener(this, 1));
                        normalDialogBuilder.setPositiveButton(R.string.confirm, SimpleDialogListener.APPROVAL_DISMISS);
                        normalDialogBuilder.show();
                    }
                }
                break;

            case 1004:
                ListUserAddressResponse response1 = ((ListActiveUserAddressRestResponse) response).getResponse();
                if (response1 != null && CollectionUtils.isNotEmpty(response1.getDtos())) {
                    List<UserAddressDTO> dtos = response1.getDtos();
                    for (UserAddressDTO dto : dtos) {
                        // The Long id is unboxed and compared with organizationId. If several DTOs
                        // match, the last one sets the address.
                        if (dto.getId() != null && dto.getId() == organizationId) {
                            if (CollectionUtils.isNotEmpty(dto.getAddressDTOS()) && dto.getAddressDTOS().get(0) != null) {
                                editor.setUserAddress(dto.getAddressDTOS().get(0).getAddress());
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        hideSoftInputFromWindow();

        // 缓存当前填写的表单值，提交成功后清空
        String fetchKey = requestFormFieldsConfig(formFieldsConfigId, true);
        if (shouldUpdateCache) {
            Map<String, String> values = editor.getFormValues();
            ApprovalCache.update(activity, fetchKey, ApprovalCache.queryTemplate(activity, fetchKey), values);
        } else {
            ApprovalCache.update(activity, fetchKey, ApprovalCache.queryTemplate(activity, fetchKey), new HashMap<String, String>());
        }
    }

    // Starts true. It is set to false only on the success paths of the post reply.
    public boolean shouldUpdateCache = true;

    @Override
    public void onDestroy() {
        // Cancels requests tagged with this activity's toString before the superclass tears the
        // activity down.
        RestRequestManager.cancelAll(this.toString());

        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        DataPoolHelper.unRegister(activity.toString());
    }

    // Delivered on the main thread. It is ignored while finishing; a success lowers the pending
    // commit count and may post, and a failure ends the submit.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentUploadSuccess(AttachmentUploadSuccessEvent event) {
        if (event == null) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        if (event.isSuccess) {
            int tmp = 0;
            // The count is read inside the lock, so the check below uses the value just set here.
            synchronized (this) {
                pendingCommitCount--;
                tmp = pendingCommitCount;
            }

            if (pendingUploadCount == 0 && tmp == 0) {
                postForm();
            }
        } else {
            commitFail(null);
        }
    }
}
