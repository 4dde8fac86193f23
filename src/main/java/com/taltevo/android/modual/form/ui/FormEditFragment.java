/*
 * Shows a full-screen panel that loads a general form from the server, renders it for editing
 * through FormLayoutController, and submits either final values or a draft. Arguments read in
 * createTitleView decide which of four load requests loadForm sends. Every request uses the shared
 * restCallback, which switches on the REST_* ids to copy identifiers and fields from the response
 * into this fragment's fields, inflate the layout, refresh the title-bar menu and update its
 * submit button. Submission goes through the menu layout back into postGeneralFormValues, and
 * results go to a lazily created BasePostFormHandler. Closing the panel may prompt for or save a
 * draft, depending on supportDraftType.
 */
package com.taltevo.android.modual.form.ui;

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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.modual.form.custom.OnRequestForResultListener;
import com.taltevo.android.modual.form.custom.menu.BaseFormMenuLayout;
import com.taltevo.android.modual.form.custom.menu.PostFormMenuMapping;
import com.taltevo.android.modual.form.custom.post.BasePostFormHandler;
import com.taltevo.android.modual.form.custom.post.PostFormCallbackMapping;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.rest.CheckGeneralFormLimitRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByFlowIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormDraftValuesRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormValuesRequest;
import com.taltevo.android.modual.form.rest.ReplaceGeneralFormRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.rest.GetCurrentNodeFormRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.corebase.rest.flow.FlowGetGeneralFormByFlowIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;
import com.taltevo.rest.flow.GetGeneralFormByFlowIdCommand;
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
 * Panel fragment that holds all form state in public fields, so the static helpers below can read
 * and change it through a fragment reference. Implements UiProgress.Callback for retry handling
 * and the menu layout's posting callback for submission.
 */
public class FormEditFragment extends BasePanelFullFragment implements UiProgress.Callback,
        BaseFormMenuLayout.OnPostGeneralFormValuesCallback{

    /**
     * Identifiers start from the panel arguments or stay null. Most are then overwritten by server
     * responses, and buildPostCommand and submitDraft read them back when sending.
     */
    public String title;
    public Long moduleId; //模块ID
    public String moduleType; //模块类型
    public Long organizationId;
    public Long flowCaseId;
    public Long formId; //自定义表单ID
    public Long formValueId; // 表单values ID
    public String businessData; //业务方定义的ID
    public Long flowId;
    public Long flowButtonId;
    public Long currentNodeId;
    public Byte formRouteType; // 工作流表单类型
    /**
     * Copied from the loaded form. canSaveDraft treats null as the code that forbids drafts.
     */
    public Byte supportDraftType;
    /**
     * Any value other than 1, including null, makes the value lookup in loadForm ask for the
     * latest version.
     */
    public Byte flowFormFlag;
    /**
     * Keeps the form id from the arguments. formId can later be replaced by the id in a response,
     * but the value lookup and the replace request use this one.
     */
    public Long originalFormId;
    /**
     * Set only when the arguments contain the key, otherwise null. Passed unchanged into the post
     * command.
     */
    public Byte processorUnselectedFlag;

    /**
     * Field definitions given to inflateLayout. handleFormValue clears the list before refilling
     * it, while handleFormDto and the current-node branch only append to it.
     */
    public List<GeneralFormFieldDTO> formFields = new ArrayList<>();


    /**
     * Loading, empty, error and network-blocked overlay placed over the content layout. Its retry
     * callbacks re-run loadForm.
     */
    public UiProgress progress;
    /**
     * Set by activityCallback.requestForResult just before an activity is started, asked in
     * onActivityResult once layoutController declines the result, and cleared in onDestroyView.
     */
    public OnRequestForResultListener requestForResultListener;
    public TextView updateFormTextView;
    /**
     * Made visible by handleFormValue when the value's formReplaceType is TRUE. It hosts the
     * update link whose click triggers the replace request.
     */
    public View updateTipLayout;

    public ObservableScrollView scrollView;

    public FormLayoutController layoutController;
    public BaseFormMenuLayout menuLayout;
    public BasePostFormHandler postFormHandler;
    /**
     * Set to true after a successful post. From then on canSaveDraft returns false, so closing a
     * submitted form never saves or offers a draft.
     */
    public boolean postFormValuesSuccess;

    /**
     * Request ids set on each request and matched in all three restCallback methods. They must
     * stay distinct, or one response would be handled as another.
     */
    public static final int REST_GET_FORM = 0;
    public static final int REST_GET_FORM_VALUE = 1;
    public static final int REST_POST_FORM = 2;
    public static final int REST_GET_CURRENT_NODE_FORM = 3;
    public static final int REST_POST_FORM_DRAFT = 4;
    public static final int REST_REPLACE_FORM = 5;
    public static final int REST_CHECK_FORM_LIMIT = 6; //校验是否能提交form
    public static final int REST_GET_FORM_BY_FLOWID = 7;

    /**
     * Returns a builder that has the panel framework create this class by name, passing the given
     * Bundle as its arguments. createTitleView reads that Bundle.
     */
    public static BasePanelFullFragment.Builder newBuilder(Bundle arguments) {
        BasePanelFullFragment.Builder builder = new BasePanelFullFragment.Builder()
                .setPanelArguments(arguments)
                .setPanelClassName(FormEditFragment.class.getName());

        return builder;
    }

    /**
     * Reads the panel arguments into fields before building the title bar. initViews and loadForm
     * depend on those fields, for example businessData and the ids.
     */
    @Override
    public PanelTitleView createTitleView() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Bundle.getLong returns 0 for a missing key, so absent ids become 0L rather than
            // null. That is why later code checks both null and 0L. formId and originalFormId
            // start equal.
            formId = originalFormId = arguments.getLong("formId");
            formValueId = arguments.getLong("formValueId");
            businessData = arguments.getString("businessData");
            // Defaults to 0 when the key is missing. Any value other than 1 means the latest
            // version is requested.
            flowFormFlag = arguments.getByte("flowFormFlag", (byte)0);
            flowCaseId = arguments.getLong("flowCaseId");
            flowId = arguments.getLong("flowId");
            formRouteType = arguments.getByte("formRouteType");
            title = arguments.getString("title");
            // containsKey guards keep these three fields null when the key is missing, instead of
            // the 0 default. They are then sent as null in the request commands.
            if(arguments.containsKey("flowButtonId")) {
                flowButtonId = arguments.getLong("flowButtonId");
            }

            if(arguments.containsKey("currentNodeId")) {
                currentNodeId = arguments.getLong("currentNodeId");
            }

            if(arguments.containsKey("processorUnselectedFlag")) {
                processorUnselectedFlag = arguments.getByte("processorUnselectedFlag");
            }
        }
        View menuView = createMenuView();

        // Uses a default title when the argument is null or empty. The menu view is attached with
        // a click listener that runs submit.
        PanelTitleView panelTitleView = new PanelTitleView.Builder(getActivity())
                .setTitle(Utils.isNullString(title) ? "表单编辑" : title)
                .setNavigatorType(1)
                .addMenuItem(menuView, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        FormEditFragment.this.submit();

                    }
                })
                .createTitleView();
        return panelTitleView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_edit;
    }

    public void dismissTopTip() {
        TopTip.dismiss();
    }

    /**
     * Wires the scroll view and the update-form tip, attaches the progress overlay, creates the
     * layout controller and starts the first load. Needs businessData and the ids already filled
     * from the arguments.
     */
    @Override
    public void initViews() {
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        scrollView.setOnScrollListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Clears focus and hides the keyboard only for scrolls the user drives by touch,
                // and only while the activity is alive and this fragment is attached.
                if (scrollView.isTouch() && getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                    clearAllFocus(scrollView);
                    hideSoftKeyBoard();
                }
            }
        });
        updateTipLayout = findViewById(R.id.layout_update_form_tip);
        updateFormTextView = (TextView) findViewById(R.id.tv_update_form);
        // The tip text is HTML, so it carries URLSpan links. LinkMovementMethod makes those spans
        // clickable.
        updateFormTextView.setText(Html.fromHtml(getString(R.string.form_update_tip_title)));
        updateFormTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from being tinted.
        updateFormTextView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        CharSequence text = updateFormTextView.getText();
        // Replaces each URLSpan with a UrlSpan over the same start and end. Tapping the link then
        // opens the update confirmation instead of following a URL.
        if(text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) updateFormTextView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = SpanUtils2.copyWithoutSpans(text);
            for(URLSpan url : urls) {
                FormEditFragment.UrlSpan myURLSpan = new FormEditFragment.UrlSpan(null);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            updateFormTextView.setText(style);
        }

        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.layout_root);
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.layout_content);
        // The overlay covers contentLayout inside rootLayout. It must be attached before loadForm,
        // because the request state callbacks call progress.loading right away.
        progress = new UiProgress(ModuleApplication.getContext(), this);
        progress.attach(rootLayout, contentLayout);
        // A new controller for each view creation. handleFormValue may later swap it for a fresh
        // one.
        layoutController = new FormLayoutController(FormEditFragment.this, businessData);
        progress.loading();
        loadForm();


    }

    /**
     * Public entry that shows the loading state again and repeats the same request choice as the
     * first load.
     */
    public void reloadForm() {
        progress.loading();
        loadForm();
    }

    /**
     * Link span inside the update tip. A tap asks for confirmation, then sends the replace
     * request. Its REST_REPLACE_FORM response rebuilds the whole form through handleFormValue, or
     * shows a failure tip.
     */
    public class UrlSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem("更新", ActionPanelDialog.Item.OperationStyle.WARN))
                    .setTitle("更新将删除已填写的内容，确定更新吗？")
                    .setDismissAfterClick(true)
                    .setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            ReplaceGeneralFormCommand cmd = new ReplaceGeneralFormCommand();
                            // Ids are set only when they are neither null nor 0L. Missing
                            // arguments arrive as 0L and so are left out of the command.
                            if (originalFormId != null && originalFormId != 0L) {
                                cmd.setFormId(originalFormId);
                            }

                            if (formValueId != null && formValueId != 0L) {
                                cmd.setFormValueId(formValueId);
                            }
                            cmd.setBusinessData(businessData);
                            // Business-variable fill flag 1, as in every load request.
                            cmd.setBusinessVariableFillFlag((byte) 1);
                            ReplaceGeneralFormRequest request = new ReplaceGeneralFormRequest(ModuleApplication.getContext(), cmd);
                            request.setId(REST_REPLACE_FORM);
                            request.setRestCallback(restCallback);
                            executeRequest(request.call());

                        }
                    }).show();
        }

        /**
         * Only calls the ClickableSpan constructor.
         */
        public UrlSpan(FormUiReserved formUiReserved) {
            super();

        }

        /**
         * Draws the link in sdk_color_099 without an underline, keeping the other paint settings
         * from the superclass.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.sdk_color_099));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Passes the result down a chain: the layout controller first, then any listener registered
     * through activityCallback.requestForResult, and only if neither returns true, the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!layoutController.onActivityResult(requestCode, resultCode, data)) {
            if (requestForResultListener == null || !requestForResultListener.onActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Releases the controller, post handler and menu layout, and hides any top tip. Nulling
     * postFormHandler and menuLayout lets initPostFormHandler and createMenuView rebuild them if
     * the view is created again.
     */
    @Override
    public void onDestroyView() {

        if(layoutController != null){
            layoutController.onDestroy();
        }
        if(postFormHandler != null) {
            postFormHandler.onDestroy();
            postFormHandler = null;
        }

        if(menuLayout != null) {
            menuLayout.onDestroy();
            menuLayout = null;
        }

        TopTip.dismiss();
        requestForResultListener = null;
        super.onDestroyView();
        // Runs after super.onDestroyView so that a progress dialog shown by a request still in
        // progress is hidden as well.
        hideProgress();

    }

    /**
     * When the keyboard closes, focus is removed from every EditText in the scroll view, so no
     * field stays focused without a keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(boolean isShow, int height) {
        if (!isShow) {
            clearAllFocus(scrollView);
        }
    }

    /**
     * The layout controller gets the first chance to handle permission results. The superclass
     * gets the result only if the controller returns false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!layoutController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Callback from the menu layout. The request body comes from buildPostCommand(), built from
     * the current inputs when the request is sent. The result arrives under REST_POST_FORM.
     */
    @Override
    public void postGeneralFormValues(PostGeneralFormValuesCommand cmd) {
        PostGeneralFormValuesRequest request = new PostGeneralFormValuesRequest(ModuleApplication.getContext(),buildPostCommand());
        request.setId(REST_POST_FORM);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * Read by canSaveDraft. restCallback sets it to true on a post response and to false on a post
     * error.
     */
    @Override
    public void setPostFormValuesSuccess(boolean success) {
        this.postFormValuesSuccess = success;
    }

    /**
     * No work is needed when the progress overlay goes idle.
     */
    public void onProgressIdle() {
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Both retry paths call loadForm directly. The RUNNING state of the new request switches the
     * overlay back to loading.
     */
    @Override
    public void todoAfterError() {
        loadForm();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadForm();
    }

    /**
     * Checks the inputs before anything is sent: checkInput(true) validates all fields. A valid
     * form is handed to the menu layout, which posts it, so nothing is sent when there is no menu
     * layout.
     */
    public void submit() {
        clearAllFocus(scrollView);
        hideSoftKeyBoard();
        CheckResult checkResult = layoutController.checkInput(true);
        if(checkResult.isValid){
            TopTip.dismiss();
            if(menuLayout != null) {
                menuLayout.postGeneralFormValues(buildPostCommand());
            }
        }else{
            if(checkResult.inputInvalidView != null) {
                // showError is posted, so it runs on a later turn of the UI thread after focus
                // clearing and keyboard hiding. It is skipped when the check names no offending
                // view.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutController.showError(checkResult);
                    }
                });
            }
        }
    }

    /**
     * Walks the view tree depth first and calls clearFocus only on EditText leaves. For example,
     * ScrollView then LinearLayout then EditText clears that EditText, while a Button is ignored.
     */
    public final void clearAllFocus(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            int childCount = parentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                clearAllFocus(parentView.getChildAt(i));
            }
        } else if (view instanceof EditText) {
            view.clearFocus();
        }
    }

    /**
     * Chooses one load request by priority: a non-zero flowCaseId, then a formValueId, then a
     * flowId, and otherwise the formId. For example, flowCaseId 0, formValueId 42 and flowId 7
     * sends the value lookup for 42. Each response is handled under the id set here.
     */
    public final void loadForm() {
        // Workflow case: loads the current node's form. The button and node ids may be null when
        // they were not in the arguments.
        if (flowCaseId != null && flowCaseId != 0L) {
            GetCurrentNodeFormFieldsCommand cmd = new GetCurrentNodeFormFieldsCommand();
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFlowButtonId(flowButtonId);
            cmd.setCurrentNodeId(currentNodeId);
            RestRequestBase request = new GetCurrentNodeFormRequest(ModuleApplication.getContext(), cmd);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_CURRENT_NODE_FORM);
            executeRequest(request.call());
        } else if (formValueId != null && formValueId != 0L) { // 通过Value获取表单详情
            GetGeneralFormValueByIdCommand cmd = new GetGeneralFormValueByIdCommand();
            cmd.setFormValueId(formValueId);
            cmd.setBusinessData(businessData);
            cmd.setBusinessVariableFillFlag((byte) 1);
            if (originalFormId != null && originalFormId != 0L) {
                cmd.setFormId(originalFormId);
            }
            // Null or any value other than 1 asks for the newest version of the form.
            if(flowFormFlag == null || flowFormFlag != 1) {
                cmd.setLatestVersionFlag((byte) 1); // 拉取最新值
            }

            GetGeneralFormValueByIdRequest getRequest = new GetGeneralFormValueByIdRequest(ModuleApplication.getContext(), cmd);

            getRequest.setRestCallback(restCallback);
            getRequest.setId(REST_GET_FORM_VALUE);
            executeRequest(getRequest.call());
        } else if (flowId !=null && flowId != 0L) {
            GetGeneralFormByFlowIdCommand cmd = new GetGeneralFormByFlowIdCommand();
            cmd.setFlowId(flowId);
            cmd.setBusinessData(businessData);
            cmd.setBusinessVariableFillFlag((byte) 1);
            GetGeneralFormByFlowIdRequest getDTORequest = new GetGeneralFormByFlowIdRequest(ModuleApplication.getContext(), cmd);

            getDTORequest.setRestCallback(restCallback);
            getDTORequest.setId(REST_GET_FORM_BY_FLOWID);
            executeRequest(getDTORequest.call());
        }else{
            // The draft-value command is sent through GetGeneralFormByIdRequest. Its response is
            // read as a GeneralFormDTO under REST_GET_FORM.
            GetGeneralFormDraftValueCommand cmd = new GetGeneralFormDraftValueCommand();
            cmd.setFormId(formId);
            cmd.setBusinessData(businessData);
            cmd.setBusinessVariableFillFlag((byte) 1);

            GetGeneralFormByIdRequest getDTORequest = new GetGeneralFormByIdRequest(ModuleApplication.getContext(), cmd);

            getDTORequest.setRestCallback(restCallback);
            getDTORequest.setId(REST_GET_FORM);
            executeRequest(getDTORequest.call());
        }
    }

    /**
     * Builds the final submission from the current fragment state. moduleId, moduleType and
     * organizationId are filled only after a load response has set them.
     */
    public final PostGeneralFormValuesCommand buildPostCommand() {
        PostGeneralFormValuesCommand cmd = new PostGeneralFormValuesCommand();
        // Zero or null ids are left out of the command rather than sent as 0.
        if (formId != null && formId != 0L) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0L) {
            cmd.setFormValueId(formValueId);
        }
        // formRouteType is sent only together with a workflow case id.
        if (flowCaseId != null && flowCaseId != 0L) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setBusinessData(businessData);
        // Field values are read from the layout controller when the command is built, so they
        // reflect what the user has entered up to that moment.
        cmd.setFormFields(layoutController.getInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        cmd.setButtonId(flowButtonId);
        cmd.setProcessorUnselectedFlag(processorUnselectedFlag);
        return cmd;
    }

    /**
     * Shared callback for every request in this fragment. It dispatches on request.getId(), and
     * each branch casts the response to the type that the request with that id returns.
     */
    public RestCallback restCallback = new RestCallback() {
        // Handles a successful response. It returns true in every case, including when the
        // fragment is no longer active and the response is dropped.
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // A response that arrives after the panel is closing or detached is dropped, so no
            // views are touched.
            if(!isFragmentActive(FormEditFragment.this)){
                return true;
            }
            switch (request.getId()) {
                case REST_GET_CURRENT_NODE_FORM: {
                    FlowGetCurrentNodeFormRestResponse flowGetCurrentNodeFormRestResponse = (FlowGetCurrentNodeFormRestResponse) response;
                    GeneralFormDTO formDTO = flowGetCurrentNodeFormRestResponse.getResponse();
                    if(formDTO != null) {
                        moduleId = formDTO.getModuleId();
                        moduleType = formDTO.getModuleType();
                        // A form with no fields shows the not-configured empty state and sets the
                        // submit button to 0. moduleId and moduleType have already been updated at
                        // this point.
                        if (CollectionUtils.isEmpty(formDTO.getFormFields())) {
                            progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                            if(menuLayout != null) {
                                menuLayout.updateBtnSubmit(0);
                            }
                            return true;
                        }
                        organizationId = formDTO.getOrganizationId();
                        formId = formDTO.getId();
                        formValueId = formDTO.getFormValueId();
                        if(formDTO.getFormFields() != null) {
                            formFields.addAll(formDTO.getFormFields());
                        }
                        supportDraftType = formDTO.getSupportDraftType();

                        FormLayoutController.Config config = new FormLayoutController.Config();
                        config.isEditMode = true;
                        config.orgId = formDTO.getOrganizationId();
                        // Edit layout type 1 selects the vertical viewer. Null or any other value
                        // keeps the default.
                        config.isVerticalViewer = (formDTO.getEditLayoutType() != null) && (formDTO.getEditLayoutType() == 1);
                        scrollView.addView(layoutController.inflateLayout(formFields, config));
                        updateMenu();
                        if(menuLayout != null) {
                            menuLayout.updateBtnSubmit(1);
                        }
                        progress.loadingSuccess();
                    }else {
                        progress.apiError();
                    }
                    break;
                }
                case REST_GET_FORM:
                    GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse getGeneralFormRestResponse = (GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse)response;
                    GeneralFormDTO responseDTO = getGeneralFormRestResponse.getResponse();
                    handleFormDto(FormEditFragment.this, responseDTO);
                    break;
                case REST_GET_FORM_VALUE:
                    GeneralFormV2GetGeneralFormValueByIdRestResponse getGeneralFormValueRestResponse = (GeneralFormV2GetGeneralFormValueByIdRestResponse) response;
                    GeneralFormValueDTO formValueDTO = getGeneralFormValueRestResponse.getResponse();
                    if(formValueDTO != null) {
                        handleFormValue(FormEditFragment.this, formValueDTO);
                    }else {
                        progress.apiError();
                    }
                    break;
                // A successful post re-enables the button with state 1 and marks success. From
                // then on canSaveDraft returns false and closing no longer offers a draft.
                case REST_POST_FORM:
                    hideProgress();
                    setPostFormValuesSuccess(true);
                    if(menuLayout != null) {
                        menuLayout.updateBtnSubmit(1);
                    }
                    GeneralFormV2PostGeneralFormValuesRestResponse postResponse = (GeneralFormV2PostGeneralFormValuesRestResponse)response;
                    GeneralFormValueDTO valueDTO = postResponse.getResponse();
                    // The handler is created on first need from the current flowCaseId, moduleId
                    // and moduleType. It may be null, so its calls are guarded.
                    initPostFormHandler(FormEditFragment.this);
                    if(postFormHandler != null) {
                        postFormHandler.onPostFormSuccess(valueDTO);
                    }
                    break;
                case REST_GET_FORM_BY_FLOWID:
                    FlowGetGeneralFormByFlowIdRestResponse dtoRestResponse = (FlowGetGeneralFormByFlowIdRestResponse) response;
                    GeneralFormDTO tmpFormDTO = dtoRestResponse.getResponse();
                    handleFormDto(FormEditFragment.this, tmpFormDTO);
                    break;
                case REST_POST_FORM_DRAFT:
                    GeneralFormV2PostGeneralFormDraftValuesRestResponse draftRestResponse = (GeneralFormV2PostGeneralFormDraftValuesRestResponse) response;
                    GeneralFormValueDTO draftValueDTO = draftRestResponse.getResponse();
                    initPostFormHandler(FormEditFragment.this);
                    if(postFormHandler != null) {
                        postFormHandler.onPostFormDraftSuccess(draftValueDTO);
                    }
                    break;
                case REST_REPLACE_FORM:
                    GeneralFormV2ReplaceGeneralFormRestResponse replaceRestResponse = (GeneralFormV2ReplaceGeneralFormRestResponse) response;
                    GeneralFormValueDTO replaceValueDTO = replaceRestResponse.getResponse();
                    if(replaceValueDTO != null) {
                        handleFormValue(FormEditFragment.this, replaceValueDTO);
                    }else {
                        showUpdateFailed(FormEditFragment.this);
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                    GeneralFormV2CheckGeneralFormLimitRestResponse checkRestResponse = (GeneralFormV2CheckGeneralFormLimitRestResponse) response;
                    CheckGeneralFormLimitResponse limitResponse = checkRestResponse.getResponse();
                    // Acts only when the server reports the limit as reached. A null response or a
                    // FALSE flag lets editing continue.
                    if(limitResponse != null && TrueOrFalseFlag.fromCode(limitResponse.getFlag()) == TrueOrFalseFlag.TRUE) {

                        // The dialog cannot be cancelled, so the user must press the button, which
                        // finishes the host activity if it is still running.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setMessage(
                                Utils.isNullString(limitResponse.getContent()) ? "当前提交次数已达上限" : limitResponse.getContent()).
                                setCancelable(false).setPositiveButton(R.string.forum_know, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().finish();
                                }
                            }
                        }).create();
                        // A title is set only when the response has one. The message falls back to
                        // a default text when the content is empty.
                        if(!Utils.isNullString(limitResponse.getTitle())) {
                            alertDialog.setTitle(limitResponse.getTitle());
                        }
                        alertDialog.show();
                    }
                    break;
            }
            return true;
        }



        // Handles a failed request. It returns true when this fragment has dealt with the error.
        // It returns false for load errors, limit-check errors, and post or draft errors without a
        // handler, leaving the error unhandled here.
        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            if(!isFragmentActive(FormEditFragment.this)){
                return true;
            }
            // Any load failure switches the overlay to the API error state. Its retry path calls
            // loadForm again.
            switch (request.getId()) {
                case REST_GET_FORM:
                case REST_GET_FORM_VALUE:
                case REST_GET_CURRENT_NODE_FORM:
                case REST_GET_FORM_BY_FLOWID:

                    progress.apiError();
                    break;
                // A failed post restores the button to state 1 and clears the success flag, so
                // drafts become possible again. It then tries the module's post handler.
                case REST_POST_FORM:
                    if(menuLayout != null) {
                        menuLayout.updateBtnSubmit(1);
                    }
                    setPostFormValuesSuccess(false);
                    hideProgress();
                    initPostFormHandler(FormEditFragment.this);
                    if(postFormHandler != null) {
                        postFormHandler.onPostFormError(errorCode, errorDescription);
                        // Returns true only when a post handler exists to report the error.
                        // Otherwise control falls through to return false.
                        return true;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    initPostFormHandler(FormEditFragment.this);
                    if(postFormHandler != null) {
                        postFormHandler.onPostFormDraftError(errorCode, errorDescription);
                        return true;
                    }
                    break;
                case REST_REPLACE_FORM:
                    showUpdateFailed(FormEditFragment.this);
                    return true;
            }
            // Reached by unhandled cases. False leaves the error unhandled by this callback.
            return false;
        }



        // Mirrors each request's life cycle in the UI. It does nothing once the fragment is
        // inactive.
        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            if(!isFragmentActive(FormEditFragment.this)){
                return;
            }
            switch (request.getId()) {
                case REST_GET_FORM:
                case REST_GET_FORM_VALUE:
                case REST_GET_CURRENT_NODE_FORM:
                case REST_GET_FORM_BY_FLOWID:
                    // For loads, RUNNING shows loading and QUIT shows the network-blocked state.
                    // DONE leaves the overlay alone, because the completion handlers set the final
                    // state.
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        case QUIT:
                            progress.networkblocked();
                            break;
                        case DONE:
                            break;
                    }
                    break;
                case REST_POST_FORM:
                    switch (state) {
                        case RUNNING:
                            // The progress dialog with prompt id 7 is shown only while the panel
                            // is on screen and not closing.
                            if(isShowing()) {
                                showProgressDialog(7);
                            }
                            if(menuLayout != null) {
                                // The submit button uses state 2 while a post is running. Both
                                // DONE and QUIT set it back to 1.
                                menuLayout.updateBtnSubmit(2);
                            }
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            if(menuLayout != null) {
                                menuLayout.updateBtnSubmit(1);
                            }
                            break;
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                case REST_CHECK_FORM_LIMIT:
                    switch (state) {
                        case RUNNING:
                            if(isShowing()) {
                                showProgressDialog(7);
                            }
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            break;
                    }
                    break;
                case REST_REPLACE_FORM:
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        // A replace request that quits shows the failure tip. showUpdateFailed
                        // also clears the loading overlay that RUNNING showed.
                        case QUIT:
                            showUpdateFailed(FormEditFragment.this);
                    }
                    break;
            }

        }
    };

    /**
     * Sends the draft only when canSaveDraft allows it. The draft fields come from
     * getDraftDataInputs, and, unlike the final post, the command carries no business data,
     * organization or button id. The result arrives under REST_POST_FORM_DRAFT.
     */
    public final void submitDraft() {

        if(canSaveDraft()) {
            PostGeneralFormDraftValuesCommand cmd = new PostGeneralFormDraftValuesCommand();
            if (formId != null && formId != 0L) {
                cmd.setFormId(formId);
            }
            if (formValueId != null && formValueId != 0L) {
                cmd.setFormValueId(formValueId);
            }
            if (flowCaseId != null && flowCaseId != 0L) {
                cmd.setFlowCaseId(flowCaseId);
                cmd.setFormRouteType(formRouteType);
            }

            // The inputs are read from the controller when the draft is built.
            cmd.setFormFields(layoutController.getDraftDataInputs());

            cmd.setModuleId(moduleId);
            cmd.setModuleType(moduleType);

            PostGeneralFormDraftValuesRequest postFormDraftRequest = new PostGeneralFormDraftValuesRequest(ModuleApplication.getContext(), cmd);
            postFormDraftRequest.setId(REST_POST_FORM_DRAFT);
            postFormDraftRequest.setRestCallback(restCallback);
            executeRequest(postFormDraftRequest.call());
        }
    }

    /** The panel is on screen and not being closed. */
    public boolean isShowing() {
        // Gates the progress dialogs and activityCallback.progressShow, so nothing is shown on a
        // detached or closing panel.
        return isAdded() && !isDismissing();
    }

    /**
     * Looks up the dialog message for the prompt id through Utils and shows it with the panel's
     * progress display.
     */
    public void showProgressDialog(int promptId) {
        showProgress(Utils.getProgressDialogMsg(getContext(), promptId));
    }

    /**
     * Rebuilds the title-bar menu once a form has loaded. createMenuView replaces menuLayout with
     * one built from the now-known module data and the current layout controller, and the new view
     * is attached with the submit click handler.
     */
    public final void updateMenu() {
        // Old menu items are removed first, so repeated loads, such as a replace after a value
        // load, do not stack menu entries.
        getPanelTitleView().removeAllMenu();
        createMenuView();
        if(menuLayout != null && menuLayout.getView() != null) {
            // The menu view may still be attached to the previous title bar
            if(menuLayout.getView().getParent() != null) {
                ((ViewGroup) menuLayout.getView().getParent()).removeView(menuLayout.getView());
            }
            getPanelTitleView().addMenuItem(menuLayout.getView(), new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    FormEditFragment.this.submit();
                }
            });
        }
    }

    /**
     * Decides whether a draft can be saved. It requires a supported draft type, no successful post
     * yet, and at least one non-empty input. For example, a null supportDraftType maps to
     * NO_TOOLTIPS_AND_NO_SAVE and gives false, and a code that fromCode maps to null also gives
     * false.
     */
    public final boolean canSaveDraft() {
        GeneralFormSupportDraftType draftType;
        if(supportDraftType == null) {
            draftType = GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE;
        }else {
            draftType = GeneralFormSupportDraftType.fromCode(supportDraftType);
        }
        // A true result means draftType is neither null nor the no-save type. closeDialog relies
        // on this to call fromCode and switch on the result safely.
        boolean can = !postFormValuesSuccess && !layoutController.isEmptyAllInput() && (draftType != null) &&
                (draftType != GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE);

        return can;
    }

    /**
     * Creates the post handler once per fragment from the module mapping. It captures flowCaseId,
     * moduleId, moduleType and activityCallback as they are at that moment, and stays until
     * onDestroyView clears it. The mapping may return null, so callers check afterwards.
     */
    public static void initPostFormHandler(FormEditFragment fragment) {
        if(fragment.postFormHandler == null) {
            PostFormCallbackMapping postFormCallbackMapping = PostFormCallbackMapping.getMapping();
            fragment.postFormHandler = postFormCallbackMapping.getPostFormHandler(fragment.getActivity(), fragment.flowCaseId, fragment.moduleId, fragment.moduleType, fragment.activityCallback);
        }
    }

    /**
     * Shared by the form-by-id and form-by-flow loads. A null DTO shows the API error. A DTO with
     * no fields shows the empty state. Otherwise the form is rendered, the menu is rebuilt, and a
     * submission-limit check is sent whose result arrives under REST_CHECK_FORM_LIMIT.
     */
    public static void handleFormDto(FormEditFragment fragment, GeneralFormDTO formDTO) {
        if (formDTO != null) {

            fragment.moduleId = formDTO.getModuleId();
            fragment.moduleType = formDTO.getModuleType();
            // moduleId and moduleType are copied before this check, so they are set even when the
            // form turns out to be empty.
            if (CollectionUtils.isEmpty(formDTO.getFormFields())) {
                fragment.progress.loadingSuccessButEmpty(fragment.getString(R.string.form_admin_not_config_form));
                if(fragment.menuLayout != null) {
                    fragment.menuLayout.updateBtnSubmit(0);
                }
                return;
            } else {
                fragment.organizationId = formDTO.getOrganizationId();
                fragment.formId = formDTO.getId();
                fragment.formValueId = formDTO.getFormValueId();
                if(formDTO.getFormFields() != null) {
                    fragment.formFields.addAll(formDTO.getFormFields());
                }
                fragment.supportDraftType = formDTO.getSupportDraftType();

                FormLayoutController.Config config = new FormLayoutController.Config();
                config.isEditMode = true;
                config.isVerticalViewer = (formDTO.getEditLayoutType() != null) && (formDTO.getEditLayoutType() == 1);
                config.orgId = formDTO.getOrganizationId();
                fragment.scrollView.addView(fragment.layoutController.inflateLayout(fragment.formFields, config));
                fragment.updateMenu();
                if(fragment.menuLayout != null) {
                    fragment.menuLayout.updateBtnSubmit(1);
                }
                fragment.progress.loadingSuccess();
                // Owner and project identify the submission scope for the limit check. They come
                // from the DTO, while the module and organization come from the fields just set.
                Long ownerId = formDTO.getOwnerId();
                String ownerType = formDTO.getOwnerType();
                Long projectId = formDTO.getProjectId();
                String projectType = formDTO.getProjectType();
                CheckGeneralFormLimitCommand cmd = new CheckGeneralFormLimitCommand();
                // The namespace comes from the app's base configuration rather than from the form.
                cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                cmd.setBusinessData(fragment.businessData);
                cmd.setModuleId(fragment.moduleId);
                cmd.setModuleType(fragment.moduleType);
                cmd.setOrganizationId(fragment.organizationId);
                cmd.setOwnerId(ownerId);
                cmd.setOwnerType(ownerType);
                cmd.setProjectId(projectId);
                cmd.setProjectType(projectType);
                CheckGeneralFormLimitRequest request = new CheckGeneralFormLimitRequest(ModuleApplication.getContext(), cmd);
                request.setId(REST_CHECK_FORM_LIMIT);
                request.setRestCallback(fragment.restCallback);
                fragment.executeRequest(request.call());
            }
        } else {
            fragment.progress.apiError();
        }
    }

    /**
     * True only while the fragment has a context, is attached, and its panel is not closing. Every
     * restCallback method checks this first.
     */
    public static boolean isFragmentActive(FormEditFragment fragment) {

        if(fragment.getContext() == null || fragment.isDismissing() || !fragment.isAdded()) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Ends the loading overlay that the replace request started, keeping the current form visible,
     * then shows an unpinned failure tip at the top.
     */
    public static void showUpdateFailed(FormEditFragment fragment) {
        fragment.progress.loadingSuccess();
        TopTip.Param param = new TopTip.Param();
        param.message = "更新失败";
        param.pin = false;
        TopTip.show(fragment.getActivity(), param);
    }

    /**
     * Renders a form value from the value lookup or the replace response. Callers pass a non-null
     * DTO. Unlike handleFormDto, it rebuilds from scratch: it clears the field list, removes the
     * old views, and destroys and recreates the layout controller, so a replace does not leave
     * stale inputs. It sends no limit check.
     */
    public static void handleFormValue(FormEditFragment fragment, GeneralFormValueDTO valueDTO) {
        fragment.moduleId = valueDTO.getModuleId();
        fragment.moduleType = valueDTO.getModuleType();
        // The update tip is shown only when the value's replace type is TRUE, and is hidden
        // otherwise.
        if (TrueOrFalseFlag.fromCode(valueDTO.getFormReplaceType()) == TrueOrFalseFlag.TRUE) {
            fragment.updateTipLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.updateTipLayout.setVisibility(View.GONE);
        }
        if (CollectionUtils.isEmpty(valueDTO.getFormFields())) {
            fragment.progress.loadingSuccessButEmpty(fragment.getString(R.string.form_admin_not_config_form));
            if(fragment.menuLayout != null) {
                fragment.menuLayout.updateBtnSubmit(0);
            }
        } else {
            fragment.organizationId = valueDTO.getOrganizationId();
            fragment.formId = valueDTO.getFormId();
            fragment.formValueId = valueDTO.getId();
            // Cleared before refilling, because a replace response repeats fields that are already
            // present.
            fragment.formFields.clear();
            if(valueDTO.getFormFields() != null) {
                fragment.formFields.addAll(valueDTO.getFormFields());
            }

            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = true;
            config.isVerticalViewer = (valueDTO.getEditLayoutType() != null) && (valueDTO.getEditLayoutType() == 1);
            config.orgId = valueDTO.getOrganizationId();
            // Old views and the old controller are released before inflating, so the new
            // controller owns every visible input. This matters for getInputs and
            // onActivityResult.
            fragment.scrollView.removeAllViews();
            if(fragment.layoutController != null) {
                fragment.layoutController.onDestroy();
                fragment.layoutController = null;
            }
            // The new controller must exist before updateMenu, because createMenuView passes
            // layoutController to the menu mapping.
            fragment.layoutController = new FormLayoutController(fragment, fragment.businessData);
            fragment.scrollView.addView(fragment.layoutController.inflateLayout(fragment.formFields, config));

            fragment.updateMenu();
            if(fragment.menuLayout != null) {
                fragment.menuLayout.updateBtnSubmit(1);
            }
            fragment.progress.loadingSuccess();
        }
    }

    /**
     * Asks the module mapping for a menu layout matching the current case, module and business
     * data. It starts the submit button at state 0 and returns the layout's view, or null when the
     * mapping gives no layout or the layout has no view.
     */
    public final View createMenuView() {

        menuLayout = PostFormMenuMapping.getMapping().getPostFormMenuLayout(getActivity(), layoutController, flowCaseId, moduleId, moduleType,businessData,this, activityCallback);
        if(menuLayout != null && menuLayout.getView() != null) {
            menuLayout.updateBtnSubmit(0);
            return menuLayout.getView();
        }
        return null;
    }

    /**
     * Bridge given to the menu layout and the post handler. It lets them run or cancel requests,
     * close the panel, show or hide progress, and start activities whose results come back through
     * onActivityResult.
     */
    public ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void call(Request req) {
            FormEditFragment.this.executeRequest(req);
        }

        @Override
        public void cancel(Request req) {
            executeCancel(req);
        }

        @Override
        public void finish() {
            // Calls the superclass closeDialog directly, so finishing from a handler skips this
            // class's draft prompt.
            FormEditFragment.super.closeDialog();
        }

        @Override
        public void progressHide() {
            FormEditFragment.this.hideProgress();
        }

        @Override
        public void progressShow(String note) {
            // Progress is shown only while the panel is on screen and not closing.
            if(FormEditFragment.this.isShowing()) {
                FormEditFragment.this.showProgress(note);
            }
        }

        @Override
        public void requestForResult(OnRequestForResultListener requestListener, Intent intent, int requestCode) {
            // The listener is stored before the activity starts, so onActivityResult can hand the
            // result to it.
            FormEditFragment.this.requestForResultListener = requestListener;
            FormEditFragment.this.startActivityForResult(intent, requestCode);
        }
    };

    /**
     * Decides what happens when the panel is closed. It closes right away when the layout
     * controller's onBackPressed returns true or no draft can be saved. Otherwise the form's draft
     * type decides whether to ask first, save directly, or just close.
     */
    @Override
    public void closeDialog() {
        if(layoutController.onBackPressed() || !canSaveDraft()) {
           super.closeDialog();
        }else {
            // Not null here, because canSaveDraft returned true, which needs a non-null draft
            // type.
            GeneralFormSupportDraftType draftType = GeneralFormSupportDraftType.fromCode(supportDraftType);
            switch (draftType) {
                case HAS_TOOLTIPS_AND_ASK_TO_SAVE:
                    // Keep saves the draft without closing the panel here. Discard leaves through
                    // the superclass onBackPressed.
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setMessage("将此次编辑保留？").setPositiveButton("保留", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitDraft();
                        }
                    }).setNegativeButton("不保留", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FormEditFragment.super.onBackPressed();
                        }
                    }).create();

                    alertDialog.show();
                    break;
                // Saves the draft without asking. The panel is not closed in this method.
                case NO_TOOLTIPS_AND_SAVE_DIRECTLY:
                    submitDraft();
                    break;
                default:
                    super.closeDialog();
                    break;
            }

        }
    }
}
