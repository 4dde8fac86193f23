/*
 * Loads the signed-in user's payslips for one organization, shows them in a list grouped by year,
 * and opens a detail route when a month is tapped. onCreate calls init, which reads the intent
 * extras, builds the views, attaches the listeners and then sends the first request. The request
 * reports back through the RestCallback methods: a non-empty result goes to the adapter, and the
 * other outcomes switch UiProgress to an empty, error or blocked page. UiProgress's retry
 * callbacks and onRefresh all call the same loadPayslips, so every reload repeats that path.
 */
package com.taltevo.android.oa.salary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.salary.adapter.PaySlipListAdapter;
import com.taltevo.android.oa.salary.rest.ListUserPayslipsRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.salary.ListUserPayslipsCommand;
import com.taltevo.rest.salary.ListUserPayslipsRestResponse;
import com.taltevo.rest.salary.MonthPayslipDetailDTO;
import com.taltevo.rest.salary.PayslipYearDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class SalaryMainActivity extends BaseFragmentActivity implements UiProgress.Callback, SwipeRefreshLayout.OnRefreshListener, RestCallback {

    private SwipeRefreshLayout payslipRefreshLayout;
    private LetterSectionsListView payslipListView;
    private FrameLayout container;
    private UiProgress uiProgress;

    private TextView sectionTextView;

    private PaySlipListAdapter payslipAdapter;

    /**
     * Starts from WorkbenchHelper's current organization when the activity is constructed;
     * parseArgument replaces it only when the extras carry an "organizationId" long.
     */
    private long organizationId = WorkbenchHelper.getOrgId();

    /**
     * The caller's bundle becomes the intent extras, so the keys read later are "organizationId"
     * (in parseArgument) and "displayName" (in initData).
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SalaryMainActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The order matters: parseArgument must run before initData so the first request uses the
     * passed organization, and initView must run before initListener because the listeners are set
     * on views it finds.
     */
    private void init(){
        parseArgument();
        initView();
        initListener();
        initData();
    }

    /**
     * Each call sends a new request with this activity as its callback; the outcome arrives in
     * onRestComplete, onRestError or onRestStateChanged.
     */
    private void loadPayslips(){
        ListUserPayslipsCommand command = new ListUserPayslipsCommand();
        command.setOrganizationId(organizationId);
        RestRequestBase request = new ListUserPayslipsRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void closeActivity(){
        this.finish();
    }

    private void initData(){
        Bundle extras = getIntent().getExtras();
        String title = "";
        if (extras != null){
            title = extras.getString("displayName", "");
        }
        // A missing or empty "displayName" falls back to the pay_slip string, so a bundle without
        // that key still gets a title.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.pay_slip) : title);
        loadPayslips();
    }

    private void initListener() {
        payslipRefreshLayout.setOnRefreshListener(this);
        payslipListView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's object is cast to MonthPayslipDetailDTO, which matches the
                // item type PaySlipListAdapter.getItem returns.
                MonthPayslipDetailDTO dto = (MonthPayslipDetailDTO) parent.getItemAtPosition(position);
                Long payslipDetailId = dto.getPayslipDetailId();
                String salaryPeriod = dto.getSalaryPeriod();
                openPayslipDetail(payslipDetailId, salaryPeriod);
            }
        });
        // 滚动时更新顶部悬浮的年份标题
        payslipListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getSection counts rows year by year. With 2023 holding 3 rows and 2022 holding
                // 5, position 4 is not reached by the running count of 3 but is reached by 8, so
                // the label becomes "2022" followed by the year suffix.
                if (firstVisibleItem >= 0 && firstVisibleItem < totalItemCount) {
                    String yearStr = payslipAdapter.getSection(firstVisibleItem) + getString(R.string.year);
                    sectionTextView.setVisibility(View.VISIBLE);
                    sectionTextView.setText(yearStr);
                } else {
                    // When the list is empty, totalItemCount is 0, so this branch hides the
                    // floating label.
                    sectionTextView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void parseArgument(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
        }
    }

    /**
     * Each of these four state methods also stops the refresh spinner, so the spinner does not
     * keep running after a request finishes.
     */
    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        payslipRefreshLayout.setRefreshing(false);
    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
        payslipRefreshLayout.setRefreshing(false);
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.salary_data_empty), null);
        payslipRefreshLayout.setRefreshing(false);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
        payslipRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_main);

        init();
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onRefresh() {
        loadPayslips();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the response comes from ListUserPayslipsRequest, which is the only
        // request this activity sends.
        ListUserPayslipsRestResponse restResponse = (ListUserPayslipsRestResponse) response;
        List<PayslipYearDTO> payslipYears = restResponse.getResponse().getPayslipYears();
        // On a null or empty year list the adapter is not updated, so any rows from an earlier
        // load stay in it while UiProgress shows the empty page.
        if (payslipYears != null && !payslipYears.isEmpty()){
            setPayslipYears(payslipYears);
            loadSuccess();
        } else {
            loadSuccessButEmpty();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        error();
        return true;
    }

    /**
     * Only the QUIT state is handled, and it shows the network-blocked page. All other states are
     * ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                netwrokBlock();
                break;
        }
    }

    /**
     * The retry callbacks from the empty, error and blocked pages each show the loading state
     * again before requesting.
     */
    @Override
    public void todoAfterEmpty() {
        uiProgress.loading();
        loadPayslips();
    }

    @Override
    public void todoAfterError() {
        uiProgress.loading();
        loadPayslips();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        uiProgress.loading();
        loadPayslips();
    }

    private void initView() {
        // The home button is handled in onOptionsItemMildSelected, which finishes the activity.
        setSupportHomeButtonFinish(false);

        container = (FrameLayout) findViewById(R.id.container);

        payslipRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_oa_payslip_refresh);
        payslipRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.sdk_color_theme));
        // Swiping is disabled here, so the refresh gesture does not trigger onRefresh while the
        // layout stays disabled.
        payslipRefreshLayout.setEnabled(false);
        payslipListView = (LetterSectionsListView) findViewById(R.id.lslv_oa_payslip_list);

        sectionTextView = (TextView) findViewById(R.id.include_section);

        payslipAdapter = new PaySlipListAdapter(this);
        payslipListView.setAdapter(payslipAdapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, payslipRefreshLayout);
        // The activity starts in the loading state until the first request reports back through
        // one of the callbacks.
        uiProgress.loading();
    }

    private void openPayslipDetail(long payslipDetailId, String salaryPeriod){
        Router.open(new Route.Builder(this).path("zl://salary/payslip-detail")
                .withParam("payslipDetailId", payslipDetailId)
                .withParam("salaryPeriod", salaryPeriod)
                .build());
    }

    /**
     * sectionKeys keeps the server's year order, and the map holds each year's months. If the same
     * year appears twice, its key is added twice while the map keeps only the later month list.
     */
    private void setPayslipYears(List<PayslipYearDTO> payslipYears){
        Map<String, List<MonthPayslipDetailDTO>> map = new ArrayMap<>();
        List<String> sectionKeys = new ArrayList<>();
        for (PayslipYearDTO year : payslipYears) {
            String keyYear = year.getYear();
            sectionKeys.add(keyYear);
            map.put(keyYear, year.getMonthPayslipDetails());
        }
        payslipAdapter.setData(map, sectionKeys);
    }

}
