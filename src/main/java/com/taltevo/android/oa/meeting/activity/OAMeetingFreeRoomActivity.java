/*
 * Lists meeting rooms that are free between the given start and end times, page by page, and
 * reserves the chosen room for that range. Opening the screen requests the first page under id
 * 10003. Each load-more sends the stored pageOffset; the response appends rows and stores the next
 * offset, where null means no more pages. Tapping a room sends a lock-time request under id 10002
 * for the same range, and its result goes back to the caller as JSON. Some lock error codes show a
 * dialog, and dismissing it requests the room list again.
 */
package com.taltevo.android.oa.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.OAMeetingRoomAdapter;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.rest.ListMeetingRoomDetailInfosByDayRequest;
import com.taltevo.android.oa.meeting.rest.MeetingReservationLockTimeRequest;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoCommand;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomDetailInfoResponse;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMeetingRoomDetailInfosByDayRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAMeetingFreeRoomActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, OnLoadMoreListener {
    private RecyclerView recyclerView; //列表
    private SmartRefreshLayout refreshLayout;//列表刷新
    private OAMeetingRoomAdapter roomAdapter;
    private TextView emptyView;
    private TextView lookAllView;
    private LinearLayoutManager layoutManager;

    private UiProgress uiProgress;
    private FrameLayout frameContainer;
    private LinearLayout linearContainer;

    /**
     * Defaults to the workbench organization; parseArgument falls back to it when the extra is
     * missing.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();

    private Long startTime;
    private Long endTime;
    /**
     * Set to 0 when no extra is passed; requests include it only when it is positive.
     */
    private Long meetingReservationId; //会议id

    /**
     * Chooses the error dialog title, and decides whether "look all" passes this meeting as the
     * source meeting.
     */
    private boolean isCreateMeeting; // true创建 false编辑
    /**
     * Null before the first page arrives, so the first response replaces the adapter data. After
     * that it holds the server's next offset, and each response is appended.
     */
    private Integer pageOffset;

    /**
     * The reservation id extra is added only when it is non-null, so parseArgument reads 0 when
     * none is given.
     */
    public static void actionActivityResult(Activity activity, Long organizationId, long startTimes, long endTimes, Long reservationId, boolean isCreateMeeting, int requestCode) {
        Intent intent = new Intent(activity, OAMeetingFreeRoomActivity.class);
        intent.putExtra("startTimes", startTimes);
        intent.putExtra("endTimes", endTimes);
        intent.putExtra("organizationId", organizationId);
        intent.putExtra("isCreateMeeting", isCreateMeeting);
        if (null != reservationId)
            intent.putExtra("meetingReservationId", reservationId);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        requestRoomDetails();
    }

    private void initListener() {
        lookAllView.setOnClickListener(lookAllClickListener);
        refreshLayout.setOnLoadMoreListener(this);
        // Tapping a room locks the time range. Tapping its notice closes any notice popup already
        // showing and opens one for that room; the popup reference lives in this listener.
        roomAdapter.setOnItemClickLisenter(new OAMeetingOrderItemHolder.OnItemClickListener() {
            private OAMeetingRoomNoticePopupWindow noticePopupWindow;

            @Override
            public void onItemClick(MeetingRoomDetailInfoDTO dto) {
                requestLockTime(dto.getId());
            }

            @Override
            public void onNoticeClick(MeetingRoomDetailInfoDTO dto) {
                if (noticePopupWindow != null && noticePopupWindow.isShowing()) {
                    noticePopupWindow.dismiss();
                }
                noticePopupWindow = new OAMeetingRoomNoticePopupWindow(OAMeetingFreeRoomActivity.this, recyclerView, dto);
                noticePopupWindow.show();
            }
        });
    }

    private void loadSuccess() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void loadSuccessButEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

    }

    private void parseArgument() {
        Intent intent = getIntent();
        organizationId = intent.getLongExtra("organizationId", organizationId);
        // Missing times become 0 and are sent in both requests as they are.
        startTime = intent.getLongExtra("startTimes", 0);
        endTime = intent.getLongExtra("endTimes", 0);

        meetingReservationId = intent.getLongExtra("meetingReservationId", 0);
        // Defaults to creation mode when the extra is missing.
        isCreateMeeting = intent.getBooleanExtra("isCreateMeeting", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_free_room);
        initPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestRoomDetails();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A list error ends the load-more spinner and shows the error state with retry. Lock
        // errors with the listed codes open a dialog; other lock errors show nothing.
        if (request.getId() == 10003) {
            refreshLayout.finishLoadMore();
            uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        } else if (request.getId() == 10002) {
            switch (errorCode) {
                case 100000:
                case 100008:
                case 100009:
                case 100014:
                case 100015:
                    showErrorDialog(errorDescription);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the lock request drives the blocking dialog: shown while RUNNING, hidden on DONE or
        // QUIT. A list request that quits shows the network-blocked state.
        switch (state) {
            case QUIT:
                if (request.getId() == 10003) {
                    refreshLayout.finishLoadMore();
                    uiProgress.networkblocked();
                } else if (request.getId() == 10002) {
                    hideProgress();
                }
                break;
            case DONE:
                if (request.getId() == 10002) {
                    hideProgress();
                }
                break;
            case RUNNING:
                if (request.getId() == 10002) {
                    showProgress(getString(R.string.oa_meeting_in_the_reservation));
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMeetingRoomDetailInfosByDayRestResponse) {
            ListMeetingRoomDetailInfoResponse roomResponse = ((MeetingListMeetingRoomDetailInfosByDayRestResponse) response).getResponse();
            // Example: with pageOffset null the rows go through setData. If the server returns
            // nextPageOffset 20, load-more finishes and pageOffset becomes 20. The next load sends
            // 20 and appends; a null next offset ends paging.
            if (roomResponse != null && roomResponse.getDtos() != null) {
                Integer nextPageOffset = roomResponse.getNextPageOffset();
                List<MeetingRoomDetailInfoDTO> dtos = roomResponse.getDtos();
                if (pageOffset == null) {
                    roomAdapter.setData(dtos, null);
                } else {
                    roomAdapter.addData(dtos);
                }
                if (nextPageOffset == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                pageOffset = nextPageOffset;
            } else if (pageOffset == null) {
                loadSuccessButEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Uses the adapter's full data to decide between list and empty view, so an empty
            // later page still shows the earlier rows.
            if (CollectionUtils.isNotEmpty(roomAdapter.getData())) {
                loadSuccess();
            } else {
                loadSuccessButEmpty();
            }
            // Clears the UiProgress loading state that requestRoomDetails started, on every list
            // response.
            uiProgress.loadingSuccess();
        } else if (request.getId() == 10002 && response instanceof MeetingMeetingReservationLockTimeRestResponse) {
            finishWithResult(((MeetingMeetingReservationLockTimeRestResponse) response).getResponse());
        }
        return true;
    }


    @Override
    public void todoAfterError() {
        requestRoomDetails();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestRoomDetails();
    }

    @Override
    public void todoAfterEmpty() {

    }

    private void bindViews() {
        frameContainer = (FrameLayout) findViewById(R.id.fl_container);
        linearContainer = (LinearLayout) findViewById(R.id.ll_container);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is off; only load-more is used.
        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list); //列表
        lookAllView = (TextView) findViewById(R.id.tv_look_all);
        emptyView = (TextView) findViewById(R.id.tv_empty);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        roomAdapter = new OAMeetingRoomAdapter();
        recyclerView.setAdapter(roomAdapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameContainer, linearContainer);
    }

    private void initPage() {
        parseArgument();
        bindViews();
        initListener();
        initData();
    }

    /**
     * Called on open, on load-more, from the retry callbacks and from the error dialog. Each call
     * starts UiProgress loading and sends the current pageOffset under id 10003.
     */
    public void requestRoomDetails() {
        uiProgress.loading();

        ListMeetingRoomDetailInfoCommand cmd = new ListMeetingRoomDetailInfoCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setPageOffset(pageOffset);
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        // Only a positive id is sent; the 0 from parseArgument means there is no reservation.
        if (null != meetingReservationId && meetingReservationId > 0) {
            cmd.setMeetingReservationId(meetingReservationId);
        }
        ListMeetingRoomDetailInfosByDayRequest request = new ListMeetingRoomDetailInfosByDayRequest(this, cmd);
        request.setId(10003);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    /**
     * Locks the chosen room for exactly the start and end times used to list the rooms.
     */
    private void requestLockTime(Long roomId) {
        MeetingReservationLockTimeCommand cmd = new MeetingReservationLockTimeCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingRoomId(roomId);
        cmd.setBeginTimestamp(startTime);
        cmd.setEndTimestamp(endTime);
        if (null != meetingReservationId && meetingReservationId > 0) {
            cmd.setMeetingReservationId(meetingReservationId);
        }
        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(this, cmd);
        request.setId(10002);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void finishWithResult(MeetingReservationDetailDTO dto) {
        Intent intent = new Intent();
        // The reserved meeting detail is returned as a JSON string under this key.
        intent.putExtra("MeetingReservationDetailDTO", GsonHelper.toJson(dto));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showErrorDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable. The confirm button and any other dismissal all reach the dismiss listener,
        // which requests the room list again.
        builder.setCancelable(true);
        builder.setTitle(isCreateMeeting ? getString(R.string.oa_meeting_reservation_failure) : getString(R.string.oa_meeting_change_the_failure));
        builder.setMessage(content);
        builder.setNegativeButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(dialog -> requestRoomDetails());
        builder.show();
    }


    /**
     * Opens the full room selection screen. In edit mode, with a positive reservation id, it
     * passes that id as the source meeting.
     */
    private MildClickListener lookAllClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_look_all) {
                Bundle bundle = new Bundle();
                bundle.putLong("organizationId", organizationId);
                OAMeetingRoomSelectParameter parameter = new OAMeetingRoomSelectParameter();
                parameter.setOrganizationId(organizationId);
                if (!isCreateMeeting && meetingReservationId != null && meetingReservationId > 0) {
                    parameter.setSourceMeetingId(meetingReservationId);
                }
                OAMeetingUpdateRoomActivity.actionActivity(OAMeetingFreeRoomActivity.this, parameter);
            }
        }
    };

}
