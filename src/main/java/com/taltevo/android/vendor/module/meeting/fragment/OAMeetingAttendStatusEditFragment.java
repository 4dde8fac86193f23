package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.OAMeetingAttendStatusEditAdapter;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingAttendStatusEditHolder;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 修改状态人员列表
 * </p>
 */
public class OAMeetingAttendStatusEditFragment extends BaseFragment {

    private UiProgress uiProgress;
    private FrameLayout container;
    private RecyclerView recyclerView;
    OAMeetingAttendStatusEditAdapter invitationAdapter;
    private String statusName;
    private boolean editable;
    private List<MeetingInvitationDTO> invitationList;
    private List<MeetingAttendStatusDTO> statusList;
    private long attendStatusId;
    private long organizationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_meeting_attend_status, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy to match registration in onCreate, so events stop reaching a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void refreshData() {
        // Without a parsed status list the list is never filled or marked as loaded; this state is only
        // reached when the arguments held no response.
        if (statusList == null) {
            return;
        }

        // The other statuses are given to the invitationAdapter even when this status has no invitees, so
        // items can still be moved once some arrive.
        invitationAdapter.setOtherStatusDTOS(statusList);

        if (invitationList == null || invitationList.isEmpty()) {
            showEmpty();
            return;
        }
        invitationAdapter.setData(invitationList);
        uiProgress.loadingSuccess();
    }

    private void initStatusListener() {
        invitationAdapter.setOnStatusItemClickListener(new OAMeetingCallbackDispatcher(this));
    }

    /** Called by OAMeetingCallbackDispatcher once the last invitee has been moved away. */
    void onListEmpty() {
        showEmpty();
    }

    private void initView() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        invitationAdapter = new OAMeetingAttendStatusEditAdapter();
        invitationAdapter.setEditAble(editable);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(invitationAdapter);
        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach(container, recyclerView);
    }

    private void initData() {
        // Arguments must be parsed before initView, since the invitationAdapter takes the editable flag when
        // it is built.
        parseArgument();
        initView();
        initStatusListener();

        refreshData();
    }

    private void showEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                getString(R.string.oa_meeting_not_people_format, statusName), null);
    }

    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        // Falls back to the field value, which is 0 unless it was set before.
        organizationId = bundle.getLong("organizationId", organizationId);


        String responseStr = bundle.getString("list_attend_status_response");
        attendStatusId = bundle.getLong("list_attend_status_id", 0L);
        // Editing is on unless the caller turns it off.
        editable = bundle.getBoolean("meeting_attend_status_editable", true);

        if (TextUtils.isEmpty(responseStr)) {
            return;
        }

        ListAttendStatusResponse attendStatusResponse = new Gson().fromJson(responseStr, ListAttendStatusResponse.class);
        List<MeetingAttendStatusDTO> statusDTOS = attendStatusResponse.getMeetingAttendStatusDTOS();

        // The status ids are matched as bytes and compared to the long attendStatusId; a null id
        // counts as 0.
        byte id;
        statusList = new ArrayList<>();
        // One entry becomes the status shown here; every other status is copied with only its id
        // and name, as move targets.
        for (MeetingAttendStatusDTO dto : statusDTOS) {
            id = dto.getId() == null ? 0 : dto.getId();
            if (attendStatusId == id) {
                invitationList = dto.getMeetingInvitationDTOS();
                statusName = dto.getName() == null ? "" : dto.getName();
            } else {
                MeetingAttendStatusDTO otherDTO = new MeetingAttendStatusDTO();
                otherDTO.setId(id);
                otherDTO.setName(dto.getName());
                statusList.add(otherDTO);
            }
        }
    }

    @Subscribe
    public void getMeetingAttendStatusEvent(MeetingAttendStatusEvent event) {
        long id = event.getId();
        MeetingInvitationDTO dto = event.getDto();

        List<MeetingInvitationDTO> list = invitationAdapter.getList();

        // If the list was empty, the empty page is replaced before the invitee is added.
        if (list == null || list.isEmpty()) {
            uiProgress.loadingSuccess();
        }

        // Only events aimed at this status add an invitee, and the indexOf check keeps the same
        // person from being added twice.
        if (attendStatusId == id && ListUtils.indexOf(dto, list) < 0) {
            invitationAdapter.addData(dto);
        }
    }

}
