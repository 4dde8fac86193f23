package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.GetPreviewInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.admin.AdminForumGetPreviewInfoRestResponse;
import com.taltevo.customsp.rest.forum.GetPreviewInfoCommand;
import com.taltevo.customsp.rest.forum.GetPreviewInfoResponse;
import com.taltevo.rest.RestResponseBase;

public class ForumFlowCaseActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback{

    public UiProgress uiProgress;
    public FrameLayout container;
    public LinearLayout containerLayout;

    public TextView applyNameView, applyTimeView;
    public SubmitMaterialButton submitButton;

    /**
     * Null when the intent carries no extras; 0 when extras exist without this key.
     */
    public Long forumPreviewId;

    public static void actionActivity(Context context, Long forumPreviewId) {
        Intent intent = new Intent(context, ForumFlowCaseActivity.class);
        // A null id is left out of the intent instead of being put as a null extra.
        if(null != forumPreviewId) {
            intent.putExtra("forumPreviewId", forumPreviewId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_flow_case);
        if (getIntent().getExtras() != null) {
            forumPreviewId = getIntent().getExtras().getLong("forumPreviewId", 0);
        }

        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }
        container = findViewById(R.id.fl_container);
        containerLayout = findViewById(R.id.ll_container);
        applyNameView = findViewById(R.id.tv_apply_name);
        applyTimeView = findViewById(R.id.tv_apply_time);
        TextView processorView = findViewById(R.id.tv_processor);
        submitButton = findViewById(R.id.smb_commit);

        ImageView imgAddTimelineSuccess = (ImageView) findViewById(R.id.iv_add_timeline_success);
        ImageView imgAddTimelineProcessing = (ImageView) findViewById(R.id.iv_add_timeline_processing);
        // Both timeline icons are tinted with the theme color, not shown in their drawable's own
        // colors.
        imgAddTimelineSuccess.setImageDrawable(TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_success_icon, R.color.sdk_color_theme));
        imgAddTimelineProcessing.setImageDrawable(TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_processing_icon, R.color.sdk_color_theme));

        submitButton.setText(R.string.button_done);
        uiProgress = new UiProgress(ForumFlowCaseActivity.this, this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        // Attached before loadPreviewInfo runs, since that method calls uiProgress.loading first.
        uiProgress.attach(container, containerLayout);

        submitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });
        loadPreviewInfo();
    }

    public final void loadPreviewInfo() {
        uiProgress.loading();
        GetPreviewInfoCommand cmd = new GetPreviewInfoCommand();
        // Sent as is, so a missing id reaches the request as null.
        cmd.setId(forumPreviewId);
        GetPreviewInfoRequest request = new GetPreviewInfoRequest(ForumFlowCaseActivity.this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only this response type ends the loading overlay; any other type leaves it showing.
        if (response instanceof AdminForumGetPreviewInfoRestResponse) {
            GetPreviewInfoResponse getPreviewInfoResponse = ((AdminForumGetPreviewInfoRestResponse) response).getResponse();
            if (null != getPreviewInfoResponse) {
                // Null fields become empty strings so the format does not print the word null.
                String applicationName = getPreviewInfoResponse.getApplicationName() == null ? "" : getPreviewInfoResponse.getApplicationName();
                String applyTime = getPreviewInfoResponse.getApplyTime() == null ? "" : getPreviewInfoResponse.getApplyTime();

                applyNameView.setText(getString(R.string.submit_apply_format, applicationName));
                applyTimeView.setText(applyTime);
            }
            // Success is shown even when the inner response is null, leaving the views with their
            // layout text.
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterError() {
        loadPreviewInfo();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadPreviewInfo();
    }
}
