/*
 * Runs the screen that creates or edits a meeting reservation, starting from an
 * OAMeetingEditParameter passed as JSON. The form is filled from one source, tried in this order:
 * a reservation handed in, a template fetched by id, a reservation fetched by meeting id, or else
 * the current user's contact, who becomes sole attendee, host and convener. Pickers, popups, the
 * attendee panel and other activities report back through EventBus subscribers, onActivityResult
 * and listener callbacks. All of them update shared fields such as startTime, endTime,
 * invitations, host, convener, reservationId and lockedRoom. Every REST reply is routed by request
 * id: 0 save, 1 unlock and close, 10001 contact, 10004 conflicts, 10014 detail, 10018 template.
 * Done validates the form and sends one UpdateMeetingReservationCommand, and leaving while a room
 * slot is locked first asks the server to release that slot.
 */
package com.taltevo.android.oa.meeting.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.oa.base.picker.OAMeetingPickerView;
import com.taltevo.android.oa.base.utils.InputFilterUtils;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.oa.meeting.rest.AbandonMeetingReservationLockTimeRequest;
import com.taltevo.android.oa.meeting.rest.GetMeetingReservationDetailRequest;
import com.taltevo.android.oa.meeting.rest.GetMeetingTemplateByIdRequest;
import com.taltevo.android.oa.meeting.rest.ListConflictMemberRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingReservationRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.oa.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.UpdateMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingReservationRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.neworganization.OrganizationMemberDetailDTO;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes REST replies as RestCallback, hosts the file section's activity launches as OnRequest,
 * gets retry calls as UiProgress.Callback and gets location permission results as
 * PermissionListener.
 */
public class OAMeetingEditActivity extends BaseFragmentActivity implements RestCallback, OnRequest, OAMeetingEditFile.OnUploadFileChangedListener, UiProgress.Callback, PermissionUtils.PermissionListener {
    //会议主题最大长度
    public static final long SUBJECT_LIMIT_NUM = 40L;
    //会议描述最大长度
    public static final int DESCRIPTION_LIMIT_NUM = 5000;

    private TextView titleText;
    private SubmitMaterialButton doneButton;
    private EditText subjectEdit;
    private MaterialRadioButton meetingRoomRadio;
    private MaterialRadioButton meetingAddressRadio;
    private TextView startDateText;
    private TextView startTimeText;
    private TextView endDateText;
    private TextView endTimeText;
    private TextView startHintText;
    private TextView endHintText;
    private LinearLayout moreSettingLayout;
    private TextView moreSettingText;
    private LinearLayout roomLayout;
    private TextView roomNameText;
    private LinearLayout locationLayout;
    private EditText locationEdit;
    private OAMeetingPickerView pickerView;
    private LinearLayout attendeeLayout;
    private TextView attendeeText;
    private TextView conflictTipText;
    private SwitchCompat noticeSwitch;
    private EditText descriptionEdit;
    private TextView selectTimesTip;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private EditText onlineNumberEdit;
    private EditText onlineAppEdit;
    private TextView convenerText;
    private TextView meetingPeopleTitle;
    private LinearLayout convenerLayout;
    private LinearLayout meetingPeopleLayout;
    private ImageView locationIcon;
    private LinearLayout fileContainer;
    private OAMeetingEditFile editFile;
    private FrameLayout containerLayout;
    private ScrollView scrollView;

    /**
     * Epoch milliseconds of the chosen slot; a value of zero or less means not chosen yet, which
     * blocks saving, the conflict lookup and the free-room list.
     */
    private long startTime;
    private long endTime;

    //已选择人员
    private List<MeetingInvitationDTO> invitations = new ArrayList<>();
    /**
     * Must stay inside invitations: bindAttendees clears it whenever it is no longer found in the
     * list.
     */
    private MeetingInvitationDTO host;//主持人
    private MeetingInvitationDTO convener;//召集人
    /**
     * When non-null and no reservation was passed in, loadData fetches this template to prefill
     * the form.
     */
    private Long templateId;
    private int themeColor;
    /**
     * Room of the bound reservation or template; the save command includes it only while the room
     * row is visible and shows a name.
     */
    private Long meetingRoomId;
    /**
     * Meeting being edited; in edit mode parseArgument replaces it with the passed reservation's
     * id, and getReservationId returns it.
     */
    private Long meetingId;
    /**
     * Id from the last reservation bound by bindReservation, which in create mode is the locked
     * room slot; abandonLockTime(true) resets it to null.
     */
    private Long reservationId;
    /**
     * Starts from the workbench organization and is replaced by the value in the launch parameter.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Chooses the titles, the result messages, the back behaviour and which id getReservationId
     * returns.
     */
    private boolean isCreate = true;
    private MeetingReservationDetailDTO reservationDetail;
    private Address address;
    /**
     * Pending listener from onRequest; onActivityResult uses it once for request codes this screen
     * does not handle, then clears it.
     */
    private OnRequestListener requestListener;
    /**
     * Set once a room slot is locked for the chosen times; while set, leaving the page or changing
     * the times sends an unlock request first.
     */
    private boolean lockedRoom;
    /**
     * Loading, error and network overlay drawn over the scroll view; its retry callbacks reload
     * the contact.
     */
    private UiProgress uiProgress;
    //未选会议室提示
    private BottomDialog roomTipDialog;
    //放弃修改
    private BottomDialog giveUpDialog;
    //冲突成员请求
    private GsonRequest conflictRequest;
    //联系人邀请实体
    private MeetingInvitationDTO contactInvitation;

    /**
     * Both arrows are tinted once in parseArgument; setMoreSettingVisible swaps them on the toggle
     * text.
     */
    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    /**
     * Free-text location; shown and saved when there is no picked address with coordinates.
     */
    private String addressName = "";

    /**
     * Both popups are created on first use and reused afterwards.
     */
    private OAMeetingPeopleSelectPopupWindow peoplePopup;
    private OAMeetingRoomTimeSelectPopupWindow roomTimePopup;

    /**
     * Serializes the parameter with Gson under the key that parseArgument reads back, and starts
     * with a bottom-up animation that finish() reverses.
     */
    public static void actionActivity(Activity activity, OAMeetingEditParameter parameter) {
        Intent intent = new Intent(activity, OAMeetingEditActivity.class);
        intent.putExtra("OAMeetingEditParameter", GsonHelper.toJson(parameter));
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_edit);
        init();
    }

    /**
     * Order matters: parsing must set the mode and ids before the views exist, listeners need the
     * views, and loading needs both views and parsed values.
     */
    private void init() {
        //获取参数
        parseArgument();
        // 初始化View
        initViews();
        //事件监听
        initListener();
        //加载数据
        initData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard when SoftInputUtils judges the touch to be
        // outside the focused field; the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the exit animation that mirrors the entry animation set in actionActivity.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    /**
     * Handles results from the attendee panel opened with request code 10001, and cancels further
     * delivery so no other subscriber handles the same pick.
     */
    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == 10001) {
            EventBus.getDefault().cancelEventDelivery(event);
            int conflictSize = event.getConflictSize();
            List<MeetingInvitationDTO> attendeeList = event.getList();
            // A null or empty list becomes a fresh list so invitations is never null;
            // bindAttendees then drops host or convener if they left the list.
            if (attendeeList == null || attendeeList.isEmpty()) {
                this.invitations = new ArrayList<>();
            } else {
                this.invitations = attendeeList;
            }
            bindAttendees(this.invitations, conflictSize);
        }
    }

    /**
     * A room slot was locked elsewhere, so only the times and room are bound; the rest of the form
     * is kept as the user left it.
     */
    @Subscribe
    public void getMeetingRoomLockingEvent(MeetingRoomLockingEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        lockedRoom = true;
        bindReservation(event.getDto(), false);
    }


    /**
     * Runs on the main thread because it writes to views; a null address is ignored and a null
     * name is stored as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if (address != null) {
            this.address = address;
            this.addressName = address.getName() == null ? "" : address.getName();
            updateAddressText();
        }
    }

    private void initData() {
        loadData();
    }

    /**
     * Both radios share one listener that swaps the room row and the location row.
     */
    private void initListener() {
        startTimeLayout.setOnClickListener(viewClickListener);
        meetingPeopleLayout.setOnClickListener(viewClickListener);
        endTimeLayout.setOnClickListener(viewClickListener);
        conflictTipText.setOnClickListener(viewClickListener);
        roomLayout.setOnClickListener(viewClickListener);
        moreSettingText.setOnClickListener(viewClickListener);
        attendeeLayout.setOnClickListener(viewClickListener);
        convenerLayout.setOnClickListener(viewClickListener);
        meetingRoomRadio.setOnCheckedChangeListener(checkedListener);
        meetingAddressRadio.setOnCheckedChangeListener(checkedListener);
        locationIcon.setOnClickListener(viewClickListener);
        locationEdit.addTextChangedListener(addressWatcher);
    }

    /**
     * The theme colour is read first because bindAttendees uses it to colour the conflict link.
     */
    private void parseArgument() {
        this.themeColor = ContextCompat.getColor(this, R.color.sdk_color_theme);
        //参数
        Bundle bundle = getIntent().getExtras();
        // Without extras or JSON the defaults stay: create mode, no template, no meeting id and
        // the workbench organization.
        if (bundle != null) {
            String json = bundle.getString("OAMeetingEditParameter", "");
            if (!TextUtils.isEmpty(json)) {
                OAMeetingEditParameter parameter = GsonHelper.fromJson(json, OAMeetingEditParameter.class);
                reservationDetail = parameter.getReservationDTO();
                templateId = parameter.getTemplateId();
                organizationId = parameter.getOrganizationId();
                meetingId = parameter.getMeetingId();
                Byte type = parameter.getFlag();
                // Any flag at or below LOCKING_MEETING_ROOM means create mode, and exactly that
                // flag also means a room slot is already locked; any larger flag is edit mode,
                // where meetingId comes from the passed reservation.
                this.isCreate = type.byteValue() <= OAMeetingEditParameter.LOCKING_MEETING_ROOM.byteValue();
                this.lockedRoom = type.equals(OAMeetingEditParameter.LOCKING_MEETING_ROOM);
                if (!isCreate && reservationDetail != null) {
                    meetingId = reservationDetail.getId();
                }
            }
        }
        this.arrowUpDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_up_icon, R.color.sdk_color_theme);
        this.arrowDownDrawable = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_icon, R.color.sdk_color_theme);
    }

    @Override
    public void onBackPressed() {
        // Routed through handleBack so an edit asks for confirmation and a locked slot is released
        // before closing.
        handleBack();
    }

    @Override
    public void setTitle(String title) {
        // Writes into the custom toolbar title view instead of the platform title.
        titleText.setText(title);
    }

    /**
     * Returns true in every case; the handling for each request id is set out at its case.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorMessage) {
        switch (request.getId()) {
            case 0:
                hideProgressDialog();
                // These save errors mean the room or meeting changed on the server: 100015 posts
                // MeetingStatusEvent and the others post MeetingRoomStatusEvent so other screens
                // refresh, then the server message is shown in a dialog.
                if (errorCode == 100000 ||
                        errorCode == 100008 ||
                        errorCode == 100009 ||
                        errorCode == 100014 ||
                        errorCode == 100015) {
                    switch (errorCode) {
                        case 100015:
                            EventBus.getDefault().post(new MeetingStatusEvent());
                            break;
                        default:
                            EventBus.getDefault().post(new MeetingRoomStatusEvent());
                            break;
                    }
                    showErrorDialog(restErrorMessage);
                    return true;
                }
                // The not-authorized and cancelled errors each open a dialog that leads to the
                // meeting's detail screen.
                if (errorCode == 100007) {
                    showNotAuthorizedDialog(getString(R.string.oa_meeting_change_the_failure));
                    return true;
                }
                if (errorCode == 100010) {
                    showCancelledDialog(getString(R.string.oa_meeting_change_the_failure));
                    return true;
                }
                // Any other save error only shows the failure toast, and the form stays open for
                // another try.
                showResultToast(false);
                break;
            case 1:
                // A failed unlock still closes the page, as a successful one does.
                hideProgressDialog();
                finish();
                break;
            case 10001:
            case 10018:
                // A failed contact or template load just clears the loading overlay and leaves the
                // form editable.
                uiProgress.loadingSuccess();
                break;
            case 10014:
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, restErrorMessage, getString(R.string.retry));
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the progress dialog for save and unlock; QUIT hides it, closes the page
        // for unlock, clears the overlay for contact and template loads, and shows the network
        // view for the detail load.
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case 0:
                        showProgress(getString(R.string.in_the_save));
                        break;
                    case 1:
                        showProgress(getString(R.string.oa_meeting_unlocking));
                        break;
                }
                break;
            case QUIT:
                switch (request.getId()) {
                    case 0:
                        hideProgressDialog();
                        break;
                    case 1:
                        hideProgressDialog();
                        finish();
                        break;
                    case 10001:
                    case 10018:
                        uiProgress.loadingSuccess();
                        break;
                    case 10014:
                        uiProgress.networkblocked();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 0:
                // On a saved reservation: post it on EventBus, open its detail screen with the
                // JSON and organization id, toast success and close; a null body counts as
                // failure.
                if (response instanceof MeetingUpdateMeetingReservationRestResponse) {
                    MeetingReservationDetailDTO meetingReservationDetailDTO = ((MeetingUpdateMeetingReservationRestResponse) response).getResponse();
                    hideProgressDialog();
                    if (meetingReservationDetailDTO != null) {
                        EventBus.getDefault().post(meetingReservationDetailDTO);
                        String json = GsonHelper.toJson(meetingReservationDetailDTO);
                        Bundle bundle = new Bundle();
                        bundle.putLong("organizationId", organizationId);
                        bundle.putString("MeetingReservationDetailDTO", json);
                        OAMeetingDetailActivity.actionActivity(this, bundle);
                        showResultToast(true);
                        finish();

                    } else {
                        showResultToast(false);
                    }
                }
                break;
            case 1:
                hideProgressDialog();
                finish();
                break;
            case 10018:
                // A null template leaves the form blank, and the overlay is cleared in both cases.
                if (response instanceof MeetingGetMeetingTemplateByIdRestResponse) {
                    MeetingTemplateDTO template = ((MeetingGetMeetingTemplateByIdRestResponse) response).getResponse();
                    if (template != null) {
                        bindTemplate(template);
                    }
                    uiProgress.loadingSuccess();
                }
                break;
            case 10004:
                if (response instanceof MeetingListConflictMemberRestResponse) {
                    List<ConflictMemberDTO> conflictMemberDTOS = ((MeetingListConflictMemberRestResponse) response).getResponse().getConflictMemberDTOS();
                    // Only a non-empty result changes the tip; showTimes has already hidden it
                    // before the lookup, so no conflicts leaves it hidden.
                    if (CollectionUtils.isNotEmpty(conflictMemberDTOS)) {
                        bindAttendees(this.invitations, conflictMemberDTOS.size());
                    }
                }
                break;
            case 10014:
                if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                    // Kept as reservationDetail and bound with every form field, attendees
                    // included.
                    this.reservationDetail = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                    bindReservation(reservationDetail, true);
                }
                uiProgress.loadingSuccess();
                break;
            case 10001:
                if (response instanceof FindArchivesContactRestResponse) {
                    // The contact is copied into an OrganizationMemberDetailDTO so the shared
                    // converter can make an invitation from it.
                    ArchivesContactDTO contactDTO = ((FindArchivesContactRestResponse) response).getResponse();
                    OrganizationMemberDetailDTO detailDTO = new OrganizationMemberDetailDTO();
                    detailDTO.setDetailId(contactDTO.getDetailId());
                    detailDTO.setContactName(contactDTO.getContactName());
                    detailDTO.setAvatar(contactDTO.getAvatar());
                    contactInvitation = com.taltevo.android.oa.meeting.utils.ListUtils.transMeetingInvitationDTO(new OAContactsSelected(detailDTO));
                    // Host and convener are assigned before the list is replaced, so the
                    // membership check in bindAttendees sees them together with the new one-item
                    // list.
                    host = contactInvitation;
                    convener = contactInvitation;
                    updateHostText();
                    setSingleAttendee(host);
                    setConvenerName(convener);
                    uiProgress.loadingSuccess();
                }
                break;
        }
        return true;
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        this.requestListener = listener;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10000 returns attendees as JSON plus a conflict count; an empty or missing JSON string
        // leaves the current list unchanged.
        if (requestCode == 10000) {
            if (data != null) {
                String attendees = data.getStringExtra("oa_meeting_invitation_list");
                int conflictNum = data.getIntExtra("OAMeeting_conflict_num", 0);
                if (!TextUtils.isEmpty(attendees)) {
                    List<MeetingInvitationDTO> attendeeList = GsonHelper.newGson().fromJson(attendees, new TypeToken<List<MeetingInvitationDTO>>() {
                    }.getType());
                    if (attendeeList == null || attendeeList.isEmpty()) {
                        this.invitations = new ArrayList<>();
                    } else {
                        this.invitations = attendeeList;
                    }
                    bindAttendees(this.invitations, conflictNum);
                }
            }
        } else if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen convener is read from the shared static selection list, not from the
                // result intent; only its first entry is used.
                List<OAContactsSelected> list = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(list)) {
                    OAContactsSelected selected = list.get(0);
                    if (selected != null) {
                        convener = com.taltevo.android.oa.meeting.utils.ListUtils.transMeetingInvitationDTO(selected);
                        setConvenerName(convener);
                    }
                }
            }
        } else if (requestCode == 10009) {
            // A free-room pick returns the locked reservation, so the slot is marked locked and
            // only times and room are bound.
            if (resultCode == RESULT_OK) {
                String json = data.getStringExtra("MeetingReservationDetailDTO");
                if (!TextUtils.isEmpty(json)) {
                    MeetingReservationDetailDTO detailDTO = GsonHelper.fromJson(json, MeetingReservationDetailDTO.class);
                    lockedRoom = true;
                    bindReservation(detailDTO, false);
                }
            }
        } else if (this.requestListener != null) {
            requestListener.onActivityResult(requestCode, resultCode, data);
            this.requestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Edits ask before discarding; creation leaves at once, still releasing a locked slot through
     * exitPage.
     */
    private void handleBack() {
        if (!isCreate) {
            showGiveUpDialog();
        } else {
            exitPage();
        }
    }

    private void initViews() {
        initToolbar();
        containerLayout = findViewById(R.id.fl_container);
        scrollView = findViewById(R.id.sv_container);
        subjectEdit = findViewById(R.id.et_oa_meeting_edit);
        startTimeLayout = findViewById(R.id.ll_start_time);
        endTimeLayout = findViewById(R.id.ll_end_time);
        startDateText = findViewById(R.id.tv_start_date);
        startTimeText = findViewById(R.id.tv_start_time);
        startHintText = findViewById(R.id.tv_start_hint);
        endHintText = findViewById(R.id.tv_end_hint);
        endDateText = findViewById(R.id.tv_end_date);
        endTimeText = findViewById(R.id.tv_end_time);
        selectTimesTip = findViewById(R.id.tv_select_times_tip);
        attendeeLayout = findViewById(R.id.ll_select_attendee);
        attendeeText = findViewById(R.id.tv_attendee_title);
        conflictTipText = findViewById(R.id.tv_attendee_conflict_tip);

        meetingRoomRadio = findViewById(R.id.mrb_meeting_room);
        meetingAddressRadio = findViewById(R.id.mrb_meeting_address);
        roomLayout = findViewById(R.id.ll_oa_meeting_room);
        roomNameText = findViewById(R.id.tv_oa_meeting_room_name);

        locationLayout = findViewById(R.id.ll_oa_meeting_location);
        locationEdit = findViewById(R.id.et_meeting_location);
        locationIcon = findViewById(R.id.iv_location);

        LinearLayout descriptionLayout = findViewById(R.id.ll_meeting_description);
        descriptionEdit = findViewById(R.id.edt_oa_meeting_edit_description);
        moreSettingLayout = findViewById(R.id.ll_more_setting);
        moreSettingText = findViewById(R.id.tv_more_setting);
        // Length caps: subject 40, description 5000, online app and number 32 each, location 100.
        subjectEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, 40)
        });
        descriptionEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, DESCRIPTION_LIMIT_NUM)
        });
        noticeSwitch = findViewById(R.id.sc_oa_meeting_notice);

        convenerLayout = findViewById(R.id.ll_select_convener);
        convenerText = findViewById(R.id.tv_meeting_convener);
        meetingPeopleLayout = findViewById(R.id.ll_select_meeting_people);
        meetingPeopleTitle = findViewById(R.id.tv_meeting_people_title);
        LinearLayout onlineLayout = findViewById(R.id.ll_meeting_online);
        onlineAppEdit = findViewById(R.id.et_meeting_app_name);
        onlineNumberEdit = findViewById(R.id.et_meeting_app_number);
        fileContainer = findViewById(R.id.oa_meeting_upload_file_container);

        initFileView();
        onlineNumberEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, 32)
        });
        onlineAppEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, 32)
        });
        locationEdit.setFilters(new InputFilter[]{
                InputFilterUtils.getLengthFilter(this, 100)
        });
        // The picker's view is added to the window content root so it can appear over the whole
        // form.
        pickerView = new OAMeetingPickerView(this);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        viewGroup.addView(pickerView.getView());

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, scrollView);
        // The overlay starts hidden; each loader shows it again and its reply clears it.
        uiProgress.loadingSuccess();

        setTitle(getString(R.string.create_meeting));
        setSupportHomeButtonFinish(false);
    }

    private void initFileView() {
        // This activity is both the launch host for the file section and the listener for its
        // upload changes.
        editFile = new OAMeetingEditFile("category_file", "", true, false);
        editFile.setOnEditViewRequest(this);
        View view_file = editFile.getView(LayoutInflater.from(this), fileContainer);
        editFile.setOnUploadFileChangedListener(this);
        fileContainer.addView(view_file);
    }

    private void initToolbar() {
        TextView navigatorText = findViewById(R.id.tv_navigator);
        titleText = findViewById(R.id.tv_title);
        doneButton = findViewById(R.id.btn_done);
        doneButton.updateState(1);
        navigatorText.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
    }

    private OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Done checks subject, attendees, both times, host and convener in that order; a
            // missing host or convener also opens the more-settings section.
            if (v.getId() == R.id.tv_navigator) {
                handleBack();
            } else if (v.getId() == R.id.btn_done) {
                // Host and convener are checked through their displayed names, so the check
                // matches what the user sees.
                String hostName = meetingPeopleTitle.getText().toString().trim();
                String convenerName = convenerText.getText().toString().trim();
                String subject = subjectEdit.getText().toString().trim();
                if (TextUtils.isEmpty(subject)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_subject_empty_tip));
                } else if (CollectionUtils.isEmpty(invitations)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.please_select_participants));
                } else if (startTime <= 0 || endTime <= 0) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_time_empty_hint));
                } else if (TextUtils.isEmpty(hostName)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_manager_empty_hint));
                    setMoreSettingVisible(true);
                } else if (TextUtils.isEmpty(convenerName)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_convener_empty_hint));
                    setMoreSettingVisible(true);
                } else {
                    // With no room name, or with the location row showing instead, the user
                    // confirms saving without a room first.
                    if (TextUtils.isEmpty(roomNameText.getText().toString().trim()) || roomLayout.getVisibility() != View.VISIBLE) {
                        showRoomTipDialog(subject);
                    } else {
                        updateReservation(subject);
                    }
                }
            }
        }
    };


    private void showRoomTipDialog(String subject) {
        // The dialog is built once, and its click handler reads the current subject when confirmed.
        if (this.roomTipDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            // The -1 item only carries the tip text; the item with id 1 is the one that saves.
            items.add(new BottomDialogItem(-1, getString(R.string.oa_meeting_unselected_room_tip), 2));
            items.add(new BottomDialogItem(1, getString(R.string.button_done)));
            this.roomTipDialog = new BottomDialog(this, items, new BottomDialog.OnBottomDialogClickListener() {
                @Override
                public void onClick(BottomDialogItem item) {
                    if (item.getId() == 1) {
                        updateReservation(subjectEdit.getText().toString().trim());
                    }
                }
            });
        }
        roomTipDialog.show();
    }

    /**
     * Built once and reused; only the item with id 0 leaves, through exitPage, so a locked slot is
     * still released.
     */
    private void showGiveUpDialog() {
        if (this.giveUpDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, getString(R.string.oa_meeting_give_up_to_modify), 0));
            this.giveUpDialog = new BottomDialog(this, items, item -> {
                if (item.id == 0) {
                    exitPage();
                }
            });
            this.giveUpDialog.setMessage(R.string.oa_meeting_confirm_abandon_modification);
        }
        this.giveUpDialog.show();

    }

    private void exitPage() {
        // abandonLockTime(false) sends request id 1, and both its success and failure replies
        // close the page.
        if (lockedRoom) {
            abandonLockTime(false);
        } else {
            finish();
        }
    }

    private TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Typing after a map pick drops the coordinates and keeps the typed text as a plain
        // location; when no picked address exists, typing changes nothing here.
        @Override
        public void afterTextChanged(Editable s) {
            if (address != null) {
                address = null;
                addressName = s.toString();
                updateAddressText();
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each toggle also fires for the radio being unchecked, which is ignored so only the
            // newly checked one decides.
            if (!isChecked) {
                return;
            }
            if (buttonView.getId() == R.id.mrb_meeting_room) {
                roomLayout.setVisibility(View.VISIBLE);
                locationLayout.setVisibility(View.GONE);
            } else if (buttonView.getId() == R.id.mrb_meeting_address) {
                roomLayout.setVisibility(View.GONE);
                locationLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    private void updateAddressText() {
        // A picked address counts only with non-zero latitude and longitude; it gets
        // theme-coloured text and a tinted icon.
        if (this.address != null && this.address.getLatitude() != 0 && this.address.getLongitude() != 0) {
            // The watcher is detached while writing the name, or the write itself would clear the
            // picked address.
            locationEdit.removeTextChangedListener(addressWatcher);
            locationEdit.setText(address.getName());
            locationEdit.addTextChangedListener(addressWatcher);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
            Drawable drawable = TintUtils.tintDrawableStateList(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn)), ContextCompat.getColorStateList(this, R.color.selector_sdk_theme_color));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            locationIcon.setImageDrawable(drawable);
        } else {
            locationEdit.setText(this.addressName);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_104));
            locationIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn));
        }
        // Puts the cursor at the end of whatever text was written, or at 0 when empty.
        locationEdit.setSelection(!TextUtils.isEmpty(locationEdit.getText()) ? locationEdit.getText().length() : 0);
    }

    private void updateHostText() {
        // Shows an empty name when there is no host or it has no name.
        String name = "";
        if (this.host != null && this.host.getSourceName() != null) {
            name = this.host.getSourceName();
        }
        meetingPeopleTitle.setText(name);
    }

    private void loadData() {
        // The first source found wins: a passed reservation binds at once with no request, while a
        // template, meeting id or contact each starts a load.
        if (reservationDetail != null) {
            bindReservation(reservationDetail, true);
        } else if (this.templateId != null) {
            loadTemplate();
        } else if (meetingId != null) {
            loadReservationDetail();
        } else {
            loadContact();
        }
    }

    private MildClickListener viewClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The attendee panel gets the current times, list and reservation id so it can show
            // conflicts; request code 10001 matches the filter in getOAMeetingAttendeeEvent.
            if (v.getId() == R.id.ll_select_attendee
                    || v.getId() == R.id.tv_attendee_conflict_tip) {
                if (invitations == null) {
                    invitations = new ArrayList<>();
                }
                OAMeetingAttendeeParameter parameter = new OAMeetingAttendeeParameter();
                parameter.setStartTimes(startTime);
                parameter.setEndTimes(endTime);
                parameter.setInvitationDTOList(invitations);
                parameter.setOrganizationId(organizationId);
                parameter.setMeetingReservationId(getReservationId());
                parameter.setShowConflict(true);
                parameter.setTitle(getString(R.string.attendee));
                parameter.setRequestCode(10001);
                new PanelFullDialog.Builder(OAMeetingEditActivity.this).setDraggable(false).setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(parameter)).show();
                return;
            } else if (v.getId() == R.id.ll_select_meeting_people) {
                //主持人
                showPeoplePopup(false);
                return;
            } else if (v.getId() == R.id.ll_select_convener) {
                //召集人
                showPeoplePopup(true);
                return;
            } else if (v.getId() == R.id.ll_start_time) {
                //开始时间
                onTimeClicked(true);
                return;
            } else if (v.getId() == R.id.ll_end_time) {
                //结束时间
                onTimeClicked(false);
                return;
            } else if (v.getId() == R.id.ll_oa_meeting_room) {

                // With both times set, the free-room list is opened for that slot and answers with
                // code 10009; without times the room-select page opens instead, with the meeting
                // id only when positive.
                if ((OAMeetingEditActivity.this.startTime > 0) && (OAMeetingEditActivity.this.endTime > 0)) {
                    //跳转到空闲会议室列表
                    OAMeetingFreeRoomActivity.actionActivityResult(OAMeetingEditActivity.this, organizationId, startTime, endTime, getReservationId(), isCreate, 10009);
                } else {
                    OAMeetingRoomSelectParameter parameter = new OAMeetingRoomSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setType(0);
                    if (meetingId != null && meetingId > 0) {
                        parameter.setSourceMeetingId(meetingId);
                    }
                    OAMeetingUpdateRoomActivity.actionActivity(OAMeetingEditActivity.this, parameter);
                }
            } else if (v.getId() == R.id.tv_more_setting) {
                boolean isVisible = moreSettingLayout.getVisibility() == View.VISIBLE;
                setMoreSettingVisible(!isVisible);
                return;
            } else if (v.getId() == R.id.iv_location) {
                // Permission request code 1 is the one onPermissionGranted and onPermissionDenied
                // act on.
                if (!PermissionUtils.hasPermissionForLocation(OAMeetingEditActivity.this)) {
                    PermissionUtils.requestPermissions(OAMeetingEditActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
                } else {
                    openLocationPicker();
                }
            }


        }
    };

    // 已选会议室时按会议室选择时段，否则直接选择时间
    private void onTimeClicked(boolean isStart) {
        String meetingRoomName = roomNameText.getText().toString().trim();
        if (roomLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(meetingRoomName)) {
            showRoomTimePopup(meetingRoomName);
        } else {
            showTimePicker(isStart);
        }
    }

    /**
     * The listener is replaced on every call so that the captured flag picks the right role; the
     * candidates are the current attendees.
     */
    private void showPeoplePopup(boolean isConvener) {
        if (peoplePopup == null) {
            peoplePopup = new OAMeetingPeopleSelectPopupWindow(this);
        }
        peoplePopup.setOnPeopleSelectListener(selected -> {
            if (isConvener) {
                convener = selected;
                setConvenerName(convener);
            } else {
                host = selected;
                updateHostText();
            }
        });
        String hint = getString(isConvener ? R.string.oa_meeting_please_select_the_convener : R.string.oa_meeting_please_select_the_host);
        peoplePopup.setData(invitations, hint);
        peoplePopup.show();
    }

    private void setMoreSettingVisible(boolean visible) {
        // The arrow points up while the section is open and down while it is closed.
        moreSettingText.setCompoundDrawables(null, null, visible ? arrowUpDrawable : arrowDownDrawable, null);
        moreSettingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void openLocationPicker() {
        // Prefills the picker with the current picked address and coordinates, or opens it empty
        // when there is none.
        if (this.address != null) {
            LocateAddressActivity.actionActivity(this, LocateAddressActivity.buildBundle(address.getAddress(), this.address.getName(), Double.valueOf(this.address.getLatitude()), Double.valueOf(this.address.getLongitude())), false);
        } else {
            LocateAddressActivity.actionActivity(this, LocateAddressActivity.buildBundle(null, null), false);
        }

    }

    private void showRoomTimePopup(String meetingRoomName) {
        // The popup is created once; its two callbacks cover locking a slot in the named room and
        // picking bare times.
        if (roomTimePopup == null) {
            roomTimePopup = new OAMeetingRoomTimeSelectPopupWindow(this);
            roomTimePopup.setOnSelectTimesListener(new OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener() {
                @Override
                public void onSelectTimes(MeetingReservationDetailDTO dto) {
                    //并绑定数据
                    OAMeetingEditActivity.this.lockedRoom = true;
                    bindReservation(dto, false);
                }

                @Override
                public void onSelectTimes(Long startTime, Long endTime) {
                    //绑定选择的时间
                    OAMeetingEditActivity.this.startTime = startTime;
                    // Bare times replace the old ones, so any locked slot is released and the room
                    // name cleared, as the room no longer matches.
                    OAMeetingEditActivity.this.endTime = endTime;
                    showTimes(OAMeetingEditActivity.this.startTime, OAMeetingEditActivity.this.endTime);
                    if (OAMeetingEditActivity.this.lockedRoom) {
                        abandonLockTime(true);
                    }
                    setRoomName("");
                }
            });
        }
        OAMeetingRoomTimeSelectParameter parameter = new OAMeetingRoomTimeSelectParameter();
        parameter.setMeetingReservationId(getReservationId());
        parameter.setMeetingRoomId(meetingRoomId);
        parameter.setOrganizationId(organizationId);
        // With no start chosen yet, the popup opens at the current time.
        parameter.setStartTimes(this.startTime > 0 ? this.startTime : System.currentTimeMillis());
        parameter.setMeetingRoomName(meetingRoomName);
        roomTimePopup.setData(parameter);
        roomTimePopup.show();
    }

    //----------------------------------------------
    //更新和创建
    private void updateReservation(String subject) {
        // The notice switch is sent as 1 when on and 0 when off.
        Byte isOpen = (byte) (noticeSwitch.isChecked() ? 1 : 0);
        Long manageUid = host == null ? null : host.getSourceId();
        Long convenerId = this.convener == null ? null : this.convener.getSourceId();
        UpdateMeetingReservationCommand cmd = new UpdateMeetingReservationCommand();
        cmd.setSubject(subject);
        cmd.setAttendConfirmFlag(isOpen);
        cmd.setOrganizationId(organizationId);
        // When editing, the id is the meeting's; in create mode it is the locked room slot's
        // reservation, or none when no room was locked.
        cmd.setMeetingReservationId(getReservationId());
        cmd.setMeetingInvitations(invitations);
        cmd.setMeetingManagerDetailId(manageUid);
        // The room id goes only when the room row is visible with a name; the address and its
        // coordinates go only when the location row is visible.
        if (!TextUtils.isEmpty(roomNameText.getText().toString().trim()) && roomLayout.getVisibility() == View.VISIBLE) {
            cmd.setMeetingRoomId(meetingRoomId);
        }
        cmd.setBeginTimestamp(startTime);
        cmd.setEndTimestamp(endTime);
        cmd.setSponsorDetailId(convenerId);
        String description = descriptionEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(description)) {
            cmd.setContent(description);
        }
        if (locationLayout.getVisibility() == View.VISIBLE) {
            String location = locationEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(location)) {
                cmd.setAddress(location);
            }
            if (this.address != null) {
                cmd.setLongitude(this.address.getLongitude());
                cmd.setLatitude(this.address.getLatitude());
            }
        }
        // Blank description, online app and number fields are left unset instead of being sent as
        // empty strings.
        String appName = onlineAppEdit.getText().toString().trim();
        String appNumber = onlineNumberEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(appName)) {
            cmd.setOnlineMeetingApp(appName);
        }
        if (!TextUtils.isEmpty(appNumber)) {
            cmd.setOnlineMeetingNO(appNumber);
        }
        ArrayList<UploadFileInfo> uploadFileInfoList = editFile.getUploadFileInfoList();
        if (uploadFileInfoList != null && !uploadFileInfoList.isEmpty()) {
            cmd.setMeetingAttachments(com.taltevo.android.oa.meeting.utils.ListUtils.getMeetingAttachments(uploadFileInfoList));
        }
        RestRequestBase request = new UpdateMeetingReservationRequest(this, cmd);
        // Id 0 routes the reply to the save branches of the three callbacks.
        request.setId(0);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void showTimePicker(boolean isStart) {
        String title = getString(isStart ? R.string.start_time : R.string.end_time);
        pickerView.setTitle(title);
        // Each new pick overwrites the shared start or end time, then the pair is adjusted to stay
        // ordered and on one day.
        pickerView.setOnPickerListener((isAdd15Minute, times) -> {
            if (isStart) {
                startTime = times;
            } else {
                // Adding 15 minutes is 15 * 60 * 1000 = 900000 ms past the picked end.
                endTime = times + (isAdd15Minute ? 15 : 0) * 60 * 1000L;
            }
            // Example: end at 09:30 and start picked at 10:00 gives an end of 10:15; an end picked
            // before any start sets the start 15 minutes earlier.
            if (isStart && startTime >= endTime) {
                endTime = startTime + 15 * 60 * 1000;
            } else if (!isStart && (endTime <= startTime || startTime <= 0)) {
                startTime = endTime - 15 * 60 * 1000;
            }
            // If the two times fall on different days, the side not being picked moves to 15
            // minutes from the picked one; start 10:00 on day 1 with end 09:00 picked on day 2
            // gives start 08:45 on day 2.
            if (!DateHelper.isSampleday(startTime, endTime)) {
                if (isStart) {
                    endTime = startTime + 15 * 60 * 1000;
                } else {
                    startTime = endTime - 15 * 60 * 1000;
                }
            }
            showTimes(startTime, endTime);
            // New times make any locked slot stale, so it is released and the room name cleared.
            if (lockedRoom) {
                abandonLockTime(true);
            }
            setRoomName("");
        });
        pickerView.show();
    }

    private void loadTemplate() {
        uiProgress.loading();
        GetMeetingTemplateCommand cmd = new GetMeetingTemplateCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setTemplateId(templateId);
        RestRequestBase request = new GetMeetingTemplateByIdRequest(this, cmd);
        request.setRestCallback(this);
        // Id 10018 sends the reply to bindTemplate and clears the overlay.
        request.setId(10018);
        executeRequest(request.call());
    }

    private Long getReservationId() {
        // Create mode sends the locked slot's reservation, or null when none is locked; edit mode
        // always sends the meeting's own id.
        return isCreate ? reservationId : meetingId;
    }


    private void setRoomName(String meetingRoomName) {
        // No room shows tip 3; a room shows tip 1 when its slot is locked and tip 2 otherwise.
        if (TextUtils.isEmpty(meetingRoomName)) {
            roomNameText.setText("");
            selectTimesTip.setText(R.string.meeting_select_time_tip_3);
        } else {
            roomNameText.setText(meetingRoomName);
            selectTimesTip.setText(lockedRoom ? R.string.meeting_select_time_tip_1 : R.string.meeting_select_time_tip_2);
        }
    }

    private void showResultToast(boolean isSuccess) {
        String message;
        // The wording follows the mode: reservation success or failure when creating, edit success
        // or failure when editing.
        if (isCreate) {
            message = getString(isSuccess ? R.string.oa_meeting_reservation_success : R.string.oa_meeting_reservation_failure);
        } else {
            message = getString(isSuccess ? R.string.edit_success : R.string.edit_failure);
        }
        ToastManager.show(this, message);
    }

    private void loadContact() {
        uiProgress.loading();
        FindArchivesContactCommand command = new FindArchivesContactCommand();
        command.setOrganizationId(this.organizationId);
        // Looks up the signed-in user's archive contact; id 10001 sends the reply to the branch
        // that makes that user sole attendee, host and convener.
        command.setUserId(UserInfoCache.getUid());
        RestRequestBase request = new FindArchivesContactRequest(this, command);
        request.setId(10001);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    @Override
    public void todoAfterError() {
        // Both retry paths from the overlay reload the contact.
        loadContact();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadContact();
    }


    private void setConvenerName(MeetingInvitationDTO contact) {
        // Shows an empty name when there is no convener or it has no name.
        String name = "";
        if (contact != null && contact.getSourceName() != null) {
            name = contact.getSourceName();
        }
        convenerText.setText(name);
    }


    //----------------------------------------------


    private void setRoomVisibility(int visibility) {
        // The time-selection tip is shown or hidden together with the room row.
        roomLayout.setVisibility(visibility);
        selectTimesTip.setVisibility(visibility);
    }

    private void showErrorDialog(String message) {
        // Title follows the mode; the message is the server's text, and the dialog only dismisses
        // itself.
        String title = isCreate ? getString(R.string.oa_meeting_reservation_failure) : getString(R.string.edit_failure);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.confirm, (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    private void showNotAuthorizedDialog(String title) {
        // Cannot be dismissed by tapping outside; acknowledging posts a status refresh and opens
        // the detail screen for the reservation, while this page stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.oa_meeting_not_authorized_to_operation);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, (dialog, which) -> {
            dialog.cancel();
            EventBus.getDefault().post(new MeetingStatusEvent());
            Bundle bundle = new Bundle();
            bundle.putLong("meetingReservationId", getReservationId());
            bundle.putLong("organizationId", organizationId);
            OAMeetingDetailActivity.actionActivity(OAMeetingEditActivity.this, bundle);
        });
        builder.show();
    }

    private void loadReservationDetail() {
        uiProgress.loading();
        GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingReservationId(this.meetingId);
        RestRequestBase request = new GetMeetingReservationDetailRequest(this, cmd);
        // Id 10014 stores the reply in reservationDetail and binds the whole form.
        request.setId(10014);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    private void showCancelledDialog(String title) {
        // Same flow as the not-authorized dialog, with the cancelled message.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.meeting_has_been_cancelled);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                EventBus.getDefault().post(new MeetingStatusEvent());
                Bundle bundle = new Bundle();
                bundle.putLong("meetingReservationId", getReservationId());
                bundle.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(OAMeetingEditActivity.this, bundle);
            }
        });
        builder.show();
    }

    private void showTimes(long startTimes, long endTimes) {
        // Each side shows its date with weekday and its hour and minute, and the placeholder hints
        // are hidden.
        String startDate = DateHelper.getStrByLong2(startTimes) + " " + DateHelper.getWeekOfDate(new Date(startTimes));
        String endDate = DateHelper.getStrByLong2(endTimes) + " " + DateHelper.getWeekOfDate(new Date(endTimes));

        String startTime = DateHelper.getHHMMByTimes(startTimes);
        String endTime = DateHelper.getHHMMByTimes(endTimes);
        startDateText.setText(startDate);
        startTimeText.setText(startTime);

        endDateText.setText(endDate);
        endTimeText.setText(endTime);

        startDateText.setVisibility(View.VISIBLE);
        startTimeText.setVisibility(View.VISIBLE);
        startHintText.setVisibility(View.GONE);

        endDateText.setVisibility(View.VISIBLE);
        endTimeText.setVisibility(View.VISIBLE);
        endHintText.setVisibility(View.GONE);

        // The old conflict tip is hidden first; the lookup then shows a fresh count only if it
        // finds conflicts.
        conflictTipText.setVisibility(View.GONE);

        //判断是否有冲突成员
        requestConflictMembers();
    }


    private void bindReservation(MeetingReservationDetailDTO detail, boolean bindAttendee) {
        // A null detail changes nothing; otherwise room id, reservation id and both times are
        // always taken from it.
        if (detail == null) {
            return;
        }
        reservationDetail = detail;
        this.meetingRoomId = detail.getMeetingRoomId();
        this.reservationId = detail.getId();
        this.startTime = detail.getExpectBeginTimestamp();
        this.endTime = detail.getExpectEndTimestamp();
        // A full bind fills every form field; the partial bind after a room lock keeps whatever
        // the user has typed.
        if (bindAttendee) {
            String subject = detail.getSubject() == null ? "" : detail.getSubject();
            List<MeetingInvitationDTO> invitationList = detail.getMeetingInvitationDTOS() == null ? new ArrayList<>() : detail.getMeetingInvitationDTOS();
            Byte flag = detail.getAttendConfirmFlag();
            String desc = TextUtils.isEmpty(detail.getContent()) ? "" : detail.getContent();
            host = detail.getManager();
            Long convenerId = detail.getMeetingSponsorDetailId();
            String convenerName = detail.getMeetingSponsorName();
            addressName = detail.getAddress() == null ? "" : detail.getAddress();
            Double longitude = detail.getLongitude();
            Double latitude = detail.getLatitude();
            // Coordinates present make a picked address; otherwise the address text is written
            // straight into the field.
            if (longitude != null && latitude != null) {
                this.address = new Address();
                this.address.setName(this.addressName);
                this.address.setLongitude(longitude);
                this.address.setLatitude(latitude);
            } else {
                locationEdit.setText(this.addressName);
            }
            if (!TextUtils.isEmpty(addressName)) {
                meetingAddressRadio.setChecked(true);
            }
            updateAddressText();
            String onlineMeetingNO = detail.getOnlineMeetingNO() == null ? "" : detail.getOnlineMeetingNO();
            String onlineMeetingApp = detail.getOnlineMeetingApp() == null ? "" : detail.getOnlineMeetingApp();
            boolean isOpen = flag != null && flag == 1;

            // The list is cleared and refilled in place, so any reference to the same list sees
            // the new attendees.
            invitations.clear();
            subjectEdit.setText(subject);
            subjectEdit.setSelection(subject.length());
            noticeSwitch.setChecked(isOpen);
            invitations.addAll(invitationList);
            boolean hasTxt = !TextUtils.isEmpty(desc);
            // The description filter stops at 5000 characters, so the cursor index is capped at
            // that length.
            int maxLength = Math.min(DESCRIPTION_LIMIT_NUM, desc.length());
            descriptionEdit.setText(desc);
            if (hasTxt) {
                descriptionEdit.setSelection(maxLength);
            }
            updateHostText();
            // The convener defaults to the host and is replaced only when both sponsor id and
            // sponsor name are present.
            this.convener = host;
            if (convenerId != null && !TextUtils.isEmpty(convenerName)) {
                this.convener = new MeetingInvitationDTO();
                this.convener.setSourceId(convenerId);
                this.convener.setSourceName(convenerName);
            }
            setConvenerName(this.convener);
            // Zero conflicts for now; showTimes below starts the real lookup with this list.
            bindAttendees(invitationList, 0);
            onlineNumberEdit.setText(onlineMeetingNO);
            onlineAppEdit.setText(onlineMeetingApp);
            boolean isOnline = !TextUtils.isEmpty(onlineMeetingNO) && !TextUtils.isEmpty(onlineMeetingApp);
            //会议附件
            List<MeetingAttachmentDTO> attachments = detail.getMeetingAttachments();
            boolean hasFiles = CollectionUtils.isNotEmpty(attachments);
            if (hasFiles) {
                editFile.setUploadFileInfoList(com.taltevo.android.oa.meeting.utils.ListUtils.getUploadFileInfos(attachments));
            }
            Long creatorUid = detail.getMeetingSponsorUserId();
            Long manageUid = detail.getMeetingManagerUserId();
            //默认折叠 自己发起并且是主持人
            Long myUid = UserInfoCache.getUid();
            // More settings start folded only when the signed-in user is both sponsor and manager,
            // and there is no complete online info and no attachment; any other case opens them.
            boolean over = myUid != null && myUid.equals(creatorUid) && myUid.equals(manageUid);
            setMoreSettingVisible(over && !isOnline && !hasFiles ? false : true);
        }
        String meetingRoomName = detail.getMeetingRoomName();
        // Called after the attendees are bound so the conflict lookup uses the new list.
        showTimes(startTime, endTime);
        setRoomName(meetingRoomName);
        if (!TextUtils.isEmpty(meetingRoomName)) {
            setRoomVisibility(View.VISIBLE);
        }
        if (isCreate) {
            setTitle(getString(R.string.create_meeting));
        } else {
            setTitle(getString(R.string.edit_meeting));
        }
    }


    private void bindTemplate(MeetingTemplateDTO template) {
        // A template with no room stores 0 as the room id; the name is written straight to the
        // view, and the times are left as they were.
        this.meetingRoomId = template.getMeetingRoomId() == null ? 0L : template.getMeetingRoomId().longValue();
        String subject = template.getSubject() == null ? "" : template.getSubject();
        List<MeetingInvitationDTO> invitationList = template.getInvitations() == null ? new ArrayList<>() : template.getInvitations();
        Byte flag = template.getAttendConfirmFlag();
        String desc = TextUtils.isEmpty(template.getContent()) ? "" : template.getContent();

        host = template.getManager();
        MeetingInvitationDTO creator = template.getCurrentUser();
        convener = template.getMeetingConveneUser();
        addressName = template.getAddress() == null ? "" : template.getAddress();
        Double longitude = template.getLongitude();
        Double latitude = template.getLatitude();

        String meetingRoomName = template.getMeetingRoomName();
        roomNameText.setText(meetingRoomName);

        if (longitude != null && latitude != null) {
            this.address = new Address();
            this.address.setName(this.addressName);
            this.address.setLongitude(longitude);
            this.address.setLatitude(latitude);
        } else {
            locationEdit.setText(addressName);
        }
        if (!TextUtils.isEmpty(addressName)) {
            meetingAddressRadio.setChecked(true);
        }
        updateAddressText();
        String onlineMeetingNO = template.getOnlineMeetingNO() == null ? "" : template.getOnlineMeetingNO();
        String onlineMeetingApp = template.getOnlineMeetingApp() == null ? "" : template.getOnlineMeetingApp();
        boolean isOpen = flag != null && flag == 1;

        invitations.clear();
        subjectEdit.setText(subject);
        subjectEdit.setSelection(subject.length());
        noticeSwitch.setChecked(isOpen);
        invitations.addAll(invitationList);
        boolean hasText = !TextUtils.isEmpty(desc);
        int maxLength = Math.min(DESCRIPTION_LIMIT_NUM, desc.length());
        descriptionEdit.setText(desc);
        if (hasText) {
            descriptionEdit.setSelection(maxLength);
        }
        updateHostText();
        setConvenerName(this.convener);
        bindAttendees(invitationList, 0);
        onlineNumberEdit.setText(onlineMeetingNO);
        onlineAppEdit.setText(onlineMeetingApp);
        boolean isOnline = !TextUtils.isEmpty(onlineMeetingNO) && !TextUtils.isEmpty(onlineMeetingApp);
        //会议附件
        List<MeetingAttachmentDTO> attachments = template.getAttachments();

        boolean hasFiles = CollectionUtils.isNotEmpty(attachments);
        if (hasFiles) {
            editFile.setUploadFileInfoList(com.taltevo.android.oa.meeting.utils.ListUtils.getUploadFileInfos(attachments));
        }
        //默认折叠 自己发起并且是主持人
        Long creatorUid = creator == null ? null : creator.getSourceId();
        Long manageUid = host == null ? null : host.getSourceId();
        Long convenerUid = this.convener == null ? null : this.convener.getSourceId();
        // Folding needs the template's current user to be both host and convener, with no complete
        // online info and no attachment.
        boolean over = creatorUid != null && creatorUid.equals(manageUid) && creatorUid.equals(convenerUid);
        setMoreSettingVisible(over && !isOnline && !hasFiles ? false : true);
    }

    private void bindAttendees(List<MeetingInvitationDTO> invitationDTOList, int conflictNum) {
        // The summary shows a formatted name with the total for several attendees, the single name
        // for one, and nothing for none.
        if (invitationDTOList.size() > 1) {
            MeetingInvitationDTO first = invitationDTOList.get(1);
            attendeeText.setText(getString(R.string.oa_meeting_attend_format, first.getSourceName(), invitationDTOList.size()));
        } else if (invitationDTOList.size() == 1) {
            MeetingInvitationDTO first = invitationDTOList.get(0);
            if (first != null && !TextUtils.isEmpty(first.getSourceName())) {
                attendeeText.setText(first.getSourceName());
            }
        } else {
            attendeeText.setText("");
        }
        // A positive count, such as 3, shows the formatted conflict text followed by a
        // theme-coloured details link; zero hides the tip.
        if (conflictNum > 0) {
            SpannableStringBuilder builder = new SpanUtils().append(getString(R.string.oa_meeting_num_people_conflict_format, conflictNum))
                    .append(getString(R.string.looking_detail)).setForegroundColor(themeColor).create();
            conflictTipText.setText(builder);
            conflictTipText.setVisibility(View.VISIBLE);
        } else {
            conflictTipText.setVisibility(View.GONE);
        }
        // A host or convener no longer in the list is cleared and the section reopened, so the
        // Done check shows the gap.
        if (this.host != null && com.taltevo.android.oa.meeting.utils.ListUtils.indexOf(host, invitations) < 0) {
            this.host = null;
            updateHostText();
            setMoreSettingVisible(true);
        }
        if (this.convener != null && com.taltevo.android.oa.meeting.utils.ListUtils.indexOf(convener, invitations) < 0) {
            this.convener = null;
            setConvenerName((MeetingInvitationDTO) null);
            setMoreSettingVisible(true);
        }
    }

    private void setSingleAttendee(MeetingInvitationDTO contactInvitation) {
        // Null is ignored; otherwise the attendees become a new one-item list.
        if (contactInvitation == null) {
            return;
        }
        List<MeetingInvitationDTO> list = new ArrayList<>();
        list.add(contactInvitation);
        invitations = list;
        bindAttendees(invitations, 0);
    }

    //解锁会议室
    private void abandonLockTime(boolean finish) {
        // When the flag is true, the page stays open. lockedRoom and reservationId are cleared
        // after the command takes the current reservationId.
        AbandonMeetingReservationLockTimeCommand cmd = new AbandonMeetingReservationLockTimeCommand();
        // The current reservation id is put into the command before the flag may reset it.
        cmd.setMeetingReservationId(reservationId);
        if (finish) {
            lockedRoom = false;
            reservationId = null;
        }
        cmd.setOrganizationId(organizationId);
        RestRequestBase request = new AbandonMeetingReservationLockTimeRequest(this, cmd);
        // Id 1 is the leave path, whose reply closes the page; id 2 is the stay path.
        request.setId(finish ? 2 : 1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void requestConflictMembers() {
        boolean sTime = startTime <= 0;
        boolean eTime = endTime <= 0;
        // Skipped until attendees and both times exist.
        if (CollectionUtils.isEmpty(invitations) || sTime || eTime) {//时间未选,或者没有与会人员
            return;
        }
        if (conflictRequest != null) {
            executeCancel(conflictRequest);
        }
        ListConflictMemberCommand cmd = new ListConflictMemberCommand();
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        cmd.setMeetingReservationId(getReservationId());
        cmd.setDetailIds(com.taltevo.android.oa.meeting.utils.ListUtils.getMeetingInvitationIds(invitations));
        RestRequestBase request = new ListConflictMemberRequest(OAMeetingEditActivity.this, cmd);
        request.setId(10004);
        request.setRestCallback(this);
        // The built request is kept so the next lookup can cancel it; id 10004 sends the reply to
        // the conflict branch.
        conflictRequest = request.call();
        executeRequest(conflictRequest);
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> uploadFileInfoList) {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to PermissionUtils with this activity as listener.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Code 1 comes from the location icon, so a granted request opens the picker.
        if (requestCode == 1) {
            openLocationPicker();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // A denied location request shows the permission dialog with the app name.
        if (requestCode == 1) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OAMeetingEditActivity.this, requestCode);
        }
    }
}
