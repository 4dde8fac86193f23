/*
 * Lets the user rate a finished hotline conversation as satisfied or unsatisfied, with an optional
 * remark, within 24 hours of its end time. onCreate either blocks the page when that window has
 * passed or fetches the existing evaluation with request id 2. If an evaluation already exists, it
 * forwards to EvaluationSuccessActivity; otherwise it reveals the form. Picking a rating enables
 * submit, which sends an update with request id 1; its completion opens the success page and
 * closes this one. The shared RestCallback methods switch on those request ids.
 */
package com.taltevo.android.vendor.module.hotline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.hotlines.EvaluationSuccessActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.servicehotline.GetEvaluationRequest;
import com.taltevo.customsp.rest.customsp.servicehotline.HotlineGetEvaluationRestResponse;
import com.taltevo.customsp.rest.customsp.servicehotline.UpdateEvaluationRequest;
import com.taltevo.customsp.rest.servicehotline.EvaluationStatus;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationCommand;
import com.taltevo.customsp.rest.servicehotline.GetEvaluationResponse;
import com.taltevo.customsp.rest.servicehotline.UpdateEvaluationCommand;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.lihang.ShadowLayout;

/**
 * 更新客服评价页面
 */
@Router(value = {"hot-line/evaluation"}, longParams = {"id", "endTime", "status"})
public class UpdateEvaluationActivity extends BaseFragmentActivity implements RestCallback {

    public LinearLayout rootLayout;
    public ShadowLayout shadowLayout;
    public TextView unsatisfiedView;
    public TextView satisfiedView;
    public EditText remarkEditText;
    public SubmitMaterialButton submitButton;

    // Switches the attached layout between loading, no-permission and loaded states, driven from
    // onCreate and the REST callbacks.
    public UiProgress uiProgress;

    //当前选中的评价项（单选）
    public View selectedEvaluationView;
    //当前评价id
    public long evaluationId;

    public View dividerView;

    // Passes only id and endTime; a missing endTime is read as 0, which the 24-hour check treats
    // as expired.
    public static void actionActivity(Context context, long id, long endTime) {
        Intent intent = new Intent(context, UpdateEvaluationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    // Locks or unlocks the form around a submit: the button gets state 2 while locked and state 1
    // when editable again.
    public final void setInputsEnabled(boolean enabled) {
        remarkEditText.setEnabled(enabled);
        satisfiedView.setEnabled(enabled);
        unsatisfiedView.setEnabled(enabled);
        if (enabled) {
            submitButton.updateState(1);
        } else {
            submitButton.updateState(2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_evaluation);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // Missing extras default to 0, and an id of 0 is still sent in the fetch and update
        // commands.
        evaluationId = getIntent().getLongExtra("id", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        rootLayout = findViewById(R.id.layout_root);
        shadowLayout = findViewById(R.id.layout_shadowLayout);
        unsatisfiedView = findViewById(R.id.tv_evaluation_unsatisfied);
        satisfiedView = findViewById(R.id.tv_evaluation_satisfied_unselected);
        remarkEditText = findViewById(R.id.et_update_evaluation);
        submitButton = findViewById(R.id.btn_update_evaluation_submit);
        dividerView = findViewById(R.id.view_divider);
        TextView contentView = findViewById(R.id.tv_update_evaluation_content);
        // The button starts in state 0; only a rating click moves it to state 1 and sets
        // selectedEvaluationView, which the submit handler reads.
        submitButton.updateState(0);
        submitButton.setOnClickListener(clickListener);
        unsatisfiedView.setOnClickListener(clickListener);
        satisfiedView.setOnClickListener(clickListener);
        setNavigationBarToViewGroup(rootLayout);
        uiProgress = new UiProgress(this, null);
        uiProgress.attach(rootLayout, shadowLayout, 8);
        //评价是否超过24小时
        boolean isTimeOut = System.currentTimeMillis() - endTime > (24 * 60 * 60 * 1000);
        if (isTimeOut) {
            // 超过了24小时不能更新评价,做拦截
            uiProgress.noPermission(getString(R.string.hotlines_beyond_the_evaluable_time));
            // The blocked page keeps a title and divider, while the fetch path below clears both
            // until a result arrives.
            getNavigationBar().setShowDivider(true);
            setTitle(getResources().getString(R.string.service_hotline_evaluation));
            return;
        }
        //去请求评价
        getNavigationBar().setShowDivider(false);
        setTitle("");
        uiProgress.loading();
        GetEvaluationCommand getEvaluationCommand = new GetEvaluationCommand();
        getEvaluationCommand.setId(evaluationId);
        GetEvaluationRequest getEvaluationRequest = new GetEvaluationRequest(this, getEvaluationCommand);
        getEvaluationRequest.setRestCallback(this);
        // Id 2 sends this request's callbacks to the fetch branches.
        getEvaluationRequest.setId(2);
        executeRequest(getEvaluationRequest.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // A failed submit unlocks the form for another attempt; a failed fetch still reveals the
        // form.
        switch (request.getId()) {
            case 1://提交
                setInputsEnabled(true);
                break;
            case 2://获取评价
                uiProgress.loadingSuccess();
                break;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1://提交
                String evaluationRemark = remarkEditText.getText().toString();
                // Rating and remark are read again from the still-locked form, so the success page
                // shows what was submitted.
                byte byteStatus = (selectedEvaluationView.getId() == R.id.tv_evaluation_unsatisfied ? EvaluationStatus.NOT_SATISFACTION.getCode() : EvaluationStatus.SATISFACTION.getCode());
                EvaluationSuccessActivity.actionActivity(this, evaluationRemark, byteStatus);
                finish();
                break;
            case 2://获取评价
                GetEvaluationResponse getEvaluationResponse = ((HotlineGetEvaluationRestResponse) response).getResponse();
                // A null evaluation counts as NO, meaning not yet rated, which keeps the form
                // open; any other code forwards to the success page.
                byte evaluationStatusByte = getEvaluationResponse.getEvaluation() == null ? EvaluationStatus.NO.getCode() : getEvaluationResponse.getEvaluation();
                if (evaluationStatusByte == EvaluationStatus.NO.getCode()) {
                    uiProgress.loadingSuccess();
                } else {
                    EvaluationSuccessActivity.actionActivity(this, getEvaluationResponse.getEvaluationRemark(), getEvaluationResponse.getEvaluation());
                    finish();
                }
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT on the fetch request needs handling: the loading state is cleared so the page
        // does not stay on it.
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 1://提交
                        break;
                    case 2://获取评价
                        uiProgress.loadingSuccess();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 按钮，评价的点击
     *
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_evaluation_unsatisfied || v.getId() == R.id.tv_evaluation_satisfied_unselected) {
                //点击的是满意度，取消之前的选择
                if (selectedEvaluationView != null) {
                    selectedEvaluationView.setSelected(false);
                }
                // 记录新的选择
                selectedEvaluationView = v;
                selectedEvaluationView.setSelected(true);
                // Any rating click, including re-clicking the current one, makes submission
                // available.
                submitButton.updateState(1);
            } else if (v.getId() == R.id.btn_update_evaluation_submit) {
                //点击提交
                String evaluationRemark = remarkEditText.getText().toString();
                byte byteStatus = (selectedEvaluationView.getId() == R.id.tv_evaluation_unsatisfied ? EvaluationStatus.NOT_SATISFACTION.getCode() : EvaluationStatus.SATISFACTION.getCode());
                // Inputs are locked before sending, so rating and remark cannot change while the
                // request is in flight; onRestError unlocks them.
                setInputsEnabled(false);
                UpdateEvaluationCommand updateEvaluationCommand = new UpdateEvaluationCommand();
                updateEvaluationCommand.setEvaluationRemark(evaluationRemark);
                updateEvaluationCommand.setEvaluation(byteStatus);
                updateEvaluationCommand.setId(evaluationId);
                UpdateEvaluationRequest updateEvaluationRequest = new UpdateEvaluationRequest(UpdateEvaluationActivity.this, updateEvaluationCommand);
                updateEvaluationRequest.setRestCallback(UpdateEvaluationActivity.this);
                updateEvaluationRequest.setId(1);
                executeRequest(updateEvaluationRequest.call());
            }
        }
    };
}
