/*
 * Specializes the generic single-select list screen for choosing an organization address, using
 * AddressModel as the option type. Options and the current selection travel between screens as
 * JSON, via newIntent, readOption, writeOption and parseList. On create it shows loading and asks
 * the server for the user's related addresses. This class refreshes the option list in
 * onAddressEvent, from the cached active organizations, not from the REST response.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.UserOrganizationListSingleSelectAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.address.event.AddressEvent;
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest;
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserOrganizationFormSingleSelectListActivity extends BaseFormSingleSelectListActivity implements RestCallback {

    public UiProgress loadingProgress;

    /**
     * Options are written only when non-null, while the selection is always written under the same
     * "selectedOption" key that writeOption uses.
     */
    public static Intent newIntent(Context context, String displayName, List<AddressModel> options, AddressModel selected) {
        Intent intent = new Intent(context, UserOrganizationFormSingleSelectListActivity.class).putExtra("displayName", displayName);

        if (options != null) {
            intent.putExtra("options", GsonHelper.toJson(options));
        }
        intent.putExtra("selectedOption", GsonHelper.toJson(selected));
        return intent;
    }

    @Override
    public BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selected) {
        return new UserOrganizationListSingleSelectAdapter(context, options, (AddressModel) selected);
    }

    /**
     * With zero items the empty view shows a message about having no company to select, in place
     * of the generic empty state.
     */
    @Override
    public void updateLoadState(BaseListSingleSelectAdapter adapter) {
        if (adapter.getCount() != 0) {
            loadingProgress.loadingSuccess();
        } else {
            loadingProgress.loadingSuccessButEmpty(getString(R.string.form_no_company_select));
        }
    }

    @Override
    public void openSearch(List options, Object selected) {
        // The search screen gets the current options and selection, with request code 0.
        UserOrganizationFormSingleSelectSearchListActivity.actionActivityForResult(this, options, (AddressModel) selected, 0);
    }

    @Override
    public List<AddressModel> parseList(String string) {
        return GsonHelper.fromJson(string, new TypeToken<List<AddressModel>>() {
        }.getType());
    }

    @Override
    public Object readOption(Intent intent, String extraName) {
        return GsonHelper.fromJson(intent.getStringExtra(extraName), AddressModel.class);
    }

    @Override
    public void writeOption(Intent intent, Object selected) {
        intent.putExtra("selectedOption", GsonHelper.toJson((AddressModel) selected));
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly. Events that reach a
     * finishing activity are ignored, and a null cache result leaves the current options
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {

        if(isFinishing()){
            return ;
        }

        if (event == AddressEvent.EVENT_UPDATE_RELATED_ADDRESS_LIST) {
            ArrayList<AddressModel> activeOrganization = AddressCache.getActiveOrganization(this);

            if(null != activeOrganization){
                options = activeOrganization;
                // The adapter may not exist yet; in that case only options is replaced.
                if(null != adapter) {
                    adapter.setList(activeOrganization);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built with no retry callback and no content view, so this progress only shows state over
        // layout_container.
        loadingProgress = new UiProgress(this, null);
        loadingProgress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        loadingProgress.loading();

        GetUserRelatedAddressesCommand cmd = new GetUserRelatedAddressesCommand();
        cmd.setUserId(UserRelatedBaseRequest.getUserId());
        // SaaS builds ask for aggregated addresses with no namespace; other builds limit the
        // request to the configured namespace and turn aggregation off.
        if (TaltevoApp.getBaseConfig().isSaas()) {
            cmd.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        } else {
            cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            cmd.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode());
        }
        RestRequestBase request = new GetUserRelatedAddressRequest(this, cmd);
        // Id 1 lets onRestError pick out this request and show the API error view.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // No request id has a case here, so a successful response needs no handling in this class.
        switch (request.getId()) {
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                loadingProgress.apiError();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

    }
}
