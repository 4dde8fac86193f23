/*
 * Shows a full-screen panel for choosing meeting attendees, split into two grids: members the
 * server reports as conflicting with the meeting's start and end time, and members who are free.
 * The caller passes an OAMeetingAttendeeParameter as JSON through newBuilder, and initialize turns
 * its invitations into attendees and wires the grids, the select-all row and the time-table
 * button. When the contact picker returns, applyAttendees puts everyone in the free grid and, if
 * conflicts are to be shown, asks the server to split them. onRestComplete then refills both grids
 * from the reply. The done menu item posts an OAMeetingAttendeeEvent with every attendee and the
 * conflict count, then closes the panel.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.Colleague;
import com.taltevo.android.vendor.modual.remind.activity.RemindTableActivity;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingChooseListAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendee;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListConflictMemberRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.constants.RemindSourceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own RestCallback, so the conflict query's result, error and state changes all land
 * in this fragment's loading view and grids.
 */
public class OAMeetingAttendeeFragment extends BasePanelFullFragment implements RestCallback {

    public static final int DEFAULT_VALUE = 0;
    public UiProgress progress;
    /**
     * When false, the time-table button is hidden and applyAttendees skips the server conflict
     * query, leaving everyone in the free grid.
     */
    public boolean showConflict;
    public String title = ModuleApplication.getContext().getString(R.string.attendee);
    /**
     * Defaults to the workbench organization; initialize replaces it only when the parameter
     * carries a non-null organization id.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Meeting start and end times, passed both to the conflict query and to the remind table
     * screen.
     */
    public Long startTimes;
    public Long endTimes;
    public Long meetingReservationId;
    /**
     * Echoed back unchanged in the OAMeetingAttendeeEvent posted by the done button.
     */
    public int requestCode;
    /**
     * The last conflict query sent; applyAttendees cancels it before sending a new one, so an
     * older reply cannot overwrite a newer split.
     */
    public GsonRequest conflictRequest;
    public FrameLayout container;
    public LinearLayout conflictLayout;
    public LinearLayout checkboxLayout;
    public CheckBox checkBox;
    public OAMeetingChooseListAdapter conflictAdapter;
    public OAMeetingChooseListAdapter notConflictAdapter;
    public SubmitMaterialButton lookTimesButton;
    public SubmitMaterialButton doneButton;

    /**
     * Attendees built from the caller's invitations; stays empty when the parameter has none.
     */
    public List<OAMeetingAttendee> attendees = new ArrayList<>();

    /**
     * Serializes the parameter to JSON under the same key that initialize reads; with a null
     * parameter the key is absent and initialize keeps every default.
     */
    public static BasePanelFullFragment.Builder newBuilder(OAMeetingAttendeeParameter parameter) {
        Bundle bundle = new Bundle();
        if (parameter != null) {
            bundle.putString("OAMeetingAttendeeParameter", GsonHelper.toJson(parameter));
        }
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(OAMeetingAttendeeFragment.class.getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oa_meeting_attendee;
    }

    @Override
    public void initialize() {
        Bundle bundle = getArguments();
        String json = bundle.getString("OAMeetingAttendeeParameter");
        // An absent key yields null, which TextUtils.isEmpty treats as empty, so the field
        // defaults survive.
        if (!TextUtils.isEmpty(json)) {
            OAMeetingAttendeeParameter parameter = GsonHelper.fromJson(json, OAMeetingAttendeeParameter.class);
            this.organizationId = parameter.getOrganizationId() == null ? this.organizationId : parameter.getOrganizationId();
            this.startTimes = parameter.getStartTimes();
            this.endTimes = parameter.getEndTimes();
            this.meetingReservationId = parameter.getMeetingReservationId();
            this.title = parameter.getTitle();
            this.showConflict = parameter.isShowConflict();
            this.requestCode = parameter.getRequestCode();
            // Each invitation maps source id to detail id, source name to user name and contact
            // avatar to avatar; target id stays unset until conflict results arrive through
            // toAttendees.
            List<MeetingInvitationDTO> invitationDTOList = parameter.getInvitationDTOList();
            if (CollectionUtils.isNotEmpty(invitationDTOList)) {
                List<OAMeetingAttendee> attendees = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(invitationDTOList)) {
                    for (int i = 0; i < invitationDTOList.size(); i++) {
                        MeetingInvitationDTO invitationDTO = invitationDTOList.get(i);
                        OAMeetingAttendee attendee = new OAMeetingAttendee();
                        attendee.setDetailId(invitationDTO.getSourceId());
                        attendee.setUserName(invitationDTO.getSourceName());
                        attendee.setAvatar(invitationDTO.getContactAvatar());
                        attendees.add(attendee);
                    }
                }
                // Replaced only when invitations exist, so an empty invitation list keeps the
                // existing empty list.
                this.attendees = attendees;
            }
        }

        container = (FrameLayout) findViewById(R.id.fl_container);
        ScrollView scrollView = (ScrollView) findViewById(R.id.sv_container);
        GridView conflictGridView = (NoScrollGridView) findViewById(R.id.nsgv_conflict_contacts);
        GridView notConflictGridView = (NoScrollGridView) findViewById(R.id.nsgv_oa_meeting_contacts);
        conflictLayout = (LinearLayout) findViewById(R.id.ll_conflict);
        checkboxLayout = (LinearLayout) findViewById(R.id.ll_checkbox);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        lookTimesButton = (SubmitMaterialButton) findViewById(R.id.smb_look_times);
        lookTimesButton.setVisibility(showConflict ? View.VISIBLE : View.GONE);

        conflictAdapter = new OAMeetingChooseListAdapter();
        // Hides add on the conflict grid alone; adding contacts goes through the free grid's
        // listener.
        conflictAdapter.setHideAdd(true);
        conflictGridView.setAdapter(conflictAdapter);

        notConflictAdapter = new OAMeetingChooseListAdapter();
        notConflictGridView.setAdapter(notConflictAdapter);

        // The loading view stays up until applyAttendees, onRestComplete, onRestError or a QUIT
        // state calls loadingSuccess.
        progress = new UiProgress(getContext(), null);
        progress.attach(container, scrollView);
        progress.loading();

        notConflictAdapter.setOnAddContactsClickListener(new NotConflictClickListener(this));

        conflictAdapter.setOnAddContactsClickListener(new ConflictClickListener(this));

        checkboxLayout.setOnClickListener(clickListener);
        lookTimesButton.setOnClickListener(clickListener);

        // Posts a DispatchRunnable for this fragment on the container. It is delayed 500 ms when
        // there are more than 30 attendees and runs without delay otherwise: 31 attendees wait 500
        // ms, 30 do not.
        container.postDelayed(new DispatchRunnable(this), attendees.size() > 30 ? 500 : 0);
    }

    /**
     * Ticks the select-all box only when there is at least one attendee and every one is checked;
     * three attendees with one unchecked, or no attendees at all, leave it clear. It then
     * refreshes the time-table button from the same state.
     */
    public static void updateCheckBoxState(OAMeetingAttendeeFragment fragment) {
        List<OAMeetingAttendee> attendees = fragment.getAllAttendees();
        boolean allChecked = !CollectionUtils.isEmpty(attendees);
        for (OAMeetingAttendee attendee : attendees) {
            if (!attendee.isChecked()) {
                allChecked = false;
                break;
            }
        }
        fragment.checkBox.setChecked(allChecked);
        fragment.updateLookTimesButton();
    }

    /**
     * Shared by the select-all row and the time-table button, told apart by view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_checkbox) {
                // Flips from the box's current state, so tapping a fully ticked row clears every
                // attendee.
                boolean checked = !checkBox.isChecked();
                setAllChecked(checked);
            } else if (v.getId() == R.id.smb_look_times) {
                RemindSourceType remindSourceType = RemindSourceType.MEETING;
                String sourceType = remindSourceType.getType();
                Long sourceModuleId = remindSourceType.getModuleId();

                // Only checked attendees become colleagues, keyed by target id rather than detail
                // id, and the table is limited to the meeting remind source type.
                List<OAMeetingAttendee> allAttendees = getAllAttendees();
                ArrayList<Colleague> colleagues = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(allAttendees)) {
                    for (OAMeetingAttendee attendee : allAttendees) {
                        if (attendee.isChecked()) {
                            Colleague colleague = new Colleague();
                            colleague.setSourceName(attendee.getUserName());
                            colleague.setSourceId(attendee.getTargetId());
                            colleagues.add(colleague);
                        }
                    }
                }
                ArrayList<String> sourceTypes = new ArrayList<>();
                sourceTypes.add(sourceType);
                RemindTableActivity.actionActivity(getContext(), title,
                        sourceModuleId, sourceTypes,
                        startTimes, endTimes, colleagues, organizationId, null);
            }
        }
    };

    /**
     * Writes the same checked flag onto every attendee object in both grids, refreshes both grids
     * and recomputes the time-table button. The box is set directly here, so updateCheckBoxState
     * is not needed.
     */
    public final void setAllChecked(boolean allChecked) {
        checkBox.setChecked(allChecked);
        List<OAMeetingAttendee> notConflictContacts = notConflictAdapter.getContactList();
        List<OAMeetingAttendee> conflictContacts = conflictAdapter.getContactList();
        if (notConflictContacts != null) {
            for (OAMeetingAttendee attendee : notConflictContacts) {
                attendee.setChecked(allChecked);
            }
        }
        if (conflictContacts != null) {
            for (OAMeetingAttendee attendee : conflictContacts) {
                attendee.setChecked(allChecked);
            }
        }
        notConflictAdapter.notifyDataSetChanged();
        conflictAdapter.notifyDataSetChanged();
        updateLookTimesButton();
    }

    /**
     * Enables the button (state 1) once any attendee in either grid is checked and disables it
     * (state 0) otherwise, including when both grids are empty.
     */
    public final void updateLookTimesButton() {
        List<OAMeetingAttendee> attendees = getAllAttendees();
        boolean lookTimesButtonEnable = false;
        for (OAMeetingAttendee attendee : attendees) {
            if (attendee.isChecked()) {
                lookTimesButtonEnable = true;
                break;
            }
        }
        lookTimesButton.updateState(lookTimesButtonEnable ? 1 : 0);
    }

    /**
     * Takes a freshly picked attendee list and shows all of it in the free grid. It then either
     * finishes loading or asks the server which members conflict.
     */
    public final void applyAttendees(List<OAMeetingAttendee> attendeeList) {
        notConflictAdapter.setContactList(attendeeList);
        // The old conflict split is dropped until the server answers; the conflict grid is
        // emptied, so getAllAttendees() below holds only the new list.
        conflictAdapter.setContactList(new ArrayList<>());
        conflictLayout.setVisibility(View.GONE);
        if (showConflict) {
            List<OAMeetingAttendee> attendees = getAllAttendees();
            // With nobody to check, no request is sent and the loading view is dismissed.
            if (CollectionUtils.isEmpty(attendees)) {
                progress.loadingSuccess();
                return;
            }
            progress.loading();
            if (conflictRequest != null) {
                executeCancel(conflictRequest);
            }

            ListConflictMemberCommand command = new ListConflictMemberCommand();
            command.setStartTime(startTimes);
            command.setEndTime(endTimes);
            command.setMeetingReservationId(meetingReservationId);
            // The query carries only detail ids, in grid order; the reply returns members with
            // target ids and avatars, which toAttendees maps back.
            ArrayList<Long> detailIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(attendees)) {
                for (OAMeetingAttendee attendee : attendees) {
                    detailIds.add(attendee.getDetailId());
                }
            }
            command.setDetailIds(detailIds);

            RestRequestBase request = new ListConflictMemberRequest(getContext(), command);
            request.setRestCallback(this);
            // Keeps the handle so the next call can cancel it; the reply arrives in onRestComplete
            // or onRestError.
            executeRequest(conflictRequest = request.call());
        } else {
            progress.loadingSuccess();
        }
    }

    /**
     * Returns a new list with free members first and conflicting members after. The list is
     * separate from the adapters' lists, but its elements are the same objects, so setChecked on
     * them changes what the grids show.
     */
    public final List<OAMeetingAttendee> getAllAttendees() {
        List<OAMeetingAttendee> notConflictContacts = notConflictAdapter.getContactList();
        List<OAMeetingAttendee> conflictContacts = conflictAdapter.getContactList();
        List<OAMeetingAttendee> attendeeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(notConflictContacts)) {
            attendeeList.addAll(notConflictContacts);
        }
        if (CollectionUtils.isNotEmpty(conflictContacts)) {
            attendeeList.addAll(conflictContacts);
        }
        return attendeeList;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorCode) {
        // Ends loading and shows the server's error code string as a short toast.
        progress.loadingSuccess();
        ToastManager.showToastShort(getContext(), restErrorCode);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
        // Other response types are ignored, though true is still returned.
        if (restResponse instanceof MeetingListConflictMemberRestResponse) {
            ListConflictMemberResponse response = ((MeetingListConflictMemberRestResponse) restResponse).getResponse();
            List<ConflictMemberDTO> conflictMemberDTOS = response.getConflictMemberDTOS();
            List<ConflictMemberDTO> notConflictMemberDTOS = response.getNotConflictMemberDTOS();
            // Both grids are rebuilt from the reply, replacing the objects applyAttendees set. For
            // example, five members with two conflicts give a visible conflict section of two and
            // a free grid of three, with all five ticked and the time-table button enabled.
            notConflictAdapter.setContactList(toAttendees(notConflictMemberDTOS));
            conflictAdapter.setContactList(toAttendees(conflictMemberDTOS));
            boolean haveConflict = CollectionUtils.isNotEmpty(conflictMemberDTOS);
            conflictLayout.setVisibility(haveConflict ? View.VISIBLE : View.GONE);
            setAllChecked(true);
            progress.loadingSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        // Only QUIT is acted on, dismissing the loading view; other states change nothing.
        switch (state) {
            case QUIT:
                progress.loadingSuccess();
                break;
        }
    }

    /**
     * A null or empty list yields an empty list, never null, so setContactList always receives a
     * list.
     */
    public final List<OAMeetingAttendee> toAttendees(List<ConflictMemberDTO> conflictMemberDTOS) {
        List<OAMeetingAttendee> attendees = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(conflictMemberDTOS)) {
            for (int i = 0; i < conflictMemberDTOS.size(); i++) {
                ConflictMemberDTO conflictMemberDTO = conflictMemberDTOS.get(i);
                OAMeetingAttendee attendee = new OAMeetingAttendee();
                attendee.setDetailId(conflictMemberDTO.getMemberDetailId());
                attendee.setUserName(conflictMemberDTO.getName());
                attendee.setTargetId(conflictMemberDTO.getTargetId());
                attendee.setAvatar(conflictMemberDTO.getAvatarUrl());
                attendees.add(attendee);
            }
        }
        return attendees;
    }

    @Override
    public PanelTitleView createTitleView() {
        // The done button is put in state 1 once and never changed here, so it stays usable even
        // with no attendees.
        View doneMenuView = LayoutInflater.from(getContext()).inflate(R.layout.menu_task_create_done, null);
        doneButton = (SubmitMaterialButton) doneMenuView.findViewById(R.id.btn_done);
        doneButton.updateState(1);
        return new PanelTitleView.Builder(getActivity())
                .setTitle(title)
                .setNavigatorType(1)
                .addMenuItem(doneMenuView, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        SoftInputUtils.hideSoftInputFromWindow(doneButton);
                        // Every attendee in both grids is sent, whether checked or not; the
                        // checked flag only drives the select-all box and the time-table button.
                        List<OAMeetingAttendee> allAttendees = getAllAttendees();
                        List<OAMeetingAttendee> conflictParticipants = conflictAdapter.getContactList();
                        ArrayList<MeetingInvitationDTO> invitationDTOList = new ArrayList<>();
                        for (OAMeetingAttendee attendee : allAttendees) {
                            MeetingInvitationDTO invitationDTO = new MeetingInvitationDTO();
                            invitationDTO.setContactAvatar("MEMBER_DETAIL");
                            invitationDTO.setContactAvatar(attendee.getAvatar());
                            invitationDTO.setSourceId(attendee.getDetailId());
                            invitationDTO.setSourceName(attendee.getUserName());
                            invitationDTOList.add(invitationDTO);
                        }
                        String invitationJson = GsonHelper.toJson(invitationDTOList);
                        Intent intent = new Intent();
                        intent.putExtra("oa_meeting_invitation_list", invitationJson);

                        // The conflict count is the size of the conflict grid, or zero when that
                        // list is empty or null; with two conflicting members the event carries 2.
                        int conflictMemberCount = 0;
                        if (CollectionUtils.isNotEmpty(conflictParticipants)) {
                            conflictMemberCount = conflictParticipants.size();
                        }
                        EventBus.getDefault().post(new OAMeetingAttendeeEvent(invitationDTOList, conflictMemberCount, requestCode));
                        closeDialog();
                    }
                })
                .createTitleView();
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {
    }

    /**
     * Handles only RESULT_OK with request code 1 or 10001; every other case goes to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                    case 10001:
                        // The picked contacts are read from the shared
                        // ListUtils.selectedStaticList rather than the result intent. A null or
                        // empty list becomes an empty attendee list, which empties both grids
                        // through applyAttendees.
                        List<OAContactsSelected> selected = ListUtils.selectedStaticList;
                        if (CollectionUtils.isEmpty(selected)) {
                            selected = new ArrayList<>();
                        }
                        List<OAMeetingAttendee> attendeeList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(selected)) {
                            for (int i = 0; i < selected.size(); i++) {
                                OAContactsSelected contactsSelected = selected.get(i);
                                ContactInfoDTO contactInfoDTO = contactsSelected.getDetailDTO();
                                OAMeetingAttendee attendee = new OAMeetingAttendee();
                                attendee.setDetailId(contactInfoDTO.getDetailId());
                                attendee.setUserName(contactInfoDTO.getName());
                                attendee.setAvatar(contactInfoDTO.getAvatar());
                                attendee.setTargetId(contactInfoDTO.getTargetId());
                                attendeeList.add(attendee);
                            }
                        }
                        applyAttendees(attendeeList);
                        return;
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the fragment in an explicit field instead of being an inner class; drives the free
     * grid and opens the contact picker.
     */
    static class NotConflictClickListener implements OAMeetingChooseListAdapter.OnContactsClickListener {
        public final OAMeetingAttendeeFragment fragment;

        public NotConflictClickListener(OAMeetingAttendeeFragment oAMeetingAttendeeFragment) {
            this.fragment = oAMeetingAttendeeFragment;
        }

        @Override
        public void onAddContactsClick() {
            // Pre-selects everyone already in either grid with select status 1, so the picker
            // opens with the current set.
            List<OAMeetingAttendee> allAttendees = this.fragment.getAllAttendees();
            ArrayList<OAContactsSelected> selected = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(allAttendees)) {
                for (int i = 0; i < allAttendees.size(); i++) {
                    OAMeetingAttendee attendee = allAttendees.get(i);
                    ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                    contactInfoDTO.setDetailId(attendee.getDetailId());
                    contactInfoDTO.setName(attendee.getUserName());
                    contactInfoDTO.setAvatar(attendee.getAvatar());
                    contactInfoDTO.setTargetId(attendee.getTargetId());
                    OAContactsSelected oaContactsSelected = new OAContactsSelected(contactInfoDTO);
                    oaContactsSelected.setSelectStatus(1);
                    selected.add(oaContactsSelected);
                }
            }
            OAContactsSelectParameter parameter = new OAContactsSelectParameter();
            parameter.setCanChooseUnSignup(false);
            parameter.setOrganizationId(this.fragment.organizationId);
            parameter.setSelectType(2);
            // 10001 matches a code onActivityResult handles, so the picker's result comes back
            // through applyAttendees.
            parameter.setRequestCode(10001);
            parameter.setPreprocessList(selected);
            parameter.setTitle(this.fragment.getString(R.string.oa_contacts_select_format, this.fragment.title));
            parameter.setMode(1);
            OAContactsSelectActivity.actionActivityForResult(this.fragment, parameter);
        }

        @Override
        public void onItemClick(int position) {
            // Toggles the tapped free member, redraws the grid, then recomputes the select-all box
            // and the time-table button.
            OAMeetingAttendee attendee = this.fragment.notConflictAdapter.getContactList().get(position);
            attendee.setChecked(!attendee.isChecked());
            this.fragment.notConflictAdapter.notifyDataSetChanged();
            OAMeetingAttendeeFragment.updateCheckBoxState(this.fragment);
        }

        /**
         * Removes the entry from the adapter's own list in place, so getAllAttendees no longer
         * returns it.
         */
        public void onItemDelete(int position) {
            this.fragment.notConflictAdapter.getContactList().remove(position);
            this.fragment.notConflictAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives the conflict grid the same toggle and delete handling; adding contacts is not offered
     * from here.
     */
    static class ConflictClickListener implements OAMeetingChooseListAdapter.OnContactsClickListener {
        public final OAMeetingAttendeeFragment fragment;

        public ConflictClickListener(OAMeetingAttendeeFragment oAMeetingAttendeeFragment) {
            this.fragment = oAMeetingAttendeeFragment;
        }

        @Override
        public void onAddContactsClick() {
        }

        @Override
        public void onItemClick(int position) {
            OAMeetingAttendee attendee = this.fragment.conflictAdapter.getContactList().get(position);
            attendee.setChecked(!attendee.isChecked());
            this.fragment.conflictAdapter.notifyDataSetChanged();
            OAMeetingAttendeeFragment.updateCheckBoxState(this.fragment);
        }

        public void onItemDelete(int position) {
            // Mutates the conflict adapter's list in place, which also lowers the conflict count
            // the done button reports.
            this.fragment.conflictAdapter.getContactList().remove(position);
            this.fragment.conflictAdapter.notifyDataSetChanged();
        }
    }
}
