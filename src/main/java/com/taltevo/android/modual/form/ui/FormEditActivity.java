/*
 * Hosts an editable general form: it loads a form definition, a saved form value or a workflow
 * node's form from the server, renders it through FormLayoutController, and submits values or
 * drafts. Every server call is tagged with one of the REST_* ids and answered by the single
 * restCallback. Its switch decides how each reply updates the shared fields (formId, formValueId,
 * moduleId, moduleType, organizationId, supportDraftType) and the UiProgress state. A load reply
 * has to arrive before posting, because buildPostFormValuesCommand, saveDraft,
 * ensurePostFormHandler and initButtonLayout read those fields. Submitting and what follows it are
 * handed to a button layout and a post handler picked by mapping classes, which reach back into
 * the activity through activityCallback.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.modual.form.custom.OnRequestForResultListener;
import com.taltevo.android.modual.form.custom.button.BasePostFormButtonLayout;
import com.taltevo.android.modual.form.custom.button.PostFormButtonLayoutMapping;
import com.taltevo.android.modual.form.custom.post.BasePostFormHandler;
import com.taltevo.android.modual.form.custom.post.PostFormCallbackMapping;
import com.taltevo.android.modual.form.rest.CheckGeneralFormLimitRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormDraftValuesRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormValuesRequest;
import com.taltevo.android.modual.form.rest.ReplaceGeneralFormRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.rest.GetCurrentNodeFormRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;
import com.taltevo.rest.generalformv2.GeneralFormDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSupportDraftType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @deprecated 废弃
 */
@Deprecated
public class FormEditActivity extends BaseFragmentActivity implements UiProgress.Callback, FormLayoutController.OnFormListener, BasePostFormButtonLayout.OnPostGeneralFormValuesCallback {

    // Request ids
    public static final int REST_GET_FORM = 0;
    /**
     * Ids set on each request with setId; restCallback switches on request.getId() to tell replies
     * apart, and two equal values would not compile as cases of the same switch.
     */
    public static final int REST_GET_FORM_VALUE = 1;
    public static final int REST_POST_FORM = 2;
    public static final int REST_GET_CURRENT_NODE_FORM = 3;
    public static final int REST_POST_FORM_DRAFT = 4;
    public static final int REST_REPLACE_FORM = 5;
    public static final int REST_CHECK_FORM_LIMIT = 6;


    public UiProgress progress;
    /**
     * A null value is read by canSaveDraft as no draft saving at all.
     */
    public Byte supportDraftType;//草稿类型
    /**
     * Set true by any REST_POST_FORM reply and false by its error; once true, canSaveDraft returns
     * false, so leaving no longer offers a draft.
     */
    public boolean postFormValuesSuccess;

    public ScrollView scrollView;
    /**
     * Shown by applyFormValue only when the loaded value reports a form replace flag of TRUE; its
     * text holds the link that starts a form replacement.
     */
    public View updateFormTipView;
    public TextView updateFormTipText;

    /**
     * Starts as the intent's id, or 0 when absent, and is overwritten with the id returned by each
     * successful load.
     */
    public Long formId;
    public Long originalFormId;//保存为原始的表单Id，用于撤销替换表单时获取原始数据
    /**
     * 0 when the intent has none; loadForm treats null and 0 alike as no saved value, and outgoing
     * commands leave it out then.
     */
    public Long formValueId;
    /**
     * Passed unchanged into the layout controller, the button layout mapping and the load, post,
     * replace and limit-check commands.
     */
    public String businessData;
    /**
     * Only the value 1 stops loadForm from setting latestVersionFlag when a saved value is loaded.
     */
    public Byte flowFormFlag;

    /**
     * Filled from the load reply and used to pick the button layout and post handler through their
     * mappings, and in every post command.
     */
    public Long moduleId;
    public String moduleType;
    public Long organizationId;

    public FormLayoutController formLayoutController;
    /**
     * Created once by initButtonLayout and reused; it receives submit-state codes through
     * updateBtnSubmit and can be null when the mapping gives none, so each use is null-checked.
     */
    public BasePostFormButtonLayout postFormButtonLayout;

    /**
     * Created lazily by ensurePostFormHandler when the first post or draft reply arrives, not at
     * load time.
     */
    public BasePostFormHandler postFormHandler;
    public Long flowCaseId;//获取当前节点表单会用到这个参数
    /**
     * Sent only together with a non-zero flowCaseId.
     */
    public Byte formRouteType;

    /**
     * Set by activityCallback.requestForResult so onActivityResult can hand the result to whoever
     * started that activity; cleared in onDestroy.
     */
    public OnRequestForResultListener requestForResultListener;

    /**
     * Asks for a form id in an input dialog; the confirm button is handled by a
     * DispatchingListener built on the given context, and cancel just closes the dialog.
     */
    public static void actionActivity(Context context) {
        ZlInputDialog dialog = new ZlInputDialog(context);
        dialog.setTitle("请输入FormId：");
        dialog.setNegativeButton(R.string.cancel, null);
        dialog.setPositiveButton(R.string.confirm, new DispatchingListener(context));
        dialog.show();
    }

    /**
     * Starts the editor without expecting a result; since no formValueId or flowCaseId extra is
     * put, onCreate reads both as 0 and loadForm takes the form-definition path.
     */
    public static void actionActivity(Context context, long formId, String displayName, String businessData) {
        Intent intent = new Intent();
        intent.setClass(context, FormEditActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra("formId", formId);
        intent.putExtra("businessData", businessData);
        context.startActivity(intent);
    }

    /**
     * Starts the editor for a result with flowFormFlag fixed at 1, so a saved value is loaded
     * without the latest-version flag. A formId that is null or not above 0 is left out of the
     * intent and then reads as 0 in onCreate. businessData is the JSON of a PunchFormV2Parameter,
     * carrying sourceId only when one is given.
     */
    public static void actionActivityForResult(int requestCode, Activity activity, Long formId, Long formValueId, String displayName, Long sourceId) {
        Intent intent = new Intent(activity, FormEditActivity.class);
        if(displayName != null) {
            intent.putExtra("displayName", displayName);
        }
        if(formId != null && formId > 0) {
            intent.putExtra("formId", formId);
        }
        if(formValueId != null) {
            intent.putExtra("formValueId", formValueId);
        }
        intent.putExtra("flowFormFlag", (byte) 1);
        PunchFormV2Parameter punchFormV2Parameter = new PunchFormV2Parameter();
        if(sourceId != null) {
            punchFormV2Parameter.setSourceId(sourceId);
        }
        intent.putExtra("businessData", GsonHelper.toJson(punchFormV2Parameter));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fields of the loaded form; the REST_GET_FORM and current-node replies append to it, while
     * applyFormValue clears it before refilling.
     */
    public List<GeneralFormFieldDTO> formFields = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // The form controller gets the back press first; when it returns true nothing else happens
        // here.
        if (formLayoutController.onBackPressed()) {
            return;
        }

        // Without a draft to save the activity closes at once, e.g. after a successful post or
        // when every input is empty.
        if (!canSaveDraft()) {
            super.onBackPressed();
            return;
        }

        // canSaveDraft has already ruled out a null field and NO_TOOLTIPS_AND_NO_SAVE, so this is
        // one of the other types; a type not listed below leaves the activity open.
        GeneralFormSupportDraftType supportDraftType = GeneralFormSupportDraftType.fromCode(FormEditActivity.this.supportDraftType);
        switch (supportDraftType) {
            case HAS_TOOLTIPS_AND_ASK_TO_SAVE:
                // Keeping only saves a draft and does not close the activity here; declining runs
                // the default back behaviour.
                new AlertDialog.Builder(FormEditActivity.this)
                        .setMessage(R.string.form_keep_edit)
                        .setPositiveButton(R.string.form_keep, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveDraft();
                            }
                        })
                        .setNegativeButton(R.string.form_not_keep, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FormEditActivity.super.onBackPressed();
                            }
                        })
                        .create()
                        .show();
                break;
            case NO_TOOLTIPS_AND_SAVE_DIRECTLY:
                // Saves without asking; this branch does not close the activity itself.
                saveDraft();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_edit);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // getLong and getByte return 0 for missing keys, so absent ids become 0 rather than
            // null, which the later checks treat the same as null. originalFormId keeps the launch
            // id even after a load replaces formId.
            formId = originalFormId = bundle.getLong("formId");
            formValueId = bundle.getLong("formValueId");
            businessData = bundle.getString("businessData");
            flowFormFlag = bundle.getByte("flowFormFlag", (byte) 0);
            flowCaseId = bundle.getLong("flowCaseId");
            formRouteType = bundle.getByte("formRouteType");

        }

        if(Utils.isNullString(displayName)) {
            setTitle(getString(R.string.form_edit_title));
        } else {
            setTitle(displayName);
        }

        scrollView = (ScrollView) findViewById(R.id.scrollView);

        updateFormTipView = findViewById(R.id.layout_update_form_tip);
        updateFormTipText = (TextView) findViewById(R.id.tv_update_form);
        // The tip string is HTML; its links are parsed into URLSpans, which are swapped out below.
        updateFormTipText.setText(Html.fromHtml(getString(R.string.form_update_tip_title)));
        updateFormTipText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the link from being tinted while pressed.
        updateFormTipText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        CharSequence text = updateFormTipText.getText();
        // Each URLSpan's range is kept but its target is dropped: a UrlSpan over the same
        // characters opens the replace-form confirmation instead. LinkMovementMethod, set above,
        // is what delivers clicks to these spans.
        if (text instanceof Spannable) {
            // Replace the html links with our own clickable spans
            int end = text.length();
            Spannable sp = (Spannable) updateFormTipText.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = SpanUtils2.copyWithoutSpans(text);
            for (URLSpan url : urls) {
                UrlSpan myURLSpan = new UrlSpan();
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            updateFormTipText.setText(style);
        }


        FrameLayout layoutRoot = (FrameLayout) findViewById(R.id.layout_root);
        RelativeLayout layoutContent = (RelativeLayout) findViewById(R.id.layout_content);
        // The overlay covers layoutContent inside layoutRoot and stays in the loading state until
        // the first reply arrives.
        progress = new UiProgress(this, this);
        progress.attach(layoutRoot, layoutContent);
        progress.loading();

        // The controller has to exist before loadForm, since the reply handlers inflate through it
        // and onBackPressed reads it.
        formLayoutController = new FormLayoutController(this, businessData);
        formLayoutController.setOnFormListener(this);
        loadForm();
    }

    /**
     * Picks one of three loads: with a non-zero flowCaseId, the current workflow node's form; else
     * with a non-zero formValueId, that saved value; else the form by id, sent as a draft-value
     * command. For example, flowCaseId 0 and formValueId 0 after a plain launch send
     * REST_GET_FORM. It is also the retry for the network-blocked and error states.
     */
    public final void loadForm() {
        if (flowCaseId == null || flowCaseId == 0) {
            if (formValueId == null || formValueId == 0) {
                GetGeneralFormDraftValueCommand cmd;
                cmd = new GetGeneralFormDraftValueCommand();
                cmd.setFormId(formId);
                cmd.setBusinessData(businessData);
                cmd.setBusinessVariableFillFlag((byte) 1);

                GetGeneralFormByIdRequest request = new GetGeneralFormByIdRequest(FormEditActivity.this, cmd);
                request.setRestCallback(restCallback);
                request.setId(REST_GET_FORM);
                executeRequest(request.call());
            } else {
                GetGeneralFormValueByIdCommand cmd;
                cmd = new GetGeneralFormValueByIdCommand();
                cmd.setFormValueId(formValueId);
                cmd.setBusinessData(businessData);
                cmd.setBusinessVariableFillFlag((byte) 1);
                // Sends the form id given at launch, not one replaced by a later load; left out
                // when 0.
                if (originalFormId != null && originalFormId != 0) {
                    cmd.setFormId(originalFormId);
                }
                // Null or any value other than 1 sets latestVersionFlag; the for-result launch
                // puts 1 and so leaves it unset.
                if (flowFormFlag == null || flowFormFlag != 1) {
                    cmd.setLatestVersionFlag((byte) 1);
                }

                GetGeneralFormValueByIdRequest request = new GetGeneralFormValueByIdRequest(FormEditActivity.this, cmd);
                request.setRestCallback(restCallback);
                request.setId(REST_GET_FORM_VALUE);
                executeRequest(request.call());
            }
        } else {
            GetCurrentNodeFormFieldsCommand command = new GetCurrentNodeFormFieldsCommand();
            command.setFlowCaseId(flowCaseId);
            GetCurrentNodeFormRequest request = new GetCurrentNodeFormRequest(FormEditActivity.this, command);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_CURRENT_NODE_FORM);
            executeRequest(request.call());
        }
    }

    @Override
    public boolean onHomeBackClick() {
        // Routes the toolbar home button through onBackPressed so the same draft logic applies.
        onBackPressed();
        return true;
    }

    /**
     * One callback shared by every request this activity starts; each branch casts the response to
     * the type that matches its request id, so pairing an id with a different request type would
     * fail the cast.
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case REST_GET_FORM:
                    GeneralFormDTO generalFormDTO = ((GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse) response).getResponse();
                    if (generalFormDTO != null) {

                        moduleId = generalFormDTO.getModuleId();
                        moduleType = generalFormDTO.getModuleType();

                        // A reply without fields shows the empty state and returns before formId,
                        // formValueId and supportDraftType are taken, so the button layout is not
                        // created in that case; moduleId and moduleType are already kept.
                        if (CollectionUtils.isEmpty(generalFormDTO.getFormFields())) {
                            progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                            return true;
                        }

                        organizationId = generalFormDTO.getOrganizationId();
                        formId = generalFormDTO.getId();
                        formValueId = generalFormDTO.getFormValueId();
                        formFields.addAll(generalFormDTO.getFormFields());
                        supportDraftType = generalFormDTO.getSupportDraftType();

                        FormLayoutController.Config config = new FormLayoutController.Config();
                        config.isEditMode = true;
                        // Only an editLayoutType of exactly 1 selects the vertical layout; null or
                        // any other value keeps it false.
                        config.isVerticalViewer = generalFormDTO.getEditLayoutType() != null && generalFormDTO.getEditLayoutType() == 1;
                        config.orgId = generalFormDTO.getOrganizationId();
                        View view = formLayoutController.inflateLayout(formFields, config);
                        scrollView.addView(view);
                        // The button layout is built only now, once the module fields are known,
                        // because its mapping chooses by flowCaseId, moduleId and moduleType.
                        initButtonLayout();
                        if (postFormButtonLayout != null) {
                            // Submit state 1 when the required inputs already pass the check, 0
                            // otherwise.
                            postFormButtonLayout.updateBtnSubmit(formLayoutController.checkRequireInput() ? 1 : 0);
                        }
                        progress.loadingSuccess();

                        // The submission limit is checked only when the controller reports that no
                        // app update is needed.
                        if (!formLayoutController.isNeedUpdateApp()) {
                            checkGeneralFormLimit(generalFormDTO.getOwnerId(), generalFormDTO.getOwnerType(), generalFormDTO.getProjectId(), generalFormDTO.getProjectType());
                        }
                    } else {
                        progress.apiError();
                    }
                    break;
                case REST_GET_FORM_VALUE:
                    GeneralFormValueDTO formValueDTO = ((GeneralFormV2GetGeneralFormValueByIdRestResponse) response).getResponse();
                    if (formValueDTO != null) {
                        // applyFormValue rebuilds the whole layout from the value reply.
                        applyFormValue(FormEditActivity.this, formValueDTO);
                    } else {
                        progress.apiError();
                    }
                    break;
                case REST_POST_FORM:
                    hideProgress();
                    // Any post reply counts as success: the flag blocks later draft prompts, and
                    // the handler, created now if needed, decides what follows.
                    setPostFormValuesSuccess(true);

                    if (postFormButtonLayout != null) {
                        // Puts submit back to code 1 after the RUNNING state set it to 2.
                        postFormButtonLayout.updateBtnSubmit(1);
                    }

                    GeneralFormValueDTO dto = ((GeneralFormV2PostGeneralFormValuesRestResponse) response).getResponse();
                    ensurePostFormHandler(FormEditActivity.this);
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormSuccess(dto);
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    GeneralFormValueDTO draftFormDTO = ((GeneralFormV2PostGeneralFormDraftValuesRestResponse) response).getResponse();
                    ensurePostFormHandler(FormEditActivity.this);
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftSuccess(draftFormDTO);
                    }
                    break;
                case REST_GET_CURRENT_NODE_FORM:
                    GeneralFormDTO currentNodeForm = ((FlowGetCurrentNodeFormRestResponse) response).getResponse();
                    // Handled like REST_GET_FORM, except that the vertical layout flag and the
                    // submission limit check are skipped.
                    if (currentNodeForm != null) {

                        moduleId = currentNodeForm.getModuleId();
                        moduleType = currentNodeForm.getModuleType();

                        if (CollectionUtils.isEmpty(currentNodeForm.getFormFields())) {
                            progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                            return true;
                        }

                        organizationId = currentNodeForm.getOrganizationId();
                        formId = currentNodeForm.getId();
                        formValueId = currentNodeForm.getFormValueId();
                        formFields.addAll(currentNodeForm.getFormFields());

                        supportDraftType = currentNodeForm.getSupportDraftType();

                        FormLayoutController.Config config = new FormLayoutController.Config();
                        config.isEditMode = true;
                        config.orgId = currentNodeForm.getOrganizationId();
                        View view = formLayoutController.inflateLayout(formFields, config);
                        scrollView.addView(view);
                        initButtonLayout();
                        if (postFormButtonLayout != null) {
                            postFormButtonLayout.updateBtnSubmit(formLayoutController.checkRequireInput() ? 1 : 0);
                        }
                        progress.loadingSuccess();

                    } else {
                        progress.apiError();
                    }
                    break;
                case REST_REPLACE_FORM:
                    GeneralFormValueDTO formValueDto = ((GeneralFormV2ReplaceGeneralFormRestResponse) response).getResponse();
                    // The replace reply reuses applyFormValue; a null body shows the same failure
                    // tip as a network error.
                    if (formValueDto != null) {
                        applyFormValue(FormEditActivity.this, formValueDto);
                    } else {
                        showUpdateFailed(FormEditActivity.this);
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                    CheckGeneralFormLimitResponse checkGeneralFormLimitResponse = ((GeneralFormV2CheckGeneralFormLimitRestResponse) response).getResponse();
                    if (checkGeneralFormLimitResponse != null) {
                        // TRUE means the submission limit has been reached
                        if (TrueOrFalseFlag.fromCode(checkGeneralFormLimitResponse.getFlag()) == TrueOrFalseFlag.TRUE) {
                            // The dialog cannot be cancelled, so acknowledging it is the way out
                            // and closes the editor; the server's content and title are used when
                            // present, otherwise a default message and no title.
                            AlertDialog dialog = new AlertDialog.Builder(FormEditActivity.this)
                                    .setMessage(Utils.isNullString(checkGeneralFormLimitResponse.getContent())?getString(R.string.form_submit_max_limit):checkGeneralFormLimitResponse.getContent())
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.forum_know, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (!isFinishing()) {
                                                finish();
                                            }
                                        }
                                    })
                                    .create();

                            if (!Utils.isNullString(checkGeneralFormLimitResponse.getTitle())) {
                                dialog.setTitle(checkGeneralFormLimitResponse.getTitle());
                            }
                            dialog.show();

                        }
                    }

                    break;
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int error, String descript) {
            // Load errors switch the overlay to its error state, whose retry reloads. A post error
            // restores submit, clears the success flag and hides progress before the handler runs,
            // returning true only when a handler exists. Replace errors show the failure tip.
            // Other ids, and posts without a handler, return false.
            switch (request.getId()) {
                case REST_GET_FORM_VALUE:
                case REST_GET_FORM:
                case REST_GET_CURRENT_NODE_FORM:
                    progress.apiError();
                    break;
                case REST_POST_FORM:
                    if (postFormButtonLayout != null) {
                        postFormButtonLayout.updateBtnSubmit(1);
                    }

                    setPostFormValuesSuccess(false);
                    hideProgress();
                    ensurePostFormHandler(FormEditActivity.this);
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormError(error, descript);
                        return true;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    ensurePostFormHandler(FormEditActivity.this);
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftError(error, descript);
                        return true;
                    }
                    break;
                case REST_REPLACE_FORM:
                    showUpdateFailed(FormEditActivity.this);
                    return true;
            }
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Keeps the indicators in step with each request: loads use the overlay, with QUIT
            // turning it into the network-blocked state; the form post, draft and limit check use
            // showProgress and hideProgress; the replace uses the overlay and shows the failure
            // tip on QUIT.
            switch (request.getId()) {
                case REST_GET_CURRENT_NODE_FORM:
                case REST_GET_FORM:
                case REST_GET_FORM_VALUE:
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        case QUIT:
                            progress.networkblocked();
                            break;
                    }
                    break;
                case REST_POST_FORM:
                    switch (state) {
                        case RUNNING:
                            showProgress();

                            if (postFormButtonLayout != null) {
                                // Code 2 while the post runs; DONE or QUIT set it back to 1.
                                postFormButtonLayout.updateBtnSubmit(2);
                            }

                            break;
                        case QUIT:
                        case DONE:
                            hideProgress();

                            if (postFormButtonLayout != null) {
                                postFormButtonLayout.updateBtnSubmit(1);
                            }

                            break;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                case REST_CHECK_FORM_LIMIT:
                    switch (state) {
                        case RUNNING:
                            showProgress();
                            break;
                        case QUIT:
                        case DONE:
                            hideProgress();
                            break;
                    }
                    break;
                case REST_REPLACE_FORM:
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        case QUIT:
                            showUpdateFailed(FormEditActivity.this);
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * Builds the post handler from the mapping only while the field is null, using the current
     * flowCaseId, moduleId and moduleType, so it reads whatever the last load set; the mapping may
     * return null and callers check.
     */
    public static void ensurePostFormHandler(FormEditActivity activity) {
        if (activity.postFormHandler == null) {
            activity.postFormHandler = PostFormCallbackMapping.getMapping().getPostFormHandler(activity, activity.flowCaseId, activity.moduleId, activity.moduleType, activity.activityCallback);
        }
    }

    public static void showUpdateFailed(FormEditActivity activity) {
        // Used on every replace failure path: loadingSuccess clears the overlay raised by the
        // replace's RUNNING state, then a non-pinned tip shows the message.
        activity.progress.loadingSuccess();
        TopTip.Param param = new TopTip.Param();
        param.message = activity.getString(R.string.form_update_failed);
        param.pin = false;
        TopTip.show(activity, param);
    }

    @Override
    public void postGeneralFormValues(final PostGeneralFormValuesCommand command) {
        PostGeneralFormValuesRequest request = new PostGeneralFormValuesRequest(this, buildPostFormValuesCommand());
        request.setId(REST_POST_FORM);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * Ids that are null or 0 are left out, and formRouteType goes only with a non-zero flowCaseId;
     * for example formId 12, formValueId 0 and flowCaseId 0 give a command with formId 12 and no
     * value id or route type. Inputs are read from the current controller at call time.
     */
    public final PostGeneralFormValuesCommand buildPostFormValuesCommand() {
        PostGeneralFormValuesCommand cmd = new PostGeneralFormValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setBusinessData(businessData);
        cmd.setFormFields(formLayoutController.getInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        return cmd;
    }

    @Override
    public void setPostFormValuesSuccess(boolean success) {
        postFormValuesSuccess = success;
    }

    @Override
    public void onRequireInputCheck(boolean passed) {
        // Forwards the controller's required-input result to the button layout when one exists.
        if (postFormButtonLayout != null) {
            postFormButtonLayout.onRequireInputCheck(passed);
        }
    }

    @Override
    public void submit() {
        // Validation runs with true passed to checkInput; only a valid result dismisses any top
        // tip and hands a freshly built command to the button layout. Nothing is sent when the
        // button layout is null.
        if (formLayoutController.checkInput(true).isValid) {
            TopTip.dismiss();
            if(postFormButtonLayout != null) {
                postFormButtonLayout.postGeneralFormValues(buildPostFormValuesCommand());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to the form controller, then to the listener saved by
        // activityCallback.requestForResult, then to the default handling; the first to return
        // true ends the chain.
        if(formLayoutController.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if(requestForResultListener != null && requestForResultListener.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final boolean canSaveDraft() {
        // True only when nothing has been posted successfully, at least one input is non-empty,
        // and the draft type is known and not NO_TOOLTIPS_AND_NO_SAVE. A null field maps to
        // NO_TOOLTIPS_AND_NO_SAVE, so a form whose load never set it gives false.
        GeneralFormSupportDraftType supportDraftType = FormEditActivity.this.supportDraftType == null ? GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE : GeneralFormSupportDraftType.fromCode(FormEditActivity.this.supportDraftType);
        return !postFormValuesSuccess && !formLayoutController.isEmptyAllInput() && supportDraftType != null && supportDraftType != GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE;
    }

    public final void saveDraft() {
        // Rechecked because saveDraft is also reached from the keep-draft dialog, after the first
        // check in onBackPressed.
        if (!canSaveDraft()) {
            return;
        }

        PostGeneralFormDraftValuesCommand cmd = new PostGeneralFormDraftValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        // Draft saving sends the controller's draft inputs rather than the submit inputs, and
        // leaves out zero ids the same way buildPostFormValuesCommand does.
        cmd.setFormFields(formLayoutController.getDraftDataInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);

        PostGeneralFormDraftValuesRequest request = new PostGeneralFormDraftValuesRequest(this, cmd);
        request.setId(REST_POST_FORM_DRAFT);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * Handed to the button layout and post handler so they can run or cancel requests, show
     * progress, close the editor and start activities for result through this activity.
     */
    public ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void finish() {
            // The guard avoids a second finish while the editor is already closing.
            if (!isFinishing()) {
                FormEditActivity.this.finish();
            }
        }

        @Override
        public void progressShow(String message) {
            showProgress(message);
        }

        @Override
        public void progressHide() {
            hideProgress();
        }

        @Override
        public void requestForResult(OnRequestForResultListener requestForResultListener, Intent intent, int requestCode) {
            // Only one listener is kept, so a later call replaces an earlier one.
            FormEditActivity.this.requestForResultListener = requestForResultListener;
            startActivityForResult(intent,requestCode);
        }
    };

    public final void initButtonLayout() {
        // The layout object is created once, but its view is attached again on each call;
        // removeAllViews stops a second call, as from applyFormValue after a replace, from
        // stacking two button rows.
        if (postFormButtonLayout == null) {
            PostFormButtonLayoutMapping buttonLayoutMapping;
            buttonLayoutMapping = PostFormButtonLayoutMapping.getMapping();
            postFormButtonLayout = buttonLayoutMapping.getPostFormButtonLayout(this, formLayoutController, flowCaseId, moduleId, moduleType, businessData, this, activityCallback);
        }

        if (postFormButtonLayout != null && postFormButtonLayout.getView() != null) {
            FrameLayout layoutButton = (FrameLayout) findViewById(R.id.layout_button);
            layoutButton.removeAllViews();
            layoutButton.addView(postFormButtonLayout.getView());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the controller, handler and button layout and drops the listener reference
        // before the base teardown runs.
        formLayoutController.onDestroy();

        if (postFormHandler != null) {
            postFormHandler.onDestroy();
            postFormHandler = null;
        }

        if (postFormButtonLayout != null) {
            postFormButtonLayout.onDestroy();
            postFormButtonLayout = null;
        }
        requestForResultListener = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to the form controller first and reach the default handling only
        // when it returns false.
        if(formLayoutController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry from the network-blocked overlay repeats the same load selection.
        loadForm();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retry from the error overlay repeats the same load selection.
        loadForm();
    }

    /**
     * Static so the value load and the replace reply can share it. It copies the value's module
     * fields and replace flag first, so an empty field list shows the empty state with those
     * already updated. Otherwise the ids and fields are replaced and the old controller and views
     * are thrown away before new ones are built.
     */
    public static void applyFormValue(FormEditActivity activity, GeneralFormValueDTO updateGeneralFormValueDTO) {
        activity.moduleId = updateGeneralFormValueDTO.getModuleId();
        activity.moduleType = updateGeneralFormValueDTO.getModuleType();

        TrueOrFalseFlag formReplaceFlag = TrueOrFalseFlag.fromCode(updateGeneralFormValueDTO.getFormReplaceType());
        if (formReplaceFlag == TrueOrFalseFlag.TRUE) {
            activity.updateFormTipView.setVisibility(View.VISIBLE);
        } else {
            activity.updateFormTipView.setVisibility(View.GONE);
        }

        if (CollectionUtils.isEmpty(updateGeneralFormValueDTO.getFormFields())) {
            activity.progress.loadingSuccessButEmpty(activity.getString(R.string.form_admin_not_config_form));
            return;
        }

        activity.organizationId = updateGeneralFormValueDTO.getOrganizationId();
        activity.formId = updateGeneralFormValueDTO.getFormId();
        activity.formValueId = updateGeneralFormValueDTO.getId();
        activity.formFields.clear();
        activity.formFields.addAll(updateGeneralFormValueDTO.getFormFields());

        FormLayoutController.Config config = new FormLayoutController.Config();
        config.isEditMode = true;
        config.isVerticalViewer = updateGeneralFormValueDTO.getEditLayoutType() != null && updateGeneralFormValueDTO.getEditLayoutType() == 1;
        config.orgId = updateGeneralFormValueDTO.getOrganizationId();
        // Old views and the old controller are dropped before inflating, so the form is not shown
        // twice and the old controller's onDestroy runs; the new controller gets the same
        // businessData and listener.
        activity.scrollView.removeAllViews();
        if (activity.formLayoutController != null) {
            activity.formLayoutController.onDestroy();
            activity.formLayoutController = null;
        }
        activity.formLayoutController = new FormLayoutController(activity, activity.businessData);
        activity.formLayoutController.setOnFormListener(activity);

        View view = activity.formLayoutController.inflateLayout(activity.formFields, config);
        activity.scrollView.addView(view);
        activity.initButtonLayout();
        if (activity.postFormButtonLayout != null) {
            activity.postFormButtonLayout.updateBtnSubmit(activity.formLayoutController.checkRequireInput() ? 1 : 0);
        }
        activity.progress.loadingSuccess();
    }

    /**
     * Stands in for the tip's HTML links; a click asks for confirmation in an action panel whose
     * single confirm item has WARN style.
     */
    public class UrlSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            new ActionPanelDialog.Builder(FormEditActivity.this)
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(
                            getString(R.string.form_update)
                            , ActionPanelDialog.Item.OperationStyle.WARN
                    ))
                    .setTitle(getString(R.string.form_update_will_delete_content))
                    .setDismissAfterClick(true)
                    .setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            // The replace uses originalFormId, the id from the launch intent,
                            // rather than the current formId, plus the current formValueId; zero
                            // ids are left out.
                            ReplaceGeneralFormCommand cmd = new ReplaceGeneralFormCommand();
                            if (originalFormId != null && originalFormId != 0) {
                                cmd.setFormId(originalFormId);
                            }
                            if (formValueId != null && formValueId != 0) {
                                cmd.setFormValueId(formValueId);
                            }
                            cmd.setBusinessData(businessData);
                            cmd.setBusinessVariableFillFlag((byte) 1);
                            ReplaceGeneralFormRequest request = new ReplaceGeneralFormRequest(FormEditActivity.this, cmd);
                            request.setId(REST_REPLACE_FORM);
                            request.setRestCallback(restCallback);
                            executeRequest(request.call());
                        }
                    })
                    .show();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the base styling, then draws the link in the sdk_color_099 color without an
            // underline.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.sdk_color_099));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Asks whether the submission limit is reached for this form's namespace, module,
     * organization, owner and project. It reads moduleId, moduleType and organizationId, so it
     * runs only after REST_GET_FORM has set them; a TRUE flag in its reply opens the blocking
     * dialog in restCallback.
     */
    private void checkGeneralFormLimit(Long ownerId, String ownerType, Long projectId, String projectType) {
        CheckGeneralFormLimitCommand cmd = new CheckGeneralFormLimitCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setBusinessData(businessData);
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setProjectId(projectId);
        cmd.setProjectType(projectType);
        CheckGeneralFormLimitRequest checkGeneralFormLimitRequest = new CheckGeneralFormLimitRequest(FormEditActivity.this, cmd);
        checkGeneralFormLimitRequest.setId(REST_CHECK_FORM_LIMIT);
        checkGeneralFormLimitRequest.setRestCallback(restCallback);
        executeRequest(checkGeneralFormLimitRequest.call());
    }
}
