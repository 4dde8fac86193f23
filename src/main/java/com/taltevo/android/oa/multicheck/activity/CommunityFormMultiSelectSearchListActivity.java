/*
 * Search screen for the community picker that queries the server by keyword instead of filtering
 * the list it was given. It is started for a result by CommunityFormMultiSelectListActivity with
 * both lists as JSON and the orgId, and it matches, adds and removes selections by CommunityDTO id
 * in the same way as that screen. search sends one request and blocks the calling thread on a
 * future until a response, an error or a one-minute timeout, then wraps the outcome in a
 * FormSelectSearchResult.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.oa.multicheck.adapter.CommunityListMultiSelectAdapter;
import com.taltevo.android.rest.community.ListCommunitiesByOrgIdRequest;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.rest.community.ListCommunitiesByOrgIdCommand;
import com.taltevo.rest.community.ListCommunitiesByOrgIdRestResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CommunityFormMultiSelectSearchListActivity extends BaseFormMultiSelectSearchListActivity {
    public Long orgId;
    /**
     * Writes the same extra keys the base search screen and onCreate read, then slides the new
     * screen in from the bottom.
     */
    public static void actionActivityForResult(Activity activity, String multiListJson, String selectedListJson, Long orgId, int requestCode) {
        Intent intent = new Intent(activity, CommunityFormMultiSelectSearchListActivity.class);
        intent.putExtra("key_selected_list", selectedListJson);
        intent.putExtra("key_multi_list", multiListJson);
        intent.putExtra("orgId", orgId);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public BaseListMultiSelectAdapter createAdapter(Context context, List multiList, List selectedList) {
        return new CommunityListMultiSelectAdapter(context, multiList, selectedList);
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
     * Id-based lookup that returns the selected list's own element; null ids and a null list or
     * item give null.
     */
    @Override
    public Object findSelected(List sourceList, Object item) {
        if (null != sourceList && null != item) {
            for (Object o : sourceList) {
                CommunityDTO dto = (CommunityDTO) o;
                if (null != dto && null != dto.getId()
                        && dto.getId().equals(((CommunityDTO)item).getId())) {
                    return dto;
                }
            }
        }
        return null;
    }

    @Override
    public void removeSelected(List sourceList, Object item) {
        sourceList.remove((CommunityDTO) item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or null orgId extra falls back to WorkbenchHelper.getOrgId().
        this.orgId = getIntent().getLongExtra("orgId", WorkbenchHelper.getOrgId());
    }

    @Override
    public synchronized FormSelectSearchResult search(List list, String keywords) {
        // The future serves as both the success and the error listener of the GsonRequest, so get
        // either returns the response or throws ExecutionException.
        RequestFuture<ListCommunitiesByOrgIdRestResponse> future = RequestFuture.newFuture();
        ListCommunitiesByOrgIdCommand cmd = new ListCommunitiesByOrgIdCommand();
        cmd.setOrgId(orgId);
        // One page of unlimited size, filtered on the server by keyword.
        cmd.setPageSize(Integer.MAX_VALUE);
        cmd.setKeyword(keywords);
        ListCommunitiesByOrgIdRequest req = new ListCommunitiesByOrgIdRequest(this, cmd);
        executeRequest(new GsonRequest(req, future, future));
        try {
            // Blocks for up to one minute.
            ListCommunitiesByOrgIdRestResponse response = future.get(1, TimeUnit.MINUTES);
            if(response != null && response.getResponse() != null) {
                // Success needs error code 200 together with a body; any other code returns
                // FAILURE carrying the server's error description.
                if (response.getErrorCode() == 200 && response.getResponse() != null) {
                    return new FormSelectSearchResult(FormSelectSearchResult.Status.SUCCESS, response.getResponse().getList(), null);
                } else {
                    return new FormSelectSearchResult(FormSelectSearchResult.Status.FAILURE, null, response.getErrorDescription());
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that get cleared, so callers further up can still see
            // it.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        // Reached on a null response or body, an execution failure or a timeout, giving FAILURE
        // with no list and no message.
        return new FormSelectSearchResult(FormSelectSearchResult.Status.FAILURE, null, null);
    }
}
