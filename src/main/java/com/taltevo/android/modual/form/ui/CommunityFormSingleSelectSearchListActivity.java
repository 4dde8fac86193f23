/*
 * Runs keyword searches over an organization's communities on the server and returns the results
 * to the base single-select search screen. actionActivityForResult packs the options, selection
 * and org id as extras, and onCreate reads the org id back. Each search call sends a list request
 * with that org id and the keyword, then waits on a RequestFuture for the reply. The overrides
 * convert between CommunityDTO and the Gson JSON held in intent extras.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.CommunityListSingleSelectAdapter;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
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

/**
 * 园区列表单选搜索列表页
 */
public class CommunityFormSingleSelectSearchListActivity extends BaseFormSingleSelectSearchListActivity {

    public Long orgId;

    /**
     * Starts for a result so the chosen community comes back to the caller under requestCode. It
     * then swaps in a bottom slide-in animation for the transition.
     */
    public static void actionActivityForResult(Activity context, List<CommunityDTO> options
            , CommunityDTO selectedOption, Long orgId, int requestCode){
        Intent intent = new Intent(context, CommunityFormSingleSelectSearchListActivity.class);
        intent.putExtra("options", GsonHelper.toJson(options));
        intent.putExtra("selectedOption", GsonHelper.toJson(selectedOption));
        intent.putExtra("orgId", orgId);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selectedOption) {
        CommunityDTO tmp = (CommunityDTO) selectedOption;
        return new CommunityListSingleSelectAdapter(context, options, tmp);
    }

    @Override
    public List<CommunityDTO> parseList(String optionsJson) {
        return GsonHelper.fromJson(optionsJson, new TypeToken<List<CommunityDTO>>() {
        }.getType());
    }

    @Override
    public Object readOption(Intent data, String key) {
        return GsonHelper.fromJson(data.getStringExtra(key), CommunityDTO.class);
    }

    @Override
    public void writeOption(Intent intent, Object option) {
        intent.putExtra("selectedOption", GsonHelper.toJson((CommunityDTO) option));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        //机构ID
        orgId = intent.getLongExtra("orgId", WorkbenchHelper.getOrgId());
    }

    @Override
    public synchronized FormSelectSearchResult search(List options, String keywords) {

        // The future is both the success and the error listener, so get() either returns the
        // parsed response or throws ExecutionException.
        RequestFuture future = RequestFuture.newFuture();

        ListCommunitiesByOrgIdCommand cmd = new ListCommunitiesByOrgIdCommand();
        cmd.setOrgId(orgId);
        // Keyword filtering happens on the server; MAX_VALUE asks for all matches in one page.
        cmd.setPageSize(Integer.MAX_VALUE);
        cmd.setKeyword(keywords);
        ListCommunitiesByOrgIdRequest request = new ListCommunitiesByOrgIdRequest(this, cmd);
        executeRequest(new GsonRequest(request, future, future));

        try {
            ListCommunitiesByOrgIdRestResponse response = (ListCommunitiesByOrgIdRestResponse) future.get(1, TimeUnit.MINUTES);
            // Checks run in order. A missing response or payload fails with no message, and a
            // non-200 error code fails with the server's description. Otherwise the payload's list
            // is returned as success.
            if (response == null || response.getResponse() == null) {
                return new FormSelectSearchResult(FormSelectSearchResult.Status.FAILURE, null, null);
            }else if (response.getErrorCode() != 200){
                return new FormSelectSearchResult(FormSelectSearchResult.Status.FAILURE, null, response.getErrorDescription());
            }else if (response.getResponse() != null){
                return new FormSelectSearchResult(FormSelectSearchResult.Status.SUCCESS, response.getResponse().getList(), null);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that get() cleared, so callers further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }

        // Reached after any caught exception, including a timeout after one minute.
        return new FormSelectSearchResult(FormSelectSearchResult.Status.FAILURE, null, null);
    }
}
