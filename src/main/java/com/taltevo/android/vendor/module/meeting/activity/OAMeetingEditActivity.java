/*
 * Runs the screen that creates or edits a meeting reservation. It decodes a JSON parameter from
 * the launching intent and fills the form from one source: a reservation passed in, a template or
 * meeting fetched by id, or rental values. On submit it gathers the whole form into one update
 * command. Every server call shares restCallback and is told apart by a numeric request id: 0
 * submit, 1 and 2 lock release, 10001 current user's contact, 10004 attendee conflicts, 10014
 * reservation detail, 10018 template. Room, time and attendee choices come back through EventBus
 * events, activity results and popup listeners, and each writes the shared fields (startTime,
 * endTime, meetingRoomId, meetingReservationId, invitations, manager, host) before redrawing. The
 * creating flag decides which id names the reservation, how exit behaves and which toasts appear.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.browser.BottomDialogActionListener;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.editor.TextEmptyChecker;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.oa.base.utils.InputFilterUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.SimpleDialogListener;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.oa.meeting.activity.OAMeetingFreeRoomActivity;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.vendor.module.meeting.bean.RentalMeetingInfo;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;
import com.taltevo.android.vendor.module.meeting.picker.OAMeetingPickerWithTimeLimitView;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.oa.meeting.view.OAMeetingEditFile;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.android.oa.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.AbandonMeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.UpdateMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.template.GetMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.AbandonMeetingReservationLockTimeRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingTemplateByIdRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListConflictMemberRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingTemplateByIdRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingUpdateMeetingReservationRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.UpdateMeetingReservationRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.dialog.EditTextUtils;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRequest so the attachment view, which gets this activity as its request host, can
 * start activities here and receive their results through onActivityResult.
 */
public class OAMeetingEditActivity extends BaseFragmentActivity implements OnRequest, OAMeetingEditFile.OnUploadFileChangedListener {
    /**
     * Description length cap: the input filter limits typed text to this many characters, and the
     * caret position set after loading is clamped to it.
     */
    public static final int DESCRIPTION_LIMIT_NUM = 5000;
    public BottomDialog abandonDialog;   // 点击左上角弹框
    public EditText subjectEdit;
    public LinearLayout startTimeLayout; // 开始时间
    public TextView startDateView;  // 开始日期
    public TextView startTimeView;  // 开始小时
    public TextView startHintView;  // 开始时间提示信息
    public TextView endHintView;  // 结束时间提示信息
    public LinearLayout endTimeLayout; // 结束时间
    public TextView endDateView;  // 结束日期
    public TextView endTimeView;  // 结束小时
    public TextView attendeeTitle;     // 第一个参与者, 可能为空
    public TextView attendeeCount;     // 参与者数量，只有1个参与者时隐藏
    public TextView attendeeConflictTip; // 参与者存在冲突提示，初始隐藏
    public MaterialRadioButton roomRadio; // 会议室单选
    public MaterialRadioButton addressRadio; // 会议地点单选
    public LinearLayout roomLayout;        // 单会议室选择视图
    public RelativeLayout roomAddedLayout; // 单会议室已选择视图
    public TextView roomNameView;
    public TextView roomSpecView;
    public ImageView roomDeleteButton;
    public LinearLayout locationLayout;   // 地点输入框
    public ImageView locationButton;
    public EditText locationEdit;
    public EditText descriptionEdit;//  description
    public TextView outerAttendeeTitle;
    public SwitchCompat askForLeaveSwitch; // 请假
    public SwitchCompat signInSwitch;//  签到
    public View signInTimeLayout;
    public View signInStartLayout;
    public TextView signInStartTimeView;
    public View signInEndLayout;
    public TextView signInEndTimeView;
    public TextView accessBeginTimeView;
    public TextView accessEndTimeView;
    public LinearLayout moreSettingLayout;
    public TextView moreSettingToggle;

    public LinearLayout outerAttendeeLayout;
    public LinearLayout attendeeLayout;
    public TextView selectTimesTipView;
    public TextView titleView;
    public SubmitMaterialButton doneButton;
    public FrameLayout containerLayout;
    public ScrollView scrollView;
    public UiProgress uiProgress;
    public SwitchCompat noticeSwitch;

    public LinearLayout convenerLayout;
    public TextView convenerView;

    public LinearLayout peopleLayout;
    public TextView managerView;

    public LinearLayout uploadContainer;
    public OAMeetingEditFile uploadFileView;

    public EditText appNameEdit;
    public EditText appNumberEdit;

    public Drawable moreArrowUpIcon;
    public Drawable moreArrowDownIcon;

    public OAMeetingPeopleSelectPopupWindow peoplePopup;
    public OAMeetingRoomTimeSelectPopupWindow roomTimePopup;

    public BottomDialog unselectedRoomDialog; // 弹框，未选择房间，确定提交或者暂不隔天

    public View pickerView; // 时间选择视图

    public Long meetingId; // 会议id，编辑时有效
    public Long meetingRoomId; // 会议室id
    public Long meetingReservationId; //  锁定会议室时生成的会议id
    public Long templateId; // 模板id
    /**
     * Starts as the workbench organization when the activity object is created; onCreate replaces
     * it when the launch parameter carries an organization id.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Meeting start and end as epoch milliseconds. 0 means not chosen yet, and submit validation,
     * the room picker and the conflict query all treat a value of 0 or less as missing.
     */
    public long startTime;
    public long endTime;


    public MeetingInvitationDTO manager; // 管理者
    public MeetingInvitationDTO host; // 主持人
    public MeetingInvitationDTO currentUser; //  当前用户

    /**
     * Bounds for the time pickers of a rental meeting. They come from the rental info at launch,
     * or from the reservation's rental times, with its expected times used when those are absent.
     */
    public Long rentalStartTime;
    public Long rentalEndTime;

    public RentalMeetingInfo rentalInfo;
    public String meetingName;

    /**
     * Internal attendees. The event and result handlers replace the list object rather than
     * changing it in place, and refreshAttendees clears manager or host once they are no longer in
     * it.
     */
    public List<MeetingInvitationDTO> invitations = new ArrayList<>();
    /**
     * External attendees; showOuterAttendees clears and refills this same list, and
     * submitReservation sends it unchanged.
     */
    public List<MeetingInvitationDTO> outerInvitations = new ArrayList<>();

    /**
     * Picked place with coordinates. It is null when the address was typed by hand, because the
     * text watcher drops it on any edit.
     */
    public Address locationInfo;
    /**
     * Plain address text, shown in the location field when there are no usable coordinates.
     */
    public String addressText = "";

    /**
     * Last attendee-conflict call, kept so showTimeRange can cancel it before it starts another.
     */
    public GsonRequest conflictRequest;
    public String bridetiaId;

    public Long sourceId;
    public MeetingSourceType sourceType;

    /**
     * Listener waiting for a result that was started through onRequest. onActivityResult hands it
     * one result for a request code it does not handle itself, then drops it.
     */
    public OnRequestListener requestListener;
    public MeetingReservationDetailDTO reservationDetail;


    /**
     * Set once a room time slot is locked. While creating, exit then releases the lock before
     * closing, and the room tip text depends on this flag.
     */
    public boolean roomLocked; // 会议室已锁定

    /**
     * True for create flows, that is, flags at or below LOCKING_MEETING_ROOM.
     * getMeetingReservationId, exit handling, loading state and result toasts all branch on it.
     */
    public boolean creating = true; // 是否是新建

    /**
     * When true, a successful submit also opens the meeting detail screen before this one closes.
     */
    public boolean showDetailAfterEdit = true; // 编辑成功后，显示会议预约详情


    @Router(value = {"meeting-reservation/create"},
            longParams = {"meetingId", "organizationId", "meetingStartTime", "meetingEndTime", "sourceId"},
            stringParams = {"meetingName","address","sourceType", "bridetiaId"},
            booleanParams = {"showDetailAfterEdit"}
    )
    public static void actionActivity(Context context, Bundle param) {
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
        if (param != null) {
            Long meetingId = null;
            if (param.containsKey("meetingId")) {
                meetingId = param.getLong("meetingId");
            }
            // getLong returns a primitive that is boxed here, so a present key gives a non-null
            // id, even 0. Only an absent key takes the create branch.
            if (null == meetingId) {
                // 新建
                parameter.setFlag(OAMeetingEditParameter.CREATE_MEETING);
                // Missing numeric keys read as 0 here, so absent times or source ids come through
                // as 0, not null.
                Long organizationId = param.containsKey("organizationId") ? param.getLong("organizationId") : null;
                parameter.setOrganizationId(organizationId);

                RentalMeetingInfo info = new RentalMeetingInfo();
                info.setSourceId(param.getLong("sourceId"));
                info.setAddress(param.getString("address"));
                info.setMeetingStartTime(param.getLong("meetingStartTime"));
                info.setMeetingEndTime(param.getLong("meetingEndTime"));
                // fromCode turns the string code into the enum; later, the rental branch of
                // onCreate runs only when this yields RENTAL.
                info.setMeetingSourceType(MeetingSourceType.fromCode(param.getString("sourceType")));
                info.setMeetingSubject(param.getString("meetingName"));
                info.setBridetiaId(param.getString("bridetiaId"));

                parameter.setRentalMeetingInfo(info);
            } else {
                // 编辑已存在的会议
                parameter.setFlag(OAMeetingEditParameter.EDIT_MEETING);
                parameter.setMeetingId(meetingId);
            }
            if (param.containsKey("showDetailAfterEdit")) {
                // The fallback of true applies only when the key holds no boolean; an absent key
                // keeps the parameter's own default.
                parameter.setShowDetailAfterEdit(param.getBoolean("showDetailAfterEdit", true));
            }
        }

        actionActivity(context, parameter);
    }

    /**
     * Serialises the parameter as JSON into the extra that onCreate reads back, and plays a
     * bottom-up enter animation when launched from an activity. A null or finishing context starts
     * nothing.
     */
    public static void actionActivity(Context context, OAMeetingEditParameter parameter) {
        if (context == null)
            return;

        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;

        Intent intent = new Intent(context, OAMeetingEditActivity.class);
        intent.putExtra("OAMeetingEditParameter", GsonHelper.toJson(parameter));
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_edit);

        // Fits the content to the system windows, keeps the layout adjusting for the soft
        // keyboard, and sets the status bar colour with automatic dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // The launch parameter arrives as JSON. Without it, the screen keeps its field defaults
        // and opens as an empty create form.
        Bundle param = getIntent().getExtras();
        if (param != null) {
            String parameter = param.getString("OAMeetingEditParameter", "");
            if (!TextUtils.isEmpty(parameter)) {
                OAMeetingEditParameter parameterData = GsonHelper.fromJson(parameter, OAMeetingEditParameter.class);
                // Reservation, template id and detail flag come straight from the parameter; the
                // organization is overridden only when the parameter supplies one.
                this.reservationDetail = parameterData.getReservationDTO();
                this.templateId = parameterData.getTemplateId();
                this.showDetailAfterEdit = parameterData.isShowDetailAfterEdit();
                if (parameterData.getOrganizationId() != null) {
                    this.organizationId = parameterData.getOrganizationId();
                }
                meetingId = parameterData.getMeetingId();
                // Rental info seeds subject, times, source fields and address text before any view
                // is bound.
                if (parameterData.getRentalMeetingInfo() != null) {
                    rentalInfo = parameterData.getRentalMeetingInfo();
                    meetingName = rentalInfo.getMeetingSubject();
                    startTime = rentalInfo.getMeetingStartTime();
                    endTime = rentalInfo.getMeetingEndTime();
                    sourceType = rentalInfo.getMeetingSourceType();
                    sourceId = rentalInfo.getSourceId();
                    bridetiaId = rentalInfo.getBridetiaId();

                    addressText = rentalInfo.getAddress();
                }
                Byte flag = parameterData.getFlag();
                // Flags up to LOCKING_MEETING_ROOM count as creating. Exactly LOCKING_MEETING_ROOM
                // also means a room slot is already locked, which turns exit into a lock release.
                creating = flag <= OAMeetingEditParameter.LOCKING_MEETING_ROOM;
                roomLocked = flag.equals(OAMeetingEditParameter.LOCKING_MEETING_ROOM);

                // When editing from a passed reservation, its id and source fields override
                // anything the rental info set above.
                if (!creating && reservationDetail != null) {
                    meetingId = reservationDetail.getId();
                    sourceType = MeetingSourceType.fromCode(reservationDetail.getSourceType());
                    sourceId = reservationDetail.getSourceId();
                    bridetiaId = reservationDetail.getBridetiaId();
                }
            }
        }

        // Arrow icons for the more-settings toggle, tinted once here; setMoreSettingVisible swaps
        // between them.
        moreArrowUpIcon = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_up_icon, R.color.sdk_color_theme);
        moreArrowDownIcon = TintUtils.tintDrawableRes(this, R.drawable.meeting_edit_setting_more_arrow_icon, R.color.sdk_color_theme);

        TextView navigatorButton = (TextView) findViewById(R.id.tv_navigator);
        titleView = (TextView) findViewById(R.id.tv_title);
        doneButton = (SubmitMaterialButton) findViewById(R.id.btn_done);

        doneButton.updateState(1);
        // The navigator and done buttons share one listener, which tells them apart by view id.
        navigatorButton.setOnClickListener(doneClickListener);
        doneButton.setOnClickListener(doneClickListener);

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        scrollView = (ScrollView) findViewById(R.id.sv_container);

        subjectEdit = (EditText) findViewById(R.id.et_oa_meeting_edit);
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        startDateView = (TextView) findViewById(R.id.tv_start_date);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        startHintView = (TextView) findViewById(R.id.tv_start_hint);
        endHintView = (TextView) findViewById(R.id.tv_end_hint);
        endDateView = (TextView) findViewById(R.id.tv_end_date);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        selectTimesTipView = (TextView) findViewById(R.id.tv_select_times_tip);

        attendeeLayout = (LinearLayout) findViewById(R.id.ll_select_attendee);
        attendeeTitle = (TextView) findViewById(R.id.tv_attendee_title);
        attendeeCount = (TextView) findViewById(R.id.tv_attendee_count);
        attendeeConflictTip = (TextView) findViewById(R.id.tv_attendee_conflict_tip);

        outerAttendeeLayout = (LinearLayout) findViewById(R.id.ll_select_outer_attendee);
        outerAttendeeTitle = (TextView) findViewById(R.id.tv_outer_attendee_title);

        roomRadio = (MaterialRadioButton) findViewById(R.id.mrb_meeting_room);
        addressRadio = (MaterialRadioButton) findViewById(R.id.mrb_meeting_address);
        roomLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_room);
        roomAddedLayout = (RelativeLayout) findViewById(R.id.rl_oa_meeting_room_added);
        roomNameView = (TextView) findViewById(R.id.tv_oa_meeting_room_name);
        roomSpecView = (TextView) findViewById(R.id.tv_room_specification);
        roomDeleteButton = (ImageView) findViewById(R.id.iv_room_delete);
        locationLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_location);
        locationEdit = (EditText) findViewById(R.id.et_meeting_location);
        locationButton = (ImageView) findViewById(R.id.iv_location);

        descriptionEdit = (EditText) findViewById(R.id.edt_oa_meeting_edit_description);

        askForLeaveSwitch = (SwitchCompat) findViewById(R.id.switch_approve_ask_for_leave);
        signInSwitch = (SwitchCompat) findViewById(R.id.sc_oa_meeting_signin);
        signInTimeLayout = findViewById(R.id.layout_meeting_signin_time);
        signInStartLayout = findViewById(R.id.layout_sign_in_start_time);
        signInStartTimeView = (TextView) findViewById(R.id.tv_sign_in_start_time);
        signInEndLayout = findViewById(R.id.layout_sign_in_end_time);
        signInEndTimeView = (TextView) findViewById(R.id.tv_sign_in_end_time);
        accessBeginTimeView = (TextView) findViewById(R.id.tv_dooraccess_take_effect_time);
        accessEndTimeView = (TextView) findViewById(R.id.tv_dooraccess_lose_efficacy_time);
        moreSettingLayout = (LinearLayout) findViewById(R.id.ll_more_setting);
        moreSettingToggle = (TextView) findViewById(R.id.tv_more_setting);

        // Length caps: subject 40 characters, description DESCRIPTION_LIMIT_NUM, app name and app
        // number 32 each, location 100.
        subjectEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 40)});
        descriptionEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, DESCRIPTION_LIMIT_NUM)});

        noticeSwitch = (SwitchCompat) findViewById(R.id.sc_oa_meeting_notice);

        convenerLayout = (LinearLayout)findViewById(R.id.ll_select_convener);
        convenerView = (TextView)findViewById(R.id.tv_meeting_convener);
        peopleLayout = (LinearLayout)findViewById(R.id.ll_select_meeting_people);
        managerView = (TextView)findViewById(R.id.tv_meeting_people_title);

        appNameEdit = (EditText) findViewById(R.id.et_meeting_app_name);
        appNumberEdit = (EditText) findViewById(R.id.et_meeting_app_number);
        uploadContainer = findViewById(R.id.oa_meeting_upload_file_container);
        // The attachment view is built in code and given this activity as request host and change
        // listener; its inflated view is then added to the upload container.
        uploadFileView = new OAMeetingEditFile("category_file", "", true, false);
        uploadFileView.setOnEditViewRequest(this);
        View inflate = uploadFileView.getView(LayoutInflater.from(this), uploadContainer);
        uploadFileView.setOnUploadFileChangedListener(this);
        uploadContainer.addView(inflate);
        appNumberEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        appNameEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 32)});
        locationEdit.setFilters(new InputFilter[]{InputFilterUtils.getLengthFilter(this, 100)});

        // Attached and marked loaded at once so the form is usable; the fetch branches below
        // switch it back to loading until their response arrives.
        uiProgress = new UiProgress(this, uiProgressCallback);
        uiProgress.attach(containerLayout, scrollView);
        uiProgress.loadingSuccess();

        // Starts with the create title; bindReservationDetail switches it to the edit title when
        // not creating.
        setTitle(getString(R.string.create_meeting));

        attendeeLayout.setOnClickListener(viewClickListener);
        outerAttendeeLayout.setOnClickListener(viewClickListener);

        startTimeLayout.setOnClickListener(viewClickListener);
        endTimeLayout.setOnClickListener(viewClickListener);
        roomLayout.setOnClickListener(viewClickListener);
        roomAddedLayout.setOnClickListener(viewClickListener);
        roomDeleteButton.setOnClickListener(viewClickListener);
        moreSettingToggle.setOnClickListener(viewClickListener);
        peopleLayout.setOnClickListener(viewClickListener);
        convenerLayout.setOnClickListener(viewClickListener);

        // Both mode radios share one checked-change listener.
        roomRadio.setOnCheckedChangeListener(checkedChangeListener);
        addressRadio.setOnCheckedChangeListener(checkedChangeListener);

        locationButton.setOnClickListener(viewClickListener);
        // Watches typing in the location field so that a hand edit drops the picked coordinates.
        locationEdit.addTextChangedListener(addressWatcher);

        signInStartLayout.setOnClickListener(viewClickListener);
        signInEndLayout.setOnClickListener(viewClickListener);
        signInSwitch.setOnCheckedChangeListener(new EditCheckedChangeListener(this, 1));


        // Exactly one source fills the form, in this order of preference: a reservation passed in,
        // a template fetched by id (request 10018), a meeting fetched by id (request 10014), or
        // the rental values from the launch parameter.
        if (reservationDetail != null) {
            bindReservationDetail(reservationDetail, true);
        } else if (templateId != null) {
            uiProgress.loading();
            GetMeetingTemplateCommand cmd = new GetMeetingTemplateCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setTemplateId(templateId);
            GetMeetingTemplateByIdRequest request = new GetMeetingTemplateByIdRequest(this, cmd);
            request.setRestCallback(restCallback);
            request.setId(10018);
            executeRequest(request.call());
        } else if (meetingId != null) {
            uiProgress.loading();
            GetMeetingReservationDetailCommand cmd = new GetMeetingReservationDetailCommand();
            cmd.setOrganizationId(organizationId);
            cmd.setMeetingReservationId(meetingId);
            GetMeetingReservationDetailRequest request = new GetMeetingReservationDetailRequest(this, cmd);
            request.setId(10014);
            request.setRestCallback(restCallback);
            executeRequest(request.call());
        } else if (sourceType == MeetingSourceType.RENTAL && rentalInfo != null) {
            // Rental meeting: subject, times and address come from the rental info and location
            // mode is used. The initial times also become the bounds for later time picking.
            subjectEdit.setText(meetingName);
            showTimeRange(startTime, endTime);
            String address = rentalInfo.getAddress();
            locationEdit.setText(address);
            showLocationMode();
            rentalStartTime = startTime;
            rentalEndTime = endTime;
        }

        // Runs after every click listener above is attached, because for rental meetings it
        // removes some of them again; run earlier, those listeners would be set back on.
        lockRentalFields();

        // The current user's contact is fetched on every launch. Its response (request 10001) sets
        // currentUser, and fills manager, host and attendees only for a new meeting without a
        // template.
        loadArchivesContact();
    }


    /**
     * Retry actions after an error or a blocked network re-run the contact lookup; the empty state
     * has no action.
     */
    public UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterError() {
            loadArchivesContact();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            loadArchivesContact();
        }

        @Override
        public void todoAfterEmpty() {
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外区域时收起软键盘
            View currentFocus = getCurrentFocus();
            if (SoftInputUtils.isShouldHideInput(currentFocus, event)) {
                SoftInputUtils.hideSoftInputFromWindow(currentFocus);
            }
        }
        // The event is still dispatched normally after the keyboard is hidden, so the tap reaches
        // its target view.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 绑定会议预定信息
     *
     */
    public final void bindReservationDetail(MeetingReservationDetailDTO reservationDTO, boolean load) {
        if (null == reservationDTO) {
            roomLayout.setVisibility(View.VISIBLE);
            roomAddedLayout.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
            return;
        }

        // Kept as the current reservation; deleting the room clears it again.
        reservationDetail = reservationDTO;

        meetingRoomId = reservationDTO.getMeetingRoomId();
        // The reservation's own id goes into meetingReservationId, which getMeetingReservationId
        // returns while creating, so a locked slot's reservation is the one submitted.
        meetingReservationId = reservationDTO.getId();
        startTime = reservationDTO.getExpectBeginTimestamp();
        endTime = reservationDTO.getExpectEndTimestamp();
        sourceType = MeetingSourceType.fromCode(reservationDTO.getSourceType());
        // For rental meetings, missing rental bounds fall back to the expected times, so both
        // bounds are set once this branch runs.
        if ( null != sourceType && sourceType.equals(MeetingSourceType.RENTAL)) {
            rentalStartTime = reservationDTO.getRentalStartTime() == null ? startTime : reservationDTO.getRentalStartTime();
            rentalEndTime = reservationDTO.getRentalEndTime() == null ? endTime : reservationDTO.getRentalEndTime();
        }
        sourceId = reservationDTO.getSourceId();

        if (load) {
            String subject = reservationDTO.getSubject() == null ? "" : reservationDTO.getSubject();
            List<MeetingInvitationDTO> invitations = reservationDTO.getMeetingInvitationDTOS() == null ? new ArrayList<>() : reservationDTO.getMeetingInvitationDTOS();
            Byte attendConfirmFlag = reservationDTO.getAttendConfirmFlag();
            String description = TextUtils.isEmpty(reservationDTO.getContent()) ? "" : reservationDTO.getContent();
            manager = reservationDTO.getManager();
            Long hostId = reservationDTO.getMeetingSponsorDetailId();
            String hostName = reservationDTO.getMeetingSponsorName();

            addressText = reservationDTO.getAddress() == null ? "" : reservationDTO.getAddress();
            Double longitude = reservationDTO.getLongitude();
            Double latitude = reservationDTO.getLatitude();

            // With both coordinates, the address becomes a picked place that updateLocationView
            // renders; without them, it is plain text in the field.
            if (longitude != null && latitude != null) {
                // 存在经纬度
                locationInfo = new Address();
                locationInfo.setName(addressText);
                locationInfo.setLongitude(longitude);
                locationInfo.setLatitude(latitude);
            } else {
                locationEdit.setText(addressText);
            }
            // A non-empty address switches to location mode. The room check further down may
            // switch back to room mode, so when there is both an address and a positive room id,
            // room mode wins.
            if (!TextUtils.isEmpty(addressText)) {
                showLocationMode();
            }
            updateLocationView();

            String onlineMeetingNo = reservationDTO.getOnlineMeetingNO() == null ? "" : reservationDTO.getOnlineMeetingNO();
            String onlineMeetingApp = reservationDTO.getOnlineMeetingApp() == null ? "" : reservationDTO.getOnlineMeetingApp();
            // Only a flag of exactly 1 turns the confirmation switch on; null or any other value
            // leaves it off.
            boolean isAttendConfirm = attendConfirmFlag != null && attendConfirmFlag == 1;

            // The field list is cleared and refilled rather than replaced, so it already holds the
            // reservation's attendees when refreshAttendees checks manager and host against it.
            this.invitations.clear();
            subjectEdit.setText(subject);
            subjectEdit.setSelection(subject.length());
            noticeSwitch.setChecked(isAttendConfirm);
            this.invitations.addAll(invitations);

            boolean desFilled = !TextUtils.isEmpty(description);
            // The caret goes to the end of the text, clamped to DESCRIPTION_LIMIT_NUM. For
            // example, a 6000-character description is cut to 5000 by the filter and the caret
            // lands at 5000.
            int selectDescription = Math.min(DESCRIPTION_LIMIT_NUM, description.length());
            descriptionEdit.setText(description);
            if (desFilled)
                descriptionEdit.setSelection(selectDescription);

            showManagerName();
            // The host defaults to the manager and is replaced by a sponsor built from id and name
            // when both are present.
            host = manager;
            if (hostId != null && !TextUtils.isEmpty(hostName)) {
                host = new MeetingInvitationDTO();
                host.setSourceId(hostId);
                host.setSourceName(hostName);
            }
            showConvenerName(host);
            refreshAttendees(invitations, 0);

            appNumberEdit.setText(onlineMeetingNo);
            appNameEdit.setText(onlineMeetingApp);
            // Online meeting details count as filled only when both app name and number are
            // non-empty.
            boolean appDetailFilled = !TextUtils.isEmpty(onlineMeetingNo) && !TextUtils.isEmpty(onlineMeetingApp);
            // 名字和编号都不为，代表有方案详情
            // 上传文件需要显示高级设置选项
            List<MeetingAttachmentDTO> meetingAttachments = reservationDTO.getMeetingAttachments();
            boolean isFile = CollectionUtils.isNotEmpty(meetingAttachments);
            if(isFile){
                List<UploadFileInfo> uploadFileInfoList = ListUtils.getUploadFileInfos(meetingAttachments);
                uploadFileView.setUploadFileInfoList(uploadFileInfoList);
            }

            Long currentUserId = reservationDTO.getMeetingSponsorUserId();
            Long userId = reservationDTO.getMeetingManagerUserId();
            Long currentId = UserInfoCache.getUid();
            // Simple mode means the cached current user is both sponsor and manager. More settings
            // open unless simple mode holds and there are neither online meeting details nor
            // attachments. For example, if the current user is sponsor and manager with no app
            // details and no files, the panel stays closed.
            boolean simpleModel = currentId != null && currentId.equals(currentUserId) && currentId.equals(userId);
            setMoreSettingVisible(!simpleModel || appDetailFilled || isFile, false);

            // 设置外部人员
            showOuterAttendees(reservationDTO.getMeetingExternalInvitations());

            //设置access_control字段
            bridetiaId = reservationDTO.getBridetiaId();

            // 是否创建审批流
            if (reservationDTO.getIsCreateFlowCase() != null && reservationDTO.getIsCreateFlowCase().equals(TrueOrFalseFlag.TRUE.getCode()))
                askForLeaveSwitch.setChecked(true);
            else
                askForLeaveSwitch.setChecked(false);

            // The ask-for-leave row is hidden; its switch state is still set above and still sent
            // on submit.
            findViewById(R.id.switch_ask_for_leave_container).setVisibility(View.GONE);

            // 绑定签到时间
            if (Objects.equals(reservationDTO.getSignInFlag(), TrueOrFalseFlag.TRUE.getCode()))
                signInSwitch.setChecked(true);
            else
                signInSwitch.setChecked(false);

            // Sign-in times are shown as text and kept as the view tag, which submitReservation
            // reads back as the chosen time.
            if (reservationDTO.getSignInBeginTime() != null) {
                long x = reservationDTO.getSignInBeginTime();
                String s = DateUtils.getTimeWithOutYearAndMillis(x);
                signInStartTimeView.setText(s);
                signInStartTimeView.setTag(x);
            }

            if (reservationDTO.getSignInEndTime() != null) {
                long x = reservationDTO.getSignInEndTime();
                String s = DateUtils.getTimeWithOutYearAndMillis(x);
                signInEndTimeView.setText(s);
                signInEndTimeView.setTag(x);
            }
        }

        // 显示时间
        showTimeRange(startTime, endTime);
        showRoomName(reservationDTO.getMeetingRoomName());
        // Room mode is shown only for a positive room id.
        if (meetingRoomId != null && meetingRoomId > 0) {
            showRoomMode();
        }
        // A missing seat count is written back into the DTO as 0, so the formatted specification
        // text always gets a number.
        if (reservationDTO.getMeetingRoomSeatCount() == null) {
            reservationDTO.setMeetingRoomSeatCount(0);
        }
        roomSpecView.setText(getString(R.string.oa_meeting_room_specification, reservationDTO.getMeetingRoomSeatCount()));

        // Repeated here because this bind may have changed sourceType to rental.
        lockRentalFields();

        setTitle(getString(creating ? R.string.create_meeting : R.string.edit_meeting));
    }

    // 固定的租赁字段
    public final void lockRentalFields() {
        if (sourceType == MeetingSourceType.RENTAL) {
            // 租赁会议
            roomLayout.setOnClickListener(null);
            roomAddedLayout.setOnClickListener(null);
            roomDeleteButton.setVisibility(View.GONE);

            locationEdit.setFocusable(false);
            locationButton.setOnClickListener(null);
            findViewById(R.id.rg_meeting_address).setVisibility(View.GONE);

            MildClickListener l = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    ToastManager.show(OAMeetingEditActivity.this, "请在【订单详情页】中操作");
                }
            };
            locationEdit.setOnClickListener(l);
        }
    }

    /**
     * Requests the signed-in user's contact as request 10001. Only a new meeting shows the loading
     * state while it runs.
     */
    public final void loadArchivesContact() {
        if (creating) {
            uiProgress.loading();
        }
        FindArchivesContactCommand cmd = new FindArchivesContactCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setUserId(UserInfoCache.getUid());
        FindArchivesContactRequest request = new FindArchivesContactRequest(this, cmd);
        request.setId(10001);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * A navigator tap goes to handleExit. A done tap validates subject, attendees, times, convener
     * and manager in that order, shows the tip for the first failure, and then checks whether the
     * current user is among the attendees.
     */
    public OAMildClickListener doneClickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_navigator) {
                handleExit();
            } else if (v.getId() == R.id.btn_done) {
                String manager = EditorTextHelper.getText(managerView);
                String convener = EditorTextHelper.getText(convenerView);
                if (EditTextEmptyChecker.isEmpty(subjectEdit)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_subject_empty_tip));
                } else if (CollectionUtils.isEmpty(invitations)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.please_select_participants));
                } else if (startTime <= 0 || endTime <= 0) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_time_empty_hint));
                } else if (TextUtils.isEmpty(convener)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_convener_empty_hint));
                    // The convener and manager fields sit inside the more-settings panel, so the
                    // panel is opened to reveal the empty field.
                    setMoreSettingVisible(true, false);
                } else if (TextUtils.isEmpty(manager)) {
                    TopTip.showTopTip(OAMeetingEditActivity.this, getString(R.string.oa_meeting_manager_empty_hint));
                    setMoreSettingVisible(true, false);
                }else{
                    if(invitations == null){
                        invitations = new ArrayList<MeetingInvitationDTO>();
                    }
                    // belong stays false when currentUser is null, so an unknown current user
                    // always leads to the confirmation dialog rather than a direct submit.
                    boolean belong = false ;
                    if(currentUser != null){
                        for(MeetingInvitationDTO invit:invitations){
                            if(invit !=null && invit.getSourceId()!=null && invit.getSourceId().equals(currentUser.getSourceId())){
                                belong = true;
                            }
                        }
                    }
                    if(belong){
                        submitMeeting();
                    }else{
                        // When the current user is not an attendee, a bottom dialog with one
                        // create item asks for confirmation, and its choice is handled by
                        // EditBottomDialogListener with mode 0.
                        ArrayList<BottomDialogItem> list = new ArrayList<>();
                        list.add(new BottomDialogItem(0, getString(R.string.create_meeting_title), 1));
                        BottomDialog dialog = new BottomDialog(OAMeetingEditActivity.this, list, new EditBottomDialogListener(OAMeetingEditActivity.this, 0));
                        dialog.setMessage(R.string.oa_meeting_create_dialog_message);
                        dialog.show();
                    }
                }
            }
        }
    };

    /**
     * Routes taps on form rows, by view id, to pickers, selectors and other screens.
     */
    public MildClickListener viewClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_select_attendee) {
                if(invitations == null){
                    invitations = new ArrayList<MeetingInvitationDTO>();
                }

                // The attendee panel gets the current times, list and reservation id so it can
                // mark conflicts. Its result comes back as OAMeetingAttendeeEvent with request
                // code 10001.
                OAMeetingAttendeeParameter param = new OAMeetingAttendeeParameter();
                param.setStartTimes(startTime);
                param.setEndTimes(endTime);
                param.setInvitationDTOList(invitations);
                param.setOrganizationId(organizationId);
                param.setMeetingReservationId(getMeetingReservationId());
                param.setShowConflict(true);
                param.setTitle(getString(R.string.attendee));
                param.setRequestCode(10001);
                PanelFullDialog.Builder builder = new PanelFullDialog.Builder(OAMeetingEditActivity.this)
                        .setDraggable(false)
                        .setPanelFragmentBuilder(OAMeetingAttendeeFragment.newBuilder(param));
                builder.show();
            } else if (v.getId() == R.id.ll_select_outer_attendee) {
                // Outer attendees come back through OAMeetingAddOuterParticipantConfirmEvent
                // carrying the same request code, 100.
                OAMeetingAddOuterParticipantActivity.actionActivity(OAMeetingEditActivity.this, outerInvitations, 100);
            } else if (v.getId() == R.id.ll_select_meeting_people) {
                showPeopleSelector(OAMeetingEditActivity.this, false);
            }else if (v.getId() == R.id.ll_select_convener) {
                showPeopleSelector(OAMeetingEditActivity.this, true);
            } else if (v.getId() == R.id.ll_start_time) {
                onTimeFieldClick(OAMeetingEditActivity.this, true);
            } else if (v.getId() == R.id.ll_end_time) {
                onTimeFieldClick(OAMeetingEditActivity.this, false);
            } else if (v.getId() == R.id.ll_oa_meeting_room || v.getId() == R.id.rl_oa_meeting_room_added) {
                // With both times set, the free-room list opens for that range and returns a
                // locked reservation under result code 10009. Otherwise the room update screen
                // opens, with the meeting id only for a positive id.
                if(startTime > 0 && endTime > 0){
                    OAMeetingFreeRoomActivity.actionActivityResult(OAMeetingEditActivity.this,organizationId,startTime,endTime,getMeetingReservationId(),creating, 10009);
                }else{
                    // 会议室的更换逻辑
                    OAMeetingRoomSelectParameter parameter = new OAMeetingRoomSelectParameter();
                    parameter.setOrganizationId(organizationId);
                    parameter.setType(0);
                    if(meetingId != null && meetingId > 0){
                        parameter.setSourceMeetingId(meetingId);
                    }
                    OAMeetingUpdateRoomActivity.actionActivity(OAMeetingEditActivity.this,parameter);
                }
            } else if (v.getId() == R.id.tv_more_setting) {
                // Toggles the panel, and scrolls to it when it opens from this tap.
                boolean visible = moreSettingLayout.getVisibility() == View.VISIBLE;
                setMoreSettingVisible(!visible, true);
            } else if (v.getId() == R.id.iv_location) {
                // Location permission is requested with code 1; permissionListener opens the
                // address picker once it is granted.
                if (!PermissionUtils.hasPermissionForLocation(OAMeetingEditActivity.this)) {
                    PermissionUtils.requestPermissions(OAMeetingEditActivity.this, PermissionUtils.PERMISSION_LOCATION, 1);
                } else {
                    launchLocateAddress(OAMeetingEditActivity.this);
                }
            } else if (v.getId() == R.id.layout_sign_in_start_time) {
                // Sign-in start opens at 15 minutes before the meeting start unless a time was
                // already picked and kept in the tag. For example, a 10:00 start opens the picker
                // at 09:45.
                long x = addMinutes(startTime, -15);
                if (signInStartTimeView.getTag() != null)
                    x = (long) signInStartTimeView.getTag();

                showDateTimePicker(OAMeetingEditActivity.this, signInStartTimeView, x);
            } else if (v.getId() == R.id.layout_sign_in_end_time) {
                // Sign-in end opens at 15 minutes after the meeting end unless already picked. For
                // example, an 11:00 end opens at 11:15.
                long x = addMinutes(endTime, 15);
                if (signInEndTimeView.getTag() != null)
                    x = (long) signInEndTimeView.getTag();

                showDateTimePicker(OAMeetingEditActivity.this, signInEndTimeView, x);
            } else if (v.getId() == R.id.iv_room_delete) {
                // Deleting the room clears the reservation and room id, so showRoomMode falls back
                // to the empty room picker.
                reservationDetail = null;
                meetingRoomId = null;
                showRoomMode();
            }
        }
    };

    /**
     * Editing asks for confirmation in a dialog built once and reused. Creating with a locked room
     * releases the lock as request 1, whose callback closes the screen on completion, error or
     * quit. Any other create closes at once.
     */
    public final void handleExit() {
        if (!creating) {
            if (abandonDialog == null) {
                ArrayList<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(0, getString(R.string.oa_meeting_give_up_to_modify), 0));
                abandonDialog = new BottomDialog(this, items, new EditBottomDialogListener(this, 1));
                abandonDialog.setMessage(R.string.oa_meeting_confirm_abandon_modification);
            }
            abandonDialog.show();
        } else {
            // 就是新建的，无需放弃
            if (roomLocked) {
                abandonTimeLock(false); // 编辑页面退出后，解锁
            } else {
                finish();
            }
        }
    }

    /**
     * Calendar arithmetic rolls over days and months, and negative minutes subtract. For example,
     * 00:05 minus 15 minutes gives 23:50 of the day before.
     */
    public final long addMinutes(long t, int minute) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(t);
        instance.add(Calendar.MINUTE, minute);
        return instance.getTimeInMillis();
    }

    /**
     * Opens the address picker on the current picked place, or with no address and name when no
     * place is set.
     */
    public static void launchLocateAddress(OAMeetingEditActivity activity) {
        Bundle bundle;
        if (activity.locationInfo != null) {
            Address address = activity.locationInfo;
            bundle = LocateAddressActivity.buildBundle(address.getAddress(), activity.locationInfo.getName(), activity.locationInfo.getLatitude(), activity.locationInfo.getLongitude());
        } else {
            bundle = LocateAddressActivity.buildBundle(null, null);
        }
        LocateAddressActivity.actionActivity(activity, bundle, false);
    }

    /**
     * The popup is created once and reused, but its listener is replaced on each call with this
     * call's convener flag. Candidates are the current attendee list, and the title is chosen by
     * the same flag.
     */
    public static void showPeopleSelector(OAMeetingEditActivity activity, boolean isChooseConvener) {
        if (activity.peoplePopup == null) {
            activity.peoplePopup = new OAMeetingPeopleSelectPopupWindow(activity);
        }
        activity.peoplePopup.setOnPeopleSelectListener(new EditSelectionListener(activity, isChooseConvener, 0));
        String title = activity.getString(isChooseConvener?R.string.oa_meeting_please_select_the_convener:R.string.oa_meeting_please_select_the_host);
        activity.peoplePopup.setData(activity.invitations, title);
        activity.peoplePopup.show();
    }

    /**
     * Shows a month, day, weekday, hour and minute picker starting at defaultTime, with clearing
     * hidden. The choice is written to the view as text and kept as its tag, which
     * submitReservation reads. A null view shows nothing.
     */
    public static void showDateTimePicker(OAMeetingEditActivity activity, TextView textView, long defaultTime) {
        if (textView != null) {
            TimePickerDialog dialog = new TimePickerDialog(activity, TimePickerDialog.PickerType.MM_DD_E_HH_MM);
            dialog.setTimePickerDialogCallback(new TimePickerDialog.TimePickerDialogCallback() {
                @Override
                public void onDateTimeSelected(long timeStamp) {
                    textView.setText(DateUtils.getTimeWithOutYearAndMillis(timeStamp));
                    textView.setTag(timeStamp);
                }
            });
            dialog.setInitialPickerTime(defaultTime);
            dialog.show(activity);
            dialog.showClear(false);
        }
    }

    /**
     * Shared callback for every request this screen starts; the request id decides how each
     * response, error and state change is handled.
     */
    public RestCallback restCallback = new RestCallback() {

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 0:
                    // Request 0 is the create-or-update submit; other response types under this id
                    // are ignored.
                    if (response instanceof MeetingUpdateMeetingReservationRestResponse) {
                        MeetingReservationDetailDTO responseDTO = ((MeetingUpdateMeetingReservationRestResponse) response).getResponse();
                        hideProgressDialog();

                        if (null != responseDTO) {
                            // The saved reservation is posted on EventBus before the detail screen
                            // opens and this screen finishes.
                            EventBus.getDefault().post(responseDTO);
                            if (showDetailAfterEdit) {
                                // A missing id is sent as 0, and the source type code is added
                                // only when known.
                                Bundle bundle = BundleBuilder.create("meetingReservationId", responseDTO.getId() != null ? responseDTO.getId() : 0L);
                                bundle.putLong("organizationId", organizationId);
                                if (sourceType != null) {
                                    bundle.putString("sourceType", sourceType.getCode());
                                }
                                OAMeetingDetailActivity.actionActivity(OAMeetingEditActivity.this, bundle);
                            }
                            showSubmitResult(true);
                            finish();
                        } else {
                            showSubmitResult(false);
                        }
                    }
                    break;

                // Request 1 is the lock release on exit; the screen closes once it completes.
                case 1:
                    hideProgressDialog();
                    finish();
                    break;

                // The contact becomes currentUser, which submit uses for its membership check.
                case 10001:
                    if (response instanceof FindArchivesContactRestResponse) {
                        ArchivesContactDTO mArchivesContactDTO = ((FindArchivesContactRestResponse) response).getResponse();
                        ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                        if (mArchivesContactDTO.getDetailId() != null) {
                            contactInfoDTO.setDetailId(mArchivesContactDTO.getDetailId());
                        }
                        contactInfoDTO.setName(mArchivesContactDTO.getContactName());
                        contactInfoDTO.setAvatar(mArchivesContactDTO.getAvatar());
                        OAContactsSelected selected = new OAContactsSelected(contactInfoDTO);
                        currentUser = ListUtils.transMeetingInvitationDTO(selected);
                        // For a new meeting without a template, the user becomes manager, host and
                        // sole attendee. With a template, the template sets these and only the
                        // loading state ends here. When editing, nothing else changes.
                        if(creating && templateId == null){
                            manager = currentUser;
                            host = currentUser;
                            showManagerName(); // 管理者
                            if(manager != null){
                                // A fresh list replaces the field, so the user is the only
                                // attendee when refreshAttendees checks manager and host against
                                // it.
                                invitations = new ArrayList<MeetingInvitationDTO>();
                                invitations.add(manager);
                                refreshAttendees(invitations, 0);
                            }
                            showConvenerName(host);
                            uiProgress.loadingSuccess();
                        } else if (creating) {
                            uiProgress.loadingSuccess();
                        }
                    }
                    break;

                case 10014:
                    if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                        // The fetched reservation replaces reservationDetail and fills the whole
                        // form; loading ends even when the response has another type.
                        reservationDetail = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                        bindReservationDetail(reservationDetail, true);
                    }
                    uiProgress.loadingSuccess();
                    break;

                case 10018:
                    if (response instanceof MeetingGetMeetingTemplateByIdRestResponse) {
                        MeetingTemplateDTO dto = ((MeetingGetMeetingTemplateByIdRestResponse) response).getResponse();
                        if (dto != null) {
                            // 上一次使用的会议室
                            meetingRoomId = dto.getMeetingRoomId() == null ? 0 : dto.getMeetingRoomId();
                            String subject = dto.getSubject() == null ? "" : dto.getSubject();
                            List<MeetingInvitationDTO> invitations = dto.getInvitations() == null ? new ArrayList<>() : dto.getInvitations();
                            Byte attendConfirmFlag = dto.getAttendConfirmFlag();
                            String description = TextUtils.isEmpty(dto.getContent()) ? "" : dto.getContent();
                            manager = dto.getManager();
                            currentUser = dto.getCurrentUser();
                            host = dto.getMeetingConveneUser();
                            addressText = dto.getAddress() == null ? "" : dto.getAddress();
                            Double longitude = dto.getLongitude();
                            Double latitude = dto.getLatitude();

                            List<MeetingAttachmentDTO> meetingAttachments = dto.getAttachments();
                            String speaker = dto.getMeetingRoomName();
                            roomNameView.setText(speaker);
                            if (dto.getSeatCount() == null) {
                                dto.setSeatCount(0);
                            }
                            roomSpecView.setText(getString(R.string.oa_meeting_room_specification,dto.getSeatCount()));
                            // A non-zero room id shows the room card and time tip and hides the
                            // location field.
                            if (meetingRoomId!=null && meetingRoomId != 0) {
                                roomLayout.setVisibility(View.GONE);
                                roomAddedLayout.setVisibility(View.VISIBLE);
                                selectTimesTipView.setVisibility(View.VISIBLE);
                                locationLayout.setVisibility(View.GONE);
                            }//地址
                            if(longitude!=null&&latitude != null){
                                // 存在经纬度
                                locationInfo = new Address();
                                locationInfo.setName(addressText);
                                locationInfo.setLongitude(longitude);
                                locationInfo.setLatitude(latitude);
                            }else{
                                locationEdit.setText(addressText);
                            }
                            // A non-empty address checks the address radio.
                            if (!TextUtils.isEmpty(addressText)) {
                                // 标记是否选择了会议地点
                                addressRadio.setChecked(true);
                            }
                            updateLocationView();

                            //网络会议号
                            String onlineMeetingNO = dto.getOnlineMeetingNO() == null ? "" : dto.getOnlineMeetingNO();
                            //网络会议服务商
                            String onlineMeetingApp = dto.getOnlineMeetingApp() == null ? "" : dto.getOnlineMeetingApp();

                            //清空参会人数据
                            OAMeetingEditActivity.this.invitations.clear();
                            subjectEdit.setText(subject);
                            subjectEdit.setSelection(subject.length());
                            // Only a flag of exactly 1 turns the switch on.
                            boolean noticeSwitchStatus = attendConfirmFlag == null || attendConfirmFlag != 1 ? false : true;
                            noticeSwitch.setChecked(noticeSwitchStatus); //是否发送会议邀请
                            OAMeetingEditActivity.this.invitations.addAll(invitations);

                            boolean desFilled = !TextUtils.isEmpty(description);
                            int selectDescription = Math.min(DESCRIPTION_LIMIT_NUM, description.length());
                            descriptionEdit.setText(description);
                            if (desFilled)
                                descriptionEdit.setSelection(selectDescription);

                            // 管理者
                            showManagerName();
                            // 主持人
                            showConvenerName(host);
                            // 显示参会人、冲突信息
                            refreshAttendees(invitations, 0);

                            // 设置网络会议号
                            appNumberEdit.setText(onlineMeetingNO);

                            appNameEdit.setText(onlineMeetingApp);
                            // 提示性存在网络会议
                            boolean appDetailFilled = !TextUtils.isEmpty(onlineMeetingNO) && !TextUtils.isEmpty(onlineMeetingApp);
                            // 名字和编号都不为，代表有方案详情
                            boolean isFile = CollectionUtils.isNotEmpty(meetingAttachments);
                            if(isFile){
                                List<UploadFileInfo> uploadFileInfoList = ListUtils.getUploadFileInfos(meetingAttachments);
                                uploadFileView.setUploadFileInfoList(uploadFileInfoList);
                            }

                            Long currentUserId = currentUser == null ? null : currentUser.getSourceId();
                            Long userId = manager == null ? null : manager.getSourceId();
                            Long hostId = host == null ? null : host.getSourceId();

                            // Simple mode needs current user, manager and host to share one id; a
                            // null current user id means full mode.
                            boolean simpleModel = currentUserId != null && currentUserId.equals(userId) && currentUserId.equals(hostId);
                            // 用来决定是否需要显示简洁模式或者全部模式
                            setMoreSettingVisible(!simpleModel || appDetailFilled || isFile, false);
                            // 处理外部人员
                            showOuterAttendees(dto.getMeetingExternalInvitations());
                        }
                        uiProgress.loadingSuccess();
                    }
                    break;

                // Conflict result: a non-empty list redraws the attendees with its size as the
                // conflict count. An empty one leaves the tip hidden, since showTimeRange hid it
                // before starting the query.
                case 10004:
                    if (response instanceof MeetingListConflictMemberRestResponse) {
                        List<ConflictMemberDTO> conflictMemberDTOS = ((MeetingListConflictMemberRestResponse) response).getResponse().getConflictMemberDTOS();
                        boolean hasConflict = CollectionUtils.isNotEmpty(conflictMemberDTOS);
                        if (hasConflict) {
                            refreshAttendees(invitations, conflictMemberDTOS.size());
                        }
                    }
                    break;
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            switch (request.getId()) {
                case 0:
                    hideProgressDialog();
                    // 100007 shows a no-permission dialog and 100010 a meeting-cancelled dialog;
                    // both close the screen when acknowledged.
                    if (errorCode == 100007) {
                        showNoAuthority(getString(R.string.oa_meeting_change_the_failure));
                    } else if (errorCode == 100010) {
                        showCancelMeeting(getString(R.string.oa_meeting_change_the_failure));
                    } else if (errorCode == 100000 || errorCode == 100008 || errorCode == 100009
                            || errorCode == 100014 || errorCode == 100015) {
                        if (errorCode == 100015) {
                            EventBus.getDefault().post(new MeetingStatusEvent());// 撤销事件
                        } else {
                            EventBus.getDefault().post(new MeetingRoomStatusEvent());// 取消事件
                        }
                        if (creating) {
                            showMeetingRoomOrderFail(getString(R.string.oa_meeting_reservation_failure), errorDescription);

                        } else {
                            showMeetingRoomOrderFail(getString(R.string.edit_failure), errorDescription);
                        }
                    }else{
                        showSubmitResult(false);
                    }
                    break;

                case 1:
                    hideProgressDialog();
                    finish();
                    break;

                // A failed contact lookup still ends loading, so the form stays usable.
                case 10001:
                    uiProgress.loadingSuccess();
                    break;

                // A failed detail fetch shows the error page with a retry button, which re-runs
                // the contact lookup through uiProgressCallback.
                case 10014:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                    break;

                // A failed template load ends loading and leaves the form blank; this case returns
                // false, where the others return true.
                case 10018:
                    uiProgress.loadingSuccess();
                    return false;
            }
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    switch (request.getId()) {
                        case 0:
                            hideProgressDialog();
                            break;
                        case 1:
                            hideProgressDialog();
                            finish();
                            break;
                        case 10014:
                            // A quit detail request shows the network-blocked page.
                            uiProgress.networkblocked();
                            break;
                        case 10001:
                        case 10018:
                            uiProgress.loadingSuccess();
                            break;
                    }
                    break;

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
            }
        }

    };

    /**
     * The toast text depends on both creating and the outcome; for example, a failed edit shows
     * the edit-failure text.
     */
    public final void showSubmitResult(boolean ok) {
        ToastManager.show(this, creating ? getString(ok ? R.string.oa_meeting_reservation_success:R.string.oa_meeting_reservation_failure) : getString(ok ? R.string.edit_success:R.string.edit_failure));
    }

    /**
     * With neither a room nor an address, a dialog confirms before submitting; the dialog is built
     * once and reads the current subject when confirmed.
     */
    public final void submitMeeting() {
        String subject = EditTextUtils.getTrimmedText(subjectEdit);
        String roomName = EditorTextHelper.getText(roomNameView);
        String address = EditTextUtils.getTrimmedText(locationEdit);

        // Utils.isNullString judges both values; the dialog appears only when room name and
        // address are both empty.
        if (Utils.isNullString(roomName) && Utils.isNullString(address)) {
            if (unselectedRoomDialog == null) {
                ArrayList<BottomDialogItem> items = new ArrayList<>();
                int res_id = -1;
                items.add(new BottomDialogItem(res_id, getString(R.string.oa_meeting_unselected_room_tip), 2));
                items.add(new BottomDialogItem(1, getString(R.string.button_done)));
                unselectedRoomDialog = new BottomDialog(this, items, new BottomDialogActionListener(this,subject));
            }

            unselectedRoomDialog.show();
        } else {
            submitReservation(subject);
        }
    }

    /**
     * Builds the one update command for both create and edit; an edit carries the meeting's id,
     * a new meeting the id of the reservation that locked its room slot, if any.
     */
    public final void submitReservation(String subject) {
        // The confirmation flag is 1 with the notice switch on and 0 with it off.
        Byte attendConfirmFlag = (byte) (noticeSwitch.isChecked() ? 1 : 0);
        Long managerId = manager == null ? null : manager.getSourceId();
        Long hostId = host == null ? null : host.getSourceId();

        UpdateMeetingReservationCommand cmd = new UpdateMeetingReservationCommand();
        cmd.setSubject(subject);
        cmd.setAttendConfirmFlag(attendConfirmFlag);
        cmd.setOrganizationId(organizationId);
        // An edit carries the meeting's id; a new meeting carries the reservation made when its
        // room slot was locked, or none when no slot was locked.
        cmd.setMeetingReservationId(getMeetingReservationId());
        // Both invitation lists go as they are. Manager and host go as their source ids, or null
        // when unset.
        cmd.setMeetingInvitations(invitations);
        cmd.setMeetingExternalInvitations(outerInvitations);
        cmd.setMeetingManagerDetailId(managerId);
        cmd.setBeginTimestamp(startTime);
        cmd.setEndTimestamp(endTime);
        cmd.setSponsorDetailId(hostId);

        String description = EditTextUtils.getTrimmedText(descriptionEdit);
        if (!TextUtils.isEmpty(description))
            cmd.setContent(description);
        // Address and coordinates are sent only in location mode, so a room-mode meeting carries
        // no address even if text remains in the hidden field.
        if (locationLayout.getVisibility() == View.VISIBLE) {
            // 获取 会议地点
            String address = EditTextUtils.getTrimmedText(locationEdit);
            if (!TextUtils.isEmpty(address)) {
                cmd.setAddress(address);
            }

            if (locationInfo != null) {
                cmd.setLongitude(locationInfo.getLongitude());
                cmd.setLatitude(locationInfo.getLatitude());
            }
        }

        //设置会议室id
        if (roomAddedLayout.getVisibility() == View.VISIBLE && !TextEmptyChecker.isEmpty(roomNameView)) {
            // The room id is sent only when the room card is visible and has a name, so a deleted
            // or hidden room is left out.
            cmd.setMeetingRoomId(meetingRoomId);
        }

        // 获取 网络会议应用名
        String onlineMeetingApp = EditTextUtils.getTrimmedText(appNameEdit);
        // 获取 网络会议号
        String onlineMeetingNO = EditTextUtils.getTrimmedText(appNumberEdit);
        // An empty app name or number is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(onlineMeetingApp))
            cmd.setOnlineMeetingApp(onlineMeetingApp);
        if (!TextUtils.isEmpty(onlineMeetingNO))
            cmd.setOnlineMeetingNO(onlineMeetingNO);

        ArrayList<UploadFileInfo> uploadFileInfos = uploadFileView.getUploadFileInfoList();
        // Attachments are converted from upload infos only when there are any.
        if(uploadFileInfos != null && !uploadFileInfos.isEmpty()){
            List<MeetingAttachmentDTO> attachmentList = ListUtils.getMeetingAttachments(uploadFileInfos);
            cmd.setMeetingAttachments(attachmentList);
        }

        // 默认时间为会议开始前15分钟至结束后15分钟
        long minreservation = addMinutes(startTime, -15);
        // Example: a 14:00 to 15:00 meeting gives a default window of 13:45 to 15:15, used for any
        // sign-in or access time not picked by hand.
        long maxreservation = addMinutes(endTime, 15);

        // With sign-in on, each bound comes from its view tag when one was picked, else from the
        // default window. With sign-in off, the flag is sent as null rather than the FALSE code.
        if (signInSwitch.isChecked()) {
            cmd.setSignInFlag(TrueOrFalseFlag.TRUE.getCode());

            if (signInStartTimeView.getTag() != null) {
                cmd.setSignInBeginTime((Long) signInStartTimeView.getTag());
            } else {
                cmd.setSignInBeginTime(minreservation);
            }

            if (signInEndTimeView.getTag() != null) {
                cmd.setSignInEndTime((Long) signInEndTimeView.getTag());
            } else {
                cmd.setSignInEndTime(maxreservation);
            }
        } else {
            cmd.setSignInFlag(null);
        }

        // Access times come from their view tags when set, otherwise from the same default window.
        if (accessBeginTimeView.getTag() != null) {
            cmd.setAccessControlBeginTime((Long) accessBeginTimeView.getTag());
        } else {
            cmd.setAccessControlBeginTime(minreservation);
        }
        if (accessEndTimeView.getTag() != null) {
            cmd.setAccessControlEndTime((Long) accessEndTimeView.getTag());
        } else {
            cmd.setAccessControlEndTime(maxreservation);
        }

        /*
         * 租赁相关信息
         */
        if (sourceType != null) {
            cmd.setSourceType(sourceType.getCode());
        }

        // The source id and bridetiaId are sent even when null.
        cmd.setSourceId(sourceId);
        cmd.setBridetiaId(bridetiaId);

        // 是否创建请假审批流程
        Byte fc = (askForLeaveSwitch.isChecked())?TrueOrFalseFlag.TRUE.getCode():TrueOrFalseFlag.FALSE.getCode();
        // Sent as the TRUE or FALSE code from the switch, even though the switch row itself is
        // hidden.
        cmd.setIsCreateFlowCase(fc);

        UpdateMeetingReservationRequest request = new UpdateMeetingReservationRequest(this, cmd);
        // Request id 0 routes the outcome to the submit branches of restCallback.
        request.setId(0);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    /**
     * While creating, this is the id of the reservation that locked a slot, or null if none was
     * locked; while editing, it is the meeting's id. Submit, the conflict query, the attendee
     * panel and both room and time pickers use it.
     */
    public final Long getMeetingReservationId() {
        return creating ? meetingReservationId : meetingId;
    }

    public CompoundButton.OnCheckedChangeListener checkedChangeListener = new EditCheckedChangeListener(this, 0);

    /**
     * Refills outerInvitations from the given list and shows the first non-blank name, plus a
     * count suffix when there is more than one. For example, three attendees whose first has no
     * name show the second's name and the count 3.
     */
    public final void showOuterAttendees(List<MeetingInvitationDTO> outerAttendees) {
        String outerAttendeeNames = "";
        // Clearing first means a null argument leaves the list empty and the title blank.
        outerInvitations.clear();
        if (null != outerAttendees) {
            outerInvitations.addAll(outerAttendees);
        }

        if (CollectionUtils.isNotEmpty(outerInvitations)) {
            for (MeetingInvitationDTO outerAttendee : outerInvitations) {
                if (outerAttendee != null && !Utils.isNullString(outerAttendee.getSourceName())) {
                    outerAttendeeNames = outerAttendee.getSourceName();
                    break;
                }
            }

            if (outerInvitations.size() > 1) {
                outerAttendeeNames += getString(R.string.oa_meeting_member_with_count_subfix, outerInvitations.size());
            }
        }
        outerAttendeeTitle.setText(outerAttendeeNames);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 10000 carries an attendee list as JSON and a conflict count. An empty or null
        // parsed list becomes a new empty list; missing JSON changes nothing.
        if (requestCode == 10000) {
            // {invitationList: (List<MeetingInvitationDTO>) 参与人信息, meetingConflictNum: (int) 冲突人数}
            if (data != null) {
                String json = data.getStringExtra("oa_meeting_invitation_list");
                int conflictNum = data.getIntExtra("OAMeeting_conflict_num", 0);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = GsonHelper.newGson();
                    Type type = new TypeToken<List<MeetingInvitationDTO>>() {
                    }.getType();
                    List<MeetingInvitationDTO> dtoList = gson.fromJson(json, type);
                    if (dtoList == null || dtoList.isEmpty()) {
                        dtoList = new ArrayList<>();
                    }
                    // The field is replaced by the parsed list before refreshAttendees reads it.
                    this.invitations = dtoList;
                    refreshAttendees(dtoList, conflictNum);
                }
            }
        } else if (requestCode == 10010) {//选择负责人
            // Result 10010: the first entry of the shared static selection list becomes the host,
            // and only with RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                List<OAContactsSelected> selectedList = com.taltevo.android.oa.contacts.utils.ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    OAContactsSelected selected = selectedList.get(0);
                    if (selected != null) {
                        host = ListUtils.transMeetingInvitationDTO(selected);
                        showConvenerName(host);
                    }
                }
            }
        }else if(requestCode == 10009){
            // Result 10009 from the free-room list: the returned reservation marks the room as
            // locked and rebinds only ids, times and the room card.
            if(resultCode == RESULT_OK){
                String json = data.getStringExtra("MeetingReservationDetailDTO");
                if(!TextUtils.isEmpty(json)){
                    MeetingReservationDetailDTO dto = GsonHelper.fromJson(json, MeetingReservationDetailDTO.class);
                    roomLocked = true;
                    bindReservationDetail(dto,false);
                }
            }
        }else {
            // Other codes go once to the pending onRequest listener, which is then cleared; super
            // is skipped for that result.
            if (requestListener != null) {
                requestListener.onActivityResult(requestCode, resultCode, data);
                requestListener = null;
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the attendee summary and the conflict tip. It then clears manager or host when the
     * invitations field no longer holds them, and opens more settings so the blank field is
     * visible. The membership check reads the field, not the argument.
     */
    public final void refreshAttendees(List<MeetingInvitationDTO> newInvitations, int conflict) {
        attendeeCount.setVisibility(View.GONE);
        // With two or more attendees, the title shows the entry at index 1 plus a count suffix;
        // for example, five attendees show the second's name and the count 5. With one attendee,
        // the title shows its name if non-blank. With none, it is blank.
        if (newInvitations.size() > 1) {
            attendeeTitle.setText(newInvitations.get(1).getSourceName());
            String members = getString(R.string.oa_meeting_member_with_count_subfix, newInvitations.size());
            attendeeCount.setText(members);
            attendeeCount.setVisibility(View.VISIBLE);
        } else if (newInvitations.size() == 1) {
            MeetingInvitationDTO invitationDTO = newInvitations.get(0);
            if (invitationDTO != null && !TextUtils.isEmpty(invitationDTO.getSourceName())) {
                attendeeTitle.setText(invitationDTO.getSourceName());
            }
        } else {
            attendeeTitle.setText("");
        }

        // A positive count shows the conflict tip with that number; zero hides it.
        if (conflict > 0) {
            attendeeConflictTip.setText(getString(R.string.oa_meeting_conflit_info_with_count,conflict));
            attendeeConflictTip.setVisibility(View.VISIBLE);
        } else {
            attendeeConflictTip.setVisibility(View.GONE);
        }

        if(manager != null){
            if (ListUtils.indexOf(manager, invitations) < 0) {
                manager = null;
                showManagerName();
                setMoreSettingVisible(true, false); // 显示高级设置显示更多选项
            }
        }

        if(host != null){
            if (ListUtils.indexOf(host, invitations) < 0) {
                host = null;
                showConvenerName(null);
                setMoreSettingVisible(true, false); // 显示高级设置显示更多选项
            }
        }
    }

    /**
     * A null host or name shows an empty convener field, which fails submit validation.
     */
    public final void showConvenerName(MeetingInvitationDTO hostDTO) {
        String name = hostDTO == null || hostDTO.getSourceName()==null?"":hostDTO.getSourceName();
        convenerView.setText(name);
    }

    /**
     * A null manager or name likewise shows an empty manager field.
     */
    public final void showManagerName() {
        String name = manager == null || manager.getSourceName() == null ? "" : manager.getSourceName();
        managerView.setText(name);
    }

    /**
     * Tip text: no room name gives tip 3, a named room gives tip 1 when locked and tip 2
     * otherwise.
     */
    public final void showRoomName(String roomName) {
        if (TextUtils.isEmpty(roomName)) {
            roomNameView.setText("");
            selectTimesTipView.setText(R.string.meeting_select_time_tip_3);
        } else {
            roomNameView.setText(roomName);
            selectTimesTipView.setText(roomLocked ? R.string.meeting_select_time_tip_1 : R.string.meeting_select_time_tip_2);
        }
    }

    /**
     * Shows both dates with weekday and times, hides the hints and the old conflict tip, then
     * queries conflicts again. The query reads the startTime and endTime fields, not the
     * arguments, and runs only with attendees present and both times positive.
     */
    public final void showTimeRange(long start, long end) {
        String startDate = DateUtils.changeMonthDayStrCN(start) + " " + DateUtils.getWeekOfDate1(this, start);
        String endDate = DateUtils.changeMonthDayStrCN(end) + " " + DateUtils.getWeekOfDate1(this, end);
        String startHour = DateUtils.getHourAndMinTime(start);
        String endHour = DateUtils.getHourAndMinTime(end);
        startDateView.setText(startDate);
        startTimeView.setText(startHour);
        endDateView.setText(endDate);
        endTimeView.setText(endHour);
        startDateView.setVisibility(View.VISIBLE);
        startTimeView.setVisibility(View.VISIBLE);
        startHintView.setVisibility(View.GONE);
        endDateView.setVisibility(View.VISIBLE);
        endTimeView.setVisibility(View.VISIBLE);
        endHintView.setVisibility(View.GONE);
        attendeeConflictTip.setVisibility(View.GONE);

        // 重新查询参会人的时间冲突
        if (!CollectionUtils.isEmpty(invitations) && startTime > 0 && endTime > 0) {
            if (conflictRequest != null) {
                executeCancel(conflictRequest);
            }
            ListConflictMemberCommand cmd = new ListConflictMemberCommand();
            cmd.setStartTime(startTime);
            cmd.setEndTime(endTime);
            cmd.setMeetingReservationId(getMeetingReservationId());
            cmd.setDetailIds(ListUtils.getMeetingInvitationIds(invitations));
            ListConflictMemberRequest request = new ListConflictMemberRequest(this, cmd);
            request.setId(10004);
            request.setRestCallback(restCallback);
            conflictRequest = request.call();
            executeRequest(conflictRequest);
        }
    }

    /**
     * status true drops the lock id after the command takes it. It uses request id 2, which has no
     * callback case; request id 1 closes the screen.
     */
    public final void abandonTimeLock(boolean status) {
        AbandonMeetingReservationLockTimeCommand cmd = new AbandonMeetingReservationLockTimeCommand();
        cmd.setMeetingReservationId(meetingReservationId);
        if (status) {
            roomLocked = false;
            meetingReservationId = null;
        }
        cmd.setOrganizationId(organizationId);
        AbandonMeetingReservationLockTimeRequest abandonMeetingReservationLockTimeRequest = new AbandonMeetingReservationLockTimeRequest(this, cmd);
        abandonMeetingReservationLockTimeRequest.setId(status ? 2 : 1);
        abandonMeetingReservationLockTimeRequest.setRestCallback(restCallback);
        executeRequest(abandonMeetingReservationLockTimeRequest.call());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionUtils, which reports to permissionListener.
        PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener);
    }

    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Code 1 is the location request: a grant opens the address picker, and a denial shows
            // the permission dialog.
            if (requestCode == 1) {
                launchLocateAddress(OAMeetingEditActivity.this);
            }
        }

        @Override
        public void onPermissionDenied(int requestCode) {
            if (requestCode == 1) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, OAMeetingEditActivity.this, requestCode);
            }
        }
    };

    /**
     * Only afterTextChanged acts: any edit to a picked place drops its coordinates and keeps the
     * typed text as the plain address.
     */
    public TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The null check ends the loop when updateLocationView sets the text again, because
            // locationInfo is already null by then.
            if (locationInfo != null) {
                // 用户修改地址，置为空
                locationInfo = null;
                addressText = s.toString();
                updateLocationView();
            }
        }
    };

    /**
     * A place with non-zero latitude and longitude shows its name in the theme colour with a
     * tinted pin; anything else shows addressText in the plain colour. Either way, the caret moves
     * to the end.
     */
    public final void updateLocationView() {
        if (locationInfo != null && locationInfo.getLatitude() != 0 && locationInfo.getLongitude() != 0) {
            // 地址
            locationEdit.removeTextChangedListener(addressWatcher);
            locationEdit.setText(locationInfo.getName());
            locationEdit.addTextChangedListener(addressWatcher);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_theme));
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn);
            Objects.requireNonNull(drawable);
            drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(this, R.color.selector_sdk_theme_color));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            locationButton.setImageDrawable(drawable);
        } else {
            locationEdit.setText(addressText);
            locationEdit.setTextColor(ContextCompat.getColor(this, R.color.sdk_color_104));
            locationButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selector_calendar_new_location_btn));
        }
        int select = !TextUtils.isEmpty(locationEdit.getText()) ? locationEdit.getText().length() : 0;
        locationEdit.setSelection(select);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address) {
        if (address != null) {
            locationInfo = address;

            addressText = locationInfo.getName() == null ? "" : locationInfo.getName();
            updateLocationView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOuterParticipantConfirmEvent(OAMeetingAddOuterParticipantConfirmEvent event) {
        if (!isFinishing() && event != null) {
            // Code 100 matches the one used when the outer participant screen is opened.
            if (event.getRequestCode() == 100) {
                // 处理后将列表显示
                showOuterAttendees(event.getMeetingExternalInvitations());
            }
        }
    }

    /**
     * 点击时间选择
     **/
    public static void onTimeFieldClick(OAMeetingEditActivity oaMeetingEditActivity, boolean byStartTime) {
        String roomName = EditorTextHelper.getText(oaMeetingEditActivity.roomNameView);
        int ra = oaMeetingEditActivity.roomAddedLayout.getVisibility() == View.VISIBLE ? 1 : 0;
        if(ra == 0 || TextUtils.isEmpty(roomName)){
            String title = oaMeetingEditActivity.getString(byStartTime?R.string.start_time:R.string.end_time);
            ViewGroup rootView = (ViewGroup) oaMeetingEditActivity.getWindow().getDecorView().findViewById(android.R.id.content);

            // Only one picker overlay stays attached; the previous one is removed first.
            if (oaMeetingEditActivity.pickerView != null) {
                rootView.removeView(oaMeetingEditActivity.pickerView);
            }

            OAMeetingPickerWithTimeLimitView pickerView;
            //租赁会议
            if(oaMeetingEditActivity.sourceType != null && oaMeetingEditActivity.sourceType == MeetingSourceType.RENTAL){
                //起始时间从租赁开始时间到截止时间之间
                long start = oaMeetingEditActivity.rentalStartTime;
                long end = oaMeetingEditActivity.rentalEndTime;
                //结束时间从开始时间的 +15minute到租赁的截止时间
                if(!byStartTime){
                    start = start+15*60*1000;
                }
                //开始时间从起始时间到结束时间的-15minute
                if(byStartTime){
                    end = end-15*60*1000;
                }
                pickerView = new OAMeetingPickerWithTimeLimitView(oaMeetingEditActivity,start,end);
            }else{
                // Meetings that are not rentals get no limits.
                pickerView = new OAMeetingPickerWithTimeLimitView(oaMeetingEditActivity,null,null);
            }
            oaMeetingEditActivity.pickerView = pickerView.getView();
            rootView.addView(oaMeetingEditActivity.pickerView);
            pickerView.setTitle(title);

            // 设置已经选择的时间
            if (byStartTime && oaMeetingEditActivity.startTime > 0) {
                pickerView.setCurrentTime(oaMeetingEditActivity.startTime);
            } else if (!byStartTime && oaMeetingEditActivity.endTime > 0) {
                pickerView.setCurrentTime(oaMeetingEditActivity.endTime);
            }
            pickerView.setOnPickerListener(new EditSelectionListener(oaMeetingEditActivity, byStartTime, 1));
            pickerView.show();
        }else{
            // The popup and its listener are created once and reused.
            if (oaMeetingEditActivity.roomTimePopup == null) {
                oaMeetingEditActivity.roomTimePopup = new OAMeetingRoomTimeSelectPopupWindow(oaMeetingEditActivity);
                OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener l = new OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener() {
                    @Override
                    public void onSelectTimes(Long start, Long end) {
                        // A plain time choice sets only the times and leaves the reservation id
                        // alone.
                        if (start != null && end != null) {
                            oaMeetingEditActivity.startTime = start;
                            oaMeetingEditActivity.endTime = end;
                            oaMeetingEditActivity.showTimeRange(oaMeetingEditActivity.startTime, oaMeetingEditActivity.endTime);
                        }
                    }

                    @Override
                    public void onSelectTimes(MeetingReservationDetailDTO detail) {
                        // Slots picked in a room come back as the locked reservation, whose id is
                        // the one getMeetingReservationId returns when creating.
                        if (detail != null && detail.getExpectBeginTimestamp() != null && detail.getExpectEndTimestamp() != null) {
                            oaMeetingEditActivity.meetingReservationId = detail.getId();
                            oaMeetingEditActivity.startTime = detail.getExpectBeginTimestamp();
                            oaMeetingEditActivity.endTime = detail.getExpectEndTimestamp();
                            oaMeetingEditActivity.showTimeRange(oaMeetingEditActivity.startTime, oaMeetingEditActivity.endTime);
                        }
                    }
                };
                oaMeetingEditActivity.roomTimePopup.setOnSelectTimesListener(l);
            }
            OAMeetingRoomTimeSelectParameter parameter = new OAMeetingRoomTimeSelectParameter();
            parameter.setMeetingReservationId(oaMeetingEditActivity.getMeetingReservationId());
            parameter.setMeetingRoomId(oaMeetingEditActivity.meetingRoomId);
            parameter.setOrganizationId(oaMeetingEditActivity.organizationId);

            // An unset start becomes now, and the end is passed only when later than that start,
            // else 0. For example, start 0 and end 0 give now and 0.
            Long startTime = oaMeetingEditActivity.startTime;
            if (startTime <= 0) {
                startTime = System.currentTimeMillis();
            }

            parameter.setStartTimes(startTime);
            parameter.setEndTimes(oaMeetingEditActivity.endTime>startTime?oaMeetingEditActivity.endTime:0);
            parameter.setMeetingRoomName(roomName);
            oaMeetingEditActivity.roomTimePopup.setData(parameter);
            oaMeetingEditActivity.roomTimePopup.show();
        }
    }

    /**
     * 是否开启更多设置项, 并进行滚动调整
     *
     * @param scrollToView  是否需要滚到选项
     * @param visible 是否显示
     */
    public final void setMoreSettingVisible(boolean visible, boolean scrollToView) {
        // The arrow points up when the panel is open. A scroll is done only when opening with
        // scrollToView, as the toggle tap does.
        moreSettingToggle.setCompoundDrawables(null, null, visible ? moreArrowUpIcon : moreArrowDownIcon, null);
        moreSettingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Posted rather than run now, so the layout has placed the newly visible panel before its
        // top is read.
        if (visible && scrollToView) {
            // 自动滚动到更多选项
            scrollView.postDelayed(new ScrollToViewRunnable(this), 10);
        }
    }

    /**
     * Holds the activity weakly so a pending scroll does not keep it alive, and does nothing once
     * it is gone.
     */
    static class ScrollToViewRunnable implements Runnable {

        private WeakReference<OAMeetingEditActivity> ref;

        ScrollToViewRunnable(OAMeetingEditActivity activity) {
            ref = new WeakReference<>(activity);
        }


        @Override
        public void run() {
            OAMeetingEditActivity editActivity = ref.get();
            if (editActivity != null) {
                // Scrolls to the y given by the panel's top minus the description field's top.
                editActivity.scrollView.smoothScrollTo(0, editActivity.moreSettingLayout.getTop() - editActivity.descriptionEdit.getTop());
            }
        }
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        requestListener = listener;
        startActivityForResult(intent, requestCode);
    }


    /**
     * Room mode shows the room card for a positive room id, else the empty picker; the location
     * field is hidden and the room radio checked if it was not.
     */
    public final void showRoomMode() {
        boolean showRoom = meetingRoomId!=null && meetingRoomId>0;
        roomLayout.setVisibility(showRoom?View.GONE:View.VISIBLE);
        roomAddedLayout.setVisibility(showRoom?View.VISIBLE:View.GONE);
        selectTimesTipView.setVisibility(showRoom?View.VISIBLE:View.GONE);
        locationLayout.setVisibility(View.GONE);
        if(!roomRadio.isChecked()){
            roomRadio.setChecked(true);
        }
    }


    /**
     * Location mode hides both room views and checks the address radio if needed.
     */
    public final void showLocationMode() {
        this.roomLayout.setVisibility(View.GONE);
        this.roomAddedLayout.setVisibility(View.GONE);
        this.locationLayout.setVisibility(View.VISIBLE);
        if(!addressRadio.isChecked()){
            addressRadio.setChecked(true);
        }
    }

    /**
     * Cancelable failure dialog showing the server's message; its button uses
     * SimpleDialogListener.MEETING_DISMISS.
     */
    private void showMeetingRoomOrderFail(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.confirm, SimpleDialogListener.MEETING_DISMISS);

        builder.show();
    }
    /**
     * Not cancelable; acknowledging closes the screen.
     */
    private void showCancelMeeting(String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.meeting_has_been_cancelled);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.show();
    }

    /**
     * Not cancelable; acknowledging closes the screen.
     */
    private void showNoAuthority(String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.oa_meeting_not_authorized_to_operation);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                 finish();
            }
        });
        builder.show();
    }

    @Override
    public void setTitle(String pTitle) {
        titleView.setText(pTitle);
    }


    @Override
    public void onBackPressed() {
        handleExit();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Subscribe
    public void getMeetingRoomLockingEvent(MeetingRoomLockingEvent event) {
        EventBus.getDefault().cancelEventDelivery(event);
        roomLocked = true;
        bindReservationDetail(event.getDto(), false);
    }

    @Subscribe
    public void getOAMeetingAttendeeEvent(OAMeetingAttendeeEvent event) {
        if (event.getRequestCode() == 10001) {
            EventBus.getDefault().cancelEventDelivery(event);
            int conflict = event.getConflictSize();
            List<MeetingInvitationDTO> newInvitations = event.getList();
            if (newInvitations != null && !newInvitations.isEmpty()) {
                invitations = newInvitations;
            } else {
                invitations = new ArrayList<>();
            }
            refreshAttendees(invitations, conflict);
        }
    }

    @Override
    public void onUploadFileChanged(List<UploadFileInfo> uploadFileInfoList) {

    }
}
