/*
 * Lists the user's meeting minutes for one organization with pull-to-refresh and page-by-page
 * loading, and opens a minutes record on tap. The organization id comes from the host activity's
 * intent and falls back to the workbench organization. Setup loads the first page right away.
 * pageOffset is a zero-based page counter: loadRecords sends it plus one, a result replaces the
 * list on page 0 and is appended otherwise, and a failed or quit later page moves the counter
 * back. Any MinutesEditEvent triggers an auto-refresh.
 */
package com.taltevo.android.oa.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.oa.meeting.adapter.OAMeetingMinutesAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.rest.ListMyMeetingRecordsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsCommand;
import com.taltevo.officeauto.rest.meeting.record.ListMyMeetingRecordsResponse;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingRecordsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OAMeetingMinutesFragment extends BaseFragment implements RestCallback, UiProgress.Callback, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;

    private OAMeetingMinutesAdapter adapter;

    private long organizationId;
    /**
     * Zero-based page index. When it is 0, the current request is a first page, which decides
     * between replacing and appending and which failure view is shown.
     */
    private int pageOffset;

    private UiProgress uiProgress;
    private FrameLayout container;
    private SmartRefreshLayout refreshLayout;

    /**
     * Uses its argument, not the field. The server page is one-based, so index 0 sends page 1 and
     * index 2 sends page 3. Pages hold at most 50 records, matching the size check in
     * onRestComplete.
     */
    private void loadRecords(int pageOffset) {
        ListMyMeetingRecordsCommand command = new ListMyMeetingRecordsCommand();
        command.setOrganizationId(organizationId);
        command.setPageSize(50);
        command.setPageOffset(pageOffset + 1);
        ListMyMeetingRecordsRequest request = new ListMyMeetingRecordsRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    /**
     * A missing or non-positive id falls back to WorkbenchHelper.getOrgId(). This runs last in
     * initComponents, because the response callbacks use the adapter, the refresh layout and
     * uiProgress built before it.
     */
    private void initData() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", 0);
        }
        organizationId = (organizationId > 0 ? organizationId : WorkbenchHelper.getOrgId());
        pageOffset = 0;
        loadRecords(pageOffset);
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter.setOnItemClickListener(minutes -> {
            // A null record id is passed on as 0.
            long id = minutes.getMeetingRecordId() == null ? 0 : minutes.getMeetingRecordId();
            Bundle bundle = new Bundle();
            bundle.putLong("meetingRecordId", id);
            bundle.putLong("organizationId", organizationId);
            OAMinutesDetailActivity.actionActivity(getContext(), bundle);
        });
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_meeting_minutes);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_meeting_minutes);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OAMeetingMinutesAdapter();
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(getContext(), this);
        // Attached over the container and the RecyclerView so the state pages swap with the list.
        // The RUNNING state later puts it into loading for a first page.
        uiProgress.attach(container, recyclerView);
    }

    private void initComponents() {
        initViews();
        bindListeners();
        initData();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_minutes, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, and the check avoids EventBus throwing on a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void loadSuccess() {
        //调用成功隐藏正在加载动画
        refreshLayout.finishRefresh();
        uiProgress.loadingSuccess();
    }

    public void error() {
        refreshLayout.finishRefresh();
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog),
                getString(R.string.retry));
    }

    public void loadSuccessButEmpty() {
        refreshLayout.finishRefresh();
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_minutes), null);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog),
                getString(R.string.retry));
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the request and is rolled back if that request fails.
        loadRecords(++pageOffset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to index 0, so the response replaces the list and server page 1 is requested.
        pageOffset = 0;
        loadRecords(pageOffset);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response1) {
        if (response1 instanceof MeetingListMyMeetingRecordsRestResponse) {
            ListMyMeetingRecordsResponse response = ((MeetingListMyMeetingRecordsRestResponse) response1).getResponse();
            // A null response body on page 0 shows the empty state. On a later page it keeps the
            // rows and marks no more data.
            if (response != null) {
                List<MeetingRecordSimpleInfoDTO> minutesList = response.getDtos();
                if (minutesList != null && minutesList.size() > 0) {
                    if (pageOffset == 0) {
                        adapter.setData(minutesList);
                        loadSuccess();
                    } else {
                        adapter.addData(minutesList);
                    }
                } else {
                    if (pageOffset == 0) {
                        loadSuccessButEmpty();
                    } else {
                        loadSuccess();
                    }
                }

                // A page shorter than 50, or none at all, ends paging. Example: 50 records keep
                // load-more open, while 49 show no-more-data.
                if (minutesList == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (minutesList.size() < 50) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                if (pageOffset == 0) {
                    loadSuccessButEmpty();
                } else {
                    loadSuccess();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
        return true;
    }

    /**
     * On page 0 during a pull-to-refresh, the old rows stay and only the refresh animation ends;
     * otherwise the error page with retry appears. A failed later page decrements pageOffset, so
     * the next load-more asks for the same server page again.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (pageOffset == 0) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                loadSuccess();
            } else {
                error();
            }
        } else {
            pageOffset--;
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                // The full loading page appears only for a first page that is not a
                // pull-to-refresh, so pull-to-refresh keeps its header and load-more keeps its
                // footer.
                if (pageOffset == 0) {
                    if (refreshLayout.getState() != RefreshState.Refreshing) {
                        uiProgress.loading();
                    }
                }
                break;
            case QUIT:
                // Handled like an error, with the same page-0 branches and the same rollback for
                // later pages.
                if (pageOffset == 0) {
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        loadSuccess();
                    } else {
                        error();
                    }
                } else {
                    pageOffset--;
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // Retry from the error or blocked page restarts at index 0, which is server page 1.
        pageOffset = 0;
        loadRecords(pageOffset);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageOffset = 0;
        loadRecords(pageOffset);
    }


    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        // Reacts to every status, and the refresh starts again at index 0.
        refreshLayout.autoRefresh();
    }
}
