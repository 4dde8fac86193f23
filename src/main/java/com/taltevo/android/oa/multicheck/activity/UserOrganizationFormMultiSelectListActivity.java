package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest;
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Multi-select list of the user's organizations as AddressModel items, matched by id. Without
 * options in the intent, the list is the active organizations of the address cache, refreshed
 * when the related address list is updated.
 */
public class UserOrganizationFormMultiSelectListActivity extends BaseFormMultiSelectListActivity<AddressModel, AddressModel> implements RestCallback {
    public UiProgress loadingProgress;

    public static Intent newIntent(Context context, String displayName, List<AddressModel> multiList,
                                   List<AddressModel> selectedList, Integer maxLimitSelected, boolean requireSelect) {
        Intent intent = new Intent(context, UserOrganizationFormMultiSelectListActivity.class).putExtra("displayName", displayName);
        if (null != multiList) {
            // Options are only written when given; without them the list comes from the address
            // cache.
            intent.putExtra(KEY_MULTI_LIST, GsonHelper.toJson(multiList));
        }
        if (null != maxLimitSelected) {
            intent.putExtra(KEY_MAX_LIMIT, maxLimitSelected);
        }
        // The selection is written on every call, unlike the options and the limit.
        intent.putExtra(KEY_SELECTED_LIST, GsonHelper.toJson(selectedList));
        intent.putExtra(KEY_REQUIRE_SELECT, requireSelect);
        return intent;
    }

    @Override
    public BaseListMultiSelectAdapter<AddressModel, AddressModel> createAdapter(Context context, List<AddressModel> multiList, List<AddressModel> selectedList) {
        return new BaseListMultiSelectAdapter<AddressModel, AddressModel>(context, multiList, selectedList) {
            @Override
            public String getDisplay(AddressModel address) {
                return address == null ? null : address.getDisplayName();
            }

            @Override
            public boolean isSelected(List<AddressModel> selectedList, AddressModel address) {
                // Matching goes by id through findSelected, so a copy parsed back from JSON still
                // counts as selected.
                return findSelected(selectedList, address) != null;
            }
        };
    }

    @Override
    public BaseSelectedFormDialog<AddressModel> createSelectedDialog(Context context, List<AddressModel> selectedList) {
        return new BaseSelectedFormDialog<AddressModel>(context, selectedList) {
            @Override
            public String getDisplay(AddressModel selected) {
                return selected == null ? null : selected.getDisplayName();
            }
        };
    }

    /**
     * With no options, the empty state shows the no-company message instead of a blank list.
     */
    @Override
    public void onAdapterChanged(BaseListMultiSelectAdapter<AddressModel, AddressModel> adapter) {
        if (adapter.getCount() != 0) {
            loadingProgress.loadingSuccess();
        } else {
            loadingProgress.loadingSuccessButEmpty(getString(R.string.form_no_company_select));
        }
    }

    @Override
    public void setLists(List<AddressModel> multiList, List<AddressModel> selectedList) {
        // There is no search page for organizations; the whole list is shown here.
    }

    @Override
    public List<AddressModel> parseMultiList(String listStr) {
        return GsonHelper.fromJson(listStr, new TypeToken<List<AddressModel>>() {
        }.getType());
    }

    @Override
    public List<AddressModel> parseSelectedList(String listStr) {
        return GsonHelper.fromJson(listStr, new TypeToken<List<AddressModel>>() {
        }.getType());
    }

    @Override
    public void addSelected(List<AddressModel> selectedList, AddressModel address) {
        // Adds without checking for an entry with the same id.
        selectedList.add(address);
    }

    @Override
    public void removeSelected(List<AddressModel> selectedList, AddressModel selected) {
        // List.remove matches by equals, not by id, so pass the instance that findSelected
        // returned.
        selectedList.remove(selected);
    }

    @Override
    public AddressModel findSelected(List<AddressModel> selectedList, AddressModel address) {
        // An option without an id never matches, so it can never show as selected.
        if (null != selectedList && null != address && null != address.getId()) {
            for (AddressModel selected : selectedList) {
                // The first entry with the same id wins.
                if (selected != null && Objects.equals(selected.getId(), address.getId())) {
                    return selected;
                }
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // Events can still arrive once finish() has been called; the screen is then left alone.
        if (isFinishing()) {
            return;
        }
        if (event == AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST) {
            ArrayList<AddressModel> activeOrganization = AddressCache.getActiveOrganization(this);
            // A null cache result keeps the current list.
            if (null != activeOrganization) {
                multiList = activeOrganization;
                // The event may come before the adapter exists; the list is then only kept in
                // multiList.
                if (null != adapter) {
                    adapter.setList(activeOrganization);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingProgress = new UiProgress(this, null);
        loadingProgress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        // The loading state stays until onAdapterChanged or an error of request 1 replaces it.
        loadingProgress.loading();
        GetUserRelatedAddressesCommand cmd = new GetUserRelatedAddressesCommand();
        cmd.setUserId(UserRelatedBaseRequest.getUserId());
        // In SaaS mode the request is aggregated and carries no namespace; otherwise it is limited
        // to the configured namespace.
        if (TaltevoApp.getBaseConfig().isSaas()) {
            cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        } else {
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        }
        RestRequestBase request = new GetUserRelatedAddressRequest(this, cmd);
        // Id 1 lets onRestError tell this request apart; only its error shows the API error state.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response is not read here; the list is refreshed from the address cache in
        // onAddressEvent.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == 1) {
            loadingProgress.apiError();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
    }
}
