/*
 * Shows one organization's meetings in a paged, pull-to-refresh list and lets the user open a
 * meeting, edit it, cancel it or edit its minutes. The arguments fix the organization and the list
 * type. loadMeetings sends a list request, and onRestComplete then replaces the adapter data for a
 * first page or appends it for a later one. A null pageOffset marks a first page, and each
 * response stores its next-page offset for the following load-more. Cancelling goes through a
 * reusable bottom dialog and a second request, which is told apart from the list request by its
 * request id. EventBus events either patch one row in place or trigger an auto-refresh.
 */
package com.taltevo.android.oa.meeting.fragment;

import android.content.Context;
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
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.oa.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.oa.meeting.activity.OAMinutesEditActivity;
import com.taltevo.android.oa.meeting.adapter.OAMyMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingNumEvent;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.oa.meeting.rest.CancelMeetingReservationRequest;
import com.taltevo.android.oa.meeting.rest.ListMyMeetingsRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsCommand;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the REST callback for both the list and cancel requests, as the refresh/load-more
 * listener, and as the UiProgress callback for retrying from its state pages.
 */
public class OAMeetingListFragment extends OABaseFragment implements UiProgress.Callback, RestCallback, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private OAMyMeetingAdapter adapter;

    private UiProgress uiProgress;
    private LinearLayoutManager layoutManager;
    /**
     * Offset for the next list request; null means the next load is a first page. It starts null,
     * so the first load replaces the list and may post the meeting count.
     */
    private Integer pageOffset;

    /**
     * 传给服务端的参数
     */
    private int listType;

    private long organizationId;
    /**
     * True only when listType is 1; only then do minutes edit events with status 0 or 2 refresh
     * this list.
     */
    private boolean isMinutesType;

    private BottomDialog cancelDialog;
    private MeetingReservationSimpleDTO cancelTarget;

    /**
     * Packs organizationId and listType into the arguments that parseArgument reads later; context
     * is not used. organizationId must be non-null, because putLong unboxes it.
     */
    public static OAMeetingListFragment getInstance(Context context, Long organizationId, int listType) {
        Bundle args = new Bundle();
        args.putLong("organizationId", organizationId);
        args.putInt("oaMeetingListType", listType);

        OAMeetingListFragment fragment = new OAMeetingListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs listType already parsed, because the adapter is built with it. UiProgress is attached
     * over the container and the refresh layout so it can swap between its state pages and the
     * list. It starts in the success state until showLoading switches it to loading.
     */
    private void initPageViews() {
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_my_meeting_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_oa_my_meeting_refresh);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OAMyMeetingAdapter(listType);
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(container, refreshLayout);
        //显示成功的界面
        uiProgress.loadingSuccess();
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new OAMyMeetingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                // A missing meeting id is passed on as 0 rather than null.
                long id = meetingReservationSimpleDTO.getId() == null ? 0 : meetingReservationSimpleDTO.getId();
                Bundle bundle = new Bundle();
                bundle.putLong("meetingReservationId", id);
                bundle.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(getContext(), bundle);
            }

            @Override
            public void onCancelMeeting(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                showCancelDialog(meetingReservationSimpleDTO);
            }

            @Override
            public void onEditMeeting(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                OAMeetingEditParameter oaMeetingEdit = new OAMeetingEditParameter(OAMeetingEditParameter.EDIT_MEETING);
                oaMeetingEdit.setOrganizationId(organizationId);
                oaMeetingEdit.setMeetingId(meetingReservationSimpleDTO.getId());
                //编辑会议
                oaMeetingEdit.setFlag(OAMeetingEditParameter.EDIT_MEETING);
                OAMeetingEditActivity.actionActivity(getActivity(), oaMeetingEdit);
            }

            @Override
            public void onEditMinutes(MeetingReservationSimpleDTO oaMeeting) {
                // recordId stays null when the meeting carries no record detail, so only the
                // meeting id identifies what to edit.
                Long recordId = null;

                MeetingRecordDetailInfoDTO infoDTO = oaMeeting.getMeetingRecordDetailInfoDTO();
                if (infoDTO != null) {
                    recordId = infoDTO.getId();
                }

                OAMinutesEditParameter editParameter = new OAMinutesEditParameter();
                editParameter.setOrganizationId(organizationId);
                editParameter.setMeetingId(oaMeeting.getId());
                editParameter.setMeetingRecordId(recordId);

                OAMinutesEditActivity.actionActivity(getContext(), editParameter);
            }
        });
    }


    /**
     * Order matters: arguments come before views because the adapter needs listType, views before
     * listeners, and the first load last because its callbacks use the views.
     */
    private void initialize() {
        parseArgument();
        initPageViews();
        bindListeners();

        showLoading();
    }

    /**
     * endFlag carries listType narrowed to a byte, and a null pageOffset asks for the first page.
     * Id 10002 marks list requests so the callbacks can tell them from the cancel request (10001).
     * Each call asks for at most 50 items.
     */
    private void loadMeetings() {
        ListMyMeetingsCommand command = new ListMyMeetingsCommand();
        command.setEndFlag((byte) listType);
        command.setOrganizationId(organizationId);

        command.setPageOffset(pageOffset);
        command.setPageSize(50);
        ListMyMeetingsRequest request = new ListMyMeetingsRequest(getContext(), command);
        request.setId(10002);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to the field's current value, 0 on first use, when the key is absent.
            organizationId = bundle.getLong("organizationId", organizationId);
            listType = bundle.getInt("oaMeetingListType", 0);
            isMinutesType = listType == 1;
        }
    }


    /**
     * Builds the page and starts the first load, then registers for EventBus events. The
     * isRegistered check avoids EventBus throwing on a second registration.
     */
    @Override
    protected void d() {
        initialize();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_list, container, false);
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
        if (listType == 0) {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_available), null);
        } else {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_available), null);
        }
    }

    public void netWorkBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog),
                getString(R.string.retry));
    }

    /**
     * Unregisters before the view is torn down, so subscribed handlers that touch refreshLayout or
     * the adapter stop receiving events.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 上拉获取更多
     *
     * @param refreshLayout refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the offset that the last successful response stored.
        loadMeetings();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to null makes the response replace the list and, for list type 0, re-post the
        // meeting count.
        pageOffset = null;
        loadMeetings();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The list response keeps its next offset in a local first, because the branches below
        // still need the offset of the request that just finished.
        if (response instanceof MeetingListMyMeetingsRestResponse) {
            ListMyMeetingsResponse haResponse = ((MeetingListMyMeetingsRestResponse) response).getResponse();
            Integer offset = haResponse.getNextPageOffset();

            List<MeetingReservationSimpleDTO> dtos = haResponse.getDtos();
            int totalNum = haResponse.getTotalNum();
            boolean isEmpty = CollectionUtils.isEmpty(dtos);

            // The total is posted only for list type 0 and only on a first page, so load-more
            // pages do not send it again.
            if (listType == 0 && pageOffset == null) {
                EventBus.getDefault().post(new OAMeetingNumEvent(totalNum));
            }

            // An empty first page shows the empty state. An empty later page still goes to
            // addData, and only the footer update below changes the view.
            if (isEmpty && pageOffset == null) {
                loadSuccessButEmpty();
            } else {
                if (pageOffset == null) {
                    adapter.setData(dtos);
                    loadSuccess();
                } else {
                    adapter.addData(dtos);
                }
            }

            // The stored offset advances only here, after the branches above have used the old
            // value. Example: a first page returning next offset 50 sets pageOffset to 50 and
            // keeps load-more open. A later page returning null sets it back to null and marks no
            // more data.
            pageOffset = offset;
            if (pageOffset == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (10001 == request.getId()) {
            ToastManager.show(getContext(), R.string.meeting_main_cancel_success);
            EventBus.getDefault().post(new MeetingStatusEvent());
            return true;
        }
        return true;
    }

    /**
     * A failed first list page shows the error page with retry. A failed later page only stops the
     * footer and keeps the loaded rows and pageOffset. Any other request, here the cancel, shows
     * the error text as a toast.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String error) {
        if (request.getId() == 10002) {
            if (pageOffset == null) {
                error();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            ToastManager.showToastShort(getContext(), error);
        }
        return true;
    }

    /**
     * The cancel request (10001) shows a blocking progress while running, and QUIT or DONE hides
     * it. A list request that quits shows the network-blocked page on a first page, or just ends
     * load-more on a later one.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (request.getId() == 10001) {
                    showProgress();
                }
                break;
            case QUIT:
                if (request.getId() == 10002) {
                    if (pageOffset == null) {
                        netWorkBlock();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if (request.getId() == 10001) {
                    hideProgress();
                }
                break;
            case DONE:
                if (request.getId() == 10001) {
                    hideProgress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * The error page is only shown for first pages, so pageOffset is still null here and the retry
     * reloads the first page.
     */
    @Override
    public void todoAfterError() {
        //展示加载的动画
        showLoading();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        //展示加载的动画
        showLoading();
    }

    /**
     * Puts UiProgress on its loading page, then sends the list request at the current pageOffset.
     */
    private void showLoading() {
        //展示加载的动画
        uiProgress.loading();
        loadMeetings();
    }

    /**
     * When an updated reservation is posted, a row with the same id and a changed subject is
     * patched in place. Its subject is set, attachmentFlag becomes 1 if there are attachments and
     * 0 otherwise, and only that row is redrawn. With no data, no matching id or an unchanged
     * subject, the whole list auto-refreshes instead. Nothing happens until isHasFetchData() is
     * true.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto) {
        if (!isHasFetchData()) {
            return;
        }
        List<MeetingReservationSimpleDTO> beans = adapter.getData();
        if (beans != null) {
            for (int i = 0, size = beans.size(); i < size; i++) {
                MeetingReservationSimpleDTO bean = beans.get(i);
                // A null id or subject becomes 0L or "" so that equals never gets a null receiver.
                Long id = bean.getId() == null ? 0L : bean.getId();
                String subject = bean.getSubject() == null ? "" : bean.getSubject();
                // Example: a row with id 7 and subject "A" and a dto with id 7 and subject "B" is
                // patched and the method returns. If the dto's subject is "A", the loop finds no
                // match and autoRefresh runs.
                if (id.equals(dto.getId()) && !subject.equals(dto.getSubject())) {
                    byte attachmentFlag = 0;
                    if (dto.getMeetingAttachments() != null && !dto.getMeetingAttachments().isEmpty()) {
                        attachmentFlag = 1;
                    }
                    bean.setSubject(dto.getSubject());
                    bean.setAttachmentFlag(attachmentFlag);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }

        refreshLayout.autoRefresh();
    }

    /**
     * 会议状态修改
     */
    @Subscribe
    public void getMeetingStatusEvent(MeetingStatusEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * 会议纪要删除
     */
    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        // Only the minutes-type list reacts, and only to statuses 0 and 2. Any other status or
        // list type leaves the list as it is.
        int status = event.getStatus();
        if (isMinutesType && (status == 0 || status == 2)) {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * The dialog has a single item with id 1, and its listener reads cancelTarget when clicked
     * rather than when created.
     */
    private void showCancelDialog(MeetingReservationSimpleDTO dto) {
        // the dialog is reused, so the meeting to cancel is kept in a field
        cancelTarget = dto;
        if (cancelDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(1, R.string.oa_meeting_cancel_meeting_tip, 0));
            cancelDialog = new BottomDialog(getContext(), items, new BottomDialog.OnBottomDialogClickListener() {
                @Override
                public void onClick(BottomDialogItem item) {
                    if (item.getId() == 1) {
                        cancelReservation(cancelTarget.getId());
                    }
                }
            });
        }
        cancelDialog.show();

    }

    /**
     * Id 10001 sends completion to the toast-and-event branch of onRestComplete and drives the
     * progress handling in onRestStateChanged.
     */
    private void cancelReservation(Long id) {
        CancelMeetingReservationCommand command = new CancelMeetingReservationCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingReservationId(id);

        CancelMeetingReservationRequest request = new CancelMeetingReservationRequest(getContext(), command);
        request.setId(10001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
}
