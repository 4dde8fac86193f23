/*
 * Read-only viewer for the form values recorded at one workflow node. It takes a flow event log
 * id, fetches the form values with a REST request, and inflates them into a scrolling container
 * through FormLayoutController. UiProgress covers the content while loading and shows the error
 * and network-blocked states; its retry callbacks send the same request again. The title comes
 * from a display name and falls back to a generic preview string.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.workflow.rest.GetFormValueByNodeTrackRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetFormValueByNodeTrackRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.GetFormValueByNodeTrackCommand;

/**
 * 工作流表单查看
 */
public class WorkflowNodeFormViewerActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    public FrameLayout rootLayout;
    public ScrollView contentScroll;
    public LinearLayout formContainer;

    public UiProgress uiProgress;
    public FormLayoutController formController;

    /**
     * Id of the event log entry whose form is shown. onCreate sets it from the intent, and it is 0
     * when the extra is missing.
     */
    public Long flowEventLogId;
    /**
     * true lays the fields out vertically. It defaults to true when the caller passes null.
     */
    public boolean verticalMode;

    public static void actionActivity(Context context, String displayName, Long flowEventLogId, Boolean verticalMode) {
        Intent intent = new Intent(context, WorkflowNodeFormViewerActivity.class);
        // Each extra is written only when a value is given, so onCreate's defaults apply
        // otherwise. A display name that Utils.isNullString rejects is left out.
        if (!Utils.isNullString(displayName)) {
            intent.putExtra("displayName", displayName);
        }
        if (flowEventLogId != null) {
            intent.putExtra("flowEventLogId", flowEventLogId);
        }
        if (verticalMode != null) {
            intent.putExtra("verticalMode", verticalMode);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_form_viewer);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0L, which is boxed into the Long field.
            flowEventLogId = intent.getLongExtra("flowEventLogId", 0L);
            verticalMode = intent.getBooleanExtra("verticalMode", true);

        }

        // When displayName is rejected by Utils.isNullString, the title uses the preview-form
        // string instead.
        if (Utils.isNullString(displayName)) {
            setTitle(getString(R.string.flow_case_preview_form));
        } else {
            setTitle(displayName);
        }

        formController = new FormLayoutController(this, null);
        rootLayout = (FrameLayout)findViewById(R.id.layout_root);
        contentScroll = (ScrollView)findViewById(R.id.layout_content);
        formContainer = (LinearLayout)findViewById(R.id.layout_form_container);

        // Progress is attached over the scroll content, and loading() shows before the first
        // request goes out.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout, contentScroll);
        uiProgress.loading();

        loadFormValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        formController.onDestroy();
    }

    /**
     * Builds and sends the request. It is called from onCreate and from both retry callbacks, so
     * each retry sends a fresh request with the same id.
     */
    public final void loadFormValue() {
        GetFormValueByNodeTrackCommand cmd = new GetFormValueByNodeTrackCommand();
        cmd.setFlowEventLogId(flowEventLogId);

        GetFormValueByNodeTrackRequest request = new GetFormValueByNodeTrackRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Progress is cleared before the response is checked, so the content area shows even when
        // the response is null.
        uiProgress.loadingSuccess();
        FlowGetFormValueByNodeTrackRestResponse fvResponse = (FlowGetFormValueByNodeTrackRestResponse)response;
        if (fvResponse != null) {
            FormLayoutController.Config config = new FormLayoutController.Config();
            // The viewer is read-only, and the field layout follows verticalMode.
            config.isEditMode = false;
            config.isVerticalViewer = verticalMode;
            View formLayoutView = formController.inflateLayout(fvResponse.getResponse(), config);
            // Each successful load adds one more form view to the container.
            formContainer.addView(formLayoutView);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String msg) {
        uiProgress.error();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows loading, QUIT shows network-blocked and IDEL clears progress. Any state
        // not listed leaves the display unchanged.
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
            case RUNNING:
                uiProgress.loading();
                break;
            case IDEL:
                uiProgress.loadingSuccess();
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retrying after an error reruns the same load, and the progress display returns to
        // loading while it runs.
        loadFormValue();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadFormValue();
    }
}
