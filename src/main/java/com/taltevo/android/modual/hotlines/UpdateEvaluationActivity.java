/*
 * Lets the user rate a service hotline conversation as satisfied or not satisfied, with an
 * optional remark. onCreate reads the conversation id and end time from the intent. If more than a
 * day has passed, it shows a no-permission message; otherwise it fetches any existing evaluation.
 * Both the fetch (id 0x02) and the submit (id 0x01) report to this activity's single callback,
 * which tells them apart by request id. A prior rating or a successful submit opens
 * EvaluationSuccessActivity and finishes this screen.
 */
package com.taltevo.android.modual.hotlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hotline.GetEvaluationRequest;
import com.taltevo.android.rest.hotline.UpdateEvaluationRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.servicehotline.EvaluationStatus;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationCommand;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationResponse;
import com.taltevo.rest.servicehotline.GetEvaluationRestResponse;
import com.taltevo.customsp.rest.servicehotline.UpdateEvaluationCommand;
import com.lihang.ShadowLayout;

/**
 * The long parameters id and endTime match the extras that onCreate reads.
 */
@Router(value = "hot-line/evaluation", longParams = {"id", "endTime", "status"})
public class UpdateEvaluationActivity extends BaseFragmentActivity implements RestCallback {

    private TextView unsatisfiedView;
    private TextView satisfiedView;
    private EditText remarkInput;
    private SubmitMaterialButton submitButton;
    private View selectedEvaluationView;
    private LinearLayout rootLayout;
    private ShadowLayout shadowLayout;
    private UiProgress uiProgress;

    // Taken from the "id" extra, defaulting to 0, and sent as the id in both the fetch and update
    // commands.
    private long conversationId;

    // endTime is compared in onCreate against System.currentTimeMillis(), so it is expected in
    // epoch milliseconds.
    public static void actionActivity(Context context, long id, long endTime) {
        Intent intent = new Intent(context, UpdateEvaluationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    // One listener serves the two choice views and the submit button, branching on the clicked
    // view's id.
    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_evaluation_unsatisfied || v.getId() == R.id.tv_evaluation_satisfied_unselected) {
                //更改选项
                if (selectedEvaluationView != null) {
                    selectedEvaluationView.setSelected(false);
                }
                selectedEvaluationView = v;
                selectedEvaluationView.setSelected(true);

                // State 1 is the same state that setInputEnabled(true) restores, so choosing an
                // option readies the button for submitting.
                submitButton.updateState(1);
            } else if (v.getId() == R.id.btn_update_evaluation_submit) {
                //提交
                String evaluationRemark = remarkInput.getText().toString();
                // Any selected view other than the unsatisfied one maps to SATISFACTION.
                Byte evaluation = EvaluationStatus.SATISFACTION.getCode();
                if (selectedEvaluationView.getId() == R.id.tv_evaluation_unsatisfied) {
                    evaluation = EvaluationStatus.NOT_SATISFACTION.getCode();
                }
                // Inputs stay locked while the update is in flight; onRestError unlocks them for
                // request 0x01.
                setInputEnabled(false);
                UpdateEvaluationCommand command = new UpdateEvaluationCommand();
                command.setEvaluationRemark(evaluationRemark);
                command.setEvaluation(evaluation);
                command.setId(conversationId);
                UpdateEvaluationRequest request = new UpdateEvaluationRequest(UpdateEvaluationActivity.this, command);
                request.setRestCallback(UpdateEvaluationActivity.this);
                // This id routes the reply to the submit branches of the callbacks.
                request.setId(0x01);
                executeRequest(request.call());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_evaluation);
        conversationId = getIntent().getLongExtra("id", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        rootLayout = findViewById(R.id.layout_root);
        shadowLayout = findViewById(R.id.layout_shadowLayout);
        unsatisfiedView = findViewById(R.id.tv_evaluation_unsatisfied);
        satisfiedView = findViewById(R.id.tv_evaluation_satisfied_unselected);
        remarkInput = findViewById(R.id.et_update_evaluation);
        submitButton = findViewById(R.id.btn_update_evaluation_submit);
        View divideView = findViewById(R.id.view_divider);
        TextView title = findViewById(R.id.tv_update_evaluation_content);

        // The button starts in state 0 until a choice is made, which moves it to state 1.
        submitButton.updateState(0);
        submitButton.setOnClickListener(mildClickListener);
        unsatisfiedView.setOnClickListener(mildClickListener);
        satisfiedView.setOnClickListener(mildClickListener);

        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(rootLayout);

        uiProgress = new UiProgress(this, null);
        uiProgress.attach(rootLayout, shadowLayout, ViewGroup.GONE);

        // The limit is 86,400,000 ms. If endTime is 25 hours old, the difference is 90,000,000, so
        // the window is closed; exactly 24 hours is not greater, so the fetch still runs.
        if (System.currentTimeMillis() - endTime > 24 * 60 * 60 * 1000) {
            uiProgress.noPermission(getString(R.string.hotlines_beyond_the_evaluable_time));
            mBaseToolbar.setShowDivide(true);
            mBaseToolbar.setTitle(getResources().getString(R.string.service_hotline_evaluation));
        } else {
            mBaseToolbar.setShowDivide(false);
            mBaseToolbar.setTitle("");
            // The form stays behind the loading view until the fetch callbacks call loadingSuccess
            // or the screen finishes.
            uiProgress.loading();
            requestEvaluation();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 0x01:
                // The remark and choice are read again from the views; these were locked at
                // submit, so they match what was sent.
                String evaluationRemark = remarkInput.getText().toString();
                Byte evaluation = EvaluationStatus.SATISFACTION.getCode();
                if (selectedEvaluationView.getId() == R.id.tv_evaluation_unsatisfied) {
                    evaluation = EvaluationStatus.NOT_SATISFACTION.getCode();
                }
                //跳转成功界面
                EvaluationSuccessActivity.actionActivity(this, evaluationRemark, evaluation);
                finish();
                break;
            case 0x02:
                GetEvaluationResponse getEvaluationResponse = ((GetEvaluationRestResponse) response).getResponse();
                // A rating that is neither null nor NO means the conversation was already rated,
                // so the server's remark and code go straight to the success screen.
                if (getEvaluationResponse.getEvaluation() != null && getEvaluationResponse.getEvaluation() != EvaluationStatus.NO.getCode()) {
                    //已经评价
                    EvaluationSuccessActivity.actionActivity(this, getEvaluationResponse.getEvaluationRemark(), getEvaluationResponse.getEvaluation());
                    finish();
                } else {
                    // Not yet rated, so the form is revealed for input.
                    uiProgress.loadingSuccess();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 0x01:
                // Restores the inputs and button state so the user can retry the submit.
                setInputEnabled(true);
                break;
            case 0x02:
                // A failed fetch still shows the form, so the user can rate without knowing the
                // prior state.
                uiProgress.loadingSuccess();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Reaching QUIT on the fetch also reveals the form, so the loading view is not
                // left in place.
                if (request.getId() == 0x02) {
                    uiProgress.loadingSuccess();
                }
                break;
            default:
                break;
        }
    }

    // Sent only from onCreate, and only while the evaluation window is open.
    private void requestEvaluation() {
        GetEvaluationCommand command = new GetEvaluationCommand();
        command.setId(conversationId);
        GetEvaluationRequest request = new GetEvaluationRequest(this, command);
        request.setRestCallback(this);
        request.setId(0x02);
        executeRequest(request.call());
    }

    // State 2 marks the button while disabled and state 1 when re-enabled; the current selection
    // is kept either way.
    private void setInputEnabled(boolean enabled) {
        remarkInput.setEnabled(enabled);
        satisfiedView.setEnabled(enabled);
        unsatisfiedView.setEnabled(enabled);
        if (enabled) {
            submitButton.updateState(1);
        } else {
            submitButton.updateState(2);
        }
    }
}
