package com.taltevo.android.modual.form.component.editor.switcher;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentCommand;
import com.taltevo.rest.organization_v6.ListOrganizationsByComponentRestResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.List;
import java.util.Objects;

/**
 * Picks one of the current user's own departments in the current organization, loaded from the server.
 */
public class SingleSwitchMyDepartmentPanelFragment extends BaseSingleSwitchPanelHalfFragment<OrganizationDTO> implements RestCallback {

    public static BasePanelHalfFragment.Builder newBuilder(Bundle bundle) {
        return new BasePanelHalfFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(SingleSwitchMyDepartmentPanelFragment.class.getName());
    }

    /**
     * Options come only from this request. parseOptions returns null, so the list starts empty and
     * fills when the response arrives.
     */
    @Override
    protected void initData() {
        ListOrganizationsByComponentCommand cmd = new ListOrganizationsByComponentCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        // Requests department components of the workbench organization, in the app's namespace.
        cmd.setComponentType(OrganizationComponentType.DEPARTMENT.getCode());
        RestRequestBase request = new ListOrganizationsByComponentRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        OrganizationComponentResponse componentResponse = ((ListOrganizationsByComponentRestResponse) response).getResponse();
        // The list is cleared first, so a repeated response replaces the options rather than
        // adding to them. A null response or a null tree leaves the list empty.
        options.clear();
        if (componentResponse != null && componentResponse.getMyDepartmentTrees() != null) {
            options.addAll(componentResponse.getMyDepartmentTrees());
        }
        RecyclerView recyclerView = getViewById(R.id.recycler_view);
        // The response can arrive before the view or adapter exists. In that case only the list is
        // filled, and the adapter built later in initViews reads it.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public List<OrganizationDTO> parseOptions(Bundle arguments) {
        return null;
    }

    @Override
    public OrganizationDTO parseSelectedOption(Bundle arguments) {
        // The selection arrives as the JSON of an OrganizationDTO under "selectedOption".
        return GsonHelper.fromJson(arguments.getString("selectedOption"), OrganizationDTO.class);
    }

    @Override
    public String getDisplay(OrganizationDTO option) {
        return option != null ? option.getName() : null;
    }

    @Override
    public boolean isSelected(OrganizationDTO option) {
        // Matching is by id, because the parsed selection and the loaded departments are different
        // objects. A null option or no selection never matches.
        return option != null && selectedOption != null && Objects.equals(option.getId(), selectedOption.getId());
    }
}
