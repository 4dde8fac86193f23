/*
 * Hosts the enterprise-settled screen and decides at runtime which child page fills its container.
 * onCreateView reads the arguments (rent type, category id, community flag). onActivityCreated
 * then builds a request handler and asks for the lease promotion configuration. Responses arrive
 * in handleRequestResult, which merges non-null config values into the fields and swaps in either
 * a tabbed fragment or a single page. A lease-issuer check response updates the issuer flag and
 * fetches the config again, and the same fields decide which menu actions appear and what the
 * record and relet actions pass on.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.enterprisesettled.ContractChooseActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.EnterpriseSettledHandler;
import com.taltevo.android.vendor.modual.enterprisesettled.ShowingsRecordActivity;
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

@SuppressWarnings({ "ConstantConditions", "SameParameterValue", "EqualsBetweenInconvertibleTypes"})
public class EnterpriseSettledBaseFragment extends BaseFragment {

        // Created in onActivityCreated, so it is null before that callback has run.
        private EnterpriseSettledHandler handler;

        private View contentView;

        // When true, the content view is padded down below the status bar and action bar; read
        // from the "key_index" argument, defaulting to true.
        private boolean keyIndex;

        //标签
        private Byte rentAmountFlag = TrueOrFalseFlag.FALSE.getCode(); //是否对外显示出租价格
        private String rentAmountUnit;  //出租价格单位
        // Set only by the lease-issuer check response; it controls the record menu item and is
        // passed to the child pages.
        private Byte isLeaseIssuerFlag = TrueOrFalseFlag.FALSE.getCode();
        // Set from the config response; it controls whether the relet menu item is shown.
        private Byte renewFlag = TrueOrFalseFlag.FALSE.getCode();
        private Byte hideAddressFlag = TrueOrFalseFlag.FALSE.getCode();  //是否隐藏地址
        // Replaced from the "limitCommunityFlag" argument in onCreateView, keeping TRUE when that
        // key is absent.
        private Byte limitCommunityFlag = TrueOrFalseFlag.TRUE.getCode();  //判断是否当前园区的广告
        // Overwritten only by a non-null config value, like the other config-driven flags.
        private Byte areaSearchFlag = TrueOrFalseFlag.FALSE.getCode();

        // onCreateView replaces this whenever arguments exist, and Bundle.getString yields null if
        // the "rentType" key is missing, so "1" survives only when there are no arguments.
        private String rentType = "1";

        //类别标签对应的名字的列表
        private ArrayList<String> displayNames = new ArrayList<>(2);
        // Paired with displayNames by position; both are replaced together only when the config
        // returns non-empty lists for each.
        private ArrayList<Integer> displayOrders = new ArrayList<>(2);

        // Null until onCreateView runs; a missing argument becomes 0.
        private Long categoryId;

        // Stores the index flag under "key_index", which parseArguments reads back, and the value
        // under "param".
        public static Fragment newInstance(boolean Index, String value){
            EnterpriseSettledBaseFragment fragment = new EnterpriseSettledBaseFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_index", Index);
            bundle.putString("param", value);
            fragment.setArguments(bundle);
            return fragment;
        }

        private void parseArguments() {
            if (getArguments() != null) {
                // Defaults to true when the argument is absent; the title falls back to the
                // combo_contacts string resource.
                keyIndex = getArguments().getBoolean("key_index", true);
                displayName = getArguments().getString("displayName", getResources().getString(R.string.combo_contacts));
            }
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Routes the handler's hooks to this fragment: completed responses go to
            // handleRequestResult, and requests run through the fragment's executeRequest; the
            // progress and state hooks do nothing.
            handler = new EnterpriseSettledHandler(getActivity()) {
                @Override
                public void onComplete(RestRequestBase request, RestResponseBase response) {
                    handleRequestResult(request, response);
                }

                @Override
                public boolean onError(RestRequestBase request, int error, String message) {
                    // Every error returns false with no further handling here.
                    return false;
                }

                @Override
                public void progressShow() {

                }

                @Override
                public void progressHide() {

                }

                @Override
                public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestType) {

                }

                @Override
                public void call(Request request) {
                    EnterpriseSettledBaseFragment.this.executeRequest(request);
                }

                @Override
                public void cancel(Request request) {
                    request.cancel();
                }

                @Override
                public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

                }

            };
            // categoryId is already set because the fragment lifecycle runs onCreateView before
            // onActivityCreated; the response comes back through handleRequestResult.
            handler.getLeasePromotionConfig(categoryId);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            inflater.inflate(R.menu.menu_settle_relet, menu);
            MenuItem itemRecord = menu.findItem(R.id.action_record);
            // The record action appears only when the lease-issuer flag equals TRUE; the null
            // check keeps equals from being called on null.
            itemRecord.setVisible(isLeaseIssuerFlag != null && isLeaseIssuerFlag.equals(TrueOrFalseFlag.TRUE.getCode()));
            MenuItem item = menu.findItem(R.id.action_settle_relet);
            item.setVisible(renewFlag != null && renewFlag.equals(TrueOrFalseFlag.TRUE.getCode()));
            // When both actions are visible, relet moves into the overflow menu; otherwise it is
            // always shown in the bar. For example, renewFlag TRUE with issuer FALSE puts relet in
            // the bar alone.
            item.setShowAsAction((renewFlag != null && renewFlag.equals(TrueOrFalseFlag.TRUE.getCode())) && (isLeaseIssuerFlag != null && isLeaseIssuerFlag.equals(TrueOrFalseFlag.TRUE.getCode())) ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            contentView = inflater.inflate(R.layout.fragment_enterprise_settled_base, container, false);

            parseArguments();

            // keyIndex comes from parseArguments just above, so the arguments must be parsed
            // before this check.
            if(keyIndex) {
                // From KitKat on, the top padding adds the status bar height to the action bar
                // height; on older versions only the action bar height is used, and only when an
                // action bar exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());
                    contentView.setPadding(0, statusBarHeight + getSupportActionBar().getHeight(), 0, 0);
                } else if (getSupportActionBar() != null){
                    contentView.setPadding(0, getSupportActionBar().getHeight(), 0, 0);
                }
            }

            if(!Utils.isNullString(displayName)) {
                setTitle(displayName);
            }

            Bundle bundle = getArguments();
            if(bundle != null) {
                rentType = bundle.getString("rentType");
                // Read as Serializable because it is a boxed Long; a null result becomes 0, so
                // later requests and child arguments always get a value.
                categoryId = (Long)bundle.getSerializable("categoryId");
                if (categoryId == null) {
                    categoryId = (long)0;
                }

                limitCommunityFlag = bundle.getByte("limitCommunityFlag", TrueOrFalseFlag.TRUE.getCode());
            }


            return contentView;
        }

        // Dispatches on the request id; the case labels mark 1 as the promotion config, 2 as the
        // organization's contracts and 3 as the lease-issuer check.
        private void handleRequestResult(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 1: // lease promotion config
                    LeasePromotionConfigDTO config = ((EntryGetLeasePromotionConfigRestResponse)response).getResponse();
                    // Each config value overwrites its field only when present, so omitted values
                    // keep the defaults or earlier results.
                    if(config.getRentAmountFlag() != null) {
                        rentAmountFlag = config.getRentAmountFlag();
                    }
                    if(config.getRenewFlag() != null) {
                        renewFlag = config.getRenewFlag();
                    }
                    if(config.getAreaSearchFlag() != null){
                        areaSearchFlag = config.getAreaSearchFlag();
                    }
                    if (config.getHideAddressFlag() != null) {
                        hideAddressFlag = config.getHideAddressFlag();
                    }
                    if (!Utils.isNullString(config.getRentAmountUnit())) {
                        rentAmountUnit = config.getRentAmountUnit();
                    }
                    // Names and orders are taken only as a pair, so one empty list leaves both
                    // previous lists in place.
                    if(CollectionUtils.isNotEmpty(config.getDisplayNames()) && CollectionUtils.isNotEmpty(config.getDisplayOrders())) {
                        displayNames = (ArrayList)config.getDisplayNames();
                        displayOrders = (ArrayList)config.getDisplayOrders();
                    }

                    // Skipped when the fragment has no activity. commitAllowingStateLoss lets the
                    // swap go through even after the activity's state has been saved.
                    if (this.getActivity() != null) {
                        // Two or more names and two or more orders show the tabbed
                        // EnterpriseSettledFragment. Exactly one of each picks a single page from
                        // the order code. Any other combination, such as two names with one order
                        // or empty lists, leaves the container unchanged.
                        if (CollectionUtils.isNotEmpty(displayNames) && displayNames.size() > 1 && CollectionUtils.isNotEmpty(displayOrders) && displayOrders.size() > 1) {
                            this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.linear_enterprise_settled_container, EnterpriseSettledFragment.newInstance(rentType, rentAmountFlag, isLeaseIssuerFlag, areaSearchFlag, hideAddressFlag, displayNames, displayOrders, rentAmountUnit, categoryId, limitCommunityFlag)).commitAllowingStateLoss();
                        } else if (CollectionUtils.isNotEmpty(displayNames) && displayNames.size() == 1 && CollectionUtils.isNotEmpty(displayOrders) && displayOrders.size() == 1) {

                            // The single order Integer is narrowed to a byte code. If fromType
                            // returns null, or the order is neither of the two cases, nothing is
                            // shown.
                            LeasePromotionOrder order = LeasePromotionOrder.fromType(displayOrders.get(0).byteValue());
                            if (order != null) {
                                switch (order) {
                                    case PARK_INTRODUCE:
                                        this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.linear_enterprise_settled_container, ApplySettledFragment.newInstance(categoryId)).commitAllowingStateLoss();
                                        break;
                                    case LEASE_PROMOTION:
                                        this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.linear_enterprise_settled_container, ListForRentsFragment.newInstance(rentType, rentAmountFlag, isLeaseIssuerFlag, areaSearchFlag, hideAddressFlag, rentAmountUnit, categoryId, limitCommunityFlag)).commitAllowingStateLoss();
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case 3: // lease issuer check
                    EntryCheckIsLeaseIssuerRestResponse checkResponse = (EntryCheckIsLeaseIssuerRestResponse)response;
                    // The new flag reaches the child pages only through the next config response,
                    // which is why the config is fetched again here.
                    isLeaseIssuerFlag = checkResponse.getResponse().getFlag();
                    //更新配置
                    handler.getLeasePromotionConfig(categoryId);
                    break;

                case 2: // contracts of the organization
                    ListContractsByOraganizationIdRestResponse recordResponse = (ListContractsByOraganizationIdRestResponse)response;
                    if (recordResponse != null) {
                        Bundle dataBundle = new Bundle();
                        // The whole response is serialized to JSON so the contract list can travel
                        // in the Bundle, together with the category id, to the contract chooser.
                        dataBundle.putString("contractData", GsonHelper.toJson(recordResponse));
                        dataBundle.putSerializable("categoryId", categoryId);
                        ContractChooseActivity.actionActivity(this.getActivity(), dataBundle);
                    }
                    break;
            }
        }

        @Override
        public boolean onOptionsItemMildSelected(MenuItem item) {
            if (item.getItemId() == R.id.action_settle_relet) {
                // Fetches the organization's contracts; the response returns through case 2 of
                // handleRequestResult, which opens the contract chooser.
                handler.listContractsByOrganizationId();
                return true;
            } else if (item.getItemId() == R.id.action_record) {
                // Passes the current category lists, which stay empty until a config arrives with
                // both lists filled.
                ShowingsRecordActivity.actionActivity(getActivity(), displayNames, displayOrders, categoryId);
                return true;
            }
            // Any other item is handled by the base class.
            return super.onOptionsItemMildSelected(item);
        }
    }
