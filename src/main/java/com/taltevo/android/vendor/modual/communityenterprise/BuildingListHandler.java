/*
 * Feeds paged building results into a CommBuildingChoosenFragment. It reports request progress on
 * the fragment's loading footer. On each completed page it fills the fragment's buildings list,
 * stores the next page anchor and refreshes the adapter. The fragment creates a new handler for
 * every page request, and call hands requests back to the fragment's executeRequest, so all list
 * and footer changes land directly on the fragment's public fields.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingDTO;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListBuildingCommand;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

class BuildingListHandler extends EnterpriseHandler {
    /**
     * Every callback writes into this fragment's footer, buildings, nextPageAnchor and adapter, so
     * those must be set up before listBuilding is called.
     */
    public final CommBuildingChoosenFragment fragment;

    public BuildingListHandler(CommBuildingChoosenFragment fragment, Activity context){
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state){
        // RUNNING sets the footer to Loading, which the fragment's onScroll treats as a reason not
        // to start another page; QUIT and DONE set it back to Idle.
        switch (state){
            case RUNNING:
                fragment.footer.setState(LoadingFooter.State.Loading);
                break;
            case QUIT:
            case DONE:
                fragment.footer.setState(LoadingFooter.State.Idle);
                break;
        }
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDesc){
        switch (errorCode){
            default:
                // Every error code shows the Error footer; since Error is neither Loading nor
                // TheEnd, a later touch scroll to the bottom can request the same page again.
                fragment.footer.setState(LoadingFooter.State.Error);
                break;
        }
        return false;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response){
        // 首页数据，先清空列表并插入“全部”选项
        if (((ListBuildingCommand)request.getCommand()).getPageAnchor() == null){
            fragment.buildings.clear();

            // The synthetic entry has a name but no id, so picking it sends no building id back in
            // the fragment's result.
            BuildingDTO buildingDTO = new BuildingDTO();
            buildingDTO.setBuildingName(fragment.getString(R.string.all));
            fragment.buildings.add(0, buildingDTO);
        }

        CommunityListBuildingsRestResponse resp = (CommunityListBuildingsRestResponse)response;
        // A null anchor means the server has no further pages; it is also what the next scroll
        // passes to listBuilding.
        fragment.nextPageAnchor = resp.getResponse().getNextPageAnchor();
        List<BuildingDTO> data = resp.getResponse().getBuildings();

        // An empty page marks the end at once, while a non-empty page is appended after any
        // existing rows.
        if (CollectionUtils.isEmpty(data)){
            fragment.footer.setState(LoadingFooter.State.TheEnd);
        } else{
            fragment.buildings.addAll(data);
            fragment.footer.setState(LoadingFooter.State.Idle);
        }

        // Checked last so it overrides the Idle above, e.g. a final page of 12 buildings with a
        // null anchor is appended and the footer ends as TheEnd.
        if (fragment.nextPageAnchor == null){
            fragment.footer.setState(LoadingFooter.State.TheEnd);
        }

        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode){
    }

    @Override
    public void progressShow(){
    }

    @Override
    public void progressHide(){
    }

    @Override
    public void cancel(Request request){
        request.cancel();
    }

    @Override
    public void call(Request request){
        fragment.executeRequest(request);
    }
}
