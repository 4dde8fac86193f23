/*
 * Searches the user's reminders by keyword, twenty at a time, with anchor-based paging: a null
 * pageAnchor means the first page, and the anchor returned by the server is sent back to get the
 * next page. restSearchRequest resets paging, scroll position and the footer, then calls
 * searchReminds, which records the request in latestSearchRequest so that late replies to older
 * searches are dropped. Event bus events about changed, deleted or quit reminders only set
 * needSearch, and onResume runs the search again. Results are sorted through dateComparator before
 * the adapter shows them.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSearchAdapter;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSearchItemDecoration;
import com.taltevo.android.vendor.modual.remind.event.DeleteRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.QuitRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindNoticeTypeEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindSharedMembersEvent;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.request.SearchSelfRemindsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindSearchSelfRemindsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.RemindSearchDTO;
import com.taltevo.rest.remind.command.SearchRemindsCommand;
import com.taltevo.rest.remind.response.SearchSelfRemindsResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemindSearchFragment extends BaseFragment implements RestCallback {

    public LinearLayoutManager layoutManager;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RemindSearchAdapter adapter;
    public FrameLayout tipsLayout;

    public UiProgress uiProgress;

    //请求参数
    public String keyword;
    public Long targetUserId;
    /**
     * Set from WorkbenchHelper when the fragment is built; the argument bundle can replace it in
     * onViewCreated.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Null means the next search loads the first page; otherwise it holds the anchor from the last
     * response, used for load-more.
     */
    public Long pageAnchor;
    /**
     * Compared by reference in the callbacks, so only replies to this exact request can change the
     * list.
     */
    private RestRequestBase latestSearchRequest;

    /**
     * Stays true until the first onResume, and the event handlers ignore events while it is true.
     */
    public boolean firstLoad = true;
    /**
     * Set by events or setNeedSearch and cleared by restSearchRequest, so a pending search runs
     * only once.
     */
    public boolean needSearch;

    /**
     * Returns 0 when either side is null or has no date identifier; otherwise it uses plain string
     * order, so for example "10" sorts before "9".
     */
    public Comparator<RemindSearchDTO> dateComparator = new Comparator<RemindSearchDTO>(){
        @Override
        public int compare(RemindSearchDTO o1, RemindSearchDTO o2) {
            if (o1 == null || Utils.isNullString(o1.getRemindGroupDateIdentify()) ||
                    o2 == null || Utils.isNullString(o2.getRemindGroupDateIdentify())) {
                return 0;
            }
            //是按照这个日期的生序排
            return o1.getRemindGroupDateIdentify().compareTo(o2.getRemindGroupDateIdentify());
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_remind_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstLoad = true;
        // onDestroyView unregisters, so a recreated view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The current user's uid is assigned first so it is in place before the bundle lookup,
            // which gets it as its first argument; without a bundle targetUserId stays null.
            targetUserId = UserInfoCache.getUid();
            organizationId = BundleUtils.getBundleLong(organizationId, bundle, "organizationId");
            targetUserId = BundleUtils.getBundleLong(targetUserId, bundle, "targetUserId");
        }

        refreshLayout = (SmartRefreshLayout)getViewById(R.id.smart_refresh_layout);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current pageAnchor, so it asks for the page after the last
                // one received.
                searchReminds(keyword);
            }
        });

        // Each retry path goes through restSearchRequest, so it restarts from the first page with
        // the stored keyword.
        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                restSearchRequest(keyword);
            }

            @Override
            public void todoAfterError() {
                restSearchRequest(keyword);
            }

            @Override
            public void todoAfterNetworkBlocked() {
                restSearchRequest(keyword);
            }
        });
        uiProgress.setThemeColor(R.color.bg_white);
        uiProgress.attach((ViewGroup)getViewById(R.id.layout_container), getViewById(R.id.layout_content));
        // Starts in the success state so the content area is visible before any search runs.
        uiProgress.loadingSuccess();

        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RemindSearchAdapter();
        adapter.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A failed lookup at that position is caught and leaves remindDTO null, so the tap
                // does nothing.
                RemindDTO remindDTO = null;
                try {
                    remindDTO = adapter.get(position).getRemindDTO();
                } catch (Exception w) {
                    w.printStackTrace();
                }
                if (remindDTO == null) {
                    return;
                }
                // Navigation uses the reminder's own router string with the logged-on access code.
                ModuleDispatchingController.forward(getContext(), AccessControlType.LOGON.getCode(), remindDTO.getRemindRouter());
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the first included, gets 7dp of space above it.
                outRect.set(0, DensityUtils.dp2px(getContext(), 7.0F), 0, 0);
            }
        });
        recyclerView.addItemDecoration(new RemindSearchItemDecoration(adapter));
        recyclerView.setAdapter(adapter);

        tipsLayout = (FrameLayout)getViewById(R.id.layout_tips);
    }

    public final boolean isUiAvailable() {
        if (getActivity() == null || getContext() == null
                || !isAdded() || isActivityFinishing()) {
            return false;
        }

        return true;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNeedSearch(boolean isNeedSearch) {
        this.needSearch = isNeedSearch;
    }

    /**
     * Clearing pageAnchor makes the search a first-page load; resetNoMoreData re-enables load-more
     * after an earlier last page. The null checks let this run before the views have been found.
     */
    public void restSearchRequest(String keyword) {
        this.keyword = keyword;
        pageAnchor = null;
        needSearch = false;
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
            refreshLayout.closeHeaderOrFooter();
        }
        searchReminds(keyword);
    }

    public final void searchReminds(String keyword) {
        // A null or blank keyword sends no request and leaves latestSearchRequest and the shown
        // state unchanged.
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // Only a first-page load shows the full-screen loading view; load-more relies on the
        // refresh footer.
        if (pageAnchor == null) {
            uiProgress.loading();
        }
        this.keyword = keyword;
        SearchRemindsCommand cmd = new SearchRemindsCommand();
        cmd.setOwnerId(organizationId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(20L);
        cmd.setRemindKeyWords(keyword);
        cmd.setTargetId(targetUserId);
        RestRequestBase request = new SearchSelfRemindsRequest(getContext(), cmd);
        request.setRestCallback(this);
        // Recorded before the call so the callbacks can recognise the reply to this request.
        latestSearchRequest = request;
        executeRequest(request.call());
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the most recently sent search may change the list.
        if (request != latestSearchRequest) {
            return true;
        }
        RemindSearchSelfRemindsRestResponse restResponse = (RemindSearchSelfRemindsRestResponse) response;
        SearchSelfRemindsResponse searchSelfRemindsResponse = restResponse.getResponse();
        // A missing response body is shown like an empty first page: the list is hidden, the tips
        // view is shown and paging restarts.
        if(searchSelfRemindsResponse == null) {
            pageAnchor = null;
            recyclerView.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
            refreshLayout.closeHeaderOrFooter();
            uiProgress.loadingSuccess();
        }else {
            List<RemindSearchDTO> result = searchSelfRemindsResponse.getRemindSearchDTOS();
            // The anchor from before this reply decides between replacing the list and appending
            // to it. Trace: the first search sends null, so the reply is a refresh; if it returns
            // anchor 5, load-more sends 5 and the reply is appended; a later null anchor ends
            // paging.
            Long oldPageAnchor = pageAnchor;
            pageAnchor = searchSelfRemindsResponse.getAnchor();
            if (pageAnchor == null) {
                //如果返回的l锚点是空的, 说明后面无数据了
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                //刷新状态
                refreshLayout.finishLoadMore();
            }
            //刷新
            if (oldPageAnchor == null) {
                // An empty first page shows the tips view instead of the list.
                if (CollectionUtils.isEmpty(result)) {
                    //无数据
                    recyclerView.setVisibility(View.GONE);
                    tipsLayout.setVisibility(View.VISIBLE);
                    refreshLayout.closeHeaderOrFooter();
                    uiProgress.loadingSuccess();
                } else {
                    adapter.refresh(result, dateComparator);
                    recyclerView.setVisibility(View.VISIBLE);
                    tipsLayout.setVisibility(View.GONE);
                    uiProgress.loadingSuccess();
                }
            } else {
                //加载更多
                if (CollectionUtils.isNotEmpty(result)) {
                    adapter.loadMore(result, dateComparator);
                } else {
                    // An empty extra page still keeps the list visible; the adapter is only
                    // re-sorted with the comparator.
                    adapter.refresh(dateComparator);
                }
                recyclerView.setVisibility(View.VISIBLE);
                tipsLayout.setVisibility(View.GONE);
                uiProgress.loadingSuccess();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // An older search failing late leaves the list of the newest one as it is.
        if (request != latestSearchRequest) {
            return true;
        }
        // A non-null anchor means a later page failed: the shown list stays, the footer stops and
        // the message is shown as a toast. A first-page failure shows the error view, whose retry
        // restarts the search.
        if (pageAnchor != null) {
            uiProgress.loadingSuccess();
            refreshLayout.finishLoadMore();
            ToastManager.show(getContext(), message);
        } else {
            uiProgress.apiError();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // On QUIT, the network views replace the content only when the list is empty; a non-empty
        // list is kept on screen.
        if (restState == RestRequestBase.RestState.QUIT) {
            //没数据
            if (adapter.getCount() <= 0) {
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    uiProgress.networkNo();
                } else {
                    uiProgress.networkblocked();
                }
            }else {
                uiProgress.loadingSuccess();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens here and again in onViewCreated, because onDestroyView unregisters;
        // the isRegistered check avoids registering twice.
        super.onCreate(savedInstanceState);
        // 注册事件监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 取消事件监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //由外界决定是否需要重新搜索
        if (firstLoad) {
            firstLoad = false;
            restSearchRequest(keyword);
        }
        if (needSearch) {
            restSearchRequest(keyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindEvent(UpdateRemindEvent event) {
        // Only marks the results as stale; the search runs on the next onResume. Events that
        // arrive before the first load or while the fragment is detached are ignored.
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteRemindEvent(DeleteRemindEvent event) {
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitRemindEvent(QuitRemindEvent event) {
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindNoticeTypeEvent(UpdateRemindNoticeTypeEvent event) {
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindSharedMembersEvent(UpdateRemindSharedMembersEvent event) {
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindTagEvent(UpdateRemindTagEvent event) {
        if (isUiAvailable() && !firstLoad) {
            needSearch = true;
        }
    }

    /**
     * Builds only the argument Bundle; a null id is left out, so that key is missing and
     * onViewCreated keeps its own value.
     */
    public static Bundle newInstance(Long organizationId, Long targetUserId) {
        Bundle bundle = new Bundle();
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
        }
        if (targetUserId != null) {
            bundle.putLong("targetUserId", targetUserId);
        }
        return bundle;
    }
}
