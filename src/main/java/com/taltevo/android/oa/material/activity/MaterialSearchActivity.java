/*
 * Lists the materials of one warehouse and category, filtered by the keyword field, with
 * anchor-based paging through a load-more gesture, and lets the user pick one. initData resets to
 * the first page and requestMaterials sends the query; the RestCallback methods then fill or
 * extend the adapter and switch UiProgress and the refresh layout between loading, empty, error
 * and finished states. nextPageAnchor is the shared paging state: null means the next response or
 * failure belongs to the first page. Picking an item posts it on EventBus, and an UpdateDataEvent
 * reloads the list.
 */
package com.taltevo.android.oa.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.material.MaterialConstants;
import com.taltevo.android.oa.material.adapter.MaterialListAdapter;
import com.taltevo.android.oa.material.adapter.holder.MaterialItemHolder;
import com.taltevo.android.oa.material.fragment.MaterialEditFragment;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.android.oa.material.model.bean.MaterialEditParameter;
import com.taltevo.android.oa.material.model.event.UpdateDataEvent;
import com.taltevo.android.oa.material.rest.SearchMaterialsByCategoryIdRequest;
import com.taltevo.android.oa.material.utils.MaterialUtils;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchMaterialsByCategoryIdRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryCommand;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryDTO;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaterialSearchActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, OnLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    public UiProgress uiProgress;
    /**
     * Fallback for both id extras when the caller did not supply them.
     */
    public static final int DEFAULT_FLAG = 0;
    public NavigatorSearchView searchView;
    public RecyclerView recyclerView;
    public LinearLayout container;
    public FrameLayout fragmentContainer;
    public MaterialListAdapter adapter;
    public int namespaceId = TaltevoApp.getBaseConfig().getNamespace();
    public long warehouseId;
    public long categoryId;
    /**
     * Null before the first page arrives and again once a response carries no anchor; every
     * callback tests it to tell first-page outcomes from load-more outcomes.
     */
    public Long nextPageAnchor;
    public String keyword;

    /**
     * The extra keys must match those read in onCreate.
     */
    public static void actionActivityForResult(Activity activity,long warehouseId,long categoryId,int requestCode) {
        Intent intent = new Intent(activity, MaterialSearchActivity.class);
        intent.putExtra("warehouseId",warehouseId);
        intent.putExtra("categoryId",categoryId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Any UpdateDataEvent drops the loaded pages and reloads from the first page.
     */
    @Subscribe
    public void UpdateDataEvent(UpdateDataEvent event){
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();
        Intent intent = getIntent();
        warehouseId = intent.getLongExtra("warehouseId", DEFAULT_FLAG);
        categoryId = intent.getLongExtra("categoryId", DEFAULT_FLAG);
        container = findViewById(R.id.ll_container);
        fragmentContainer = findViewById(R.id.fl_container);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages.
        refreshLayout.setEnableRefresh(false);

        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ModuleApplication.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MaterialListAdapter();
        recyclerView.setAdapter(adapter);

        setNavigationBarToViewGroup(container);
        searchView = new NavigatorSearchView(this);
        getNavigationBar().setCustomView(searchView);
        EditText editText = searchView.getEditText();
        editText.setTextSize(16.0f);
        editText.setTextColor(getResources().getColor(R.color.sdk_color_008));
        editText.setEnabled(true);
        editText.setHint(R.string.search);
        searchView.showButton(false);
        getNavigationBar().setShowDivider(true);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(fragmentContainer, recyclerView);

        refreshLayout.setOnLoadMoreListener(this);

        // onCheckClick opens a full-screen, non-draggable panel that edits this material within
        // the activity's warehouse.
        adapter.setOnItemClickListener(new MaterialItemHolder.OnItemClickListener() {
            @Override
            public void onCheckClick(MaterialDTO materialDTO, int position) {
                MaterialEditParameter editParameter = new MaterialEditParameter();
                editParameter.setMaterialId(materialDTO.getId());
                editParameter.setWareHouseId(warehouseId);
                new PanelFullDialog.Builder(MaterialSearchActivity.this)
                        .setPanelBackgroundColor(ContextCompat.getColor(MaterialSearchActivity.this, R.color.white))
                        .setDraggable(false)
                        .setPanelFragmentBuilder(MaterialEditFragment.newBuilder(editParameter))
                        .show();
            }

            // Single choice: tapping an unselected item clears every other flag, refreshes the
            // adapter and posts the item on EventBus for any registered MaterialDTO subscriber;
            // tapping the already selected item does nothing.
            @Override
            public void onItemClick(MaterialDTO materialDTO, int position) {
                boolean flag = materialDTO.isSelected();
                List<MaterialDTO> materialDTOS = adapter.getList();
                if (!flag) {
                    for (MaterialDTO dto : materialDTOS) {
                        dto.setSelected(false);
                    }
                    materialDTO.setSelected(true);
                    adapter.setList(materialDTOS);
                    EventBus.getDefault().post(materialDTO);
                }
            }
        });
        searchView.setOnEditorActionListener(new EditorActionListener(this));
        initData();
    }

    /**
     * Builds one page query from the current ids, keyword and anchor; a null anchor asks for the
     * first page. The outcome arrives through onRestComplete, onRestError or onRestStateChanged.
     */
    public final void requestMaterials() {
        SearchMaterialsByCategoryCommand cmd = new SearchMaterialsByCategoryCommand();
        cmd.setCategoryId(categoryId);
        cmd.setWarehouseId(warehouseId);
        cmd.setNamespaceId(namespaceId);
        cmd.setMaterialName(keyword);
        cmd.setPageSize(MaterialConstants.PAGE_SIZE);
        cmd.setPageAnchor(nextPageAnchor);

        SearchMaterialsByCategoryIdRequest request = new SearchMaterialsByCategoryIdRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * The anchor must be null before the request so the callbacks treat the response as a first
     * page and replace the list rather than append to it.
     */
    public final void initData() {
        uiProgress.loading();
        nextPageAnchor = null;
        requestMaterials();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestMaterials();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Read before the anchor is overwritten below, after which it would describe the next page
        // instead of this one.
        boolean isFirstPage = nextPageAnchor == null;
        if (response instanceof WarehouseSearchMaterialsByCategoryIdRestResponse) {
            SearchMaterialsByCategoryResponse itemsResponse = ((WarehouseSearchMaterialsByCategoryIdRestResponse) response).getResponse();
            nextPageAnchor = itemsResponse.getNextPageAnchor();
            List<SearchMaterialsByCategoryDTO> list = itemsResponse.getMaterials();
            List<MaterialDTO> materialDTOS = MaterialUtils.getCommonSelectListByWarehouses(list, 2);
            if (isFirstPage){
                adapter.setList(materialDTOS);
            }else {
                adapter.addList(materialDTOS);
            }
            // Only a first page changes the page state, e.g. an empty first response shows the
            // empty hint, while an empty later page just appends nothing.
            if (isFirstPage) {
                if (CollectionUtils.isEmpty(materialDTOS)) {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.empty_hint_text), null);
                } else {
                    uiProgress.loadingSuccess();
                }
            }
            // A null anchor ends paging with the no-more-data footer; otherwise the spinner stops
            // and another load-more can follow.
            if (nextPageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        return true;
    }

    /**
     * The anchor changes only on success, so a failed load-more still has a non-null anchor and
     * only shows a toast while loaded items stay; a failed first page shows the error page with a
     * retry label.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (nextPageAnchor == null) {
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        } else {
            ToastManager.showToastShort(ModuleApplication.getContext(), errorDescription);
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    /**
     * Only QUIT is handled: on the first page it shows the network-blocked state, during load-more
     * it just stops the spinner.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (nextPageAnchor == null) {
                    uiProgress.networkblocked();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Retrying after an error or a blocked network restarts from the first page rather than
     * repeating the failed page.
     */
    @Override
    public void todoAfterError() {
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }

}
