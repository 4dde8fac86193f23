/*
 * Shows one submitted form value read-only: a static launcher packs the value id, title and layout
 * mode into arguments, and onViewCreated reads them back, builds the progress view and requests
 * the value. The request's callback drives UiProgress through loading, success, error and blocked
 * states, and on success hands the form fields to FormLayoutController, whose inflated view is
 * added to the form container. The error and network-blocked callbacks from UiProgress both call
 * loadFormValue again, so the fetch can be retried.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;

public class FormViewerFragment extends BaseFragment implements UiProgress.Callback {
    public Long formValueId;
    public boolean verticalMode;
    public FormLayoutController formLayoutController;

    public LinearLayout formContainer;
    public FrameLayout rootLayout;
    public ScrollView contentScrollView;
    public UiProgress uiProgress;


    /**
     * Launches without a title by passing an empty string as the displayName argument.
     */
    public static void actionActivity(Context context, Long formValueId, boolean verticalMode) {
        actionActivity(context, "", formValueId, verticalMode);
    }

    public static void actionActivity(Context context, String title, Long formValueId, boolean verticalMode) {
        Bundle args = new Bundle();
        args.putString("displayName", title);
        // A null id is stored as 0, which loadFormValue treats as missing; for example
        // actionActivity(ctx, null, true) shows the error state and sends no request.
        args.putLong("formValueId", formValueId == null ? 0 : formValueId);
        args.putBoolean("verticalMode", verticalMode);
        FragmentLaunch.launch(context, FormViewerFragment.class.getName(), args);
    }

    /**
     * Retries the fetch from the start when UiProgress reports its error callback.
     */
    @Override
    public void todoAfterError() {
        loadFormValue();
    }

    /**
     * Nothing is done for the empty state; onRestComplete only adds a view when the response is
     * non-null.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadFormValue();
    }

    /**
     * Shared by every load, so each retry reports into the same UiProgress and form container.
     */
    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            uiProgress.loadingSuccess();
            GeneralFormValueDTO formValues = ((GeneralFormV2GetGeneralFormValueByIdRestResponse) response).getResponse();
            if (formValues != null) {
                // Builds a read-only layout config; verticalMode comes from the launch arguments,
                // e.g. the vertical detail button passes true.
                FormLayoutController.Config config = new FormLayoutController.Config();
                config.isEditMode = false;
                config.isVerticalViewer = verticalMode;
                View view = formLayoutController.inflateLayout(formValues.getFormFields(), config);
                formContainer.addView(view);
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String message) {
            uiProgress.error();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Any state not listed here leaves the progress view as it is.
            switch (state) {
                case QUIT: {
                    uiProgress.networkblocked();
                    break;
                }
                case RUNNING: {
                    uiProgress.loading();
                    break;
                }
                case IDEL: {
                    uiProgress.loadingSuccess();
                    break;
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_form_viewer, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        Bundle arguments = getArguments();
        if (null != arguments) {
            // Bundle.getLong returns 0 when the key is absent, so formValueId is never null after
            // this line. A missing id ends up as 0, and loadFormValue then reports it as an error.
            this.formValueId = arguments.getLong("formValueId");
            // getBoolean returns false when the key is absent, so the horizontal layout is the
            // default.
            this.verticalMode = arguments.getBoolean("verticalMode");
        }

        // set title
        if (Utils.isNullString(displayName)) {
            // Used when displayName is empty or null by Utils.isNullString, as happens after the
            // two-argument launcher.
            setTitle(getString(R.string.form_detail));
        } else {
            setTitle(displayName);
        }

        this.rootLayout = (FrameLayout) this.getViewById(R.id.layout_root);
        this.contentScrollView = (ScrollView) this.getViewById(R.id.layout_content);
        this.formContainer = (LinearLayout) this.getViewById(R.id.layout_form_container);

        // UiProgress must exist before loadFormValue runs, because both the error branch and the
        // callback call it.
        this.uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(this.rootLayout, this.contentScrollView);
        uiProgress.loading();

        // Created before the request is sent, since onRestComplete inflates through this
        // controller.
        this.formLayoutController = new FormLayoutController(getActivity(), null);

        loadFormValue();
    }

    public final void loadFormValue() {
        // 没有 formValueId 参数时显示错误状态。
        if (this.formValueId == null || this.formValueId == 0) {
            // No request is sent without an id; the error state is shown instead.
            uiProgress.error();
            return;
        }

        GetGeneralFormValueByIdCommand cmd = new GetGeneralFormValueByIdCommand();
        cmd.setFormValueId(this.formValueId);
        // The request carries only the value id; the result arrives in restCallback.
        RestRequestBase restRequestBase = new GetGeneralFormValueByIdRequest(getContext(), cmd);
        restRequestBase.setRestCallback(this.restCallback);
        executeRequest(restRequestBase.call());
    }

}
