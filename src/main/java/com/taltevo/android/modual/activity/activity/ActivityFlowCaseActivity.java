/*
 * Shows where a submitted activity application stands: who submitted it, when, and who is
 * reviewing it, fetched by post id. onCreate reads the post, category and community ids from the
 * launch extras, binds the views, puts the content under a UiProgress and calls loadPreviewInfo.
 * The activity is both the RestCallback and the UiProgress.Callback, so a reply fills the three
 * texts, while an error or a QUIT state shows an error or network-blocked page whose retry calls
 * loadPreviewInfo again. The done button only closes the screen.
 */
package com.taltevo.android.modual.activity.activity;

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
import com.taltevo.android.modual.activity.rest.GetPreviewInfoByPostIdRequest;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.GetPreviewInfoByPostIdCommand;
import com.taltevo.customsp.rest.activity.GetPreviewInfoByPostIdResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityGetPreviewInfoByPostIdRestResponse;
import com.taltevo.rest.RestResponseBase;

public class ActivityFlowCaseActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    public FrameLayout containerLayout;
    public LinearLayout contentLayout;
    public UiProgress uiProgress;

    public TextView applyNameText;
    public TextView applyTimeText;
    public TextView processorText;
    public SubmitMaterialButton commitButton;

    public Long categoryId; // 选定类型id
    /**
     * Starts as the current community from CommunityHelper; onCreate hands this value to
     * BundleUtils together with the extras.
     */
    public Long communityId = CommunityHelper.getCommunityId();
    public Long postId; //活动id

    /**
     * Boxed Long ids match Intent's Serializable putExtra overload, so a null post or category id
     * is stored as null and read back by getLong in onCreate as 0.
     */
    public static void actionActivity(Context context, Long postId, Long categoryId, Long communityId) {
        Intent intent = new Intent(context, ActivityFlowCaseActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("communityId", communityId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_flow_case);

        // Without any extras the ids keep their field values: null for post and category,
        // CommunityHelper's value for community.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postId = extras.getLong("postId", 0);
            categoryId = extras.getLong("categoryId", 0);
            communityId = BundleUtils.getBundleLong(communityId, extras, "communityId");
        }

        // The bar may be absent, so it is checked before the divider and title are cleared.
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_container);

        applyNameText = (TextView) findViewById(R.id.tv_apply_name);
        applyTimeText = (TextView) findViewById(R.id.tv_apply_time);
        processorText = (TextView) findViewById(R.id.tv_processor);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);

        ((ImageView) findViewById(R.id.iv_add_timeline_success)).setImageDrawable(
                TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_success_icon, R.color.sdk_color_theme)
        );
        ((ImageView) findViewById(R.id.iv_add_timeline_processing)).setImageDrawable(
                TintUtils.tintDrawableRes(this, R.drawable.active_add_timeline_processing_icon, R.color.sdk_color_theme)
        );

        commitButton.setText(R.string.button_done);

        uiProgress = new UiProgress(this, this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(containerLayout, contentLayout);

        commitButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                finish();
            }
        });

        loadPreviewInfo();

    }

    /**
     * Shows the loading state, then sends one request keyed by the three ids with this activity as
     * callback; each retry path re-enters here and issues a fresh request.
     */
    public final void loadPreviewInfo() {
        uiProgress.loading();
        GetPreviewInfoByPostIdCommand cmd = new GetPreviewInfoByPostIdCommand();
        cmd.setCategoryId(categoryId);
        cmd.setPostId(postId);
        cmd.setCommunityId(communityId);
        GetPreviewInfoByPostIdRequest request = new GetPreviewInfoByPostIdRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any other response type is skipped and leaves the loading state on screen.
        if (response instanceof ActivityGetPreviewInfoByPostIdRestResponse) {
            GetPreviewInfoByPostIdResponse getPreviewInfoByPostIdreponse = ((ActivityGetPreviewInfoByPostIdRestResponse) response).getResponse();
            if (getPreviewInfoByPostIdreponse != null) {
                // Missing fields become empty strings so the format strings never print null; for
                // example a null reviewer gives the review line with an empty name.
                String createUser = (null == getPreviewInfoByPostIdreponse.getCreateUser()) ? "" : getPreviewInfoByPostIdreponse.getCreateUser();
                String createTime = (null == getPreviewInfoByPostIdreponse.getCreateTime()) ? "" : getPreviewInfoByPostIdreponse.getCreateTime();
                String previewPeople = (null == getPreviewInfoByPostIdreponse.getPreviewPeople()) ? "" : getPreviewInfoByPostIdreponse.getPreviewPeople();
                this.applyNameText.setText((String.format(getString(R.string.activity_submits_application_format), createUser)));
                this.applyTimeText.setText(createTime);
                this.processorText.setText(String.format(getString(R.string.activity_in_the_review_format), previewPeople));
            }
            // Runs even when the inner response is null, in which case the texts stay as the
            // layout set them.
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT changes the page; every other state is ignored.
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
        }
    }

    /**
     * Nothing in this activity asks UiProgress for the empty page, so no reload is needed here.
     */
    @Override
    public void todoAfterEmpty() {
        // do nothing
    }

    @Override
    public void todoAfterError() {
        // Retrying after an error repeats the same request with the unchanged ids.
        loadPreviewInfo();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadPreviewInfo();
    }
}
