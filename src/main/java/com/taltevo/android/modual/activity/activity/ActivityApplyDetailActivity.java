/*
 * Shows the current user's sign-up details for one activity: the activity summary, the creator's
 * name, any submitted form fields and a status-dependent bottom bar for cancelling, paying or
 * checking in. The activity arrives as JSON in the launch Intent, and its id drives a detail
 * request tagged with id 1. Results come back through the RestCallback methods: successes are
 * routed by response type, and errors and quits are routed by request id. Those handlers fill the
 * views, update the two bottom buttons' states and finish or reload the screen. EventBus events
 * for cancellation and payment, and every resume after the first, also trigger a finish or a
 * reload.
 */
package com.taltevo.android.modual.activity.activity;

import android.animation.ArgbEvaluator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.activity.ActivityRequestManager;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.activity.rest.GetRosterSignUpDetailRequest;
import com.taltevo.android.modual.activity.view.ActivityCaseInfoViewGroup;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityRosterPayFlag;
import com.taltevo.customsp.rest.activity.ActivitySignUpStatus;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailActivityInfoDTO;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailCommand;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailResponse;
import com.taltevo.customsp.rest.activity.GetRosterSignUpDetailUserInfoDTO;
import com.taltevo.customsp.rest.customsp.activity.ActivityCancelSignupRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV3RestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityGetRosterSignUpDetailRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivitySignupRestResponse;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.rest.RestResponseBase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import app.dialog.ActionClickListener;
import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报名详情页
 */
public class ActivityApplyDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, PermissionUtils.PermissionListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Lets onResume skip its reload on the first resume, because onCreate has already started the
     * first detail load.
     */
    public boolean firstResume = true;

    public Toolbar toolbar;
    public AppBarLayout appBarLayout;

    public TextView bigTitleText;
    public LinearLayout titleBarDefault;
    public LinearLayout titleBarCollapsed;
    public TextView titleText;
    public ImageView backButton;
    public TextView collapsedTitleText;
    public ImageView collapsedBackButton;

    public CoordinatorLayout coordinatorLayout;
    public CardView formContainer;
    public LinearLayout formContent;
    public FrameLayout contentContainer;
    public CardView activityInfoCard;
    public LinearLayout activityHeadLayout;
    public RoundedNetworkImageView coverImage;
    public TextView subjectText;
    public TextView dateText;
    public TextView locationText;
    public TextView creatorText;
    public LinearLayout bottomView;
    public SubmitMaterialButton cancelButton;
    public SubmitMaterialButton commitButton;

    public ActivityRequestManager requestManager;
    public ActivityDTO activity;
    /**
     * Set to true when this screen's own cancel request succeeds, just before it posts
     * CancelSignUpEvent, so that onCancelSignUpEvent ignores that one self-posted event and clears
     * the flag instead of finishing.
     */
    public boolean signUpCancelled;
    /**
     * Latitude, longitude and location stay null until a detail response carries activity info;
     * after that, missing values become 0 and "". They are passed unchanged to
     * LocateAddressActivity when the location text is tapped.
     */
    public Double latitude;
    public Double longitude;
    public String location;
    /**
     * Taken from the Intent's ActivityDTO and sent in every detail command; it stays 0 when the
     * Intent has no DTO extra. It is also compared against the id in CancelSignUpEvent.
     */
    public long activityId;
    public GetRosterSignUpDetailActivityInfoDTO activityInfo;
    /**
     * Mapped from the numeric status of the latest detail response through fromCode. Both the
     * bottom-bar layout in onRestComplete and the commit-button click branch on it.
     */
    public ActivitySignUpStatus signUpStatus;
    public UiProgress uiProgress;

    /**
     * Serializes the DTO with Gson under the key "ActivityDTO", which onCreate reads back. A null
     * DTO adds no extra, so the page then requests details for activity id 0.
     */
    public static void actionActivity(Context context, ActivityDTO activityDTO) {
        Intent intent = new Intent(context, ActivityApplyDetailActivity.class);
        if (activityDTO != null) {
            intent.putExtra("ActivityDTO", GsonHelper.toJson(activityDTO));
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_activity_apply_detail);
        // Gives the status bar the same color resource the toolbar drawable uses below, so the two
        // read as one strip once the toolbar becomes opaque.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.sdk_color_002).autoStatusBarDarkModeEnable(true).init();

        String json = getIntent().getStringExtra("ActivityDTO");
        if (!TextUtils.isEmpty(json)) {
            activity = GsonHelper.fromJson(json, ActivityDTO.class);
            activityId = activity.getActivityId();
        }

        requestManager = new ActivityRequestManager(this);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        int color = ContextCompat.getColor(this, R.color.sdk_color_002);
        // One drawable is shared by every offset callback; only its alpha changes as the bar
        // scrolls, and it is then set again as the toolbar background.
        final ColorDrawable colorDrawable = new ColorDrawable(color);
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The fields this listener reads are assigned further down in onCreate. Offset callbacks
        // come from layout passes, which happen after onCreate returns.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private final ArgbEvaluator bigTitleTextColorEvaluator = new ArgbEvaluator();

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // With a scroll range of 400 and an offset of -200, abs is 200 and currentAlpha is
                // 255*200/400 = 127, so the toolbar is about half opaque. The big title sits
                // halfway between the grey 0xffcdcdcd and white.
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int appBarLayoutHeight = appBarLayout.getHeight();
                int bigMax = totalScrollRange;
                int smallMax = appBarLayoutHeight - toolbar.getHeight();
                int currentAlpha = Math.min(255 * abs / bigMax, 255);
                bigTitleText.setTextColor((Integer) bigTitleTextColorEvaluator.evaluate(1.0F * abs / ((float) bigMax), 0xffcdcdcd, Color.WHITE));
                titleBarDefault.setBackgroundResource(R.drawable.uikit_navigator_divider_white_icon);
                colorDrawable.setAlpha(Math.min(currentAlpha, 255));
                toolbar.setBackground(colorDrawable);
                // Only a fully expanded bar (abs 0) gives alpha 0; the bar is then asked to expand
                // again, with animation.
                if (currentAlpha <= 0) {
                    appBarLayout.setExpanded(true, true);
                }

                final int offset = Math.abs(verticalOffset);
                // The threshold is the scroll range minus (bar height minus toolbar height). If
                // the range equals that difference, the threshold is 0, and this branch matches
                // even at offset 0, showing the collapsed bar.
                if (offset >= bigMax - (smallMax - 0)) {
                    titleBarDefault.setVisibility(View.GONE);
                    titleBarCollapsed.setVisibility(View.VISIBLE);
                    titleBarDefault.setAlpha(0);
                    titleBarCollapsed.setAlpha(1);
                } else if (offset <= 0) {
                    titleBarDefault.setAlpha(1);
                    titleBarCollapsed.setAlpha(0);
                    titleBarDefault.setVisibility(View.VISIBLE);
                    titleBarCollapsed.setVisibility(View.GONE);
                }

                // Runs after the branches above so that at full expansion the default bar is
                // visible, even when the first branch has just swapped in the collapsed bar.
                if (offset == 0) {
                    titleBarDefault.setVisibility(View.VISIBLE);
                    titleBarCollapsed.setVisibility(View.GONE);
                }
            }
        });


        bigTitleText = (TextView) findViewById(R.id.tv_big_title);
        titleBarDefault = (LinearLayout) findViewById(R.id.navigationbar1);
        titleBarCollapsed = (LinearLayout) findViewById(R.id.navigationbar2);
        titleText = (TextView) titleBarDefault.findViewById(R.id.tv_title);
        backButton = (ImageView) titleBarDefault.findViewById(R.id.iv_back);
        collapsedTitleText = (TextView) titleBarCollapsed.findViewById(R.id.tv_title);
        collapsedBackButton = (ImageView) titleBarCollapsed.findViewById(R.id.iv_back);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        formContainer = (CardView) findViewById(R.id.cv_form_container);
        formContent = (LinearLayout) findViewById(R.id.ll_form_content);
        contentContainer = (FrameLayout) findViewById(R.id.fl_container);

        NestedScrollView nestedScrollView = findViewById(R.id.nsv_container);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        activityInfoCard = (CardView) findViewById(R.id.cv_activity_info);
        activityHeadLayout = (LinearLayout) findViewById(R.id.ll_activity_head);
        coverImage = (RoundedNetworkImageView) findViewById(R.id.riv_pic);
        subjectText = findViewById(R.id.tv_subject);
        dateText = (TextView) findViewById(R.id.tv_date);
        locationText = (TextView) findViewById(R.id.tv_location);
        creatorText = (TextView) findViewById(R.id.tv_creator);
        bottomView = (LinearLayout) findViewById(R.id.ll_bottom_view);
        cancelButton = (SubmitMaterialButton) findViewById(R.id.smb_cancel);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(contentContainer, coordinatorLayout);

        backButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ActivityApplyDetailActivity.this.finish();
            }
        });

        collapsedBackButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ActivityApplyDetailActivity.this.finish();
            }
        });

        // clickListener is a field initializer, so it is already assigned when onCreate runs. One
        // listener serves all four views and tells them apart by view id.
        activityHeadLayout.setOnClickListener(clickListener);
        locationText.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        commitButton.setOnClickListener(clickListener);


        titleBarDefault.setBackgroundResource(R.drawable.uikit_navigator_divider_white_icon);
        bigTitleText.setText(R.string.activity_registration_details);
        titleText.setText(R.string.activity_registration_details);

        // Collapses the bar and shows loading until onRestComplete expands the bar again.
        loadSignUpDetail();
    }

    /**
     * Head taps open the full activity detail with the current activity as JSON. Location taps
     * open the map with the stored coordinates, and cancel taps ask for confirmation first. Commit
     * taps act according to signUpStatus: NOT_CHARGE creates a payment order, NOT_CHECKIN opens
     * the QR scanner, and every other status does nothing.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_activity_head) {
                ActivityDetailActivity.actionActivity(ActivityApplyDetailActivity.this, GsonHelper.toJson(activity));
            } else if (v.getId() == R.id.tv_location) {
                Bundle bundle = LocateAddressActivity.buildBundle(location, latitude, longitude);
                LocateAddressActivity.actionActivity(ActivityApplyDetailActivity.this, bundle);
            } else if (v.getId() == R.id.smb_cancel) {
                showCancelEnrollDialog();
            } else if (v.getId() == R.id.smb_commit) {
                switch (signUpStatus) {
                    case NOT_CHARGE:
                        if (!isFinishing() && activity != null) {
                            // Puts the button into state 2 while the order is created. The order
                            // response sets state 0, and an error or quit with request id 1004 or
                            // 1015 sets it back to 1.
                            commitButton.updateState(2);
                            requestManager.createSignUpOrder(activity.getActivityId(), activity.getChargePrice(), ActivityApplyDetailActivity.this);
                        }
                        break;
                    case NOT_CHECKIN:
                        if (!PermissionUtils.hasPermissionForCamera(ActivityApplyDetailActivity.this)) {
                            // Request code 4 is what onPermissionGranted checks before it opens
                            // the scanner, so the two values must match.
                            PermissionUtils.requestPermissions(ActivityApplyDetailActivity.this, PermissionUtils.PERMISSION_CAMERA,
                                    4);
                        } else {
                            CaptureActivity.actionActivity(ActivityApplyDetailActivity.this);
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    };

    /**
     * Starts a fresh detail load. The app bar is collapsed and the loading view shown first.
     * Request id 1 routes failures to the page-level error and network-blocked states in
     * onRestError and onRestStateChanged, not to a button.
     */
    public final void loadSignUpDetail() {
        appBarLayout.setExpanded(false);
        uiProgress.loading();
        GetRosterSignUpDetailCommand command = new GetRosterSignUpDetailCommand();
        command.setActivityId(activityId);
        RestRequestBase request = new GetRosterSignUpDetailRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        this.executeRequest(request.call());
    }

    /**
     * When another screen posts a cancellation for this same activity id, this page finishes. If
     * the flag shows that this page posted the event itself, it stays open and the flag is cleared
     * for the next event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelSignUpEvent(CancelSignUpEvent event) {
        ActivityDTO dto = event.getActivityDTO();
        if (!signUpCancelled && dto != null && dto.getActivityId() != null && dto.getActivityId().equals(activityId)) {
            finish();
            return;
        }
        signUpCancelled = false;
    }

    /**
     * Status 0 shows a success dialog and reloads the details when it is dismissed, so the bottom
     * bar reflects the new status. Status -2 and -1 show cancellation and failure messages, and
     * any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (event.getStatus() == 0) {
            Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(ActivityApplyDetailActivity.this).setMessage(R.string.activity_paid_successfully)
                    .setPositiveButton(R.string.known, null).create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loadSignUpDetail();
                }
            });
            dialog.show();
        } else if (event.getStatus() == -2) {
            DialogHelper.showDialog(new androidx.appcompat.app.AlertDialog.Builder(ActivityApplyDetailActivity.this).setMessage(R.string.activity_cancelled_payment_tip), R.string.known, null);
        } else if (event.getStatus() == -1) {
            DialogHelper.showDialog(new androidx.appcompat.app.AlertDialog.Builder(ActivityApplyDetailActivity.this).setMessage(R.string.activity_payment_failed_retry), R.string.known, null);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows the permission explanation dialog with the denied request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 4) {
            CaptureActivity.actionActivity(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The framework's default handling runs only when PermissionUtils reports that it did not
        // handle the result.
        if (!PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void todoAfterError() {
        // Both the error and the network-blocked retry actions simply rerun the full detail load.
        loadSignUpDetail();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadSignUpDetail();
    }

    /**
     * Branches on the concrete response type, so one callback serves the detail, cancel, order and
     * sign-up requests. Every branch returns true.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof ActivityGetRosterSignUpDetailRestResponse) {
            // 加载活动SignupDetail
            GetRosterSignUpDetailResponse getRosterSignUpDetailResponse =
                    ((ActivityGetRosterSignUpDetailRestResponse) response).getResponse();
            // A successful call with no payload shows the empty state and leaves the views as they
            // were.
            if (getRosterSignUpDetailResponse == null) {
                uiProgress.loadingSuccessButEmpty();
                return true;
            }

            activityInfo = getRosterSignUpDetailResponse.getActivityDto();
            GetRosterSignUpDetailUserInfoDTO userInfo = getRosterSignUpDetailResponse.getUserInfo();
            List<GeneralFormFieldDTO> fieldDTOs = getRosterSignUpDetailResponse.getDto();
            signUpStatus = ActivitySignUpStatus.fromCode(getRosterSignUpDetailResponse.getStatus());

            // Each missing field falls back to an empty string or 0 before it reaches the views
            // and the location fields. Without activity info, the whole info card is hidden.
            if (activityInfo != null) {
                /** 活动详情 */
                String time = activityInfo.getActivityTime() == null ? "" : activityInfo.getActivityTime();
                location = activityInfo.getLocation() == null ? "" : activityInfo.getLocation();
                latitude = activityInfo.getLatitude() == null ? 0D : activityInfo.getLatitude();
                longitude = activityInfo.getLongitude() == null ? 0D : activityInfo.getLongitude();
                String subject = activityInfo.getSubject() == null ? "" : activityInfo.getSubject();
                String coverUri = activityInfo.getUrl() == null ? "" : activityInfo.getUrl();

                subjectText.setText(subject);
                locationText.setText(location);
                dateText.setText(time);
                RequestManager.applyPortrait(coverImage, coverUri);

                appBarLayout.setVisibility(View.VISIBLE);
            } else {
                activityInfoCard.setVisibility(View.GONE);
            }

            /** 用户名 */
            String creatorName = getString(R.string.none);
            if (userInfo != null && userInfo.getUsername() != null) {
                creatorName = userInfo.getUsername();
            }
            creatorText.setText(creatorName);

            String titleName = getString(R.string.activity_registered);

            /** 报名详情底部显示控制 & 本人底部填写数据 */
            cancelButton.updateState(1);
            commitButton.updateState(1);
            cancelButton.setText(R.string.activity_cancel_registration);
            cancelButton.setIdleText(getString(R.string.activity_cancel_registration));
            cancelButton.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            switch (signUpStatus) {
                case NOT_CHARGE:
                    titleName = getString(R.string.activity_registration_to_be_paid);
                    commitButton.setText(R.string.to_pay_for);
                    commitButton.setIdleText(getString(R.string.to_pay_for));
                    commitButton.setVisibility(View.VISIBLE);
                    break;
                case NOT_CHECKIN:
                    commitButton.setText(R.string.activity_activity_detail_text_1);
                    commitButton.setIdleText(getString(R.string.activity_activity_detail_text_1));
                    commitButton.setVisibility(View.VISIBLE);
                    break;
                case NOT_CONFIRMED:
                    titleName = getString(R.string.activity_registration_confirmed);
                    commitButton.setVisibility(View.GONE);
                    break;
                case ALREADY_SIGN_UP_NEED_CHECKIN:
                    // Already signed up with check-in, and ended activities, hide the whole bottom
                    // bar, cancel button included.
                    bottomView.setVisibility(View.GONE);
                    break;
                case ALREADY_SIGN_UP_NOT_NEED_CHECKIN:
                    commitButton.setVisibility(View.GONE);
                    break;
                case ALREADY_OVER_TIME:
                    titleName = getString(R.string.activity_ended);
                    bottomView.setVisibility(View.GONE);
                    break;
            }
            collapsedTitleText.setText(titleName);
            // 大标题变化
            bigTitleText.setText(titleName);

            /** 报表类型数据 */
            if (CollectionUtils.isNotEmpty(fieldDTOs)) {
                ActivityCaseInfoViewGroup infoViewGroup = new ActivityCaseInfoViewGroup(this);
                View view = infoViewGroup.getView();
                // Old views are removed before the new form view is added, so a reload does not
                // stack a second copy of the form.
                formContent.removeAllViews();
                formContent.addView(view);
                infoViewGroup.bindData(fieldDTOs);
                formContainer.setVisibility(View.VISIBLE);
            } else {
                formContainer.setVisibility(View.GONE);
            }

            // 默认toolbar隐藏 开始可以是expend的状态
            titleBarDefault.setVisibility(View.GONE);
            uiProgress.loadingSuccess();
            appBarLayout.setExpanded(true);
        } else if (response instanceof ActivityCancelSignupRestResponse) {
            // 取消报名成功
            activity = ((ActivityCancelSignupRestResponse) response).getResponse();
            signUpCancelled = true;
            EventBus.getDefault().post(new CancelSignUpEvent(activity));

            cancelButton.updateState(1);
            // When the returned pay flag equals the REFUND code, a dialog is shown and the page
            // finishes only when it is dismissed. Otherwise a snackbar is shown and the page
            // finishes at once.
            if (activity != null && activity.getUserPayFlag() != null && activity.getUserPayFlag().equals(ActivityRosterPayFlag.REFUND.getCode())) {
                Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(ActivityApplyDetailActivity.this).setMessage(R.string.activity_registration_cancelled_tip)
                        .setPositiveButton(R.string.known, null).create();
                dialog.show();

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            } else {
                Snackbar.make(coordinatorLayout, R.string.activity_cancelled_registration, Snackbar.LENGTH_SHORT).show();
                finish();
            }
        } else if (response instanceof ActivityCreateSignupOrderV3RestResponse) {
            // State 0 is set before redirecting to the payment URL. The outcome is expected to
            // come back later as a PaymentNotifyEvent.
            commitButton.updateState(0);
            UrlHandler.redirect(ActivityApplyDetailActivity.this, ((ActivityCreateSignupOrderV3RestResponse) response).getResponse().getUrl());
        } else if (response instanceof ActivitySignupRestResponse) {
            // The stored activity is replaced even when the response is null; in that case no
            // message is shown.
            ActivityDTO activityDTO = ((ActivitySignupRestResponse) response).getResponse();
            activity = activityDTO;
            if (activityDTO == null) {
                return true;
            }
            if (ActivityUtils.needConfirm(activity)) {
                // This dialog cannot be dismissed by touching outside or pressing back, only with
                // its button.
                Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(R.string.activity_registration_successful_tip).
                        setPositiveButton(R.string.known, null).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            } else if (!ActivityUtils.isCharge(activity)) {
                Snackbar.make(coordinatorLayout, R.string.activity_sign_up_success, Snackbar.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Id 1 is the detail load and shows the error page with the server message. Ids 1004 and
        // 1015 reset the commit button, 1005 resets the cancel button, and all three show the
        // message as a toast. Any other id is ignored.
        switch (request.getId()) {
            case 1:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, null);
                break;
            case 1004:
            case 1015:
                commitButton.updateState(1);
                ToastManager.show(ActivityApplyDetailActivity.this, errorMessage);
                break;
            case 1005:
                cancelButton.updateState(1);
                ToastManager.show(ActivityApplyDetailActivity.this, errorMessage);
                break;
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state is handled. It uses the same id routing as onRestError, but the
        // detail load shows the network-blocked page and the button cases show no toast.
        if (state == RestRequestBase.RestState.QUIT) {
            switch (request.getId()) {
                case 1:
                    uiProgress.networkblocked();
                    break;
                case 1004:
                case 1015:
                    commitButton.updateState(1);
                    break;
                case 1005:
                    cancelButton.updateState(1);
                    break;
            }
        }
    }

    private void showCancelEnrollDialog() {
        // The negative button just closes the dialog; the positive button hands the confirmation
        // to an ActionClickListener built with this activity.
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title_hint).setMessage(R.string.activity_cancel_enroll_dialog_content).setNegativeButton(R.string.button_cancel, null).
                setPositiveButton(R.string.button_confirm, new ActionClickListener(this)).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume after the first reloads the details, so returning from payment, scanning or
        // the detail page shows the current sign-up status.
        if (!firstResume) {
            loadSignUpDetail();
        }
        firstResume = false;
    }

}
