/*
 * Shows a full-screen panel for editing a meeting's attendee list, seeded from a JSON parameter in
 * the fragment arguments. Attendees sit in two grids: one for members with a time conflict and one
 * for everyone else. Each attendee carries its own checked flag, and the select-all box, the
 * delete button and the view-times button all read and write that shared state. When conflict
 * display is on, every change to the list sends all attendees to the server, and the reply
 * re-splits them into the two grids. Pressing done turns both grids into invitation DTOs and posts
 * them on the EventBus with the caller's request code.
 */
package com.taltevo.android.oa.meeting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.meeting.adapter.OAMeetingChooseListAdapter;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendee;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.rest.ListConflictMemberRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.Colleague;
import com.taltevo.android.vendor.modual.remind.activity.RemindTableActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.constants.RemindSourceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class OAMeetingAttendeeFragment extends BasePanelFullFragment implements RestCallback {
    /**
     * Default heading; parseArgument replaces it with the parameter's title whenever an argument
     * JSON is present.
     */
    private String title = ModuleApplication.getContext().getString(R.string.attendee);

    private FrameLayout container;
    private UiProgress progress;
    private SubmitMaterialButton doneButton;

    /**
     * Attendees taken from the arguments' invitation list. They are only used to seed the attendee
     * grid in showInitialAttendees; after that the two adapters hold the live lists.
     */
    private List<OAMeetingAttendee> attendees = new ArrayList<OAMeetingAttendee>();

    /**
     * Starts as the workbench organization and is kept when the parameter's organization id is
     * null.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();

    private Long startTime;
    private Long endTime;
    private Long meetingReservationId;

    private OAMeetingChooseListAdapter conflictAdapter;
    private OAMeetingChooseListAdapter attendeeAdapter;

    /**
     * Holds the last conflict request so that a newer call to requestConflictMembers can cancel it
     * before sending its own.
     */
    private GsonRequest conflictRequest;

    private boolean showConflict;
    /**
     * Caller-supplied code echoed back in the posted OAMeetingAttendeeEvent, so the receiver can
     * tell which caller the result belongs to.
     */
    private int requestCode;

    private LinearLayout conflictLayout;
    private LinearLayout checkBoxLayout;
    private CheckBox checkBox;
    private SubmitMaterialButton lookTimesButton;
    private SubmitMaterialButton deleteButton;

    /**
     * 获取 Builder
     */
    public static Builder newBuilder(OAMeetingAttendeeParameter args) {
        // The parameter is stored as JSON under the same key that parseArgument reads. A null
        // argument leaves the bundle empty, so parseArgument keeps all defaults and no attendees
        // are seeded.
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putString("OAMeetingAttendeeParameter", GsonHelper.toJson(args));
        }
        return (new Builder()).setPanelArguments(bundle).setPanelClassName(OAMeetingAttendeeFragment.class.getName());
    }

    @Override
    protected PanelTitleView createTitleView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_task_create_done, null);
        doneButton = (SubmitMaterialButton) view.findViewById(R.id.btn_done);
        // The done button is put in state 1 as soon as the title is built.
        doneButton.updateState(1);

        return new PanelTitleView.Builder(getActivity())
                .setTitle(title)
                .setNavigatorType(1)
                .addMenuItem(view, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Order matters here: the keyboard is hidden and the result is posted
                        // while the panel is still open, and only then is the panel closed.
                        SoftInputUtils.hideSoftInputFromWindow(doneButton);
                        submitResult();
                        closeDialog();
                    }
                })
                .createTitleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oa_meeting_attendee;
    }

    @Override
    protected void onPanelShown() {
        //do nothing.
    }

    @Override
    protected void initialize() {
        // parseArgument must run first because initViews reads showConflict. initViews must come
        // before setListeners because the adapters and buttons it looks up are what the listeners
        // attach to.
        parseArgument();
        initViews();
        setListeners();

        // large lists are shown after a short delay
        int delayMillis = attendees.size() > 30 ? 500 : 0;
        container.postDelayed(()-> {
            // The posted action can run after the panel has gone away, so it does nothing once the
            // fragment is detached from its activity.
            if (getActivity() != null) {
                showInitialAttendees();
            }
        }, delayMillis);
    }

    /**
     * Ends the loading state that initViews started. With a non-empty list it does this through
     * setAttendeeList, which may start a conflict request first; with an empty list it does it
     * directly.
     */
    private void showInitialAttendees() {
        if (CollectionUtils.isNotEmpty(attendees)) {
            setAttendeeList(attendees);
        } else {
            progress.loadingSuccess();
        }
    }

    @Override
    protected void onPanelHidden() {
        //do nothing.
    }

    private void parseArgument() {
        // Assumes the arguments bundle is present, which holds when the panel is created through
        // newBuilder.
        Bundle bundle = getArguments();
        String json = bundle.getString("OAMeetingAttendeeParameter");
        if (!TextUtils.isEmpty(json)) {
            OAMeetingAttendeeParameter parameter = GsonHelper.fromJson(json, OAMeetingAttendeeParameter.class);
            organizationId = parameter.getOrganizationId() == null ? organizationId : parameter.getOrganizationId();
            startTime = parameter.getStartTimes();
            endTime = parameter.getEndTimes();
            meetingReservationId = parameter.getMeetingReservationId();
            title = parameter.getTitle();
            showConflict = parameter.isShowConflict();
            requestCode = parameter.getRequestCode();

            List<MeetingInvitationDTO> invitations = parameter.getInvitationDTOList();
            if (CollectionUtils.isNotEmpty(invitations)) {
                // The seeded list is replaced only when invitations exist; otherwise the empty
                // list from the field stays.
                this.attendees = fromInvitations(invitations);
            }
        }
    }

    private void setListeners() {
        attendeeAdapter.setOnAddContactsClickListener(new OAMeetingChooseListAdapter.OnContactsClickListener() {
            @Override
            public void onAddContactsClick() {
                // Every current attendee from both grids is passed as already selected, with
                // select status 1. Request code 10001 here must match the check in
                // onActivityResult.
                List<OAMeetingAttendee> allAttendees = getAllAttendees();//需要传递所有来进行排除
                List<OAContactsSelected> preprocessList = toContactsSelected(allAttendees);

                OAContactsSelectParameter paramenter = new OAContactsSelectParameter();
                paramenter.setCanChooseUnSignup(false);
                paramenter.setOrganizationId(organizationId);
                paramenter.setSelectType(2);
                paramenter.setRequestCode(10001);
                paramenter.setPreprocessList(preprocessList);
                paramenter.setTitle(getString(R.string.oa_contacts_select_format, title));
                paramenter.setMode(1);
                OAContactsSelectActivity.actionActivityForResult(OAMeetingAttendeeFragment.this, paramenter);
            }

            @Override
            public void onItemClick(int index) {
                OAMeetingAttendee contacts = attendeeAdapter.getContactList().get(index);
                // Tapping an item flips its checked flag. The select-all box is then recomputed so
                // that it is ticked only when every attendee in both grids is checked.
                contacts.setChecked(!contacts.isChecked());
                attendeeAdapter.notifyDataSetChanged();
                updateCheckBoxState();
            }
        });

        // The conflict grid hides its add cell (see initViews), so its add callback is left empty
        // and only item taps are handled.
        conflictAdapter.setOnAddContactsClickListener(new OAMeetingChooseListAdapter.OnContactsClickListener() {
            @Override
            public void onAddContactsClick() {

            }

            @Override
            public void onItemClick(int index) {
                OAMeetingAttendee contacts = conflictAdapter.getContactList().get(index);
                contacts.setChecked(!contacts.isChecked());
                conflictAdapter.notifyDataSetChanged();
                updateCheckBoxState();
            }
        });

        checkBoxLayout.setOnClickListener(mildClickListener);
        deleteButton.setOnClickListener(mildClickListener);
        lookTimesButton.setOnClickListener(mildClickListener);
    }

    /**
     * Returns a new list with attendees from the grid first and conflict members after. Changing
     * this list does not change either adapter, but the items inside it are shared with the
     * adapters.
     */
    private List<OAMeetingAttendee> getAllAttendees() {
        List<OAMeetingAttendee> attendees = attendeeAdapter.getContactList();
        List<OAMeetingAttendee> distincts = conflictAdapter.getContactList();
        List<OAMeetingAttendee> allAttendees = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(attendees)) {
            allAttendees.addAll(attendees);
        }

        if (CollectionUtils.isNotEmpty(distincts)) {
            allAttendees.addAll(distincts);
        }
        return allAttendees;
    }

    protected void initViews() {
        container = (FrameLayout) findViewById(R.id.fl_container);
        ScrollView scrollView = (ScrollView) findViewById(R.id.sv_container);
        NoScrollGridView conflictGrid = (NoScrollGridView) findViewById(R.id.nsgv_conflict_contacts);
        NoScrollGridView attendeeGrid = (NoScrollGridView) findViewById(R.id.nsgv_oa_meeting_contacts);
        conflictLayout = (LinearLayout) findViewById(R.id.ll_conflict);
        checkBoxLayout = (LinearLayout) findViewById(R.id.ll_checkbox);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        lookTimesButton = (SubmitMaterialButton) findViewById(R.id.smb_look_times);
        deleteButton = (SubmitMaterialButton) findViewById(R.id.smb_delete);

        // The view-times button is only shown when conflict display is on; the delete button is
        // always shown.
        lookTimesButton.setVisibility(showConflict ? View.VISIBLE : View.GONE);

        //初始化 adapter
        conflictAdapter = new OAMeetingChooseListAdapter();
        conflictAdapter.setHideAdd(true);
        conflictGrid.setAdapter(conflictAdapter);
        attendeeAdapter = new OAMeetingChooseListAdapter();
        attendeeGrid.setAdapter(attendeeAdapter);

        //处理状态
        progress = new UiProgress(getContext(), null);
        // The progress view covers the scroll area and starts out loading. Every later path has to
        // end in loadingSuccess, or the spinner stays.
        progress.attach(container, scrollView);
        progress.loading();
    }

    private void submitResult() {
        // Attendees from both grids are all invited, conflicting ones included; conflictSize only
        // reports how many of them conflict.
        List<OAMeetingAttendee> attendeeList = getAllAttendees();
        List<OAMeetingAttendee> conflictList = conflictAdapter.getContactList();

        List<MeetingInvitationDTO> invitationDTOList = new ArrayList<>();
        for (OAMeetingAttendee item : attendeeList) {
            MeetingInvitationDTO dto = new MeetingInvitationDTO();
            dto.setContactAvatar("MEMBER_DETAIL");
            dto.setContactAvatar(item.getAvatar());
            dto.setSourceId(item.getDetailId());
            dto.setSourceName(item.getUserName());
            invitationDTOList.add(dto);
        }

        Intent intent = new Intent();
        String invitationJson = GsonHelper.toJson(invitationDTOList);
        intent.putExtra("oa_meeting_invitation_list", invitationJson);
        int conflictSize = 0;
        if (CollectionUtils.isNotEmpty(conflictList)) {
            conflictSize = conflictList.size();
        }

        OAMeetingAttendeeEvent attendeeEvent = new OAMeetingAttendeeEvent(invitationDTOList, conflictSize, requestCode);
        // The result goes to its caller over the EventBus. The intent and extra built above are
        // never handed to a result call.
        EventBus.getDefault().post(attendeeEvent);
    }

    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_delete) {
                List<OAMeetingAttendee> contacts = attendeeAdapter.getContactList();
                List<OAMeetingAttendee> conflictContacts = conflictAdapter.getContactList();

                // A null list counts as size 0, so its loop does not run.
                int available = contacts == null ? 0 : contacts.size();
                int conflictAvailable = conflictContacts == null ? 0 : conflictContacts.size();

                // After each removal the count drops and the index steps back, so the element that
                // moved into the removed slot is checked too. Example: for [A✓, B✓, C], A is
                // removed at 0, the index returns to 0, B is removed, and C stays with the count
                // at 1.
                for (int index = 0; index < available; index++) {
                    if (contacts.get(index).isChecked()) {
                        contacts.remove(index);
                        available--;
                        index--;
                    }
                }

                for (int index = 0; index < conflictAvailable; index++) {
                    if (conflictContacts.get(index).isChecked()) {
                        conflictContacts.remove(index);
                        conflictAvailable--;
                        index--;
                    }
                }

                attendeeAdapter.notifyDataSetChanged();
                conflictAdapter.notifyDataSetChanged();
                // Deleting the last conflict member hides the conflict section. The select-all box
                // is not recomputed here, only the button states.
                conflictLayout.setVisibility(CollectionUtils.isNotEmpty(conflictContacts) ? View.VISIBLE : View.GONE);
                updateButtonState();

            } else if (v.getId() == R.id.ll_checkbox) {
                // Toggles from the box's current state and applies the new value to every attendee
                // in both grids.
                boolean checked = !checkBox.isChecked();
                setAllChecked(checked);
            } else if (v.getId() == R.id.smb_look_times) {
                String sourceType = RemindSourceType.MEETING.getType();
                Long sourceId = RemindSourceType.MEETING.getModuleId();
                // Only checked attendees are passed to the schedule screen, identified by target
                // id. The meeting's start and end times set the window that is shown.
                List<Colleague> colleagueList = getCheckedColleagues();
                List<String> sourceTypeList = new ArrayList<>();
                sourceTypeList.add(sourceType);
                RemindTableActivity.actionActivity(getContext(), title, sourceId, sourceTypeList, startTime, endTime, colleagueList, organizationId, null);

            }
        }
    };


    private void requestConflictMembers() {

        List<OAMeetingAttendee> allAttendees = getAllAttendees();

        // With no attendees, no request is sent and the loading state ends at once.
        if (CollectionUtils.isEmpty(allAttendees)) {
            progress.loadingSuccess();
            return;
        }

        progress.loading();

        if (conflictRequest != null) {
            // An earlier request that is still running is cancelled, so that results from the
            // previous list are not applied after the list has changed.
            executeCancel(conflictRequest);
        }

        ListConflictMemberCommand cmd = new ListConflictMemberCommand();
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        cmd.setMeetingReservationId(meetingReservationId);
        // The server receives every attendee's detail id from both grids, together with the
        // meeting window and reservation id, so the reservation being edited can be recognised.
        cmd.setDetailIds(getDetailIds(allAttendees));

        RestRequestBase request = new ListConflictMemberRequest(getContext(), cmd);
        request.setRestCallback(this);
        // onRestComplete, onRestError and onRestStateChanged on this fragment receive the outcome.
        conflictRequest = request.call();

        executeRequest(conflictRequest);
    }

    private List<Long> getDetailIds(List<OAMeetingAttendee> allAttendees) {
        List<Long> detailIds = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(allAttendees)) {
            for (OAMeetingAttendee item : allAttendees) {
                // Null detail ids are added as they are, one entry per attendee, in
                // getAllAttendees order.
                detailIds.add(item.getDetailId());
            }
        }
        return detailIds;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Other response types are ignored, yet still reported as handled by returning true.
        if (response instanceof MeetingListConflictMemberRestResponse) {
            ListConflictMemberResponse data = ((MeetingListConflictMemberRestResponse) response).getResponse();

            List<ConflictMemberDTO> conflicts = data.getConflictMemberDTOS();
            List<ConflictMemberDTO> distincts = data.getNotConflictMemberDTOS();

            // The reply replaces both lists: non-conflicting members fill the attendee grid and
            // conflicting ones fill the conflict grid. Local checked flags are lost, so everything
            // is checked again below.
            attendeeAdapter.setContactList(fromConflictMembers(distincts));
            conflictAdapter.setContactList(fromConflictMembers(conflicts));

            boolean hasConflict = CollectionUtils.isNotEmpty(conflicts);
            conflictLayout.setVisibility(hasConflict ? View.VISIBLE : View.GONE);

            setAllChecked(true);
            progress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int i, String s) {
        progress.loadingSuccess();
        // On failure the loading state ends and the server's message is shown. The grids keep the
        // unsplit list that setAttendeeList put in place.
        ToastManager.showToastShort(getContext(), s);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A request that quits, for example after being cancelled, must also clear the
            // spinner; other states are left alone.
            case QUIT:
                progress.loadingSuccess();
                break;
        }
    }

    /**
     * Keeps the select-all box, every item's flag and the button states in step after a bulk
     * change.
     */
    private void setAllChecked(boolean checked) {
        checkBox.setChecked(checked);
        setAttendeesChecked(checked);
        updateButtonState();
    }

    private void updateButtonState() {

        List<OAMeetingAttendee> allAttendees = getAllAttendees();

        // The buttons are enabled as soon as any one attendee in either grid is checked; with no
        // attendees they stay disabled.
        boolean enable = false;
        for (OAMeetingAttendee item : allAttendees) {
            if (item.isChecked()) {
                enable = true;
                break;
            }
        }

        deleteButton.setEnabled(enable);
        // updateState gets 1 when the buttons are enabled and 0 otherwise.
        lookTimesButton.updateState(enable ? 1 : 0);
    }

    private void updateCheckBoxState() {
        final List<OAMeetingAttendee> allAttendees = getAllAttendees();

        boolean checked = false;
        // An empty list leaves the box unticked. Otherwise it starts ticked and is cleared by the
        // first unchecked attendee, so for example 3 of 4 checked gives false.
        if (!CollectionUtils.isEmpty(allAttendees)) {
            checked = true;
        }

        for (OAMeetingAttendee people : allAttendees) {
            if (!people.isChecked()) {
                checked = false;
                break;
            }
        }

        checkBox.setChecked(checked);
        updateButtonState();
    }

    @Override
    public void onActivityResult(int i, int i1, @Nullable Intent intent) {
        // Only replies to the contact picker started in setListeners, with code 10001, are handled
        // here; the others go to the superclass.
        if (i1 == Activity.RESULT_OK && i == 10001) {

            // The selection comes from the static list in ListUtils, not from the intent. A null
            // or empty selection clears the attendee list.
            List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;

            if (CollectionUtils.isEmpty(selectedList)) {
                selectedList = new ArrayList<>();
            }

            List<OAMeetingAttendee> attendees = fromContactsSelected(selectedList);
            // The picker result replaces the whole list rather than being added to it, which is
            // why all current attendees were sent to the picker as preselected.
            setAttendeeList(attendees);
            return;
        }

        super.onActivityResult(i, i1, intent);
    }

    private void setAttendeeList(List<OAMeetingAttendee> attendees) {
        attendeeAdapter.setContactList(attendees);
        // The conflict grid is emptied and hidden until a new conflict reply re-splits the list.
        // Without conflict display, all attendees stay in the main grid.
        conflictAdapter.setContactList(new ArrayList<>());
        conflictLayout.setVisibility(View.GONE);

        //判断是否显示冲突
        if (showConflict) {
            requestConflictMembers();
        } else {
            progress.loadingSuccess();
        }
    }

    private void setAttendeesChecked(boolean checked) {
        // A null list from either adapter is skipped. Both grids are refreshed afterwards so the
        // check marks redraw.
        List<OAMeetingAttendee> contacts = attendeeAdapter.getContactList();
        List<OAMeetingAttendee> conflictContacts = conflictAdapter.getContactList();
        if (contacts != null) {
            for (OAMeetingAttendee contact : contacts) {
                contact.setChecked(checked);
            }
        }

        if (conflictContacts != null) {
            for (OAMeetingAttendee contact : conflictContacts) {
                contact.setChecked(checked);
            }
        }

        attendeeAdapter.notifyDataSetChanged();
        conflictAdapter.notifyDataSetChanged();
    }

    /**
     * Changes attendees into contacts-picker entries, each marked with select status 1. Detail id,
     * name, avatar and target id are copied as they are.
     */
    private List<OAContactsSelected> toContactsSelected(List<OAMeetingAttendee> contacts) {
        List<OAContactsSelected> selectedList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(contacts)) {
            for (int i = 0; i < contacts.size(); i++) {
                OAMeetingAttendee contact = contacts.get(i);

                OrganizationMemberDetailDTO organizationDetail = new OrganizationMemberDetailDTO();
                organizationDetail.setDetailId(contact.getDetailId());
                organizationDetail.setContactName(contact.getUserName());
                organizationDetail.setAvatar(contact.getAvatar());
                organizationDetail.setTargetId(contact.getTargetId());

                OAContactsSelected selected = new OAContactsSelected(organizationDetail);
                selected.setSelectStatus(1);

                selectedList.add(selected);
            }
        }

        return selectedList;
    }

    /**
     * Invitation source id becomes the detail id and source name becomes the user name. The DTO
     * has no target id, so none is set.
     */
    private List<OAMeetingAttendee> fromInvitations(List<MeetingInvitationDTO> invitationDTOList) {
        List<OAMeetingAttendee> attendees = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(invitationDTOList)) {
            for (int i = 0; i < invitationDTOList.size(); i++) {
                MeetingInvitationDTO dto = invitationDTOList.get(i);
                OAMeetingAttendee attendee = new OAMeetingAttendee();
                attendee.setDetailId(dto.getSourceId());
                attendee.setUserName(dto.getSourceName());
                attendee.setAvatar(dto.getContactAvatar());
                attendees.add(attendee);
            }
        }
        return attendees;
    }

    /**
     * A null or empty server list gives an empty, non-null attendee list, so the adapters never
     * receive null from here.
     */
    private List<OAMeetingAttendee> fromConflictMembers(List<ConflictMemberDTO> conflictMembers) {
        List<OAMeetingAttendee> attendees = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(conflictMembers)) {
            for (int i = 0; i < conflictMembers.size(); i++) {
                ConflictMemberDTO dto = conflictMembers.get(i);
                OAMeetingAttendee attendee = new OAMeetingAttendee();
                attendee.setDetailId(dto.getMemberDetailId());
                attendee.setUserName(dto.getName());
                attendee.setTargetId(dto.getTargetId());
                attendee.setAvatar(dto.getAvatarUrl());
                attendees.add(attendee);
            }
        }

        return attendees;
    }

    /**
     * Reads each selection's detail DTO without a null check, so every selected entry is expected
     * to carry one.
     */
    private List<OAMeetingAttendee> fromContactsSelected(List<OAContactsSelected> selectedList) {
        List<OAMeetingAttendee> attendees = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(selectedList)) {
            for (int i = 0; i < selectedList.size(); i++) {
                OAContactsSelected selected = selectedList.get(i);
                ContactInfoDTO dto = selected.getDetailDTO();
                OAMeetingAttendee attendee = new OAMeetingAttendee();
                attendee.setDetailId(dto.getDetailId());
                attendee.setUserName(dto.getName());
                attendee.setAvatar(dto.getAvatar());
                attendee.setTargetId(dto.getTargetId());
                attendees.add(attendee);
            }
        }
        return attendees;
    }

    /**
     * Only checked attendees are converted, from both grids. Each one's target id becomes the
     * colleague source id and its user name the source name.
     */
    private List<Colleague> getCheckedColleagues() {
        List<OAMeetingAttendee> allAttendees = getAllAttendees();
        List<Colleague> colleagues = new ArrayList<>();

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
        return colleagues;
    }
}
