package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.rest.region.RegionTreeRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.region.RegionTreeCommand;
import com.taltevo.rest.region.RegionTreeDTO;
import com.taltevo.rest.region.RegionTreeRestResponse;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;
import java.util.Objects;

/**
 * Panel for picking a region path; the region tree is loaded from the server, items are matched by
 * id and children come from getChildren.
 */
public class RegionCascadePanelFragment extends BaseCascadePanelFragment<RegionTreeDTO> implements RestCallback {

    public static Builder newBuilder(String title, List<RegionTreeDTO> selectedItems) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        // With no selection the key is left out of the arguments.
        if (selectedItems != null) {
            bundle.putString(KEY_SELECTED, GsonHelper.toJson(selectedItems));
        }
        // The height is 80% of the display, truncated to an int. For example, a 2000 px display
        // gives 1600 px.
        return new Builder()
                .setPanelArguments(bundle)
                .setFixedHeight((int) (StaticUtils.getDisplayHeight() * 0.8))
                .setPanelClassName(RegionCascadePanelFragment.class.getName());
    }

    @Override
    public void initData() {
        loadRegions();
    }

    public void loadRegions() {
        uiProgress.loading();
        RegionTreeRequest request = new RegionTreeRequest(getContext(), new RegionTreeCommand());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        allItems = ((RegionTreeRestResponse) response).getResponse();
        // A null or empty tree shows the empty state and builds no columns.
        if (CollectionUtils.isEmpty(allItems)) {
            uiProgress.loadingSuccessButEmpty();
            return true;
        }
        uiProgress.loadingSuccess();
        // initFragments runs only after allItems has been set from the response.
        initFragments();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getStaticString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT changes the shown state; other states are ignored.
        if (state == RestRequestBase.RestState.QUIT) {
            uiProgress.networkblocked();
        }
    }

    /**
     * Both retry paths reload the whole tree from the server.
     */
    @Override
    public void todoAfterError() {
        loadRegions();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadRegions();
    }

    @Override
    public boolean isSameItem(RegionTreeDTO item1, RegionTreeDTO item2) {
        // Items match by id, and a null item never matches.
        return item1 != null && item2 != null && Objects.equals(item1.getId(), item2.getId());
    }

    @Override
    public List<RegionTreeDTO> getChildItems(RegionTreeDTO item) {
        return item != null ? item.getChildren() : null;
    }

    @Override
    public String getItemText(RegionTreeDTO item) {
        return item != null ? item.getName() : null;
    }

    @Override
    public List<RegionTreeDTO> parseItems(String items) {
        return GsonHelper.fromJson(items, new TypeToken<List<RegionTreeDTO>>() {
        }.getType());
    }

    @Override
    public List<RegionTreeDTO> parseSelected(String selected) {
        return GsonHelper.fromJson(selected, new TypeToken<List<RegionTreeDTO>>() {
        }.getType());
    }

    @Override
    public BaseCascadeItemFragment<RegionTreeDTO> createFragment(int index, List<RegionTreeDTO> items, RegionTreeDTO selected) {
        return RegionCascadeItemFragment.newInstance(index, items, selected);
    }
}
