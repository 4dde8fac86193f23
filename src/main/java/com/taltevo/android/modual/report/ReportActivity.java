package com.taltevo.android.modual.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityReportBinding;
import com.taltevo.android.rest.user.AddFeedbackRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddFeedbackCommand;

/**
 * Report screen: the user writes why the target (topic, forum post, news, comment, chat) is
 * reported and sends it as a feedback of the given feedback and target type.
 */
public class ReportActivity extends BaseFragmentActivity implements RestCallback {

    private static final String KEY_FEEDBACK_TYPE = "feedback_type";
    private static final String KEY_TARGET_TYPE = "target_type";
    private static final String KEY_TARGET_ID = "target_id";
    private static final String KEY_TARGET_TOKEN = "target_token";
    private static final String KEY_SUBJECT_TYPE = "subject_type";
    private static final String KEY_SUBJECT = "subject";
    private static final String KEY_CONTENT = "content";

    public ActivityReportBinding binding;

    /**
     * Sends no subject type, token or subject.
     */
    public static void actionActivity(Context context, Byte feedbackType, Byte targetType, long targetId) {
        actionActivity(context, feedbackType, targetType, targetId, null, null, null);
    }

    /**
     * The content is sent as the subject (KEY_SUBJECT), with no subject type.
     */
    public static void actionActivity(Context context, Byte feedbackType, Byte targetType, long targetId,
                                      String targetToken, String content) {
        actionActivity(context, feedbackType, targetType, targetId, null, targetToken, content);
    }

    public static void actionActivity(Context context, Byte feedbackType, Byte targetType, long targetId,
                                      Byte subjectType, String targetToken, String subject) {
        Bundle bundle = new Bundle();
        // Byte types are put only when given, so submit uses containsKey to tell an absent type
        // from 0.
        if (feedbackType != null) {
            bundle.putByte(KEY_FEEDBACK_TYPE, feedbackType);
        }
        if (targetType != null) {
            bundle.putByte(KEY_TARGET_TYPE, targetType);
        }
        bundle.putLong(KEY_TARGET_ID, targetId);
        bundle.putString(KEY_TARGET_TOKEN, targetToken);
        if (subjectType != null) {
            bundle.putByte(KEY_SUBJECT_TYPE, subjectType);
        }
        bundle.putString(KEY_SUBJECT, subject);
        actionActivity(context, bundle);
    }

    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ReportActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.menu_report);
        // Started without extras, the screen behaves as if every key were absent.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String subject = extras.getString(KEY_SUBJECT);
        // KEY_CONTENT is only a fallback, for bundles passed straight to actionActivity(Context,
        // Bundle).
        if (TextUtils.isEmpty(subject)) {
            subject = extras.getString(KEY_CONTENT);
        }
        binding.textView1.setText(subject);
        binding.textView1.setVisibility(TextUtils.isEmpty(subject) ? View.GONE : View.VISIBLE);
        binding.textView2.setText(R.string.feedback_empty_hint);
        binding.reportLv.setVisibility(View.GONE);
        binding.reportButtonConfirm.setText(R.string.menu_report);
        // The extras read here are the ones sent with the report.
        binding.reportButtonConfirm.setOnClickListener(v -> submit(extras));
    }

    private void submit(Bundle extras) {
        // Trimmed, so text that is only whitespace counts as empty.
        String text = binding.reportEtContent.getText() == null ? "" : binding.reportEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastManager.showToastShort(this, R.string.feedback_empty_hint);
            return;
        }
        AddFeedbackCommand cmd = new AddFeedbackCommand();
        if (extras.containsKey(KEY_FEEDBACK_TYPE)) {
            cmd.setFeedbackType(extras.getByte(KEY_FEEDBACK_TYPE));
        }
        if (extras.containsKey(KEY_TARGET_TYPE)) {
            cmd.setTargetType(extras.getByte(KEY_TARGET_TYPE));
        }
        // getLong gives 0 when the key is missing.
        cmd.setTargetId(extras.getLong(KEY_TARGET_ID));
        cmd.setTargetToken(extras.getString(KEY_TARGET_TOKEN));
        if (extras.containsKey(KEY_SUBJECT_TYPE)) {
            cmd.setSubjectType(extras.getByte(KEY_SUBJECT_TYPE));
        }
        // The subject is read back from the label, so it is the subject or the content fallback,
        // or empty when neither was given.
        cmd.setSubject(binding.textView1.getText().toString());
        cmd.setContent(text);
        AddFeedbackRequest request = new AddFeedbackRequest(this, cmd);
        request.setRestCallback(this);
        // The button state is set back to 1 on both success and error.
        binding.reportButtonConfirm.updateState(2);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        binding.reportButtonConfirm.updateState(1);
        ToastManager.showToastShort(this, R.string.toast_submit_success);
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        binding.reportButtonConfirm.updateState(1);
        // On error the screen stays open with the text kept, so the report can be sent again.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
