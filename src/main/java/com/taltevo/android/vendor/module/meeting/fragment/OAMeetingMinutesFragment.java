/*
 * Shows the user's meeting minutes for one organization as a page-by-page list, with a search
 * entry, pull-to-refresh and load-more. onViewCreated wires the views and reads organizationId
 * from the host activity's intent. When that id is missing or not positive it falls back to
 * WorkbenchHelper.getOrgId(), then requests the first page. pageIndex is the zero-based paging
 * state shared by requestMinutes and the callbacks: at 0 a reply replaces the rows, and above 0 it
 * is appended. The EventBus subscription lasts from onCreate to onDestroy, and any minutes edit
 * event triggers an auto refresh.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingMinutesSearchActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingMinutesAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsResponse;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingRecordsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingRecordsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OAMeetingMinutesFragment extends BaseFragment implements OnRefreshLoadMoreListener, RestCallback, UiProgress.Callback {
    public final static int DEFAULT_INT = 0;
    public FrameLayout container;
    public LinearLayout content;
    public RecyclerView recyclerView;
    public OAMeetingMinutesAdapter adapter;
    public UiProgress uiProgress;
    public SmartRefreshLayout refreshLayout;
    /**
     * Zero-based index of the last page requested; the server receives this value plus one.
     */
    public int pageIndex;
    public long organizationId;
    public View searchHint;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_minutes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = (FrameLayout) getViewById(R.id.fl_container);
        content = (LinearLayout) getViewById(R.id.ll_content);
        searchHint = getViewById(R.id.linear_filemanager_search_hint_container);
        recyclerView = (RecyclerView) getViewById(R.id.rv_oa_meeting_minutes);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.srl_oa_meeting_minutes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OAMeetingMinutesAdapter();
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, content);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        searchHint.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Search opens with the organizationId resolved below; the listener reads the
                // field when tapped, not when it is set.
                OAMeetingMinutesSearchActivity.actionActivity(getContext(), organizationId);
            }
        });

        // Row taps are forwarded to OAMeetingCallbackDispatcher with this fragment.
        adapter.setOnItemClickListener(new OAMeetingCallbackDispatcher(this));

        // The organization comes from the host activity's intent extras, not from fragment
        // arguments.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle!=null){
            organizationId = bundle.getLong("organizationId", DEFAULT_INT);
        }

        // Example: a missing extra reads as 0, so the workbench's current organization is used
        // instead.
        organizationId = organizationId<=0 ? WorkbenchHelper.getOrgId() : organizationId;
        pageIndex = 0;
        requestMinutes(pageIndex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is increased before the request and is lowered again when the request fails,
        // so a retry asks for the same page.
        pageIndex += 1;
        requestMinutes(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        requestMinutes(pageIndex);
    }

    /**
     * The server's offset is one-based: pageIndex 0 asks for page 1, pageIndex 2 for page 3, with
     * 50 records per page. No request id is set, since only this one request reaches the
     * callbacks.
     */
    public final void requestMinutes(int offset) {
        ListMyMeetingRecordsCommand command = new ListMyMeetingRecordsCommand();
        command.setOrganizationId(organizationId);
        command.setPageSize(50);
        command.setPageOffset(offset + 1);
        RestRequestBase request = new ListMyMeetingRecordsRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    @Override
    public void todoAfterError() {
        pageIndex = 0;
        requestMinutes(pageIndex);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageIndex = 0;
        requestMinutes(pageIndex);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (pageIndex == 0) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                loadSuccess();
            } else {
                error();
            }
        } else {
            pageIndex -= 1;
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMyMeetingRecordsRestResponse) {
            ListMyMeetingRecordsResponse resp = ((MeetingListMyMeetingRecordsRestResponse) response).getResponse();
            if (resp != null) {
                List<MeetingRecordSimpleInfoDTO> list = resp.getDtos();
                if (list != null && list.size() > 0) {
                    if (pageIndex == 0) {
                        adapter.setData(list);
                        loadSuccess();
                    } else {
                        adapter.addData(list);
                    }
                } else {// list == null || list.size() == 0
                    if (pageIndex == 0) {
                        loadSuccessButEmpty();
                    } else {
                        loadSuccess();
                    }
                }
                if (list == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (list.size() < 50) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else { // resp == null
                if (pageIndex == 0) {
                    loadSuccessButEmpty();
                } else {
                    loadSuccess();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (pageIndex == 0) {
                    if (refreshLayout.getState() != RefreshState.Refreshing) {
                        uiProgress.loading();
                    }
                }
                break;
            case DONE:
                break;
            case QUIT:
                if (pageIndex == 0) {
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        loadSuccess();
                    } else {
                        error();
                    }
                } else {
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    public void loadSuccess() {
        refreshLayout.finishRefresh();
        uiProgress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        // Ends the refresh before showing the empty view, so a pull-to-refresh that returns
        // nothing does not keep spinning.
        refreshLayout.finishRefresh();
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_minutes), null);
    }

    public void error() {
        refreshLayout.finishRefresh();
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        refreshLayout.autoRefresh();
    }
}
