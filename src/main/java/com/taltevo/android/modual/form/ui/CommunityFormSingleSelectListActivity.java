/*
 * Shows a single-choice list of one organization's communities, fetched from the server, and fits
 * the community type into the base single-select list screen through its overrides. onCreate
 * attaches a progress view, reads the org id and starts loadCommunities. The REST callback then
 * stores the returned list in the inherited options field, passes it to the adapter when one
 * exists and sets the progress state. Options and the selection travel between screens as Gson
 * JSON strings under the "options" and "selectedOption" extras. The org id goes along to the
 * search screen so its queries hit the same organization.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.CommunityListSingleSelectAdapter;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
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


/**
 * 园区列表单选列表页
 */
public class CommunityFormSingleSelectListActivity extends BaseFormSingleSelectListActivity implements RestCallback {

    /**
     * Request code passed when this screen opens the community search screen.
     */
    public static final int requestCode = 0;
    public UiProgress progress;
    public Long orgId;

    /**
     * Options are written only when non-null, so a caller can pass null and let the screen fill
     * the list from the server. The selection is always serialized, and orgId is read back in
     * onCreate.
     */
    public static Intent newIntent(Context context, String title, List<CommunityDTO> options, CommunityDTO selectedOption, Long orgId) {
        Intent intent = new Intent(context, CommunityFormSingleSelectListActivity.class).putExtra("displayName", title);
        if (options != null) {
            intent.putExtra("options", GsonHelper.toJson(options));
        }
        intent.putExtra("selectedOption", GsonHelper.toJson(selectedOption));
        intent.putExtra("orgId", orgId);
        return intent;
    }

    @Override
    public BaseListSingleSelectAdapter createAdapter(Context context, List options, Object selectedOption) {
        // The cast requires a CommunityDTO or null; any other type throws ClassCastException.
        CommunityDTO tmp = (CommunityDTO) selectedOption;
        return new CommunityListSingleSelectAdapter(context, options, tmp);
    }

    /**
     * 更新加载状态
     */
    @Override
    public void updateLoadState(BaseListSingleSelectAdapter mAdapter) {

        // A non-empty adapter shows the list. Zero items shows the no-community message, and the
        // empty-state callback reloads.
        if(mAdapter.getCount() != 0){
            progress.loadingSuccess();
        }else {
            progress.loadingSuccessButEmpty(getString(R.string.form_no_community_select));
        }

    }

    @Override
    public void openSearch(List options, Object selectedOption) {
        CommunityDTO tmp = (CommunityDTO) selectedOption;
        // The current org id is forwarded so the search screen queries the same organization as
        // this list.
        CommunityFormSingleSelectSearchListActivity.actionActivityForResult(this, options, tmp
                , orgId, requestCode);
    }

    @Override
    public List<CommunityDTO> parseList(String optionsJson) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CommunityDTO objects rather than generic maps.
        return GsonHelper.fromJson(optionsJson, new TypeToken<List<CommunityDTO>>() {
        }.getType());
    }

    @Override
    public Object readOption(Intent data, String key) {
        return  GsonHelper.fromJson(data.getStringExtra(key), CommunityDTO.class);
    }

    @Override
    public void writeOption(Intent intent, Object option) {
        // The key is always "selectedOption", whatever key readOption was given.
        intent.putExtra("selectedOption", GsonHelper.toJson((CommunityDTO) option));
    }

    public final void loadCommunities() {
        ListCommunitiesByOrgIdCommand cmd = new ListCommunitiesByOrgIdCommand();
        cmd.setOrgId(orgId);
        // Integer.MAX_VALUE as page size asks for every community in one page, so this screen does
        // no paging.
        cmd.setPageSize(Integer.MAX_VALUE);
        ListCommunitiesByOrgIdRequest request = new ListCommunitiesByOrgIdRequest(this, cmd);
        request.setRestCallback(this);
        // Id 1 is how onRestError and onRestComplete recognise this request in their switch
        // statements; changing it means changing both.
        request.setId(1);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty, error and network-blocked states all retry by calling loadCommunities again.
        progress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadCommunities();
            }

            @Override
            public void todoAfterError() {
                loadCommunities();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadCommunities();
            }
        });

        // The progress view is attached and set to loading before the request starts, because the
        // REST callbacks call methods on it.
        progress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        progress.loading();

        Intent intent = getIntent();
        //机构ID
        orgId = intent.getLongExtra("orgId", WorkbenchHelper.getOrgId());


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
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                // Any failure of the list request puts the progress view in its error state, whose
                // callback retries.
                progress.apiError();
                break;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                ListCommunitiesByOrgIdResponse response1 = ((ListCommunitiesByOrgIdRestResponse) response).getResponse();
                // A null payload counts as an API error even though the call itself completed.
                if (response1 == null) {
                    progress.apiError();
                } else {
                   List<CommunityDTO> list = response1.getList();
                   // A null list keeps whatever options were already held, such as those passed in
                   // the intent.
                   if (list != null) {
                       options = list;
                       // adapter can be null, so the list is pushed to it only when it
                       // exists.
                       if (adapter != null) {
                           adapter.setList(list);
                       }
                   }
                   // With no adapter, loadingSuccess is shown without the empty check that
                   // updateLoadState performs.
                   if (adapter != null) {
                       updateLoadState(adapter);
                   } else {
                       progress.loadingSuccess();
                   }
                }

                break;
        }
        return true;
    }


}
