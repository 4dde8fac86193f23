/*
 * Shows the signed-in user's enterprise notices for one organization as a paged, pull-to-refresh
 * list. onCreate reads the organization from the extras, derives the cache key, builds the views
 * and then either shows the cached list or loads page 0 from the server. Every list request comes
 * back through onRestComplete, onRestError or onRestStateChanged, where request id 1 means a list
 * page and id 2 means mark-all-as-read. The shared pageOffset field decides both what the next
 * request asks for and how each reply is applied. unReadCount decides whether the mark-all menu
 * item is enabled.
 */
package com.taltevo.android.oa.enterprisenotice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAEnterpriseNoticeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.android.oa.enterprisenotice.event.EnterpriseNoticeUpateReadEvent;
import com.taltevo.android.oa.enterprisenotice.rest.ListEnterpriseNoticeByUserIdRequest;
import com.taltevo.android.oa.enterprisenotice.rest.MarkAsReadRequest;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeMarkAsReadCommand;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.ListEnterpriseNoticeResponse;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own REST callback, retry handler for the progress placeholder, and
 * refresh/load-more listener, so every network result and user retry is routed back into this
 * class.
 */
public class EnterpriseNoticeMainActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback, OnRefreshLoadMoreListener {

    private FrameLayout contentContainer;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private EnterpriseNoticeListAdapter noticeAdapter;
    private UiProgress uiProgress;
    private LinearLayoutManager layoutManager;

    //加载用到的变量
    private String apiKey;
    /**
     * Falls back to the workbench's current organization when the launching intent carries no
     * "organizationId" extra.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private int pageSize = 20;
    /**
     * Holds one of three states: 0 loads the first page (sent to the server as null), -1 means the
     * last page was reached, and any other value is the next offset the server returned.
     */
    private int pageOffset = 0;//页数从0开始

    /**
     * Unread total from the latest page-0 response, lowered locally as notices are read; the
     * mark-all menu item is enabled only while it is above zero.
     */
    private long unReadCount;

    /**
     * Overlay that is visible until the first list reply, error or quit, and is then swapped for
     * the content with a fade.
     */
    private FrameLayout officialContainer;


    public static void actionActivity(Context context, long organizationId) {
        Intent intent = new Intent(context, EnterpriseNoticeMainActivity.class);
        Bundle bd = new Bundle();
        bd.putLong("organizationId", organizationId);
        intent.putExtras(bd);
        context.startActivity(intent);
    }

    /**
     * Forwards the caller's bundle unchanged, so keys such as "displayName" and "organizationId"
     * reach parseArgument; a null bundle starts the screen with defaults.
     */
    public static void actionActivity(Context context, Bundle bd) {
        Intent intent = new Intent(context, EnterpriseNoticeMainActivity.class);
        if (bd != null) {
            intent.putExtras(bd);
        }
        context.startActivity(intent);
    }

    private void requestNotices() {
        //pageOffset == -1 表示没有更多了，不请求服务器
        if (pageOffset < 0) {
            return;
        }

        ListEnterpriseNoticeCommand command = new ListEnterpriseNoticeCommand();
        command.setOrganizationId(organizationId);
        // Page 0 and the -1 end marker are both sent as a null offset; the early return above
        // keeps -1 from ever getting here.
        command.setPageOffset(pageOffset <= 0 ? null : pageOffset);
        command.setPageSize(pageSize);
        RestRequestBase request = new ListEnterpriseNoticeByUserIdRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(this);
        // Id 1 tags this as a list request so the shared callbacks can tell it apart from mark-all
        // (id 2).
        request.setId(1);
        executeRequest(request.call());
    }

    private void markAllAsRead() {
        EnterpriseNoticeMarkAsReadCommand command = new EnterpriseNoticeMarkAsReadCommand();
        command.setOrganizationId(organizationId);
        RestRequestBase request = new MarkAsReadRequest(this, command);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    private void hideOfficialContainer() {
        if (officialContainer.getVisibility() == View.VISIBLE) {
            // After a one-second delay, hides the overlay and fades the content in from fully
            // transparent to opaque over 500 ms. The visibility check stops later replies from
            // rerunning the swap once the overlay is gone.
            officialContainer.postDelayed(() -> {
                officialContainer.setVisibility(View.GONE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(500);
                contentContainer.setVisibility(View.VISIBLE);
                contentContainer.startAnimation(alphaAnimation);
            }, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_notice_main);

        // parseArgument must run first, because initData reads the cache with the apiKey it
        // computes, and initViews must run before initListener and initData, which use the adapter
        // and layouts it creates.
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        List<MyEnterpriseNoticeDTO> enterpriseNoticeList = OAEnterpriseNoticeCache.queryAll(this, apiKey);
        // With no cache, show loading and request page 0. Otherwise show the cached list, skip the
        // placeholder and let autoRefresh request page 0, so it is requested once.
        if (enterpriseNoticeList == null || enterpriseNoticeList.isEmpty()) {
            uiProgress.loading();
            requestNotices();
        } else {
            long unReadCount = OAEnterpriseNoticeCache.queryUnReadCount(this, apiKey);
            noticeAdapter.setEnterpriseNoticeData(enterpriseNoticeList, unReadCount);
            refreshLayout.autoRefresh();
            officialContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(this);
        noticeAdapter.setOnEnterpriseNoticeListItemClickListener(new EnterpriseNoticeListAdapter.OnEnterpriseNoticeListItemClickListener() {
            @Override
            public void onItemClick(MyEnterpriseNoticeDTO notice) {
                Bundle bd = new Bundle();
                // A readFlag of 0 marks the notice unread; a null flag is treated as read.
                boolean isUnRead = (notice.getReadFlag() != null) && (notice.getReadFlag() == 0);
                bd.putLong("bulletinId", notice.getId());
                bd.putString("bulletinTitle", notice.getTitle());
                bd.putBoolean("is_unread", isUnRead);
                EnterpriseNoticeDetailActivity.actionActivity(EnterpriseNoticeMainActivity.this, bd);
            }
        });
    }

    private void initViews() {
        officialContainer = findViewById(R.id.fl_enterprise_notice_official);
        contentContainer = findViewById(R.id.enterprise_notice_container);
        refreshLayout = findViewById(R.id.enterprise_notice_content);
        recyclerView = findViewById(R.id.rv_enterprise_notice_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        noticeAdapter = new EnterpriseNoticeListAdapter();
        recyclerView.setAdapter(noticeAdapter);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(contentContainer, refreshLayout);
    }

    private void parseArgument() {
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            String displayName = bd.getString("displayName");
            // Overrides the field default only when the key exists in the extras.
            organizationId = bd.getLong("organizationId", organizationId);
            if (!Utils.isNullString(displayName)) {
                setTitle(displayName);
            }
        }
        // The cache key depends on the final organizationId, so it is computed after the extras
        // are read.
        apiKey  = EnterpriseNoticeUtil.getEnterpriseNoticeApiKey(this, organizationId);
    }

    @Subscribe
    public void getUpdateReadEvent(EnterpriseNoticeUpateReadEvent event) {
        // Reacts to a single notice being read elsewhere by finding it in the adapter's live list
        // and updating its row in place.
        long id = event.getId();
        List<MyEnterpriseNoticeDTO> enterpriseNoticeList = noticeAdapter.getEnterpriseNoticeList();
        if (enterpriseNoticeList == null) {
            return;
        }
        for (int i = 0; i < enterpriseNoticeList.size(); i++) {
            MyEnterpriseNoticeDTO notice = enterpriseNoticeList.get(i);
            // Only the first match is changed; the loop stops at the break.
            if (notice != null && notice.getId() != null && notice.getId() == id) {
                notice.setReadFlag((byte)1);
                noticeAdapter.notifyItemChanged(i);
                // When the count reaches zero, invalidating the menu makes onPrepareOptionsMenu
                // disable "mark all read".
                --unReadCount;
                if (unReadCount <= 0) {
                    invalidateOptionsMenu();
                }
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_enterprise_notice, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests grouped under this activity's toString() key, so no
        // callback arrives after the views are destroyed.
        RestRequestManager.cancelAll(toString());
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestNotices();
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_all_read) {
            markAllAsRead();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_action_all_read).setEnabled(unReadCount > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 0, which also clears a -1 end marker left by earlier
        // paging.
        pageOffset = 0;
        requestNotices();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 1) {
            refreshLayout.finishRefresh();
            hideOfficialContainer();

            // The cast relies on id-1 requests being built only by
            // ListEnterpriseNoticeByUserIdRequest.
            ListEnterpriseNoticeResponse resp = ((EnterpriseNoticeListEnterpriseNoticeByUserIdRestResponse)response).getResponse();
            if (null != resp) {
                List<MyEnterpriseNoticeDTO> enterpriseNoticeList = resp.getDtos();
                // pageOffset still holds the offset that was requested here, so the cache write
                // must run before applyNoticeResponse replaces it with the next offset. Page 0
                // replaces the cache and later pages are appended to it.
                if (pageOffset == 0) {
                    OAEnterpriseNoticeCache.updateAll(EnterpriseNoticeMainActivity.this, apiKey, enterpriseNoticeList);
                } else {
                    OAEnterpriseNoticeCache.incrementUpdate(EnterpriseNoticeMainActivity.this, apiKey, enterpriseNoticeList);
                }

                applyNoticeResponse(resp);
            } else {
                uiProgress.loadingSuccessButEmpty();
            }
        } else if (request.getId() == 2) {
            // After mark-all succeeds, page 0 is reloaded so read flags and the unread count come
            // from the server.
            onRefresh(refreshLayout);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        if (request.getId() == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            hideOfficialContainer();

            // Three cases: at the end marker the list stays as shown; on page 0 an existing list
            // is kept and the error is shown as a toast, while an empty list shows the error
            // placeholder; a failed load-more only stops its spinner.
            if(pageOffset == -1) {
                uiProgress.loadingSuccess();
            } else if (pageOffset == 0) {
                if (noticeAdapter.getItemCount() > 0) {
                    uiProgress.loadingSuccess();
                    ToastManager.show(this, errorMessage);
                } else {
                    uiProgress.error();
                }

            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (request.getId() == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideOfficialContainer();

                    // A quit request keeps any rows already shown and falls back to the
                    // network-blocked placeholder only when the list is empty.
                    if(pageOffset == -1) {
                        uiProgress.loadingSuccess();
                    } else if (noticeAdapter.getItemCount() > 0) {
                        uiProgress.loadingSuccess();
                    } else {
                        uiProgress.networkblocked();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each retry from the empty, error or network-blocked placeholder restarts loading at page 0.
     */
    @Override
    public void todoAfterEmpty() {
        pageOffset = 0;
        requestNotices();
    }

    @Override
    public void todoAfterError() {
        pageOffset = 0;
        requestNotices();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageOffset = 0;
        requestNotices();
    }

    //加载一页数据
    private void applyNoticeResponse(ListEnterpriseNoticeResponse response) {
        if (response == null) {
            return;
        }

        List<MyEnterpriseNoticeDTO> enterpriseNoticeList = response.getDtos();
        // Page 0 replaces the whole list and resets the unread count, with null counted as 0;
        // later pages only append rows, and only when the page is non-empty.
        if (pageOffset == 0) {
            unReadCount = response.getUnReadCount() == null ? 0 : response.getUnReadCount().intValue();
            invalidateOptionsMenu();
            noticeAdapter.setEnterpriseNoticeData(enterpriseNoticeList, unReadCount);
        } else {
            if (CollectionUtils.isNotEmpty(enterpriseNoticeList)) {
                noticeAdapter.addEnterpriseNoticeData(enterpriseNoticeList);
            }
        }

        // The placeholder state follows the adapter's total row count, so an empty later page
        // still shows success as long as earlier rows exist.
        if (noticeAdapter.getItemCount() == 0) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }

        // A null next offset ends paging: for example, if page 0 returns next offset 1, the next
        // load-more sends 1, and if that reply has no next offset, pageOffset becomes -1 and
        // further load-more calls return early.
        if (response.getNextPageOffset() == null) {
            pageOffset = -1;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageOffset = response.getNextPageOffset();
            refreshLayout.finishLoadMore();
        }
    }
}
