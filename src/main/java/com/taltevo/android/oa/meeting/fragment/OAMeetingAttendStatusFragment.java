/*
 * Shows, read-only, the invitees who hold one attendance status taken from a JSON response passed
 * in the arguments. After parsing, the invitees of the first status whose id matches the requested
 * id go into the adapter, and no match or no invitees gives an empty page. Tapping an invitee
 * opens contact info for that person's source id in the current organization.
 */
package com.taltevo.android.oa.meeting.fragment;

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
import com.taltevo.android.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.OAMeetingAttendStatusAdapter;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.google.gson.Gson;

import java.util.List;

/**
 * <p>
 * 状态人员列表
 * </p>
 */
public class OAMeetingAttendStatusFragment extends BaseFragment {

    private UiProgress uiProgress;
    private FrameLayout container;
    private RecyclerView recyclerView;
    private OAMeetingAttendStatusAdapter adapter;
    private String statusName;
    private List<MeetingInvitationDTO> invitationList;
    private long attendStatusId;
    /**
     * Public and used as the default when the arguments are read, so a value set before the view
     * is created stays unless the bundle carries "organizationId".
     */
    public long organizationId;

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

    private void refreshData() {
        // A null list means that no status matched or that the response was missing. Either case
        // shows the same empty page as a status with no invitees.
        if (invitationList == null || invitationList.isEmpty()) {
            showEmpty();
            return;
        }

        adapter.setData(invitationList);
        uiProgress.loadingSuccess();
    }

    private void initListener() {
        adapter.setOnItemClickListener(dto -> {
            Long sourceId = dto.getSourceId();
            // The invitee's source id and the organization id are passed on to the contact screen.
            ContactInfoFragment.newInstance(getContext(), 0L, sourceId, null, true, organizationId);
        });
    }

    private void initView() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        adapter = new OAMeetingAttendStatusAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), null);
        // Unlike the editable list, this one sets a theme colour on the progress view before
        // attaching it.
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(container, recyclerView);
    }

    private void initData() {
        // Arguments are parsed before the views are built, and refreshData must come last because
        // it uses the adapter and uiProgress.
        parseArgument();
        initView();
        initListener();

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
        organizationId = bundle.getLong("organizationId", organizationId);

        String responseStr = bundle.getString("list_attend_status_response");
        // With no id given, the default of 0 matches a status whose id is null or 0.
        attendStatusId = bundle.getLong("list_attend_status_id", 0L);

        if (TextUtils.isEmpty(responseStr)) {
            return;
        }

        ListAttendStatusResponse attendStatusResponse = new Gson().fromJson(responseStr, ListAttendStatusResponse.class);
        List<MeetingAttendStatusDTO> statusDTOS = attendStatusResponse.getMeetingAttendStatusDTOS();

        byte id;
        for (MeetingAttendStatusDTO dto : statusDTOS) {
            // A null id is read as 0 before the comparison.
            id = dto.getId() == null ? 0 : dto.getId();
            if (attendStatusId == id) {
                invitationList = dto.getMeetingInvitationDTOS();
                statusName = dto.getName() == null ? "" : dto.getName();
                // Only the first status with a matching id is used, and any later duplicates are
                // ignored.
                break;
            }
        }
    }

}
