/*
 * Lets the user pick several communities of one organisation for a form field, loading the full
 * community list from the server and showing it in a multi-select list. Selections are tracked as
 * CommunityDTO objects matched by id, while the base list activity owns the multiList, adapter and
 * selected list that these overrides fill in. On create, the progress view is attached and shown
 * as loading, then orgId is read and loadCommunities sends a request whose callback replaces
 * multiList and pushes it into the adapter. Retries from the progress view's error, empty and
 * network-blocked states all reissue the same request, and search is handed off to
 * CommunityFormMultiSelectSearchListActivity with both lists as JSON.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;


import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.CommunitySelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.oa.multicheck.adapter.CommunityListMultiSelectAdapter;
import com.taltevo.android.rest.community.ListCommunitiesByOrgIdRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.community.ListCommunitiesByOrgIdCommand;
import com.taltevo.rest.community.ListCommunitiesByOrgIdResponse;
import com.taltevo.rest.community.ListCommunitiesByOrgIdRestResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CommunityFormMultiSelectListActivity extends BaseFormMultiSelectListActivity implements RestCallback {
    /**
     * Passed as the request code when setLists opens the search screen.
     */
    public static final int REQUEST_CODE = 0;
    public Long orgId;
    public UiProgress uiProgress;

    /**
     * Both lists travel as Gson JSON strings under the keys the parse methods read back; orgId is
     * read again in onCreate.
     */
    public static Intent newIntent(Context context, String displayName,
                                   List<CommunityDTO> multiList,
                                   List<CommunityDTO> selectedList, Long orgId,
                                   Integer maxLimitSelected,
                                   boolean requireSelect) {
        // The intent for this class carries "displayName" as an extra.
        Intent intent = new Intent(context, CommunityFormMultiSelectListActivity.class).putExtra("displayName", displayName);
        // The full list and the limit are only written when given, so a null multiList or
        // maxLimitSelected leaves those extras absent.
        if (null != multiList) {
            intent.putExtra("key_multi_list", GsonHelper.toJson(multiList));
        }
        if (null != maxLimitSelected) {
            intent.putExtra("key_max_limit", maxLimitSelected);
        }
        String selectedListJson = GsonHelper.toJson(selectedList);
        intent.putExtra("key_selected_list", selectedListJson);
        // A null orgId lands as a null extra, and getLongExtra in onCreate then falls back to
        // WorkbenchHelper.getOrgId().
        intent.putExtra("orgId", orgId);
        intent.putExtra("key_require_select", requireSelect);
        return intent;
    }

    @Override
    public BaseListMultiSelectAdapter createAdapter(Context context, List multiList, List selectedList) {
        return new CommunityListMultiSelectAdapter(context, multiList, selectedList);
    }

    @Override
    public BaseSelectedFormDialog createSelectedDialog(Context context, List selectedList) {
        return new CommunitySelectedFormDialog(context, selectedList);
    }

    @Override
    public void onAdapterChanged(BaseListMultiSelectAdapter adapter) {
        // Switches the progress view to the list when it has rows, or to the empty state with the
        // no-community text when the count is zero.
        if (adapter.getCount() != 0) {
            uiProgress.loadingSuccess();
        } else {
            uiProgress.loadingSuccessButEmpty(getString(R.string.form_no_community_select));
        }
    }

    @Override
    public void setLists(List multiList, List selectedList) {
        // Opens the search screen with the current lists and orgId, so its server-side search runs
        // against the same organisation.
        CommunityFormMultiSelectSearchListActivity.actionActivityForResult(this, GsonHelper.toJson(multiList), GsonHelper.toJson(selectedList), orgId, REQUEST_CODE);
    }

    @Override
    public List<CommunityDTO> parseMultiList(String multiListJson) {
        return GsonHelper.fromJson(multiListJson, new TypeToken<List<CommunityDTO>>(){}.getType());
    }

    @Override
    public List<CommunityDTO> parseSelectedList(String selectedListJson) {
        return GsonHelper.fromJson(selectedListJson, new TypeToken<List<CommunityDTO>>(){}.getType());
    }

    @Override
    public void addSelected(List sourceList, Object item) {
        sourceList.add((CommunityDTO) item);
    }

    /**
     * Matches by id, not by reference, so a DTO from a fresh server list still finds its
     * counterpart in the selected list; items or targets with a null id never match. Returns the
     * list's own element, which matters because removeSelected removes by equals.
     */
    @Override
    public Object findSelected(List sourceList, Object target) {
        if (null != sourceList && null != target) {
            for (Object o : sourceList) {
                CommunityDTO dto = (CommunityDTO) o;
                if (null != dto && null != dto.getId()
                        && dto.getId().equals(((CommunityDTO)target).getId())) {
                    return dto;
                }
            }
        }
        return null;
    }

    @Override
    public void removeSelected(List sourceList, Object target) {
        // List.remove(Object) drops only the first element equal to target.
        sourceList.remove((CommunityDTO) target);
    }

    /**
     * Requests every community of orgId in one page by using Integer.MAX_VALUE as the page size,
     * and tags the request with id 1 so onRestComplete and onRestError can recognise it.
     */
    public final void loadCommunities() {
        ListCommunitiesByOrgIdCommand cmd = new ListCommunitiesByOrgIdCommand();
        cmd.setOrgId(orgId);
        cmd.setPageSize(Integer.MAX_VALUE);
        ListCommunitiesByOrgIdRequest req = new ListCommunitiesByOrgIdRequest(this, cmd);
        req.setId(1);
        req.setRestCallback(this);
        executeRequest(req.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each retry path from the progress view reloads the whole list.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterError() {
                loadCommunities();
            }

            @Override
            public void todoAfterEmpty() {
                loadCommunities();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadCommunities();
            }
        });
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        uiProgress.loading();

        // Must run before loadCommunities, which copies orgId into the command.
        orgId = getIntent().getLongExtra("orgId", WorkbenchHelper.getOrgId());
        loadCommunities();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 is the tag set in loadCommunities.
        if (1 == request.getId()) {
            ListCommunitiesByOrgIdResponse communitiesResponse = ((ListCommunitiesByOrgIdRestResponse) response).getResponse();
            // A response with no body is treated as an API error; a body with a null list leaves
            // the previous multiList and adapter untouched.
            if (null == communitiesResponse) {
                uiProgress.apiError();
            } else {
                List<CommunityDTO> communities = communitiesResponse.getList();
                if (null != communities) {
                    multiList = communities;
                    // The adapter may not exist yet, in which case only multiList is replaced.
                    if (null != adapter) {
                        adapter.setList(multiList);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        // Only the community request shows the error state, which offers the retry callback set in
        // onCreate.
        if (1 == request.getId()) {
            uiProgress.apiError();
        }
        return false;
    }
}
