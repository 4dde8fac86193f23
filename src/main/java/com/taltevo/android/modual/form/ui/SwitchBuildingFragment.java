/*
 * Lets the user pick a building in one community and passes a result from a screen started here
 * back to whoever launched this one. It lists the community's buildings from the server in a
 * divided list, with UiProgress showing the loading, empty, error and network-blocked states. The
 * error and network-blocked retries call loadBuildings again, which replaces the list contents.
 * Taps are handled by a DispatchingListener built with this fragment, and onActivityResult relays
 * whatever that flow returns.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.form.adapter.BuildingAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.community.ListBuildingRequest;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.community.BuildingDTO;
import com.taltevo.propertymgr.rest.community.ListBuildingCommandResponse;
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.ListBuildingCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SwitchBuildingFragment extends BaseFragment implements UiProgress.Callback {

    public FrameLayout layoutRoot;
    public RecyclerView recyclerView;
    public UiProgress loadingProgress;

    public BuildingAdapter buildingAdapter;

    /**
     * Set from the arguments in onViewCreated; a missing argument becomes 0 through
     * Bundle.getLong.
     */
    public Long communityId;

    public List<BuildingDTO> buildings = new ArrayList<>();

    public SwitchBuildingFragment() {

    }

    public BuildingAdapter.OnItemClickListener itemClickListener = new DispatchingListener(this);

    /**
     * communityId must be non-null because putLong unboxes it; both overloads build the same
     * arguments and differ only in whether a fragment or an activity starts the screen.
     */
    public static void launchForResult(Fragment fragment, int requestCode, Long communityId) {
        Bundle args = new Bundle();
        args.putLong("communityId", communityId);
        FragmentLaunch.launchForResult(fragment, SwitchBuildingFragment.class.getName(), args, requestCode);
    }

    public static void launchForResult(Activity activity, int requestCode, Long communityId) {
        Bundle args = new Bundle();
        args.putLong("communityId", communityId);
        FragmentLaunch.launchForResult(activity, SwitchBuildingFragment.class.getName(), args, requestCode);
    }

    /**
     * When a screen started from here returns RESULT_OK with data, its extras are copied into a
     * new Intent that becomes this activity's result, and the activity finishes. This way the
     * choice made further down passes straight back to this screen's caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && getActivity() != null && !getActivity().isFinishing() && data != null) {
            Intent intent = new Intent();

            Bundle extras = data.getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }

            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_switch_building, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments communityId stays null and is sent to the request as null.
        Bundle extras = getArguments();
        if (extras != null) {
            communityId = extras.getLong("communityId");
        }
        setTitle(getString(R.string.title_activity_choose_building));

        layoutRoot = getViewById(R.id.layout_root);
        recyclerView = getViewById(R.id.recycler_view);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ModuleApplication.getContext(), 1, ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.layer_list_divider_with_leftright_margin_xl), false);
        itemDecoration.setHeight(ModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.divider_tiny));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        buildingAdapter = new BuildingAdapter(buildings);
        recyclerView.setAdapter(buildingAdapter);

        // Loading is shown before the request is sent, so the list area never appears empty while
        // waiting.
        loadingProgress = new UiProgress(getContext(), this);
        loadingProgress.attach(layoutRoot, recyclerView);
        loadingProgress.loading();

        buildingAdapter.setOnItemClickListener(itemClickListener);

        loadBuildings();
    }

    public final void loadBuildings() {
        ListBuildingCommand cmd = new ListBuildingCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(communityId);
        RestRequestBase request = new ListBuildingRequest(getContext(), cmd);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Cleared first so a retry replaces the buildings rather than adding to them; a null
            // response leaves the list empty and leads to the empty state.
            buildings.clear();
            CommunityListBuildingsRestResponse restResponse = (CommunityListBuildingsRestResponse) response;
            if (restResponse != null) {
                ListBuildingCommandResponse result = restResponse.getResponse();
                buildings.addAll(result.getBuildings());

            }
            buildingAdapter.notifyDataSetChanged();

            if (CollectionUtils.isEmpty(buildings)) {
                loadingProgress.loadingSuccessButEmpty();
            } else {
                loadingProgress.loadingSuccess();
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            loadingProgress.error();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            // RUNNING shows loading and QUIT shows the network-blocked view; any other state
            // leaves the view unchanged.
            switch (restState){
                case RUNNING:
                    loadingProgress.loading();
                    break;
                case QUIT:
                    loadingProgress.networkblocked();
                    break;
            }
        }
    };

    @Override
    public void todoAfterError() {
        loadBuildings();
    }

    /**
     * The empty state has no retry action.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadBuildings();
    }
}
