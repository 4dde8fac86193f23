/*
 * Chooses which contract a renewal application uses. Its static launchers first check any contract
 * list passed in CONTRACT_DATA, and when that list holds at most one contract they open
 * SettleApplyActivity directly without showing this screen. Otherwise the screen shows the cached
 * list or loads contracts for the current organization, and updateData again skips the list when
 * fewer than two contracts come back. A selected contract is either returned as an activity
 * result, appended to a router URL, or handed to SettleApplyActivity, depending on the requestCode
 * and routerUrl extras.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.adapter.ContractAdapter;
import com.taltevo.android.vendor.modual.enterprisesettled.rest.ListContractsByOraganizationIdRequest;
import com.taltevo.android.vendor.modual.enterprisesettled.settle.SettleApplyActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contract.ContractDTO;
import com.taltevo.rest.contract.ListContractsByOraganizationIdCommand;
import com.taltevo.rest.contract.ListContractsResponse;
import com.taltevo.rest.contract.contract.ListContractsByOraganizationIdRestResponse;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntrySourceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ContractChooseActivity extends BaseFragmentActivity implements RestCallback, SwipeRefreshLayout.OnRefreshListener, UiProgress.Callback {

    /**
     * Bundle key for a JSON-encoded ListContractsByOraganizationIdRestResponse that can stand in
     * for the network load.
     */
    public static final String CONTRACT_DATA = "contractData";
    private FrameLayout container;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private UiProgress uiProgress;
    private Activity activity;
    private ContractAdapter adapter;
    private List<ContractDTO> contracts = new ArrayList<>();
    /**
     * Parsed from CONTRACT_DATA; when non-null it is shown instead of loading from the network.
     */
    private ListContractsByOraganizationIdRestResponse cachedResponse;
    /**
     * Read from the "requestCode" extra with default 0; any positive value makes selected return
     * the contract as a result.
     */
    private int requestCode;
    private String routerUrl;
    private Long categoryId;

    /**
     * Returns false only when CONTRACT_DATA is absent or the list holds two or more contracts,
     * meaning the chooser must open. With one contract it opens SettleApplyActivity with that
     * contract's JSON; with a null or empty list it opens it without one. If parsing gives null or
     * the inner response is null, it still returns true and nothing is started.
     */
    public static boolean goToApply(Context context, Bundle bundle) {
        String data = bundle.getString(CONTRACT_DATA);
        if (data == null) {
            return false;
        }
        ListContractsByOraganizationIdRestResponse response = GsonHelper.fromJson
                (data, ListContractsByOraganizationIdRestResponse.class);
        if (response != null) {
            ListContractsResponse response1 = response.getResponse();
            if (response1 != null) {
                List<ContractDTO> contractDTOS = response1.getContracts();
                if (contractDTOS != null && contractDTOS.size() > 0) {
                    // Example: one contract opens the renewal form with it; three contracts return
                    // false and the chooser screen lists them.
                    if (contractDTOS.size() == 1) {
                        SettleApplyActivity.actionActivity(context, ApplyEntryApplyType.RENEW, ApplyEntrySourceType.RENEW, 0L,
                                (Long) bundle.getSerializable("categoryId"),
                                GsonHelper.toJson(contractDTOS.get(0)));
                    } else {
                        return false;
                    }
                } else {
                    //没有合同列表也可以跳转
                    SettleApplyActivity.actionActivity(context, ApplyEntryApplyType.RENEW, ApplyEntrySourceType.RENEW, 0L,
                            (Long) bundle.getSerializable("categoryId"));
                }
            }
        }
        return true;
    }



    /**
     * The whole bundle is copied into the intent, so CONTRACT_DATA, categoryId, routerUrl and
     * requestCode reach parseArgument.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        if (goToApply(context, bundle)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ContractChooseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void actionActivityForResult(Activity activity, Bundle extras) {
        if (goToApply(activity, extras)) {
            return;
        }
        // A missing requestCode starts the activity with 0, and needResult then treats it as not
        // expecting a result.
        int requestCode = extras.getInt("requestCode", 0);
        Intent intent = new Intent();
        intent.setClass(activity, ContractChooseActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Order matters: parseArgument sets activity and cachedResponse, initViews creates uiProgress
     * and the views, and initData uses all of them.
     */
    private void initPage() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    /**
     * Shows the loading state, then asks for the contracts of the workbench's current
     * organization; results arrive in onRestComplete, onRestError or onRestStateChanged.
     */
    private void loadContracts() {
        uiProgress.loading();
        ListContractsByOraganizationIdCommand cmd = new ListContractsByOraganizationIdCommand();
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        RestRequestBase request = new ListContractsByOraganizationIdRequest(activity, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        ContractChooseActivity.this.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ContractAdapter(activity, contracts);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, new ColorDrawable(Color.TRANSPARENT));
        itemDecoration.setHeight(getResources().getDimensionPixelSize(R.dimen.margin_small));
        ContractChooseActivity.this.recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // On refresh the network is always used, even if a cached response was passed in.
        if (cachedResponse == null) {
            loadContracts();
        } else {
            updateData(cachedResponse);
        }
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.sdk_color_theme);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, swipeRefreshLayout);
    }

    /**
     * Assumes the intent has extras; both launchers always put a bundle.
     */
    private void parseArgument() {
        activity = this;
        Bundle bd = getIntent().getExtras();
        routerUrl = bd.getString("routerUrl", "");
        requestCode = bd.getInt("requestCode", 0);
        categoryId = (Long) bd.getSerializable("categoryId");
        cachedResponse = GsonHelper.fromJson(bd.getString(CONTRACT_DATA),
                ListContractsByOraganizationIdRestResponse.class);
    }

    public boolean needResult() {
        return requestCode > 0;
    }

    public boolean validUrl() {
        return !Utils.isNullString(this.routerUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_choose);
        initPage();
    }

    @Override
    public void onRefresh() {
        loadContracts();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        uiProgress.apiError();
        swipeRefreshLayout.setRefreshing(false);
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListContractsByOraganizationIdRestResponse res = (ListContractsByOraganizationIdRestResponse) response;
        updateData(res);
        return false;
    }

    /**
     * Fewer than two contracts never show the list: zero opens the renewal form without a
     * contract, exactly one opens it with that contract's JSON, and either way this screen
     * finishes. Two or more replace the shown list. A null inner response changes nothing except
     * stopping the refresh spinner.
     */
    public void updateData(ListContractsByOraganizationIdRestResponse response) {
        ListContractsResponse response1 = response.getResponse();
        if (response1 != null) {
            List<ContractDTO> contractDTOS = response1.getContracts();
            int size = contractDTOS == null ? 0 : contractDTOS.size();
            if (CollectionUtils.isEmpty(contractDTOS)) {
                SettleApplyActivity.actionActivity(this, ApplyEntryApplyType.RENEW, ApplyEntrySourceType.RENEW, 0L,
                        categoryId);
                finish();
            } else if (size > 1) {
                contracts.clear();
                contracts.addAll(contractDTOS);
                adapter.notifyDataSetChanged();
                uiProgress.loadingSuccess();
            } else {
                SettleApplyActivity.actionActivity(this, ApplyEntryApplyType.RENEW, ApplyEntrySourceType.RENEW, 0L,
                        categoryId,
                        GsonHelper.toJson(contractDTOS.get(0)));
                finish();
            }
        }
        // Runs on every path so a pull-to-refresh spinner always stops.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                swipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Both retry actions reload from the network.
     */
    @Override
    public void todoAfterEmpty() {
        onRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        onRefresh();
    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Chooses one of three routes: a result intent when started with a positive requestCode, the
     * router URL when one was given, and otherwise the renewal form. The screen finishes in all
     * cases.
     */
    public void selected(ContractDTO contractDTO) {
        if (needResult()) {
            // With a null contract no result is set, so the caller receives the default cancelled
            // result.
            if (contractDTO != null) {
                Intent intent = new Intent();
                intent.putExtra("contract", GsonHelper.toJson(contractDTO));
                this.setResult(Activity.RESULT_OK, intent);
            }
        } else if (validUrl() && contractDTO != null) {
            // The contract JSON is appended URL encoded, and the router URL is expected
            // to already contain a query string, since "&" is used.
            this.routerUrl += "&contract=" + Uri.encode(GsonHelper.toJson(contractDTO));
            Router.open(activity, routerUrl);
        } else {
            // Also reached when a router URL exists but the contract is null; the contract is then
            // serialized as given.
            SettleApplyActivity.actionActivity(this, ApplyEntryApplyType.RENEW, ApplyEntrySourceType.RENEW, 0L, categoryId,
                    GsonHelper.toJson(contractDTO));
        }
        finish();
    }
}
