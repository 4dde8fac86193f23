/*
 * Shows the apartments of one building, grouped by floor, and opens AuthBuildingActivity with the
 * chosen apartment's name. onCreate reads the ids and building name from the intent, builds the
 * views and then sends one list request. The REST callbacks refill the shared apartments list that
 * both the adapter and the first-row spacing decoration read. UiProgress switches between the
 * loading, empty, error and network states, and each of its retry callbacks sends the same request
 * again. An AuthFinishEvent closes the screen.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.modual.address.adapter.AuthChooseApartmentAdapter;
import com.taltevo.android.modual.address.rest.ListApartmentsByKeywordRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ApartmentByFloorDTO;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.address.ListPropApartmentsByKeywordCommand;
import com.taltevo.rest.userauth.controller.ListApartmentsByKeywordRestResponse;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.taltevo.android.modual.address.event.AuthFinishEvent;

public class AuthChooseApartmentActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * communityId and buildingId stay null when the intent lacks the extra, and they are passed
     * unchanged into the request command and on to the next screen.
     */
    private Long communityId;
    private Long buildingId;
    private String buildingName;

    private FrameLayout toolbarLayout;
    private TextView buildingNameView;
    private FrameLayout containerLayout;
    private RecyclerView recyclerView;
    protected UiProgress uiProgress;
    /**
     * Refilled in place by onRestComplete, which clears it and then adds to it, so the adapter
     * built over it and the decoration reading element 0 keep working on the same instance.
     */
    private List<ApartmentByFloorDTO> apartments = new ArrayList<>();
    private AuthChooseApartmentAdapter adapter;

    /**
     * A null id is left out of the intent, so readIntentExtras keeps the field null instead of
     * reading the 0 default; buildingName is always put, even when null.
     */
    public static void actionActivity(Context context, Long communityId, Long buildingId, String buildingName) {
        Intent intent = new Intent(context, AuthChooseApartmentActivity.class);

        if (communityId != null) {
            intent.putExtra("communityId", communityId);
        }
        if (buildingId != null) {
            intent.putExtra("buildingId", buildingId);
        }
        intent.putExtra("buildingName", buildingName);

        context.startActivity(intent);
    }

    private void initViews() {

        toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        mBaseToolbar.setShowDivide(false);
        setTitle("");
        mBaseToolbar.setTitle("");
        mBaseToolbar.setContainerTitleVisiable(false);

        buildingNameView = (TextView) findViewById(R.id.tv_building_name);
        buildingNameView.setText(buildingName);

        containerLayout = (FrameLayout) findViewById(R.id.layout_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts over the still-empty list and only gets rows once onRestComplete
        // runs.
        adapter = new AuthChooseApartmentAdapter(this, apartments);
        adapter.setOnClickCallback(new AuthChooseApartmentAdapter.OnClickCallback() {
            @Override
            public void onClick(ApartmentDTO apartmentDTO) {
                // A null apartment is ignored; the apartment name is forwarded as is, so it may be
                // null.
                if (null != apartmentDTO) {
                    AuthBuildingActivity.actionActivity(AuthChooseApartmentActivity.this, communityId, buildingId,
                            buildingName, apartmentDTO.getApartmentName());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For a view without an adapter position, getChildAdapterPosition returns -1, so
                // such a view gets no extra offset.
                int position = parent.getChildAdapterPosition(view);
                // A 16dp gap goes only above the first row, and only when its floor is null or
                // blank. A floor of "  " trims to "" and gets the gap; a floor of "3" gets none.
                if (0 == position) {
                    if (null != apartments && apartments.size() > 0 && null != apartments.get(0) &&
                            (null == apartments.get(0).getFloor() ||
                                    TextUtils.isEmpty(apartments.get(0).getFloor().trim()))) {
                        outRect.top = DensityUtils.dp2px(AuthChooseApartmentActivity.this, 16);
                    }
                }
            }
        });

        AuthIndexItemDecoration itemDecoration = new AuthIndexItemDecoration(adapter);
        itemDecoration.setBgColor(R.color.sdk_color_002);
        itemDecoration.setTextColor(R.color.sdk_color_008);
        itemDecoration.setMarginTop(3);
        itemDecoration.setMarginBottom(3);
        recyclerView.addItemDecoration(itemDecoration);

        // All three retry paths re-run listApartmentsByKeyword with the same ids.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                listApartmentsByKeyword();
            }

            @Override
            public void todoAfterError() {
                listApartmentsByKeyword();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                listApartmentsByKeyword();
            }
        });
        uiProgress.attach(containerLayout, recyclerView);
        uiProgress.setThemeColor(R.color.bg_white);
    }

    /**
     * Called from onCreate and from the UiProgress retries. It shows loading first, then sends the
     * ids and app namespace, and the reply comes back through this activity's RestCallback
     * methods.
     */
    public void listApartmentsByKeyword() {

        uiProgress.loading();
        ListPropApartmentsByKeywordCommand cmd = new ListPropApartmentsByKeywordCommand();
        cmd.setCommunityId(communityId);
        cmd.setBuildingId(buildingId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        ListApartmentsByKeywordRequest request = new ListApartmentsByKeywordRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        // A null event is ignored, and the isFinishing check avoids calling finish twice.
        if (null == event) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_choose_apartment);
        // Must run before initViews, which puts buildingName on screen, and before the request,
        // which sends the ids. initViews must in turn come before the request because it creates
        // uiProgress.
        readIntentExtras();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        initViews();
        listApartmentsByKeyword();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast relies on this activity sending only ListApartmentsByKeywordRequest. Clearing
        // first keeps a retry from appending duplicates, and a null or empty result shows the
        // empty tip.
        List<ApartmentByFloorDTO> result = ((ListApartmentsByKeywordRestResponse) response).getResponse();
        apartments.clear();
        if (CollectionUtils.isNotEmpty(result)) {
            apartments.addAll(result);
            uiProgress.loadingSuccess();
        } else {
            uiProgress.loadingSuccessButEmpty(getString(R.string.auth_address_empty_tip));
        }
        adapter.setApartmentByFloorDTOS(apartments);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Shows the error view, whose retry sends the request again.
        uiProgress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT is handled: with no connection the no-network view is shown, otherwise the
        // blocked view, whose retry reloads.
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected()) {
                uiProgress.networkNo();
            } else {
                uiProgress.networkblocked();
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // Without the extra the field stays null; the 0 default never reaches it.
        if (intent.hasExtra("communityId")) {
            communityId = intent.getLongExtra("communityId", 0);
        }
        if (intent.hasExtra("buildingId")) {
            buildingId = intent.getLongExtra("buildingId", 0);
        }
        buildingName = intent.getStringExtra("buildingName");
    }

}
