/*
 * Shows one payslip and lets the user confirm it or open the creator's contact card. onCreate
 * finds the views, attaches the listeners and then reads the payslip id, salary period and
 * organization id from the intent extras before sending the detail request. The three RestCallback
 * methods tell the detail and confirm requests apart by the ids set on them. A loaded payslip
 * fills the header, the filtered salary rows, the watermark and the confirm state. UiProgress
 * covers the content while loading and on failure, and its three retry callbacks all send the
 * detail request again.
 */
package com.taltevo.android.oa.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeHelper;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.oa.salary.rest.ConfirmPayslipRequest;
import com.taltevo.android.oa.salary.rest.ListPayslipsDetailRequest;
import com.taltevo.android.oa.salary.utils.SalaryDateUtils;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.oa.salary.view.SalaryDetailInfoView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.salary.ConfirmPayslipCommand;
import com.taltevo.rest.salary.ListPayslipsDetailCommand;
import com.taltevo.rest.salary.ListPayslipsDetailResponse;
import com.taltevo.rest.salary.ListPayslipsDetailRestResponse;
import com.taltevo.rest.salary.PayslipDetailDTO;
import com.taltevo.rest.salary.SalaryPeriodEmployeeEntityDTO;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪酬条
 */
@Deprecated
public class SalaryDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    /**
     * The ids are set on each request with setId and read back in onRestComplete, onRestError and
     * onRestStateChanged to route each result.
     */
    private static final int REQUEST_GET_PAYSLIP_DETAIL = 0;
    private static final int REQUEST_CONFIRM = 1;

    private FrameLayout containerLayout;
    private LinearLayout contentLayout;
    private LinearLayout withdrawedView;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private LinearLayout expandLayout;
    private TextView expandTitleView;
    private TextView expandCreateTimeView;
    private TextView toolbarTitleView;
    private Toolbar toolbar;
    private UiProgress uiProgress;
    private LinearLayout salaryDetailContainer;
    private TextView autoConfirmDateView;
    private TextView confirmButton;
    private TextView creatorButton;
    private TextView confirmedView;

    /**
     * payslipDetailId and salaryPeriod come from the extras. payslipDetail is set only after a
     * successful load and is read by the contact-creator click.
     */
    private long payslipDetailId;
    private String salaryPeriod;
    private PayslipDetailDTO payslipDetail;
    /**
     * Set by applyWaterMark and passed to the contact card so it can show the same watermark text.
     */
    private String waterMarkText;
    /**
     * Starts from the workbench organization and is replaced in initData only by a positive
     * organizationId extra.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    /**
     * The bundle should carry the payslipDetailId, salaryPeriod and optional organizationId keys
     * that initData reads.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SalaryDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail);
        initPage();
    }

    /**
     * The order matters: initListener and initData use the view fields that initViews assigns, and
     * initData sends the first request.
     */
    private void initPage() {
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            payslipDetailId = bundle.getLong("payslipDetailId", 0);
            salaryPeriod = bundle.getString("salaryPeriod", "");
            long extraOrganizationId = bundle.getLong("organizationId", 0);
            // For example, an extra of 0 keeps the workbench organization, while an extra of 15
            // makes 15 the organization used by both requests.
            organizationId = extraOrganizationId <= 0 ? organizationId : extraOrganizationId;
        }

        // The title is built from the extra period so the toolbar shows it while loading. The bar
        // stays collapsed until a detail arrives.
        String yearStr = SalaryDateUtils.getYearMonthStr(salaryPeriod);
        toolbarTitleView.setText(yearStr + getString(R.string.pay_slip));
        appBarLayout.setExpanded(false);
        requestPayslipDetail();
    }

    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // If expandLayout is 300 px tall, an offset of -300 shows the toolbar title, and
                // -120 hides it. When the expanded header is GONE (the empty state), the title is
                // left as it is.
                if (Math.abs(verticalOffset) >= expandLayout.getHeight()) {
                    toolbarTitleView.setVisibility(View.VISIBLE);
                } else {
                    if (expandLayout.getVisibility() == View.VISIBLE) {
                        toolbarTitleView.setVisibility(View.GONE);
                    }
                }
            }
        });
        confirmButton.setOnClickListener(clickListener);
        creatorButton.setOnClickListener(clickListener);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The two buttons share one listener and are told apart by view id.
            if (v.getId() == R.id.tv_confirm) {
                // Sends the organization and payslip ids. The outcome is handled under
                // REQUEST_CONFIRM in the callbacks.
                ConfirmPayslipCommand confirmPayslipCommand = new ConfirmPayslipCommand();
                confirmPayslipCommand.setOrganizationId(organizationId);
                confirmPayslipCommand.setPayslipDetailId(payslipDetailId);
                ConfirmPayslipRequest confirmPayslipRequest = new ConfirmPayslipRequest(SalaryDetailActivity.this, confirmPayslipCommand);
                confirmPayslipRequest.setId(REQUEST_CONFIRM);
                confirmPayslipRequest.setRestCallback(SalaryDetailActivity.this);
                executeRequest(confirmPayslipRequest.call());
            } else if (v.getId() == R.id.tv_contact_creator) {
                // Opens the contact card only after a detail has loaded with a positive creator
                // detail id. A null creator uid is passed as 0.
                if (payslipDetail != null && payslipDetail.getCreatorDetailId() != null && payslipDetail.getCreatorDetailId() > 0) {
                    long creatorUid = payslipDetail.getCreatorUid() == null ? 0 : payslipDetail.getCreatorUid();
                    long creatorDetailId = payslipDetail.getCreatorDetailId() == null ? 0 : payslipDetail.getCreatorDetailId();
                    ContactInfoFragment.newInstance(SalaryDetailActivity.this, creatorUid,
                            creatorDetailId, waterMarkText, true, organizationId);
                }
            }
        }
    };

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int what = request.getId();
        switch (what) {
            case REQUEST_GET_PAYSLIP_DETAIL:
                // A detail without content shows the withdrawn view instead of the rows.
                // loadSuccess runs on both paths so the loading cover is removed either way.
                ListPayslipsDetailResponse detailResponse = ((ListPayslipsDetailRestResponse) response).getResponse();
                if (detailResponse != null && detailResponse.getDetail() != null) {
                    payslipDetail = detailResponse.getDetail();
                    appBarLayout.setExpanded(true);
                    showPayslipDetail(payslipDetail);
                } else {
                    appBarLayout.setExpanded(false);
                    showEmptyState();
                }
                loadSuccess();
                break;
            case REQUEST_CONFIRM:
                // After a successful confirm the view switches to the confirmed state without
                // loading the detail again.
                updateConfirmState(true);
                hideProgress();
                ToastManager.show(this, R.string.salary_confirm_suc);
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        int what = request.getId();
        switch (what) {
            case REQUEST_GET_PAYSLIP_DETAIL:
                // A failed detail load replaces the page with the retry cover. A failed confirm
                // only shows a toast and leaves the page as it is.
                error();
                break;
            case REQUEST_CONFIRM:
                hideProgress();
                ToastManager.show(this, R.string.net_error_wait_retry);
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int what = request.getId();
        switch (state) {
            case RUNNING:
                switch (what) {
                    case REQUEST_CONFIRM:
                        // Only the confirm request shows a progress dialog. The detail load relies
                        // on the loading cover that UiProgress already shows.
                        showProgress(getString(R.string.salary_confirm_loading));
                        break;
                }
                break;
            case QUIT:
                switch (what) {
                    case REQUEST_GET_PAYSLIP_DETAIL:
                        // QUIT on the detail request shows the blocked page with a retry label. On
                        // confirm it just closes the dialog.
                        netwrokBlock();
                        break;
                    case REQUEST_CONFIRM:
                        hideProgress();
                        break;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void todoAfterEmpty() {
        // Each retry path puts the cover back into loading and sends the same detail request with
        // the current ids.
        uiProgress.loading();
        requestPayslipDetail();
    }

    @Override
    public void todoAfterError() {
        uiProgress.loading();
        requestPayslipDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        uiProgress.loading();
        requestPayslipDetail();
    }

    private void showPayslipDetail(PayslipDetailDTO payslip) {
        Byte status = payslip.getStatus();
        List<SalaryPeriodEmployeeEntityDTO> entities = payslip.getPayslipContent();
        List<SalaryPeriodEmployeeEntityDTO> filterEntities = new ArrayList<>();
        if (entities != null) {
            for (SalaryPeriodEmployeeEntityDTO dto : entities) {
                // A row needs both a group name and a salary value; a row with a name but an empty
                // value is dropped.
                if (!TextUtils.isEmpty(dto.getGroupEntityName()) && !TextUtils.isEmpty(dto.getSalaryValue())) {
                    filterEntities.add(dto);
                }
            }
        }
        SalaryDetailInfoView infoView = new SalaryDetailInfoView(this);
        infoView.bindData(filterEntities);
        View view = infoView.getView();
        // Old rows are removed first, so repeated loads replace the content instead of stacking
        // it.
        salaryDetailContainer.removeAllViews();
        salaryDetailContainer.addView(view);

        String yearStr = SalaryDateUtils.getYearMonthStr(payslip.getSalaryPeriod());
        String title = yearStr + getString(R.string.pay_slip);
        toolbarTitleView.setText(title);
        expandTitleView.setText(title);
        String showCreateTime = DateUtils.changeDate2String1(DateUtils.changLong2Date(payslip.getCreateTime()));
        expandCreateTimeView.setText("发放日期：" + showCreateTime);

        // Builds the auto-confirm line from a string resource, the payslip's confirm time and a
        // fixed suffix, with a highlight color applied through SpanUtils.
        int highlightColor = Color.parseColor("#F58F3E");
        autoConfirmDateView.setText(new SpanUtils()
                .append(getString(R.string.salary_auto_confirm_1))
                .append(DateUtils.changeDate2String1(DateUtils.changLong2Date(payslip.getConfirmTime())))
                .setForegroundColor(highlightColor)
                .append("自动确认").create());
        // The watermark is drawn over the salary rows; it is cleared unless both name and contact
        // are present.
        applyWaterMark(payslip.getName(), payslip.getUserContact());

        // Status 2 counts as confirmed; every other value, including null, counts as unconfirmed.
        // Status is a Byte, so it is checked for null before the comparison unboxes it.
        boolean isConfirmed = status != null && status == 2;
        updateConfirmState(isConfirmed);
        // The button is visible under the same creator-id test the click handler applies, so a
        // shown button always has a creator to open.
        boolean isHaveCreator = payslip.getCreatorDetailId() != null && payslip.getCreatorDetailId() > 0;
        creatorButton.setVisibility(isHaveCreator ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        containerLayout = (FrameLayout) findViewById(R.id.container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        withdrawedView = (LinearLayout) findViewById(R.id.salary_withdrawed);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        expandLayout = (LinearLayout) findViewById(R.id.ll_expand_layout);
        expandTitleView = (TextView) findViewById(R.id.tv_expand_title);
        expandCreateTimeView = (TextView) findViewById(R.id.tv_expand_create_time);
        toolbarTitleView = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        salaryDetailContainer = (LinearLayout) findViewById(R.id.ll_salary_detail_container);
        confirmedView = (TextView) findViewById(R.id.tv_confirmed);
        autoConfirmDateView = (TextView) findViewById(R.id.tv_auto_confirm_date);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        creatorButton = (TextView) findViewById(R.id.tv_contact_creator);
        // The toolbar must be installed as the support action bar before getSupportActionBar
        // returns it here. The title is hidden because the custom title view shows it instead.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        uiProgress = new UiProgress(this, this);
        // The progress cover is attached over the container and coordinator layouts and starts in
        // the loading state before any request is sent.
        uiProgress.attach(containerLayout, coordinatorLayout);
        uiProgress.loading();
    }

    /**
     * Used by the initial load and by all three retry callbacks; each call builds a new command
     * from the current organization and payslip ids.
     */
    private void requestPayslipDetail() {
        ListPayslipsDetailCommand command = new ListPayslipsDetailCommand();
        command.setOrganizationId(organizationId);
        command.setPayslipDetailId(payslipDetailId);
        ListPayslipsDetailRequest request = new ListPayslipsDetailRequest(this, command);
        request.setId(REQUEST_GET_PAYSLIP_DETAIL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Shown when the response has no detail: the withdrawn view takes the place of both the header
     * and the content.
     */
    private void showEmptyState() {
        expandLayout.setVisibility(View.GONE);
        withdrawedView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    private void updateConfirmState(boolean isConfirmed) {
        confirmButton.setVisibility(isConfirmed ? View.GONE : View.VISIBLE);
        autoConfirmDateView.setVisibility(isConfirmed ? View.GONE : View.VISIBLE);
        // When unconfirmed, the confirmed label is INVISIBLE rather than GONE, so it keeps its
        // space while the button and auto-confirm date are shown.
        confirmedView.setVisibility(isConfirmed ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyWaterMark(String userName, String mobile) {
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mobile)) {
            waterMarkText = EnterpriseNoticeUtil.parseWaterMarkText1(userName, mobile);
            EnterpriseNoticeHelper.setWaterMarkText(waterMarkText, salaryDetailContainer);
        } else {
            EnterpriseNoticeHelper.setWaterMarkText("", salaryDetailContainer);
        }
    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    public void error() {
        // Both the error and blocked covers use the no-wifi icon, the retry message and a retry
        // label.
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,getString(R.string.salary_data_empty), null);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

}
