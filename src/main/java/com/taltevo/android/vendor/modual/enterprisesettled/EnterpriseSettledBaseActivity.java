/*
 * Hosts the park settlement and lease-promotion screen. It reads the routing extras, asks for the
 * lease-promotion configuration, and once that arrives replaces the content view with a fragment
 * chosen by how many display entries the configuration lists. The anonymous handler sends each
 * request through executeRequest and routes completions back by numeric request id, so ids 1, 2
 * and 3 here must match the ids the handler assigns. Flag fields start at defaults, are
 * overwritten by responses, and are then passed into whichever fragment is built, so a fragment
 * reflects only the flags known when the config response is processed. A lease-issuer check result
 * or a matching progress event triggers a fresh config fetch, which rebuilds the fragment.
 */
package com.taltevo.android.vendor.modual.enterprisesettled;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.event.ProgressCallBackEvent;
import com.taltevo.android.vendor.modual.enterprisesettled.fragment.ApplySettledFragment;
import com.taltevo.android.vendor.modual.enterprisesettled.fragment.EnterpriseSettledFragment;
import com.taltevo.android.vendor.modual.enterprisesettled.fragment.EnterpriseSettledProgressFragment;
import com.taltevo.android.vendor.modual.enterprisesettled.fragment.ListForRentsFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contract.contract.ListContractsByOraganizationIdRestResponse;
import com.taltevo.rest.techpark.expansion.EntryCheckIsLeaseIssuerRestResponse;
import com.taltevo.rest.techpark.expansion.EntryGetLeasePromotionConfigRestResponse;
import com.taltevo.rest.techpark.expansion.LeasePromotionConfigDTO;
import com.taltevo.rest.techpark.expansion.LeasePromotionOrder;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * onCreate reads rentType, displayName, categoryId and limitCommunityFlag from the intent under
 * these same keys, so renaming either side breaks the lookup.
 */
@Router(value = {"park-service/settle", "park-settle/index"}, stringParams = {"rentType", "displayName"}, longParams = {"categoryId"}, byteParams = {"limitCommunityFlag"})
public class EnterpriseSettledBaseActivity extends BaseFragmentActivity {

    // The flags stay FALSE until the config or lease-issuer response replaces them; the menu and
    // the fragment factories read them as they stand at that moment.
    private Byte rentAmountFlag = TrueOrFalseFlag.FALSE.getCode();
    private Byte leaseIssuerFlag = TrueOrFalseFlag.FALSE.getCode();
    private Byte renewFlag = TrueOrFalseFlag.FALSE.getCode();
    private Byte hideAddressFlag = TrueOrFalseFlag.FALSE.getCode();
    private Byte areaSearchFlag = TrueOrFalseFlag.FALSE.getCode();
    // Stays null unless the config supplies a non-empty unit, and is then passed to the fragments
    // as is.
    private String rentAmountUnit;

    // onCreate overwrites this with the intent extra, which falls back to FALSE when absent, so
    // this TRUE initializer only holds before onCreate.
    private Byte limitCommunityFlag = TrueOrFalseFlag.TRUE.getCode();
    // onCreate replaces this with the rentType extra; getStringExtra yields null when that extra
    // is missing, so fragments may receive null.
    private String rentType = "1";
    //项目级别园区/楼栋招租排序
    private ArrayList<String> displayNames = new ArrayList<>(2);
    // Index-aligned with displayNames; the config replaces both lists together or neither.
    private ArrayList<Integer> displayOrders = new ArrayList<>(2);
    // Set to 0 in onCreate when the extra is absent; the handler treats 0 as "no category" and
    // leaves it off the command.
    private Long categoryId;

    // Bridges the handler's hooks to this activity: requests run through executeRequest, and
    // completions arrive in onRequestComplete keyed by request id.
    private EnterpriseSettledHandler handler = new EnterpriseSettledHandler(this) {
        @Override
        public void call(Request request) {
            EnterpriseSettledBaseActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            // Delegates to the activity's executeCancel(Request), not the handler's own cancel.
            EnterpriseSettledBaseActivity.this.executeCancel(request);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            EnterpriseSettledBaseActivity.this.onRequestComplete(request, response);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case QUIT:
                    // Id 3 is the lease-issuer check. When it reaches QUIT, the progress fragment
                    // is shown with this activity's hashCode, so its later events can be matched
                    // in onProgressCallBackEvent.
                    if (request.getId() == 3) {
                        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, EnterpriseSettledProgressFragment.newInstance(EnterpriseSettledBaseActivity.this.hashCode())).commitAllowingStateLoss();
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            // Returns false for every error; the handler's onRestError hands this value back
            // unchanged.
            return false;
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    private String getExtraTitle() {
        return getIntent().getStringExtra("displayName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtraTitle reads the extra afresh on each call; a null or empty title keeps the
        // default title.
        if (!Utils.isNullString(getExtraTitle())) {
            setTitle(getExtraTitle());
        }

        Intent intent = getIntent();
        rentType = intent.getStringExtra("rentType");
        // The cast means the extra must be stored as a Long; an absent extra gives null, which
        // becomes 0 below.
        categoryId = (Long) intent.getSerializableExtra("categoryId");
        if (categoryId == null) {
            categoryId = 0L;
        }

        limitCommunityFlag = intent.getByteExtra("limitCommunityFlag", TrueOrFalseFlag.FALSE.getCode());
        // Sends request id 1. Nothing is shown until its response arrives and onRequestComplete
        // replaces the content view.
        handler.getLeasePromotionConfig(categoryId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settle_relet, menu);
        // Uses the flags current when the menu is built. The record item needs leaseIssuerFlag
        // TRUE and the relet item needs renewFlag TRUE; a null flag counts as not TRUE.
        menu.findItem(R.id.action_record).setVisible(null != leaseIssuerFlag && leaseIssuerFlag.equals(TrueOrFalseFlag.TRUE.getCode()));
        menu.findItem(R.id.action_settle_relet).setVisible(null != renewFlag && renewFlag.equals(TrueOrFalseFlag.TRUE.getCode()));
        // If both items are visible, the relet item moves to the overflow; otherwise it always
        // shows in the bar. For example, renewFlag TRUE with leaseIssuerFlag FALSE gives
        // SHOW_AS_ACTION_ALWAYS.
        menu.findItem(R.id.action_settle_relet).setShowAsAction(null != renewFlag && renewFlag.equals(TrueOrFalseFlag.TRUE.getCode()) && null != leaseIssuerFlag && leaseIssuerFlag.equals(TrueOrFalseFlag.TRUE.getCode()) ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settle_relet) {// 续租协议
            // Sends request id 2; its response opens ContractChooseActivity from
            // onRequestComplete.
            handler.listContractsByOrganizationId();
            return true;
        }
        if (id == R.id.action_record) {
            // Passes the current display lists, which are still the empty defaults if the config
            // has not arrived yet.
            ShowingsRecordActivity.actionActivity(EnterpriseSettledBaseActivity.this, displayNames, displayOrders, categoryId);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case 1:
                LeasePromotionConfigDTO config = ((EntryGetLeasePromotionConfigRestResponse) response).getResponse();
                // Each config field overwrites its default only when non-null, so a missing field
                // keeps the earlier value instead of resetting it.
                if (null != config.getRentAmountFlag()) {
                    rentAmountFlag = config.getRentAmountFlag();
                }

                if (null != config.getRenewFlag()) {
                    renewFlag = config.getRenewFlag();
                }

                if (config.getAreaSearchFlag() != null) {
                    areaSearchFlag = config.getAreaSearchFlag();
                }

                if (config.getHideAddressFlag() != null) {
                    hideAddressFlag = config.getHideAddressFlag();
                }

                if (!Utils.isNullString(config.getRentAmountUnit())) {
                    rentAmountUnit = config.getRentAmountUnit();
                }
                // Both lists are replaced together, and only when both are non-empty, so names and
                // orders always come from the same source.
                if (CollectionUtils.isNotEmpty(config.getDisplayNames()) && CollectionUtils.isNotEmpty(config.getDisplayOrders())) {
                    displayNames = (ArrayList) config.getDisplayNames();
                    displayOrders = (ArrayList) config.getDisplayOrders();
                }

                //displayNames、displayOrders都有多项时，说明配置了招租和入驻
                if (CollectionUtils.isNotEmpty(displayNames) && displayNames.size() > 1
                        && CollectionUtils.isNotEmpty(displayOrders) && displayOrders.size() > 1) {
                    // commitAllowingStateLoss lets the swap go through even if the response lands
                    // after onSaveInstanceState, where commit would throw.
                    getSupportFragmentManager().beginTransaction().replace(android.R.id.content, EnterpriseSettledFragment.newInstance(rentType, rentAmountFlag, leaseIssuerFlag, areaSearchFlag, hideAddressFlag, displayNames, displayOrders, rentAmountUnit, categoryId, limitCommunityFlag)).commitAllowingStateLoss();
                }
                // 如果只配置了一个
                else if (CollectionUtils.isNotEmpty(displayNames) && displayNames.size() == 1
                        && CollectionUtils.isNotEmpty(displayOrders) && displayOrders.size() == 1) {
                    // With exactly one entry in each list, that single order byte picks the
                    // fragment: PARK_INTRODUCE shows ApplySettledFragment and LEASE_PROMOTION
                    // shows ListForRentsFragment. A null from fromType, any other order, and
                    // mismatched or empty lists all leave the current content unchanged.
                    LeasePromotionOrder order = LeasePromotionOrder.fromType(displayOrders.get(0).byteValue());
                    if (order != null) {
                        switch (order) {
                            case PARK_INTRODUCE: // 园区入驻
                                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ApplySettledFragment.newInstance(categoryId)).commitAllowingStateLoss();
                                break;
                            case LEASE_PROMOTION: // 招租
                                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ListForRentsFragment.newInstance(rentType, rentAmountFlag, leaseIssuerFlag, areaSearchFlag, hideAddressFlag, rentAmountUnit, categoryId, limitCommunityFlag)).commitAllowingStateLoss();
                                break;

                        }
                    }
                }
                break;
            case 2:
                // Serializes the whole response to JSON under contractData, with categoryId
                // alongside, for ContractChooseActivity to read.
                ListContractsByOraganizationIdRestResponse contractsResponse = (ListContractsByOraganizationIdRestResponse) response;
                if (null != contractsResponse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contractData", GsonHelper.toJson(contractsResponse));
                    bundle.putSerializable("categoryId", categoryId);
                    ContractChooseActivity.actionActivity(EnterpriseSettledBaseActivity.this, bundle);
                }
                break;
            case 3:
                EntryCheckIsLeaseIssuerRestResponse checkIsLeaseIssuerRestResponse = (EntryCheckIsLeaseIssuerRestResponse) response;
                // Stores the issuer flag first, then re-requests the config so the rebuilt
                // fragment receives the new leaseIssuerFlag.
                leaseIssuerFlag = checkIsLeaseIssuerRestResponse.getResponse().getFlag();
                handler.getLeasePromotionConfig(categoryId);
                break;
            default:
                break;
        }
    }


    // Subscribed on the main thread, so the request this starts is issued from there.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressCallBackEvent(ProgressCallBackEvent event) {
        if (isFinishing()) return;
        // Handles only events whose pageId equals this activity's hashCode, the value given to the
        // progress fragment; events for other instances are dropped.
        if (hashCode() != event.pageId) return;

        switch (event.progressStatus) {
            // Statuses 4 and 5 refetch the config (id 1), which rebuilds the content fragment;
            // every other status is ignored.
            case 4:
            case 5:
                handler.getLeasePromotionConfig(categoryId);
                break;
        }
    }
}
