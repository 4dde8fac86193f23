/*
 * Shows one page-by-page list of the user's meetings, either upcoming (list type 0) or past (list
 * type 1), and keeps it current. Setup in d() reads the arguments, wires the list, the refresh
 * layout and the progress view, then asks for the first page. Pull-to-refresh, load-more and retry
 * all go through requestMyMeetings, and the replies come back in onRestComplete, onRestError and
 * onRestStateChanged. pageOffset is the shared paging state: null means the next reply is a first
 * page that replaces the rows, and any other value means the reply is appended. EventBus events
 * about meetings and minutes either patch one row or start a refresh; the subscription is made at
 * the end of setup and dropped in onDestroyView.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.browser.BottomDialogActionListener;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesEditActivity;
import com.taltevo.android.oa.meeting.adapter.OAMyMeetingAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MeetingCancelEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingNumEvent;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsCommand;
import com.taltevo.officeauto.rest.meeting.reservation.ListMyMeetingsResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelMeetingReservationRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingsRequest;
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
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的会议列表：即将开始的会议，历史会议
 */
public class OAMeetingListFragment extends OABaseFragment implements OnRefreshLoadMoreListener, RestCallback, UiProgress.Callback {
    /**
     * Fallback list type when the argument is missing, so a fragment built without a type shows
     * upcoming meetings.
     */
    public final static int DEFAULT_INT = 0;
    public UiProgress uiProgress;
    public RecyclerView recyclerView;
    public OAMyMeetingAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public BottomDialog cancelDialog;
    public AlertDialog cancelConfirmDialog;
    /**
     * Null asks the server for the first page. After each list reply it holds the server's next
     * offset, and null then means there are no more pages.
     */
    public Integer pageOffset;
    public int listType; //0-即将开始会议 1-历史会议
    public long organizationId;
    public String cancelOrderUrl;
    public String meetingSourceType;
    /**
     * True only for the past-meetings list; only then do minutes events trigger a refresh.
     */
    public boolean isOneType;
    /**
     * When true, the next onResume clears it and reloads from the first page.
     */
    public boolean needRefresh = false;

    /**
     * organizationId must be non-null, because putLong takes a primitive and unboxing null throws.
     * A null sourceType leaves its key out, so d() later reads meetingSourceType as null.
     */
    public static OAMeetingListFragment newInstance(Long organizationId, int oaMeetingListType, MeetingSourceType sourceType){
        OAMeetingListFragment fragment = new OAMeetingListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putInt("oaMeetingListType", oaMeetingListType);
        if (sourceType!=null){
            bundle.putString("meetingSourceType", sourceType.getCode());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_list, container, false);
    }

    /**
     * Retry after an error restarts from the first page.
     */
    @Override
    public void todoAfterError() {
        refreshList();
    }

    /**
     * Retry after a blocked network also restarts from the first page.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        refreshList();
    }

    @Override
    public void todoAfterEmpty() {}

    /**
     * Setup: reads the arguments, wires the views and callbacks, loads the first page, then
     * subscribes to EventBus. A missing organizationId keeps the field's current value, which is 0
     * on a new instance.
     */
    @Override
    protected void d() {
        Bundle bundle = getArguments();
        if (bundle!=null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            listType = bundle.getInt("oaMeetingListType", DEFAULT_INT);
            isOneType = (listType == 1);
            meetingSourceType = bundle.getString("meetingSourceType");
        }
        FrameLayout flContainer = (FrameLayout) getViewById(R.id.fl_container);
        recyclerView = (RecyclerView) getViewById(R.id.rv_oa_my_meeting_list);
        refreshLayout = (SmartRefreshLayout) getViewById(R.id.srl_oa_my_meeting_refresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the list type so it can lay out rows for upcoming or past meetings.
        adapter = new OAMyMeetingAdapter(listType);
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(flContainer, refreshLayout);
        // The content starts out visible; refreshList below switches to the loading view only when
        // the adapter has no rows.
        uiProgress.loadingSuccess();

        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter.setOnItemClickListener(new OAMyMeetingAdapter.OnItemClickListener() {
            @Override
            public void onEditMeeting(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.EDIT_MEETING);
                parameter.setOrganizationId(organizationId);
                parameter.setMeetingId(meetingReservationSimpleDTO.getId());
                parameter.setFlag(OAMeetingEditParameter.EDIT_MEETING);
                OAMeetingEditActivity.actionActivity(getActivity(), parameter);
            }

            @Override
            public void onEditMinutes(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                MeetingRecordDetailInfoDTO info = meetingReservationSimpleDTO.getMeetingRecordDetailInfoDTO();
                // A meeting without a minutes record passes a null record id, so the editor gets
                // no record to open.
                Long meetingRecordId = info == null ? null : info.getId();
                OAMinutesEditParameter parameter = new OAMinutesEditParameter();
                parameter.setOrganizationId(organizationId);
                parameter.setMeetingId(meetingReservationSimpleDTO.getId());
                parameter.setMeetingRecordId(meetingRecordId);
                OAMinutesEditActivity.actionActivity(getContext(), parameter);
            }

            @Override
            public void onItemClick(MeetingReservationSimpleDTO meetingReservationSimpleDTO) {
                // A row with a null id opens the detail screen with id 0.
                Bundle bundle = BundleBuilder.newBundle("meetingReservationId", meetingReservationSimpleDTO.getId()==null ? 0L : meetingReservationSimpleDTO.getId().longValue());
                bundle.putLong("organizationId", organizationId);
                bundle.putString("sourceType", meetingSourceType);
                OAMeetingDetailActivity.actionActivity(getContext(), bundle);
            }

            @Override
            public void onCancelMeeting(MeetingReservationSimpleDTO item) {
                if(item == null){
                    return;
                }

                if(cancelDialog == null){
                    List<BottomDialogItem> list = new ArrayList<>(1);
                    BottomDialogItem dialogItem = new BottomDialogItem(1, R.string.oa_meeting_cancel_meeting_tip, 0);
                    list.add(dialogItem);
                    cancelDialog = new BottomDialog(getContext(), list);
                }
                cancelDialog.setOnBottomDialogClickListener(new BottomDialogActionListener(OAMeetingListFragment.this, item));
                cancelDialog.show();
            }
        });

        refreshList();

        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Takes an updated meeting detail. It looks for the row with the same id whose subject
     * differs, updates that row's subject and attachment flag in place and returns. If there is no
     * such row, for example id 5 is found but its subject is unchanged, the whole list
     * auto-refreshes instead.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto) {
        // 未获取到数据之前，不自动更新数据列表
        // 否则会出现空白页面
        if (!isHasFetchData()) {
            return;
        }

        List<MeetingReservationSimpleDTO> data = adapter.getData();
        if (data != null) {
            int position;
            int size = data.size();
            MeetingReservationSimpleDTO item;
            Long id;
            for (position = 0; position < size; position++) {
                item = data.get(position);
                // Rows with a null id or subject are compared as 0 and as an empty string.
                id = 0L;
                if (item.getId() != null) {
                    id = item.getId();
                }
                String subject = "";
                if (item.getSubject() != null) {
                    subject = item.getSubject();
                }

                // 匹配到id且主题有变化的会议，只更新该条目
                if (id.equals(dto.getId()) && !subject.equals(dto.getSubject())) {
                    // The flag is 1 when the detail has at least one attachment, otherwise 0.
                    byte attachmentFlag = 0;
                    if (dto.getMeetingAttachments() != null && !dto.getMeetingAttachments().isEmpty()) {
                        attachmentFlag = 1;
                    }

                    item.setSubject(dto.getSubject());
                    item.setAttachmentFlag(attachmentFlag);

                    adapter.notifyItemChanged(position);

                    return;
                }
            }
        }

        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getMeetingStatusEvent(MeetingStatusEvent event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        // Only the past-meetings list reacts, and only to status 0 or 2; other statuses and the
        // upcoming list ignore the event.
        int type = event.getStatus();
        if (isOneType && (type == 0 || type == 2)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * The loading view covers the screen only when there are no rows yet, so existing rows stay
     * visible during a reload. Resetting pageOffset makes the reply replace the list.
     */
    public final void refreshList() {
        if (adapter == null || CollectionUtils.isEmpty(adapter.getData())) {
            uiProgress.loading();
        }
        pageOffset = null;
        requestMyMeetings();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageOffset = null;
        requestMyMeetings();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestMyMeetings();
    }

    //获取会议列表
    public final void requestMyMeetings() {
        // endFlag carries the list type as a byte, and every page holds at most 50 meetings. Id
        // 10002 lets the callbacks tell this request apart from others.
        ListMyMeetingsCommand command = new ListMyMeetingsCommand();
        command.setEndFlag((byte)listType);
        command.setOrganizationId(organizationId);
        command.setPageOffset(pageOffset);
        command.setPageSize(50);
        RestRequestBase request = new ListMyMeetingsRequest(getContext(), command);
        request.setId(10002);
        request.setRestCallback(this);
        executeRequest(request.call());

    }

    public void loadSuccess() {
        refreshLayout.finishRefresh();
        uiProgress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_available), null);
    }

    /**
     * Drops all rows before showing the error page with its retry button.
     */
    public void error() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        adapter.setData(null);
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    /**
     * Unlike error(), this does not end the refresh animation.
     */
    public void netWorkBlock() {
        adapter.setData(null);
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == 10002) {
            if (pageOffset == null){
                error();
            }else{
                refreshLayout.finishLoadMore();
            }
        }else {
            ToastManager.showToastShort(getContext(), errorDescription);
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response){
        if (response instanceof MeetingListMyMeetingsRestResponse){
            ListMyMeetingsResponse resp = ((MeetingListMyMeetingsRestResponse) response).getResponse();
            Integer nextMeetingReservationId = resp.getNextPageOffset();
            List<MeetingReservationSimpleDTO> meetingList = resp.getDtos();
            int totalNum = resp.getTotalNum();
            boolean notEmpty = !CollectionUtils.isEmpty(meetingList);
            // Only the first page of the upcoming list posts the server's total count, so paging
            // does not post the count again.
            if(listType == 0 && pageOffset == null){//通知即将开始的会议数量
                EventBus.getDefault().post(new OAMeetingNumEvent(totalNum));
            }
            if (!notEmpty && pageOffset == null){//表明列表为空的页面
                loadSuccessButEmpty();
            }else if (pageOffset == null){
                adapter.setData(meetingList);
                loadSuccess();
            }else if (notEmpty){
                adapter.addData(meetingList);
            }

            pageOffset = nextMeetingReservationId;
            if (pageOffset == null) {//返回值为空，表示没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }else if (10001 == request.getId()){
            ToastManager.show(getContext(), R.string.meeting_main_cancel_success);
            EventBus.getDefault().post(new MeetingCancelEvent(((CancelMeetingReservationRequest) request).getMeetingReservationId()));
            // 显示是否去前往取消订单的对话框
            if (!TextUtils.isEmpty(cancelOrderUrl)) {
                String finalUrl = cancelOrderUrl;
                String title = "会议取消成功";
                String content = "该会议有关联的会议室预订订单，是否前往取消？";

                // The confirm dialog is built again on each cancel, so it always uses the current
                // cancelOrderUrl.
                if (cancelConfirmDialog == null || !cancelConfirmDialog.isShowing()) {
                    // The positive button only closes the dialog; the negative one hands the URL
                    // to DialogClickDispatcher.
                    cancelConfirmDialog = new AlertDialog.Builder(getContext())
                            .setTitle(title)
                            .setMessage(content)
                            .setPositiveButton("不用了", null)
                            .setNegativeButton("去取消", new DialogClickDispatcher(this, finalUrl)).create();
                }

                cancelConfirmDialog.show();
            }
        }
        return true;

    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case RUNNING:
                if (request.getId() == 10001){
                    showProgressFromRes(7);
                }
                break;
            case QUIT:
                if (request.getId() == 10002){
                    if (pageOffset == null){
                        netWorkBlock();
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                } else if (request.getId() == 10001){
                    hideProgress();
                }
                break;
            case DONE:
                if (request.getId() == 10001){
                    hideProgress();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view goes away, since the handlers touch the adapter and the
        // refresh layout.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it changes the adapter. The upcoming list removes the
     * cancelled row locally; the past list reloads, since the cancelled meeting may now belong
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetingCancelEvent(MeetingCancelEvent event){
        if (event != null && event.getMeetingReservationId() != null){
            if (listType == 0){//取消后从即将开始的会议中移除
                adapter.removeDataById(event.getMeetingReservationId());
            }else{
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request produces only one reload.
        if (needRefresh) {
            needRefresh = false;
            refreshList();
        }
    }
}
