/*
 * Lists the users who liked one enterprise moment, 25 at a time, using anchor-based paging with
 * load-more only. pageAnchor is the shared state: while it is null the next request is the first
 * page, and failures or empty results use UiProgress's full-page states. Once it holds an anchor,
 * failures only end the load-more footer and show a toast, so rows already loaded stay visible.
 * Each response appends its rows, sets the title from the total count, and replaces pageAnchor
 * with the server's next anchor. A null next anchor tells the refresh layout that there is no more
 * data.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesLikeAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentFavouritesRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListMomentFavouritesRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 点赞列表页
 */
public class OAAssociatesLikeActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, OnLoadMoreListener {

    public FrameLayout container;
    public RecyclerView listView;
    public OAAssociatesLikeAdapter adapter;
    public long organizationId;
    public long enterpriseMomentId;
    /**
     * null means the first page has not loaded yet. After every successful response this holds the
     * server's nextPageAnchor, and failed requests leave it unchanged so the same page can be
     * requested again.
     */
    public Long pageAnchor;
    public UiProgress uiProgress;
    public SmartRefreshLayout refreshLayout;

    /**
     * The activity is started without a request code, so nothing is returned to the caller.
     */
    public static void actionActivity(Context context, long enterpriseMomentId, long organizationId) {
        Intent intent = new Intent(context, OAAssociatesLikeActivity.class);
        Bundle bundle = BundleBuilder.createLongBundle("organizationId", organizationId);
        bundle.putLong("enterpriseMomentId", enterpriseMomentId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public OAAssociatesLikeActivity() {
        // This is the fallback organization, kept when the intent has no "organizationId" extra.
        organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_like);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            enterpriseMomentId = bundle.getLong("enterpriseMomentId", 0);
        }

        container = findViewById(R.id.fl_container);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is turned off, so onLoadMore is the only way pages after the first are
        // requested.
        refreshLayout.setEnableRefresh(false);
        listView = findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listView.setLayoutManager(manager);
        adapter = new OAAssociatesLikeAdapter();
        listView.setAdapter(adapter);

        //设置加载页
        uiProgress = new UiProgress(this, this);
        // UiProgress wraps the whole refresh layout rather than just the list, so its full-page
        // states also hide the load-more footer.
        uiProgress.attach(container, refreshLayout);

        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new MultiTypeClickListener(this));

        // pageAnchor is still null at this point, so this first call shows the full-page loading
        // state.
        loadLikes();
    }

    public final void loadLikes() {
        // Only a first-page load shows full-page loading. Later pages rely on the refresh layout's
        // load-more footer.
        if (pageAnchor == null) {
            uiProgress.loading();
        }
        ListMomentFavouritesCommand cmd = new ListMomentFavouritesCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setEnterpriseMomentId(enterpriseMomentId);
        cmd.setPageSize(25);

        ListMomentFavouritesRequest request = new ListMomentFavouritesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void error(String errorInfo) {
        //加载失败，显示重试
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorInfo, getString(R.string.retry));
    }

    public void netwrokBlock() {
        //网络错误，显示重试
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        loadLikes();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadLikes();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequest, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                // When the first page quits, the screen shows the network page with retry. When a
                // later page quits, the footer stops and a toast appears, and pageAnchor stays as
                // it was.
                if (pageAnchor == null) {
                    netwrokBlock();
                } else {
                    refreshLayout.finishLoadMore();
                    ToastManager.showToastShort(OAAssociatesLikeActivity.this, R.string.net_error_wait_retry);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {

        if (response instanceof EnterprisemomentListMomentFavouritesRestResponse) {
            ListMomentFavouritesResponse favouritesResponse = ((EnterprisemomentListMomentFavouritesRestResponse) response).getResponse();
            // A missing total is replaced with 0, so the title format always gets a number.
            Long totalCount = favouritesResponse.getTotalCount() == null ? 0L : favouritesResponse.getTotalCount();
            List<FavouriteDTO> favourites = favouritesResponse.getFavourites();
            Long nextPageAnchor = favouritesResponse.getNextPageAnchor();

            // The title is set again on every page, so it follows the latest total from the
            // server.
            setTitle(getString(R.string.oa_associates_num_like_format, totalCount));

            // An empty first page shows the "no one liked" empty state. An empty later page marks
            // the list as complete.
            if (favourites == null || favourites.isEmpty()) {

                if (pageAnchor == null) {
                    //第一页为空
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_associates_no_one_like), null);
                } else {
                    //没有更多了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Rows are appended and never replaced, so the pages build up in the order they
                // arrive.
                adapter.addData(favourites);
                uiProgress.loadingSuccess();
            }

            //更新pageAnchor
            pageAnchor = nextPageAnchor;

            //判断是否有更多
            if (pageAnchor == null) {
                // A null next anchor stops load-more, so onLoadMore no longer fires for this list.
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A first-page failure shows the error page, whose retry reaches loadLikes with pageAnchor
        // still null and shows loading again. A later-page failure shows the description as a
        // toast and keeps the loaded rows.
        if (pageAnchor == null) {
            error(errorDescription);
        } else {
            refreshLayout.finishLoadMore();
            ToastManager.showToastShort(OAAssociatesLikeActivity.this, errorDescription);
        }
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This requests the page at the current pageAnchor.
        loadLikes();
    }

    public static final int requestCode = 0;

}
