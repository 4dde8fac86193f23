/*
 * Loads a dynamic approval form template, renders it with ApprovalEditor, keeps a draft of the
 * entered values in ApprovalCache and submits the result. onCreate reads the intent extras into
 * owner, source and form ids. It then restores cached draft values under the API key of the load
 * request, starts one of three template loads (all tagged id 1000) and starts a reminder request
 * (id 1002). Submitting validates the form, commits subforms, and uploads attachments one at a
 * time; pendingSubFormCount and pendingAttachmentCount must both reach zero before submitForm
 * posts request 1001. onPause writes the draft back unless shouldSaveCache was cleared by a
 * successful submit or a confirmed exit.
 */
package com.taltevo.android.oa.approval.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.ApprovalCache;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditOvertimeApproval;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.oa.approval.DimissionApproval;
import com.taltevo.android.oa.approval.EditPunchExchange;
import com.taltevo.android.oa.approval.RegularizationApproval;
import com.taltevo.android.oa.approval.event.ApprovalCommitSuccessEvent;
import com.taltevo.android.vendor.module.approval.event.ApprovalListChangedEvent;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.oa.approval.rest.GetFormFieldsConfigRequest;
import com.taltevo.android.oa.approval.rest.GetGeneralFormByOriginIdAndVersion;
import com.taltevo.android.oa.approval.rest.GetGeneralFormReminderRequest;
import com.taltevo.android.oa.approval.rest.GetTemplateBySourceIdRequest;
import com.taltevo.android.oa.approval.rest.PostGeneralFormRequest;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.rest.hotline.ListActiveUserAddressRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.enterprisesettled.util.BuildingUtil;
import com.taltevo.android.vendor.modual.servicealliance.view.ServiceAllianceChooseOrganization;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.general_form.GetGeneralFormReminderRestResponse;
import com.taltevo.rest.general_form.GetTemplateBySourceIdRestResponse;
import com.taltevo.rest.general_form.PostGeneralFormRestResponse;
import com.taltevo.rest.user.AddressUserType;
import com.taltevo.rest.user.FieldContentType;
import com.taltevo.rest.user.ListActiveUserAddressCommand;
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
 * 审批
 */
@Router(value = "approval/create", longParams = {"approvalId", "sourceId"})
public class ApprovalActivity extends BaseFragmentActivity implements OnRequest, RestCallback, UploadRestCallback {

    // 跳转需要的参数
    public static final String KEY_SOURCE_TYPE = "sourceType";
    // Intent extra keys read by parseArguments; the router annotations map their string and long
    // parameters into these bundle entries.
    public static final String KEY_OWNER_ID = "ownerId";
    public static final String KEY_OWNER_TYPE = "ownerType";
    public static final String KEY_SOURCE_ID = "sourceId";
    public static final String KEY_DISPLAY_NAME = "displayName";
    public static final String KEY_META_OBJECT = "metaObject";
    public static final String KEY_APPROVAL_ID = "approvalId";// 审批传入的审批类型Id
    public static final String KEY_FORM_ORIGINID = "formOriginId";
    public static final String KEY_FORM_VERSION = "formVersion";
    public static final String KEY_ORGANIZATION_ID = "OrganizationId";
    public static final String KEY_FORM_FIELDS_CONFIG = "formFieldsConfigId";
    public static final String KEY_MODULE_TYPE = "moduleType"; // module type is bundle params
    public static final String KEY_MODULE_ID = "moduleId"; // module id is bundle params
    // Used both as the extra key and as the expected value: only when that extra holds exactly
    // this string does submitForm send next step flag 0, otherwise it sends 1.
    public static final String FORM_ROUTER_WITH_NEXT_STEP = "FORM_ROUTER_WITH_NEXT_STEP";
    // Source type sent together with flowCaseId as the source id in the fields-config and
    // origin-id lookups.
    public static final String REQUEST_SOURCE_TYPE = "EhFlowCases";

    // Extras of the launching intent; parseArguments fills it before initViews hands it to
    // ApprovalEditor.
    private Bundle arguments;
    // Set to this at the start of parseArguments; later used as the Context for caches, strings
    // and dialogs, and its toString keys the DataPoolHelper registration removed in onDestroy.
    private Activity activity;

    // Starts from the workbench organization and is replaced by the extra (default 0) only when a
    // fields-config or origin id extra is present; it becomes the owner id for general approvals
    // and is matched against user address ids.
    private long organizationId = WorkbenchHelper.getOrgId();

    // A nonzero value makes requestForm pick the fields-config request over the other two; 0 means
    // no config id was passed.
    private Long formFieldsConfigId = 0L;

    private String sourceType;
    private Long ownerId = 0L;
    private String ownerType;
    private Long sourceId = 0L;
    // Stays 0 unless the extra is present; a positive value is attached to the template lookup and
    // the submit, and it is sent as the source id of the config and origin lookups.
    private long flowCaseId;
    // JSON string from the extras; its lease fields are stored through BuildingUtil, and the raw
    // string is submitted as the text of the custom-data field.
    private String metaObject;
    private Long formVersion = 0L;

    // 根据审批产生的单据
    private Long approvalSourceId = 0L;

    // Used by requestForm only when formFieldsConfigId is 0; always sent on submit together with
    // formVersion, so both go out as 0 when absent.
    private Long formOriginId = 0L;
    // Created lazily on the first submit and reused for later ones.
    private ProgressDialog submitProgressDialog;
    // Draft values restored from the cache in initData; they are written back with the template
    // once the load request succeeds.
    private Map<String, String> formValues;
    // Defaults to an empty string so the equals check in submitForm never sees null.
    private String nextStepFlagValue = "";

    private String title;

    // Holds the field views inflated by ApprovalEditor; it is emptied and refilled when a submit
    // error forces a re-render.
    private LinearLayout contentLayout;

    // Copies the bundle into an intent and starts this activity; the router annotation supplies
    // the source, owner, display name and meta object parameters.
    @Router(value = "form/create", stringParams = {KEY_SOURCE_TYPE, KEY_OWNER_TYPE, KEY_DISPLAY_NAME, KEY_META_OBJECT}, longParams = {KEY_SOURCE_ID, KEY_OWNER_ID})
    public static void actionActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, ApprovalActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 模板
    private GeneralFormDTO formTemplate;

    // Root that uiProgress attaches to, together with contentContainer, to swap loading, error and
    // content states.
    private FrameLayout container;
    private FrameLayout contentContainer;
    private SubmitMaterialButton commitButton;
    // Builds the field views from the template and provides validation, current values, subforms
    // and attachment fields.
    private ApprovalEditor approvalEditor;

    // Shown when inflateLayout reports a field it cannot render; it shares the commit listener,
    // whose switch ignores this view's id.
    private TextView unsupportedView;
    // Shows loading, empty, error and no-network states; every retry callback reloads the
    // template.
    private UiProgress uiProgress;

    // 处理结果回调
    private OnRequestListener requestListener;

    // Maps an upload request id to the attachment being uploaded; onUploadComplete ignores any
    // request whose id is not a key here.
    private HashMap<Integer, AttachmentDTO> attachmentDtoMap = new HashMap<>();
    // One entry per attachment that already had a url or finished uploading; buildFormItems groups
    // them by targetFieldName.
    private List<AttachmentInfo> attachmentInfos = new ArrayList<>();
    // Local file name per upload request id; onUploadComplete takes the name from here and takes
    // only the uri and url from the response.
    private Map<Integer, String> uploadFileNames = new HashMap<Integer, String>();
    // Uri of the first completed upload whose content type is image or file; reset to null at the
    // start of each attachment pass.
    private String firstUploadedUri = null;
    // Raised by the attachment count of each field and lowered once per attachment that already
    // has a url and once per completed upload; form submission waits for zero.
    private int pendingAttachmentCount = 0;
    // Number of subforms whose commit returned true; each successful AttachmentUploadSuccessEvent
    // lowers it by one.
    private int pendingSubFormCount = 0;
    // When true onPause caches the editor's values; when false it caches an empty map so the draft
    // is dropped.
    private boolean shouldSaveCache = true;

    // Queue of uploads still to start; the next one is started only when an upload completes, so
    // uploads run one after another.
    private List<UploadRequest> pendingUploadRequests = new ArrayList<>();

    // Starts this activity for a result with the caller's bundle as extras.
    public static void actionActivityForResult(int requestCode, Activity activity, Bundle bundle){
        Intent intent = new Intent(activity, ApprovalActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    // Builds extras for a general approval with ownerId as both owner and source id and
    // organizations as owner type; since no approval id is set, parseArguments takes its
    // normal-launch branch and reads flowCaseId there.
    public static void actionActivityForResult(final int requestCode, final Activity activity, final long ownerId, final String displayName, final long flowCaseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("ownerId", ownerId);
        // 正常发起审批
        bundle.putLong(KEY_SOURCE_ID, ownerId);
        bundle.putString(KEY_SOURCE_TYPE, GeneralFormSourceType.GENERAL_APPROVE.getCode());
        bundle.putString(KEY_OWNER_TYPE, EntityType.ORGANIZATIONS.getCode());
        bundle.putString(KEY_DISPLAY_NAME, displayName);
        bundle.putLong("flowCaseId", flowCaseId);

        Intent intent = new Intent(activity, ApprovalActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: parseArguments sets title, sourceType and arguments used by
        // initViews, and the ids that initData turns into request and cache keys.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        parseArguments();
        initViews();
        bindClickListeners();
        initData();
    }

    /**
     * handle all the initialisation process
     */
    private void initData() {

        // Builds the request that requestForm would choose without sending it (keyOnly true) and
        // uses its API key to find the cached draft.
        formValues = ApprovalCache.queryFormValues(activity, requestForm(formFieldsConfigId, true));
        approvalEditor.setFormValues(formValues);
        // The template load and the reminder request run independently; their results arrive
        // through onRestComplete under ids 1000 and 1002.
        loadTemplate();
        requestReminder();
    }

    private void bindClickListeners() {
        // Both views share one listener; only the commit button's id triggers a submit.
        commitButton.setOnClickListener(commitClickListener);
        unsupportedView.setOnClickListener(commitClickListener);
    }

    private void initViews() {
        // Home presses go to onOptionsItemMildSelected, which calls handleExit so an unsaved form
        // can ask for confirmation.
        setSupportHomeButtonFinish(false);
        // title is only filled from the display name extra on the normal-launch path.
        if (!Utils.isNullString(title)) {
            setTitle(title);
        }
        container = (FrameLayout) findViewById(R.id.container);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        commitButton.setEnabled(true);
        unsupportedView = (TextView) findViewById(R.id.tv_unsupport);

        // The editor receives right gravity for its labels, the resolved source type and the raw
        // extras.
        approvalEditor = new ApprovalEditor(this, Gravity.RIGHT, sourceType, arguments);
        // Empty, error and blocked-network retries all repeat the full template load.
        uiProgress = new UiProgress(activity, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadTemplate();
            }

            @Override
            public void todoAfterError() {
                loadTemplate();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadTemplate();
            }
        });
        // The loading state stays until renderForm or an error callback changes it.
        uiProgress.attach(container, contentContainer);
        uiProgress.loading();
    }

    // Uses MildClickListener for the commit button; the soft keyboard is hidden before validation
    // and submission start.
    private MildClickListener commitClickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.smb_commit:
                    hideSoftInputFromWindow();
                    commitForm();
                    break;
                default:
                    break;
            }
        }
    };

    // 处理数据 start ------------------------------------------------------------------------------------------------

    private void parseArguments() {
        // Assigned first because later steps use activity as their Context.
        activity = this;

        arguments = getIntent().getExtras();

        //审批类型
        Object configId = arguments.get(KEY_FORM_FIELDS_CONFIG);
        // get() is used instead of getLong so that an absent extra can be told apart from an
        // explicit 0.
        Object originId = arguments.get(ApprovalActivity.KEY_FORM_ORIGINID);
        // Only when a config or origin id was passed are these five values read; otherwise
        // organizationId keeps the workbench value and nextStepFlagValue stays empty.
        if (configId != null || originId != null) {
            formFieldsConfigId = arguments.getLong(ApprovalActivity.KEY_FORM_FIELDS_CONFIG, 0);
            formVersion = arguments.getLong(ApprovalActivity.KEY_FORM_VERSION, 0);
            formOriginId = arguments.getLong(ApprovalActivity.KEY_FORM_ORIGINID, 0);
            organizationId = arguments.getLong(ApprovalActivity.KEY_ORGANIZATION_ID, 0);
            nextStepFlagValue = arguments.getString(ApprovalActivity.FORM_ROUTER_WITH_NEXT_STEP, "");
        }
        // Approval-id launch: the source type is forced to general approval, the approval id
        // becomes sourceId, and the source id extra is kept as approvalSourceId for the SOURCE_ID
        // text field; owner, title, metaObject and flowCaseId keep their defaults.
        if (arguments.get(ApprovalActivity.KEY_APPROVAL_ID) != null) {
            // 审批
            sourceType = GeneralFormSourceType.GENERAL_APPROVE.getCode();
            sourceId = arguments.getLong(KEY_APPROVAL_ID, 0);

            approvalSourceId = arguments.getLong(KEY_SOURCE_ID, 0);
        } else {
            // 正常发起
            sourceType = arguments.getString(KEY_SOURCE_TYPE);
            ownerId = arguments.getLong(KEY_OWNER_ID, 0);
            ownerType = arguments.getString(KEY_OWNER_TYPE);
            sourceId = arguments.getLong(KEY_SOURCE_ID, 0);
            title = arguments.getString(KEY_DISPLAY_NAME);
            metaObject = arguments.getString(KEY_META_OBJECT);
            // getLong returns 0 when the extra is missing, so no flow case id is sent later.
            flowCaseId = arguments.getLong("flowCaseId");

            // optString yields an empty string for a missing key, so all three lease names are
            // always saved; malformed JSON is only logged and nothing is saved.
            if (!Utils.isNullString(metaObject)) {
                try {
                    JSONObject jsonObject = new JSONObject(metaObject);
                    String projectName = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROJECT_NAME.getCode());
                    String buildingName = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROMOTION_BUILDING.getCode());
                    String aptName = jsonObject.optString(GeneralFormDataSourceType.LEASE_PROMOTION_APARTMENT.getCode());
                    BuildingUtil.saveLeaseProjectName(this, projectName);
                    BuildingUtil.saveBuildingName(this, buildingName);
                    BuildingUtil.saveApartmentName(this, aptName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // Resolves defaults. Example: a general approval with ownerId 0 gets organizationId as
        // owner; another source type gets the community id; any positive ownerId from the extras
        // wins. A null community id ends as 0.
        sourceType = TextUtils.isEmpty(sourceType) ? GeneralFormSourceType.GENERAL_APPROVE.getCode() : sourceType;
        Long gotOwnerId = sourceType.equals(GeneralFormSourceType.GENERAL_APPROVE.getCode()) ? organizationId : CommunityHelper.getCommunityId();
        if(ownerId > 0){
            gotOwnerId = ownerId;
        }
        ownerId = gotOwnerId != null ? gotOwnerId : 0;
        ownerType = TextUtils.isEmpty(ownerType) ? EntityType.ORGANIZATIONS.getCode() : ownerType;
    }

    // Chooses the load request by priority: fields config id, then form origin id, then the
    // template by source id. Example: config 0 and origin 5 selects the origin-and-version
    // request. With keyOnly true it only returns that request's API key, which serves as the cache
    // key; otherwise it sends the request and returns an empty string.
    private String requestForm(Long formFieldsConfigId, Boolean keyOnly){
        if(formFieldsConfigId != 0)
            return requestFormFieldsConfig(keyOnly);
        else if(formOriginId != 0)
            return requestFormByOrigin(keyOnly);
        else
            return requestTemplate(keyOnly);
    }

    // Looks up the template by namespace, owner and source; a positive flowCaseId also asks for
    // that flow case's values.
    private String requestTemplate(boolean keyOnly){

        GetTemplateBySourceIdCommand cmd = new GetTemplateBySourceIdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setSourceType(sourceType);
        cmd.setSourceId(sourceId);

        if(flowCaseId > 0){
            cmd.setValuesOfFlowCaseId(flowCaseId);
        }
        GetTemplateBySourceIdRequest request = new GetTemplateBySourceIdRequest(this, cmd);
        // All three load requests share id 1000, so onRestComplete and onRestError handle them in
        // one branch.
        request.setId(1000);
        request.setRestCallback(this);
        // Returning here means the request is built only to compute its key and is never sent.
        if(keyOnly)
            return request.getApiKey();
        executeRequest(request.call());
        return "";
    }

    // Requests the form by fields config id, with flowCaseId as the source id under the fixed
    // flow-case source type.
    private String requestFormFieldsConfig(Boolean keyOnly){
        GetFormFieldsConfigCommand cmd = new GetFormFieldsConfigCommand();
        cmd.setFormFieldsConfigId(formFieldsConfigId);
        cmd.setSourceType(REQUEST_SOURCE_TYPE);
        cmd.setSourceId(flowCaseId);

        GetFormFieldsConfigRequest request = new GetFormFieldsConfigRequest(this, cmd);
        request.setId(1000);
        request.setRestCallback(this);
        if(keyOnly)
            return request.getApiKey();
        executeRequest(request.call());
        return "";
    }

    // Requests a specific version of a form by its origin id, with flowCaseId as the source id.
    private String requestFormByOrigin(boolean keyOnly) {

        GetGeneralFormByOriginIdAndVersionCommand cmd = new GetGeneralFormByOriginIdAndVersionCommand();
        cmd.setFormOriginId(formOriginId);
        cmd.setFormVersion(formVersion);
        cmd.setSourceId(flowCaseId);
        cmd.setSourceType(REQUEST_SOURCE_TYPE);
        GetGeneralFormByOriginIdAndVersion request = new GetGeneralFormByOriginIdAndVersion(this, cmd);
        request.setId(1000);
        request.setRestCallback(this);
        if(keyOnly)
            return request.getApiKey();
        executeRequest(request.call());
        return "";
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        this.requestListener = listener;
        if(intent != null) {
            startActivityForResult(intent, requestCode);
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                boolean bottomIntoAnim = bundle.getBoolean("is_bottom_into_anim", false);
                if (bottomIntoAnim) {
                    overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener gets exactly one result and is then cleared; results with no waiting
        // listener go to the base class.
        if(requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        switch (request.getId()) {
            case 1001:
                // An empty submit response is treated as success: the draft is dropped, the
                // approval list event is posted, RESULT_OK is set and the screen closes without a
                // toast.
                PostGeneralFormDTO postRsp = ((PostGeneralFormRestResponse)response).getResponse();
                if (postRsp == null) {
                    shouldSaveCache = false;
                    EventBus.getDefault().post(new ApprovalCommitSuccessEvent(ownerId));
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                // Looks for the custom-data item among the returned values; its JSON may carry a
                // url, which is opened through the router, or a flowCaseId, which opens the
                // workflow detail page with the template's module id (0 when absent) and the
                // applier user type.
                List<PostApprovalFormItem> values   = postRsp.getValues();
                for(PostApprovalFormItem formItem: values){
                    if (formItem.getFieldName().equals(GeneralFormDataSourceType.CUSTOM_DATA.getCode())) {
                        JSONObject jsonObject = null;
                        try
                        {
                            jsonObject = new JSONObject(formItem.getFieldValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                        }
                        String url = jsonObject.optString("url"); // fetch the value from field Url in the response body
                        if(!Utils.isNullString(url)){
                            com.taltevo.android.router.Router.open(this, url);
                        }
                        else if(jsonObject.has("flowCaseId")) {
                            String fid = jsonObject.optString("flowCaseId");
                            long moduleId = formTemplate.getModuleId() == null ? 0 : formTemplate.getModuleId();
                            String actionKey = "zl://workflow/detail?flowCaseId=" + fid + "&moduleId=" + moduleId + "&flowUserType=" + FlowUserType.APPLIER.getCode();
                            com.taltevo.android.router.Router.open(activity, actionKey);

                        }
                        // Success path: a toast, the draft is dropped so onPause caches empty
                        // values, listeners refresh through the event, and the caller receives
                        // RESULT_OK.
                        ToastManager.show(this, getString(R.string.oa_approval_commit_success));
                        shouldSaveCache = false;
                        // refresh Approval List
                        EventBus.getDefault().post(new ApprovalCommitSuccessEvent(ownerId));
                        setResult(RESULT_OK);
                        finish();
                        return true;
                    }
                }
                // When the response holds no custom-data item only the progress is dismissed and
                // the screen stays open.
                dismissSubmitProgress();
                break;

            case 1000:
                // Keeps the loaded template, caches it with the current draft values under the
                // same key that initData used, renders it, and then looks up the user's address.
                formTemplate = ((GetTemplateBySourceIdRestResponse)response).getResponse();
                ApprovalCache.update(activity, requestForm(formFieldsConfigId, true), formTemplate, formValues);
                renderForm(formTemplate);
                loadUserAddresses();
                break;
            case 1002:
                if (response instanceof GetGeneralFormReminderRestResponse) {
                    GeneralFormReminderDTO form = ((GetGeneralFormReminderRestResponse) response).getResponse();
                    if (form == null) {
                        return true;
                    }
                    // A null flag counts as 0, and 0 means no reminder dialog is shown.
                    byte reminderFlag = form.getFlag() != null ? form.getFlag() : 0;
                    if (reminderFlag == 0) {
                        return true;
                    }
                    // Null or empty title and content are shown as empty strings.
                    showAlertDialog(TextUtils.isEmpty(form.getTitle()) ? "" : form.getTitle(), TextUtils.isEmpty(form.getContent()) ? "" : form.getContent());
                }

                break;
            case 1004:
                // Searches the active user addresses for the entry whose id equals organizationId
                // and hands its first address to the editor; if several entries match, the last
                // one wins.
                ListUserAddressResponse rsp = ((ListActiveUserAddressRestResponse)response).getResponse();
                if (rsp != null && CollectionUtils.isNotEmpty(rsp.getDtos())) {
                    List<UserAddressDTO> userAddressDTOList = rsp.getDtos();
                    for (UserAddressDTO userAddress : userAddressDTOList) {
                        if (userAddress.getId() != null && userAddress.getId() == organizationId) {
                            if (CollectionUtils.isNotEmpty(userAddress.getAddressDTOS()) && userAddress.getAddressDTOS().get(0) != null) {
                                approvalEditor.setUserAddress(userAddress.getAddressDTOS().get(0).getAddress());
                            }
                        }
                    }
                }
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            case 1000:
                // The error state offers a retry that calls loadTemplate again.
                uiProgress.error(activity.getString(R.string.load_data_error));
                break;

            case 1001:
                dismissSubmitProgress();
                // For these two codes a non-cancelable dialog shows the server message and closes
                // the screen without keeping the draft; the approval list is told to refresh.
                if (errorCode == 20001 ||
                        errorCode == 20002) {
                    dismissSubmitProgress();
                    showOptionDialog(getString(R.string.oa_approval_unable_apply), errorMessage, getString(R.string.form_know_the));
                    // refresh Approval List
                    EventBus.getDefault().post(new ApprovalListChangedEvent());
                } else if (errorCode == 10035) {
                    // For this code the current values are kept, the form is cleared and
                    // re-inflated from the same template with those values, and a long toast is
                    // shown.
                    Map<String, String> formValues = approvalEditor.getFormValues();
                    contentLayout.removeAllViews();
                    approvalEditor.clear();
                    approvalEditor.setFormValues(formValues);
                    renderForm(formTemplate);
                    ToastManager.showToastLong(this, R.string.oa_approval_insufficient_holiday_balance);
                } else if (errorCode == 10034) {
                    ToastManager.showToastLong(this, R.string.oa_approval_leave_type_not_enabled);
                } else {
                    // Any other submit error re-enables the button and shows the server message,
                    // or the default failure text when it is empty.
                    commitFail(errorMessage);
                }

                return true;

            case 1002:
                // Reminder failures are ignored silently.
                return true;
        }

        // Reached for the load and address requests; code 10001 switches the screen to an empty
        // state with the not-configured message, replacing the error state already set for a load
        // failure.
        if (errorCode == 10001) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.oa_approval_administrator_not_configure_form));
        }

        return false;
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
        }
    }

    /**
     * 加载表单模板
     */
    private void loadTemplate() {
        // Always shows loading first, whether this is the first load or a retry.
        uiProgress.loading();

        // Reads the cached template under the key of the source-id template request, whichever
        // request requestForm would choose.
        formTemplate = ApprovalCache.queryTemplate(activity, requestTemplate(true));
        // Offline, the cached template is rendered or the no-network state is shown; online, a
        // fresh request is always sent and its result replaces the cached template.
        if (!NetHelper.isNetworkConnected(activity)) {
            if (formTemplate == null || formTemplate.getFormFields() == null) {
                uiProgress.networkNo();
            } else {
                renderForm(formTemplate);
            }
        } else {
            requestForm(formFieldsConfigId, false);
        }
    }

    // Renders only a template that has a field list; when inflateLayout returns false the
    // unsupported notice is shown, but the form still counts as loaded.
    private void renderForm(GeneralFormDTO template) {
        if (template != null && template.getFormFields() != null) {
            if (!approvalEditor.inflateLayout(contentLayout, template == null ? null : template.getFormFields(), this)) {
                unsupportedView.setVisibility(View.VISIBLE);
            }
            // Reads the editor's title size and sets the same value back.
            int titleSize = approvalEditor.getTitleSize();
            approvalEditor.setTitleSize(titleSize);
            uiProgress.loadingSuccess();
        } else {
            uiProgress.error(activity.getString(R.string.load_data_error));
        }
    }

    // Uses the first cached address of the current community; its type code must map to an
    // AddressUserType, or no request is sent. With no cached addresses nothing happens.
    private void loadUserAddresses() {
        List<AddressModel> addressModels = AddressCache.getAddressesByCommunity(ContextHelper.getAppContext().getCommunityId());
        if (addressModels != null && !addressModels.isEmpty()) {
            AddressModel addressModel = addressModels.get(0);
            AddressUserType userType = AddressUserType.fromCode(addressModel.getType());
            if (userType == null) {
                return;
            }
            ListActiveUserAddressCommand command = new ListActiveUserAddressCommand();
            command.setType(userType.getCode());
            ListActiveUserAddressRequest request = new ListActiveUserAddressRequest(this, command);
            request.setRestCallback(this);
            request.setId(1004);
            executeRequest(request.call());
        }
    }

    // Asks for the reminder configured for this form's source and owner; the result arrives under
    // id 1002.
    private void requestReminder(){
        GeneralFormReminderCommand cmd = new GeneralFormReminderCommand();
        cmd.setSourceId(sourceId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCurrentOrganizationId(organizationId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setSourceType(sourceType);

        GetGeneralFormReminderRequest request = new GetGeneralFormReminderRequest(this, cmd);
        request.setId(1002);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // The progress dialog is shown before validation, so a failed check must dismiss it again.
    private void commitForm() {
        showSubmitProgress();

        if(!approvalEditor.checkValid()){
            dismissSubmitProgress();
            return;
        }

        //提交表单前，先提交其子表单，成功后再继续提交。
        List<SubFormView> subFormViews = approvalEditor.getSubFormViews();
        pendingSubFormCount = 0;
        for (SubFormView subFormView : subFormViews) {
            if (subFormView.commit()) {
                pendingSubFormCount++;
            }
        }
        // 如果没有子表单，当附件全部提交后，在onUploadComplete方法里面提交表单
        if (!attachTransaction() && pendingSubFormCount == 0) {
            submitForm();
        }
    }

    // Resets all upload state, then walks every attachment field. Attachments that already have a
    // url are recorded at once; the rest get an upload request with a random id and are queued.
    // Example: three attachments, one with a url, leave the count at 2 and two queued uploads, the
    // first started. Returns true when any upload was queued.
    private boolean attachTransaction() {
        List<Boolean> uploadProgress = new ArrayList<>();
        attachmentInfos.clear();
        attachmentDtoMap.clear();
        uploadFileNames.clear();
        pendingUploadRequests.clear();
        firstUploadedUri = null;
        pendingAttachmentCount = 0;

        List<?> attachments = approvalEditor.getEditAttachmentses();
        for(int i = 0; i < attachments.size(); i++){
            EditAttachments attachment = (EditAttachments) attachments.get(i);
            ArrayList<AttachmentDTO> attachmentDTOList = attachment.getAttachments();
            if(CollectionUtils.isNotEmpty(attachmentDTOList)) {
                pendingAttachmentCount += attachmentDTOList.size();
                for (AttachmentDTO dto : attachmentDTOList) {
                    // The hash of a random UUID serves as both the request id and the key in
                    // attachmentDtoMap and uploadFileNames.
                    int id = UUID.randomUUID().hashCode();
                    String url = dto.getContentUrl();
                    String uri = dto.getContentUri();
                    // A non-empty url means the attachment is already on the server, so it is
                    // counted as done and needs no upload.
                    if (!TextUtils.isEmpty(url)) {//url is not empty
                        synchronized (this) {
                            pendingAttachmentCount--;
                        }
                        AttachmentInfo info = new AttachmentInfo();
                        String metaData = dto.getMetadata();//元数据
                        try {
                            // meta_fieldname in the metadata names the attachment field the item
                            // belongs to; metadata that does not parse leaves targetFieldName
                            // null.
                            JSONObject jo = new JSONObject(metaData);
                            info.targetFieldName = jo.optString("meta_fieldname");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        info.contentType = dto.getContentType();
                        info.file.setUri(dto.getContentUri());
                        info.file.setFileName(dto.getFileName());
                        info.url = dto.getContentUrl();
                        attachmentInfos.add(info);

                        uploadProgress.add(false);
                    } else {
                        UploadRequest uploadRequest = new UploadRequest(this, uri, this);
                        // Each attachment field decides per item whether the file is compressed
                        // before upload.
                        uploadRequest.setNeedCompress(attachment.isNeedCompress(dto));
                        uploadRequest.setId(id);

                        attachmentDtoMap.put(id, dto);
                        File file = new File(uri);
                        uploadFileNames.put(id, file.getName());
                        pendingUploadRequests.add(uploadRequest);

                        uploadProgress.add(true);
                    }
                }

                // Only the head of the queue is started here; onUploadComplete starts each
                // following upload.
                if (pendingUploadRequests.size() > 0) {
                    pendingUploadRequests.remove(0).call();
                }
            } else {
                uploadProgress.add(false);
            }
        }

        // True when at least one attachment needs uploading, which tells commitForm to wait for
        // the upload callbacks.
        return uploadProgress.contains(true);
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if(attachmentDtoMap != null && attachmentDtoMap.containsKey(request.getId())){
            if (pendingUploadRequests.size() > 0) {
                UploadRequest pendingRequest = pendingUploadRequests.remove(0);
                pendingRequest.call();
            }
            synchronized (this) {
                pendingAttachmentCount--;
            }
            AttachmentInfo info = new AttachmentInfo();
            AttachmentDTO dto = attachmentDtoMap.get(request.getId());
            if(dto != null) {
                String metaData = dto.getMetadata();
                try {
                    JSONObject jo = new JSONObject(metaData);
                    info.targetFieldName = jo.optString("meta_fieldname");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                info.contentType = dto.getContentType();
                info.file.setUri(response.getResponse().getUri());
                info.file.setFileName(uploadFileNames.get(request.getId()));
                info.url = response.getResponse().getUrl();
                attachmentInfos.add(info);

                // Both the image and the file content types count here, and either can set
                // firstUploadedUri.
                boolean isImage = false;
                if (dto.getContentType().equals(FieldContentType.IMAGE.getCode()) ||
                        dto.getContentType().equals(FieldContentType.FILE.getCode())){
                    isImage = true;
                }

                if (firstUploadedUri == null && isImage){
                    firstUploadedUri = response.getResponse().getUri();
                }
            }
            if (pendingAttachmentCount == 0 && pendingSubFormCount == 0) {
                submitForm();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String exception) {
        // Any upload failure ends the submit with the default failure message; the queue is not
        // advanced.
        commitFail(null);
    }

    // Builds the submit command from the resolved ids; flowCaseId and formFieldsConfigId are only
    // set when positive, while origin id and version are always sent.
    private void submitForm(){
        //提交表单
        PostGeneralFormValCommand postForm = new PostGeneralFormValCommand();

        postForm.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        postForm.setOwnerType(ownerType);
        postForm.setOwnerId(ownerId);
        postForm.setSourceType(sourceType);
        postForm.setSourceId(sourceId);
        postForm.setCurrentOrganizationId(organizationId);
        if(flowCaseId > 0){
            postForm.setFlowCaseId(flowCaseId);
        }
        if(formFieldsConfigId > 0){
            postForm.setFormFieldsConfigId(formFieldsConfigId);
        }
        postForm.setFormOriginId(formOriginId);
        postForm.setFormVersion(formVersion);

        // Flag 0 is sent only when the launch extras carried the next-step marker, and 1 in every
        // other case.
        if (nextStepFlagValue.equals(FORM_ROUTER_WITH_NEXT_STEP)) {
            postForm.setFlowNextStepFlag((byte) 0);
        } else {
            postForm.setFlowNextStepFlag((byte) 1);
        }

        postForm.setValues(buildFormItems());

        PostGeneralFormRequest request = new PostGeneralFormRequest(this, postForm);
        request.setId(1001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // Walks the editor's views in order; most field views carry their GeneralFormFieldDTO as a
    // JSON tag that supplies the field name and type, and their getString gives the value. Views
    // of types not listed here add no item.
    private List<PostApprovalFormItem> buildFormItems() {
        List<PostApprovalFormItem> formEntryValues = new ArrayList<>();
        List<EditView> editViews = approvalEditor.getEditViews();
        int len = editViews.size();
        for(int i = 0; i < len; i++){
            EditView editView = editViews.get(i);

            if (editView instanceof EditNumberInput) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditNumberInput) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof EditNewDateTimePicker) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditNewDateTimePicker) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof EditPickerInput) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditPickerInput) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }
            //SubForm
            else if (editView instanceof SubFormView) {
                SubFormView subFormView = (SubFormView) editView;
                if (subFormView.getForms() == null) {
                    //如果没有填写，就不管了
                    continue;
                }
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((SubFormView) editView).getTag(), GeneralFormFieldDTO.class);
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                PostApprovalFormSubformValue value = new PostApprovalFormSubformValue();
                value.setForms(subFormView.getForms());
                item.setFieldValue(GsonHelper.toJson(value));
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }
            //TextView
            else if (editView instanceof EditTextInput) {
                // Text inputs whose tag has no field name are skipped entirely.
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditTextInput) editView).getTag(), GeneralFormFieldDTO.class);
                String fieldName = kfieldDTO.getFieldName();
                if (fieldName != null) {
                    PostApprovalFormItem item = new PostApprovalFormItem();
                    // The SOURCE_ID field is overridden with approvalSourceId when that is
                    // positive, and the custom-data field always sends metaObject as single-line
                    // text; other text fields send what was typed.
                    if (GeneralFormDataSourceType.SOURCE_ID.getCode().equalsIgnoreCase(fieldName) && approvalSourceId > 0) {
                        item.setFieldName(fieldName);
                        PostApprovalFormTextValue value = new PostApprovalFormTextValue();
                        value.setText(approvalSourceId + "");
                        item.setFieldValue(GsonHelper.toJson(value));
                        item.setFieldType(kfieldDTO.getFieldType());

                    } else {
                        if (GeneralFormDataSourceType.CUSTOM_DATA.getCode().equalsIgnoreCase(fieldName)) {
                            item.setFieldName(GeneralFormDataSourceType.CUSTOM_DATA.getCode());
                            item.setFieldType(GeneralFormFieldType.SINGLE_LINE_TEXT.getCode());
                            PostApprovalFormTextValue value = new PostApprovalFormTextValue();
                            value.setText(metaObject);
                            item.setFieldValue(GsonHelper.toJson(value));
                        } else {
                            item.setFieldName(fieldName);
                            item.setFieldValue(editView.getString());
                            item.setFieldType(kfieldDTO.getFieldType());
                        }
                    }
                    formEntryValues.add(item);
                }

            } else if (editView instanceof EditTextMultiLineInput) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditTextMultiLineInput) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);

            }
            //Attachments
            else if (editView instanceof EditAttachments) {
                String tagName = ((EditAttachments) editView).getTagName();
                PostApprovalFormImageValue value = new PostApprovalFormImageValue();
                value.setUris(new ArrayList<>());
                value.setUrls(new ArrayList<>());
                value.setImageNames(new ArrayList<>());
                for(AttachmentInfo info : attachmentInfos){
                    if(!TextUtils.isEmpty(info.contentType)) {
                        if(TextUtils.equals(info.targetFieldName, tagName)) {
                            switch (FieldContentType.fromCode(info.contentType)) {
                                case IMAGE:
                                    PostApprovalFormFileDTO file = info.file;
                                    String url = info.url != null ? info.url : "";
                                    String uri = file.getUri() != null ? file.getUri() : "";
                                    String imageName = file.getFileName() != null ? file.getFileName() : "";
                                    value.getUrls().add(url);
                                    value.getUris().add(uri);
                                    value.getImageNames().add(imageName);
                                    break;
                            }
                        }
                    }
                }

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(tagName);
                item.setFieldValue(GsonHelper.toJson(value));
                item.setFieldType(GeneralFormFieldType.IMAGE.getCode());
                formEntryValues.add(item);

            } else if (editView instanceof EditFile) {
                EditFile editFile = (EditFile) editView;
                String tagName = editFile.getTagName();
                PostApprovalFormFileValue value = new PostApprovalFormFileValue();
                value.setFiles(new ArrayList<>());
                value.setUrls(new ArrayList<>());
                for (UploadFileInfo uploadFileInfo: editFile.getUploadFileInfoList()) {
                    PostApprovalFormFileDTO file = new PostApprovalFormFileDTO();
                    file.setFileName(uploadFileInfo.getFileName());
                    file.setUri(uploadFileInfo.getUri());
                    value.getFiles().add(file);
                    value.getUrls().add(uploadFileInfo.getUrl());
                }
                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(tagName);
                item.setFieldValue(GsonHelper.toJson(value));
                item.setFieldType(GeneralFormFieldType.FILE.getCode());
                formEntryValues.add(item);

            } else if (editView instanceof EditEnterpriseContact) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditEnterpriseContact) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof EditOvertimeApproval) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditOvertimeApproval) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof EditAttendanceApproval) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditAttendanceApproval) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }else if (editView instanceof EditPunchException) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditPunchException) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }else if (editView instanceof RegularizationApproval) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((RegularizationApproval) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }else if (editView instanceof DimissionApproval) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((DimissionApproval) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }else if (editView instanceof EditMultiSelectView) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditMultiSelectView) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof EditPunchExchange) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((EditPunchExchange) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            } else if (editView instanceof ServiceAllianceChooseOrganization) {
                GeneralFormFieldDTO kfieldDTO = GsonHelper.fromJson(((ServiceAllianceChooseOrganization) editView).getTag(), GeneralFormFieldDTO.class);

                PostApprovalFormItem item = new PostApprovalFormItem();
                item.setFieldName(kfieldDTO.getFieldName());
                item.setFieldValue(editView.getString());
                item.setFieldType(kfieldDTO.getFieldType());
                formEntryValues.add(item);
            }
        }

        return formEntryValues;
    }

    // Safe to call before any dialog exists; the commit button state is reset each time.
    private void dismissSubmitProgress(){
        if(null != submitProgressDialog){
            submitProgressDialog.dismiss();
        }

        commitButton.updateState(1);
    }

    // A null or empty message falls back to the default failure text.
    public void commitFail(String msg){
        dismissSubmitProgress();
        ToastManager.show(activity, Utils.isNullString(msg) ? getString(R.string.oa_approval_commit_failure) : msg);
    }

    // The dialog is built once; it ignores outside touches and consumes the back key, so it can
    // only be closed by code.
    private void showSubmitProgress() {
        if (null == submitProgressDialog) {
            submitProgressDialog = new ProgressDialog(ApprovalActivity.this);
            submitProgressDialog.setMessage(getString(R.string.oa_approval_data_being_submitted));
            submitProgressDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕其他部分不消失
            submitProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            return true;
                    }
                    return false;
                }
            });
        }
        submitProgressDialog.show();

        commitButton.updateState(2);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes through the same exit checks as the back key.
            case android.R.id.home:
                handleExit();
                return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    // Finishes at once when the editor has no fields, when uiProgress reports progress 3, or when
    // nothing was entered; does nothing while the editor reports isShow. Otherwise it asks first,
    // and confirming drops the draft.
    private void handleExit(){
        if(approvalEditor.getSize() == 0){
            finish();

            return;
        }

        if(approvalEditor.isShow()){
            return;
        }

        if(uiProgress.getProgress() == 3){
            finish();
            return;
        }

        if(approvalEditor.isEmpty()){
            finish();
            return;
        }

        new AlertDialog.Builder(this).setTitle(R.string.prompt_dialog_title).setMessage(R.string.dialog_msg_give_up_edit)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        shouldSaveCache = false;
                        finish();
                    }
                }).create().show();

    }

    @Override
    public void onBackPressed() {
        // Back uses the same checks as home, so unsaved input triggers a confirmation.
        handleExit();
    }

    /**
     * 提示对话框，关闭后不保存草稿并退出页面
     * @param positiveText 按钮文字
     */
    private Dialog showOptionDialog(String title, String msg, String positiveText) {
        // Not cancelable and has one button; any dismissal closes the screen without keeping the
        // draft.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(title);
        b.setCancelable(false);
        b.setMessage(msg);
        b.setNegativeButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        b.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                shouldSaveCache = false;
                finish();
            }
        });

        return b.show();
    }

    private Dialog showAlertDialog(String title, String msg) {
        // Reminder dialog: cancel closes the screen with the draft handling unchanged, while
        // confirm only closes the dialog so the user can fill in the form.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(title);
        b.setCancelable(false);
        b.setMessage(msg);
        b.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        });

        b.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return b.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSoftInputFromWindow();

        String cacheKey = requestForm(formFieldsConfigId, true);
        if (shouldSaveCache) {
            Map<String, String> formValues = approvalEditor.getFormValues();
            ApprovalCache.update(activity, cacheKey, ApprovalCache.queryTemplate(activity, cacheKey), formValues);
        }else {
            ApprovalCache.update(activity, cacheKey, ApprovalCache.queryTemplate(activity, cacheKey), new HashMap<String, String>());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests tagged with this activity's toString before teardown, then
        // unregisters from EventBus and DataPoolHelper.
        RestRequestManager.cancelAll(this.toString());
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        DataPoolHelper.unRegister(activity.toString());
    }

    // 附件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentUploadSuccess(AttachmentUploadSuccessEvent event) {
        // Runs on the main thread. Each successful subform commit lowers the pending subform
        // count, and the form is posted once both counters reach zero. A failure ends the submit.
        // While the screen is finishing, only failures are reported.
        if(event != null && !isFinishing()) {
            if (event.isSuccess) {
                synchronized (this) {
                    pendingSubFormCount--;
                }
                if (pendingAttachmentCount == 0 && pendingSubFormCount == 0) {
                    submitForm();
                }
            } else {
                commitFail(null);
            }
        } else if(!event.isSuccess){
            commitFail(null);
        }
    }

    // One attachment ready for submission: the field it belongs to, its content type, the server
    // url, and a file DTO holding its uri and name.
    public static class AttachmentInfo{
        public String targetFieldName;
        public PostApprovalFormFileDTO file = new PostApprovalFormFileDTO();
        public String contentType;
        public String url;
    }
}
