package com.taltevo.android.oa.goodsreceive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.oa.goodsreceive.adapter.GoodsSelectAdapter;
import com.taltevo.android.oa.goodsreceive.fragment.CommonSelectFragment;
import com.taltevo.android.oa.goodsreceive.model.bean.CommonSelectDto;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.vendor.modual.propertyrepair.rest.SearchWarehouseStocksRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehouseStocksRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehouseStocksCommand;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/** Searches the community's warehouse stocks by name; picking a row posts it and closes the screen. */
public class GoodSearchActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    public NavigatorSearchView searchView;
    public GoodsSelectAdapter selectAdapter;
    public UiProgress uiProgress;
    public String keyword;
    public long communityId;

    /**
     * The community id travels as a primitive long extra. onCreate falls back to 0 when it is
     * absent.
     */
    public static void actionActivity(Activity activity, long communityId) {
        Intent intent = new Intent(activity, GoodSearchActivity.class);
        intent.putExtra("communityId", communityId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        // When the extra is absent this is 0, and 0 is sent to the server as the community.
        communityId = getIntent().getLongExtra("communityId", 0);
        LinearLayout container = findViewById(R.id.ll_container);
        FrameLayout fragmentContainer = findViewById(R.id.fl_container);
        SmartRefreshLayout refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh and load-more are both off. One request brings the whole result, with no
        // paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new GoodsSelectAdapter(new ListenerDispatcher(this));
        recyclerView.setAdapter(selectAdapter);

        setNavigationBarToViewGroup(container);
        searchView = new NavigatorSearchView(this);
        getNavigationBar().setCustomView(searchView);
        EditText editText = searchView.getEditText();
        editText.setEnabled(true);
        editText.setHint(R.string.search);
        searchView.showButton(false);
        searchView.setOnEditorActionListener(new EditorActionListener(this));
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(fragmentContainer, recyclerView);
        // The first search runs before any input, while keyword is still null.
        initData();
    }

    /**
     * Shows the loading page, then searches the stocks of communityId in the app namespace by
     * keyword. The answer arrives in onRestComplete, onRestError or onRestStateChanged. Retries
     * call this again with the same keyword.
     */
    public final void initData() {
        uiProgress.loading();
        SearchWarehouseStocksCommand cmd = new SearchWarehouseStocksCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(communityId);
        cmd.setName(keyword);
        SearchWarehouseStocksRequest request = new SearchWarehouseStocksRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof WarehouseSearchWarehouseStocksRestResponse) {
            // toSelectList turns a null stock list into an empty one, which leads to the empty
            // page below.
            List<CommonSelectDto> list = CommonSelectFragment.toSelectList(
                    ((WarehouseSearchWarehouseStocksRestResponse) response).getResponse().getStockDTOs());
            // The rows are set before the page state changes, so the list already holds them when
            // it is shown.
            selectAdapter.setList(list);
            if (list.isEmpty()) {
                uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.empty_hint_text), null);
            } else {
                uiProgress.loadingSuccess();
            }
        }
        // Responses of any other type are ignored.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT counts as a blocked network; other states keep the current page.
        if (state == RestRequestBase.RestState.QUIT) {
            uiProgress.networkblocked();
        }
    }

    /**
     * The empty page offers no action.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }
}
