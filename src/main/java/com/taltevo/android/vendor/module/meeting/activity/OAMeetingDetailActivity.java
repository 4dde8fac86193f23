package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingDetailAttendStatusHolder;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingLeaveReasonActivity;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.officeauto.rest.officeauto.meeting.AskForLeaveRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.AttendMeetingRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelLeaveRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelMeetingReservationRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.EndMeetingReservationRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingReservationDetailRequest;
import com.taltevo.android.oa.meeting.rest.SaveCurrentMeeting2TemplateRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingDetailAttendStatusView;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingFileView;
import com.taltevo.android.vendor.module.meeting.databinding.ActivityOaMeetingDetailBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;
import com.taltevo.officeauto.rest.meeting.CancelLeaveCommand;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveType;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveTypeDTO;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.AttendMeetingCommand;
import com.taltevo.officeauto.rest.meeting.reservation.CancelMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.EndMeetingReservationCommand;
import com.taltevo.officeauto.rest.meeting.reservation.GetMeetingReservationDetailCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.template.SaveCurrentMeeting2TemplateCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingReservationDetailRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OAMeetingDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    private TextView statusText;
    private TextView dateText;
    private TextView onlineMeetingText;
    private TextView addressText;
    private TextView summaryCopyPeopleText;
    private TextView leaveTitleText;
    private TextView leaveContentText;
    private TextView[] attendStatusNameViews;
    private TextView[] attendPeopleViews;
    private TextView summaryNameText;
    private TextView summaryMoreText;
    private TextView meetingContentText;
    private TextView emptyContentText;
    private TextView notSummaryText;
    private TextView summaryTimeText;
    private TextView meetingRoomText;
    private TextView attendeeText;
    private TextView creatorNameText;
    private TextView minutesContentText;
    private TextView titleText;
    private TextView minutesFileLabel;
    private TextView minutesFileTitle;
    private RelativeLayout materialLayout;
    private ImageView headDivideImage;
    private ImageView editMinutesImage;
    private NestedScrollView scrollView;
    private FrameLayout attendPeopleStatusFrame;
    private LinearLayout attendPeopleStatusLayout;
    private LinearLayout cancelLayout;
    private LinearLayout addSummaryLayout;
    private LinearLayout summaryDetailContainer;
    private LinearLayout summaryCopyPeopleLayout;
    private LinearLayout unfinishedLayout;
    private LinearLayout finishedLayout;
    private LinearLayout askForLeaveLayout;
    private LinearLayout attendStatusLayout;
    private LinearLayout meetingFileContainer;
    private LinearLayout meetingFileContent;
    private LinearLayout summaryContainer;
    private OAMeetingFileView meetingFileView;
    private OAMeetingFileView minutesFileView;
    private LinearLayout minutesFileContainer;
    private LinearLayout minutesFileContent;
    private LinearLayout containerLayout;
    private RelativeLayout showAllMaterialsLayout;
    private TextView showAllMaterialsText;

    private SubmitMaterialButton leaveButton;
    private SubmitMaterialButton editMeetingButton;
    private LinearLayout detailContainer;
    OAMeetingDetailAttendStatusView attendStatusView;
    boolean pendingFlag;
    private Toolbar toolbar;
    private FrameLayout rootLayout;
    private UiProgress uiProgress;
    int unusedIndex;
    int unusedCount;
    private static final int REQUEST_CREATE_OR_CANCEL = 1;
    private static final int REQUEST_PRODUCT_END = 2;
    private static final int REQUEST_ASK_FOR_LEAVE = 3;
    private static final int REQUEST_CANCEL_LEAVE = 4;
    private static final int REQUEST_ATTEND_MEETING = 10015;
    private static final int REQUEST_SAVE_OR_MODEL = 10017;//另存为会议模板
    private static final int REQUEST_CODE_LEAVE = 10006;
    private static final int REQUEST_CODE_ATTEND_STATUS = 10007;

    private int colorEnded, themeColor, headerColor, colorDefault, colorCanceled;
    private boolean canEdit;
    /** Unused marker read by the detail listeners (value guessed). */
    static final int DEFAULT_VALUE = 0;
    ActivityOaMeetingDetailBinding binding;
    /** The meeting subject, shown as the screen title once the header scrolls away. */
    String displayName = "";
    final RestCallback restCallback = this;

    public void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadMeetingDetail();
    }

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        loadMeetingDetail();
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_room_available), null);
    }

    public void loadMeetingErrorCode(String errorMessage) {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, errorMessage, null);
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Both router params are read as longs in initData. A missing meetingReservationId becomes 0.
     */
    @Router(value = "meeting-reservation/meeting-detail", longParams = {"organizationId", "meetingReservationId"})
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OAMeetingDetailActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    private String operatorName = "";
    private String copyPeopleNames = "";
    long organizationId = WorkbenchHelper.getOrgId();
    long meetingReservationId;
    //预期参会
    boolean isExpectedAttend;
    //需要确认参会状态
    public boolean needAttendConfirm;
    private long operateTime;

    @Subscribe
    public void getMeetingStatusEvent(MeetingStatusEvent event) {
        loadMeetingDetail();
    }

    /**
     * A detail DTO posted on the bus replaces the cached one only when its id matches the meeting
     * shown. Nothing is done before the first detail has loaded. The page then reloads from the
     * server rather than binding the posted object directly.
     */
    @Subscribe
    public void getMeetingReservationDetailDTO(MeetingReservationDetailDTO dto) {
        if (reservationDetail != null && dto != null) {
            // getId() is compared with equals, so a posted DTO with a null id throws here. The id
            // of the cached detail may be null.
            if (dto.getId().equals(reservationDetail.getId())) {
                reservationDetail = dto;
                loadMeetingDetail();
            }
        }
    }

    /**
     * Minutes changes are matched by meetingReservationId, not by the detail's own id. They rebind
     * locally without a network call. The DTO in the event may be null, and that shows the "no
     * minutes" state.
     */
    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        if (reservationDetail != null && event != null) {
            if (meetingReservationId == event.getMeetingId()) {
                reservationDetail.setMeetingRecordDetailInfoDTO(event.getDto());
                bindMeetingDetail(reservationDetail);
            }
        }
    }

    /**
     * The menu is rebuilt on every invalidate and holds only the template entry, shown while
     * canEdit is true.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        if (canEdit)
            getMenuInflater().inflate(R.menu.menu_oa_meeting_detail, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_save_model) {
            saveAsTemplate(null);
        }
        return super.onOptionsItemSelected(item);
    }

    /** The leave record comes with the detail, so a changed leave approval reloads the detail. */
    public void loadAskForLeaveRecords() {
        loadMeetingDetail();
    }

    /**
     * 调用后台接口同步我的会议数据
     */
    void loadMeetingDetail() {
        uiProgress.loading();
        GetMeetingReservationDetailCommand command = new GetMeetingReservationDetailCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingReservationId(meetingReservationId);
        RestRequestBase request = new GetMeetingReservationDetailRequest(this, command);
        // Id 0 routes this response to the default branches of onRestComplete, onRestError and
        // onRestStateChanged. Changing it to one of the REQUEST_ constants would send the detail
        // result into that operation's handler instead.
        request.setId(0);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 初始化会议附件
     */
    private void initMeetingFileView() {
        meetingFileView = new OAMeetingFileView(this);
        View view = meetingFileView.getView();
        meetingFileContent.addView(view);
    }

    /**
     * 初始化会议纪要
     */
    private void initMinutesFileView() {
        minutesFileView = new OAMeetingFileView(this);
        View view = minutesFileView.getView();
        minutesFileContent.addView(view);
    }

    /**
     * 初始化头部
     */
    private void initToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setNavigationIcon(R.drawable.uikit_navigator_back_white_btn_selector);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(headerColor);
    }


    /**
     * 初始化视图组件
     */
    private void initViews() {
        initToolbar();
        rootLayout = (FrameLayout)findViewById(R.id.fl_container);
        containerLayout = (LinearLayout) findViewById(R.id.ll_container);
        scrollView = (NestedScrollView) findViewById(R.id.nsv_container);
        detailContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_detail_container);
        headDivideImage = (ImageView) findViewById(R.id.iv_head_divide);
        titleText = (TextView) findViewById(R.id.tv_oa_meeting_detail_title);
        statusText = (TextView) findViewById(R.id.tv_oa_meeting_detail_status);
        dateText = (TextView) findViewById(R.id.tv_oa_meeting_detail_date);
        meetingRoomText = (TextView) findViewById(R.id.tv_oa_my_meeting_room_title);
        onlineMeetingText = (TextView) findViewById(R.id.tv_oa_my_meeting_online);
        addressText = (TextView) findViewById(R.id.tv_oa_my_meeting_address);
        creatorNameText = (TextView) findViewById(R.id.tv_create_name);
        attendeeText = (TextView) findViewById(R.id.tv_oa_meeting_detail_attendee);
        summaryContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_summary_container);
        addSummaryLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_add_summary);
        TextView addSummaryText = (TextView) findViewById(R.id.tv_oa_meeting_add_summary);
        notSummaryText = (TextView) findViewById(R.id.tv_oa_meeting_not_summary);
        summaryDetailContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_summary_detail_container);
        summaryNameText = (TextView) findViewById(R.id.tv_oa_meeting_summary_name);
        summaryMoreText = (TextView) findViewById(R.id.tv_oa_meeting_summary_more);
        summaryTimeText = (TextView) findViewById(R.id.tv_oa_meeting_summary_time);
        summaryCopyPeopleLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_summary_copy_people);
        summaryCopyPeopleText = (TextView) findViewById(R.id.tv_oa_meeting_summary_copy_people);
        minutesContentText = (TextView) findViewById(R.id.tv_oa_meeting_minutes_content);
        editMinutesImage = (ImageView) findViewById(R.id.iv_oa_meeting_edit_minutes);
        attendPeopleStatusFrame = (FrameLayout) findViewById(R.id.fl_attend_meeting_people_status);

        unfinishedLayout = (LinearLayout) findViewById(R.id.ll_unfinished);
        finishedLayout = (LinearLayout) findViewById(R.id.ll_finished);
        cancelLayout = (LinearLayout) findViewById(R.id.ll_oa_meeting_cancel);
        editMeetingButton = (SubmitMaterialButton) findViewById(R.id.smb_edit_meeting);
        askForLeaveLayout = (LinearLayout) findViewById(R.id.ll_ask_for_leave);
        leaveTitleText = (TextView) findViewById(R.id.tv_oa_meeting_detail_leave_title);
        leaveContentText = (TextView) findViewById(R.id.tv_oa_meeting_detail_leave_content);
        leaveButton = (SubmitMaterialButton) findViewById(R.id.smb_leave);
        attendStatusLayout = (LinearLayout) findViewById(R.id.ll_attend_meeting_status);
        attendStatusView = new OAMeetingDetailAttendStatusView(this);
        attendStatusView.initView(attendStatusLayout);
        //参会人员
        attendPeopleStatusLayout = (LinearLayout) findViewById(R.id.ll_attend_meeting_people_status);
        TextView attendStatusName1 = (TextView) findViewById(R.id.tv_attend_status_name_1);
        TextView attendStatusName2 = (TextView) findViewById(R.id.tv_attend_status_name_2);
        TextView attendStatusName3 = (TextView) findViewById(R.id.tv_attend_status_name_3);
        TextView attendStatusName4 = (TextView) findViewById(R.id.tv_attend_status_name_4);
        TextView attendPeople1 = (TextView) findViewById(R.id.tv_attend_people_1);
        TextView attendPeople2 = (TextView) findViewById(R.id.tv_attend_people_2);
        TextView attendPeople3 = (TextView) findViewById(R.id.tv_attend_people_3);
        TextView attendPeople4 = (TextView) findViewById(R.id.tv_attend_people_4);
        attendStatusNameViews = new TextView[]{attendStatusName1, attendStatusName2, attendStatusName3, attendStatusName4};
        attendPeopleViews = new TextView[]{attendPeople1, attendPeople2, attendPeople3, attendPeople4};
        //会议附件
        meetingFileContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_detail_meeting_file_container);
        meetingFileContent = (LinearLayout) findViewById(R.id.ll_oa_meeting_detail_meeting_file_content);
        initMeetingFileView();
        meetingContentText = (TextView) findViewById(R.id.tv_oa_meeting_meeting_content);
        emptyContentText = (TextView) findViewById(R.id.tv_oa_meeting_content_empty);
        minutesFileLabel = (TextView) findViewById(R.id.tv_oa_meeting_minutes_file_label);
        minutesFileContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_minutes_file_container);
        minutesFileContent = (LinearLayout) findViewById(R.id.ll_oa_meeting_minutes_file_content);
        minutesFileTitle = (TextView) findViewById(R.id.tv_oa_meeting_minutes_file_title);
        // mutate() gives this drawable its own state, so tinting it does not tint other users of
        // the same resource.
        Drawable fileLabelDrawable = getResources().getDrawable(R.drawable.meeting_summary_attachment_btn).mutate();
        fileLabelDrawable.setBounds(0, 0, fileLabelDrawable.getMinimumWidth(), fileLabelDrawable.getMinimumHeight());
        TintUtils.tintDrawable(fileLabelDrawable, themeColor);
        minutesFileLabel.setCompoundDrawables(fileLabelDrawable, null, null, null);
        initMinutesFileView();
        materialLayout = (RelativeLayout)findViewById(R.id.rl_meeting_material);
        showAllMaterialsLayout = (RelativeLayout)findViewById(R.id.rl_show_all_materials);
        showAllMaterialsText = (TextView)findViewById(R.id.tv_show_all_materials);
        Drawable showAllMaterialsIcon = getResources().getDrawable(R.drawable.meeting_list_histroy_unfold_icon).mutate();
        showAllMaterialsIcon.setBounds(0, 0, showAllMaterialsIcon.getMinimumWidth(), showAllMaterialsIcon.getMinimumHeight());
        TintUtils.tintDrawable(showAllMaterialsIcon, themeColor);
        showAllMaterialsText.setCompoundDrawables(null, null, showAllMaterialsIcon, null);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout, containerLayout);

        // The bar heights can only be read after layout, so this is posted. Until it runs both are
        // 0, and the scroll listener's title check uses those zeros.
        headDivideImage.post(() -> {
            unusedCount = getSupportActionBar().getHeight();
            unusedIndex = DensityUtils.getStatusBarHeight(OAMeetingDetailActivity.this);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_detail);
        binding = ActivityOaMeetingDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initPage();
    }

    /**
     * 初始化界面
     */
    private void initPage() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    /**
     * 解析入参
     */
    private void parseArgument() {
        this.colorEnded = ContextCompat.getColor(this, R.color.sdk_color_208);
        this.colorDefault = ContextCompat.getColor(this, R.color.sdk_color_008);
        this.colorCanceled = ContextCompat.getColor(this, R.color.sdk_color_099);
        this.themeColor = ContextCompat.getColor(this, R.color.sdk_color_theme);
        this.headerColor = colorDefault;
    }


    /**
     * 初始化界面数据
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            meetingReservationId = extras.getLong("meetingReservationId");
            // The org id from the intent wins. Otherwise the workbench org id set at field
            // initialisation is used.
            organizationId = extras.getLong("organizationId", organizationId);
            String meetingReservationDTO = extras.getString("MeetingReservationDetailDTO", "");
            if (meetingReservationId == 0 && !TextUtils.isEmpty(meetingReservationDTO)) {
                this.reservationDetail = GsonHelper.newGson().fromJson(meetingReservationDTO, MeetingReservationDetailDTO.class);
                bindMeetingDetail(reservationDetail);
            } else {
                loadMeetingDetail();
            }
        }
    }


    MeetingReservationDetailDTO reservationDetail;
    List<MeetingLeaveTypeDTO> leaveTypes;
    private BottomDialog leaveTypeDialog;
    private String askForLeaveReason;

    /**
     * 绑定会议详情数据
     */
    private void bindMeetingDetail(MeetingReservationDetailDTO result) {
        String subject = result.getSubject();
        long id = result.getId() == null ? 0 : result.getId();
        long expectBeginTimestamp = result.getExpectBeginTimestamp() == null ? 0 : result.getExpectBeginTimestamp();
        long expectEndTimestamp = result.getExpectEndTimestamp() == null ? 0 : result.getExpectEndTimestamp();
        meetingReservationId = id;
        String meetingRoomName = result.getMeetingRoomName();
        String memberNamesSummary = result.getMemberNamesSummary();
        // getStatus() returns a primitive byte, so a detail without a status fails here. The
        // switch below and updateLeaveState both branch on this value.
        byte status = result.getStatus();
        String showStatus = result.getShowStatus();
        long sponsorId = result.getMeetingSponsorUserId() == null ? 0 : result.getMeetingSponsorUserId();
        long managerId = result.getMeetingManagerUserId() == null ? 0 : result.getMeetingManagerUserId();
        long uid = UserInfoCache.getUid();
        // Sponsor and manager ids default to 0 when they are missing, so a uid of 0 would count as
        // creator or manager.
        boolean userIsCreatorOrManager = sponsorId == uid || managerId == uid;
        MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO = result.getMeetingRecordDetailInfoDTO();
        List<MeetingAttachmentDTO> meetingAttachments = result.getMeetingAttachments();
        String content = TextUtils.isEmpty(result.getContent()) ? "" : result.getContent();
        leaveTypes = result.getMeetingLeaveTypeDTOS();
        MeetingInvitationDTO curUserInvitation = result.getCurUserInvitationDTO();
        String leaveReason = curUserInvitation == null ? null : curUserInvitation.getAskForLeaveReason();
        List<MeetingAttendStatusDTO> attendStatusDtos = result.getMeetingAttendStatusDTOS();
        List<MeetingAttendStatusDTO> expectStatusDtos = result.getAttendMeetingStatusDTOS();
        // App and number are each bracketed or prefixed only when present, so the concatenation
        // never has stray brackets. The line is hidden only when both are empty.
        String onlineApp = TextUtils.isEmpty(result.getOnlineMeetingApp()) ? "" : "[" + result.getOnlineMeetingApp() + "] ";
        String onlineNumber = TextUtils.isEmpty(result.getOnlineMeetingNO()) ? "" : "ID：" + result.getOnlineMeetingNO();
        String locationName = result.getMeetingLocation() == null ? "" : result.getMeetingLocation();
        String creatorName = result.getCreatorName() == null ? "" : result.getCreatorName();
        String originAddress = result.getAddress() == null ? "" : result.getAddress();
        boolean confirm = TrueOrFalseFlag.TRUE.equals(TrueOrFalseFlag.fromCode(result.getAttendConfirmFlag()));
        // Status 2 is the only state in which the attendance panel shows the expected list, and
        // the only state in which needAttendConfirm can be true.
        boolean expectAttend = status == 2;
        // The attendance prompt on exit is armed only when three things are true: the meeting asks
        // for confirmation, the attend flag is FALSE, and the status is 2. Every rebind recomputes
        // this, so a status change clears it.
        needAttendConfirm = confirm && TrueOrFalseFlag.FALSE.equals(TrueOrFalseFlag.fromCode(result.getAttendFlag())) && expectAttend;

        boolean onlineAppEmpty = TextUtils.isEmpty(onlineApp);
        boolean onlineNumberEmpty = TextUtils.isEmpty(onlineNumber);
        boolean summaryEmpty = TextUtils.isEmpty(meetingRoomName);
        boolean addressEmpty = TextUtils.isEmpty(originAddress);
        boolean descEmpty = TextUtils.isEmpty(locationName);
        String onlineContent = onlineApp + onlineNumber;
        // The location is appended only when it is non-empty. With a room name "A" and location
        // "B", the text becomes "A（B)". Without a room name the text stays empty, and the room
        // line is hidden below.
        if (!descEmpty)
            meetingRoomName = summaryEmpty ? "" : meetingRoomName + "（" + locationName + ")";
        isExpectedAttend = expectAttend;
        if (isExpectedAttend) {
            attendStatusView.setData(expectStatusDtos);
            attendStatusView.setTitle(R.string.expected_attendance);
        } else {
            attendStatusView.setTitle(R.string.present_situation);
            attendStatusView.setData(attendStatusDtos);
        }
        // Creators and managers never see the leave panel. For them the attendance panel is hidden
        // only in status 2 when confirmation is not required. Everyone else goes through
        // updateLeaveState, which always hides the attendance panel first.
        if (userIsCreatorOrManager) {
            //管理员/创建者
            this.askForLeaveLayout.setVisibility(View.GONE);
            this.attendStatusLayout.setVisibility(isExpectedAttend && !confirm ? View.GONE : View.VISIBLE);
        } else {
            updateLeaveState(status, leaveReason);
        }
        displayName = subject;
        setTitle(subject);
        this.titleText.setText(subject);
        this.statusText.setText(showStatus);
        this.dateText.setText(DateHelper.getMyMeetingDate(expectBeginTimestamp, expectEndTimestamp));
        wrapDateWidth();
        this.meetingRoomText.setText(meetingRoomName);
        this.onlineMeetingText.setText(onlineContent);
        this.addressText.setText(originAddress);
        this.attendeeText.setText(memberNamesSummary);
        this.creatorNameText.setText(String.format(getString(R.string.oa_meeting_creator_format), creatorName));
        //隐藏显示布局
        this.meetingRoomText.setVisibility(summaryEmpty ? View.GONE : View.VISIBLE);
        this.onlineMeetingText.setVisibility(onlineAppEmpty && onlineNumberEmpty ? View.GONE : View.VISIBLE);
        this.addressText.setVisibility(addressEmpty ? View.GONE : View.VISIBLE);

        this.meetingContentText.setText(content);
        boolean contentEmpty = TextUtils.isEmpty(content);
        this.meetingContentText.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
        this.emptyContentText.setVisibility(contentEmpty ? View.VISIBLE : View.GONE);
        if (meetingAttachments != null && !meetingAttachments.isEmpty()) {
            this.meetingFileView.bindData(meetingAttachments, false);
            this.meetingFileContainer.setVisibility(View.VISIBLE);
        } else {
            this.meetingFileContainer.setVisibility(View.GONE);
        }

        // The "show all" row is reset to hidden on every bind. The posted check runs after layout,
        // when the real height is known. Content 192dp or taller is clamped to 192dp and the
        // expander is shown. Once clamped, the height stays at 192dp on rebinds until the user
        // expands it.
        showAllMaterialsLayout.setVisibility(View.GONE);
        materialLayout.post(() -> {
            ViewGroup.LayoutParams layoutParams = materialLayout.getLayoutParams();
            if(materialLayout.getHeight() >= StaticUtils.dpToPixel(192)) {
                showAllMaterialsLayout.setVisibility(View.VISIBLE);
                layoutParams.height = StaticUtils.dpToPixel(192);
                materialLayout.setLayoutParams(layoutParams);
            }
        });

        // canEdit feeds onPrepareOptionsMenu. invalidateOptionsMenu at the end of this method
        // makes the menu pick up the new value.
        this.canEdit = userIsCreatorOrManager;
        switch (status) {
            case 1:
                headerColor = colorCanceled;
                this.summaryContainer.setVisibility(View.GONE);
                break;
            case 2:
                headerColor = colorEnded;
                this.summaryContainer.setVisibility(View.GONE);
                break;
            case 3:
                headerColor = colorDefault;
                this.summaryContainer.setVisibility(View.VISIBLE);
                // Minutes are shown only in status 3 and only when a record exists. Without a
                // record, creators and managers get the add-minutes entry and others get the "no
                // minutes" text.
                if (meetingRecordDetailInfoDTO != null) {
                    this.addSummaryLayout.setVisibility(View.GONE);
                    this.notSummaryText.setVisibility(View.GONE);
                    this.summaryDetailContainer.setVisibility(View.VISIBLE);
                    this.editMinutesImage.setVisibility(userIsCreatorOrManager ? View.VISIBLE : View.GONE);
                    // operateTime and copyPeopleNames are stored in fields because
                    // toggleSummaryDetail sets the time and copy list again when it expands.
                    operateTime = meetingRecordDetailInfoDTO.getOperateDateTime();
                    operatorName = TextUtils.isEmpty(meetingRecordDetailInfoDTO.getOperatorName()) ? "" : meetingRecordDetailInfoDTO.getOperatorName();
                    copyPeopleNames = TextUtils.isEmpty(meetingRecordDetailInfoDTO.getMemberNamesSummary()) ? getString(R.string.none) : meetingRecordDetailInfoDTO.getMemberNamesSummary();
                    String minutesContent = TextUtils.isEmpty(meetingRecordDetailInfoDTO.getContent()) ? "" : meetingRecordDetailInfoDTO.getContent();
                    List<MeetingAttachmentDTO> minutesAttachments = meetingRecordDetailInfoDTO.getMeetingAttachments();
                    summaryNameText.setText(operatorName);
                    summaryTimeText.setText(getString(R.string.oa_meeting_edit_date_format, DateUtils.changeDate2String3(new Date(operateTime))));
                    summaryCopyPeopleText.setText(copyPeopleNames);
                    minutesContentText.setText(minutesContent);
                    if (minutesAttachments != null && !minutesAttachments.isEmpty()) {
                        minutesFileContainer.setVisibility(View.VISIBLE);
                        minutesFileLabel.setVisibility(View.VISIBLE);
                        minutesFileLabel.setText(String.valueOf(minutesAttachments.size()));
                        minutesFileTitle.setText(getString(R.string.attachment_num_format, minutesAttachments.size()));
                        minutesFileView.bindData(minutesAttachments, false);
                    } else {
                        minutesFileContainer.setVisibility(View.GONE);
                        minutesFileLabel.setVisibility(View.GONE);
                    }
                    // The attendance summary rows are filled only when minutes exist. They start
                    // collapsed, since toggleSummaryDetail(true) hides the copy list and attendee
                    // rows.
                    bindAttendStatus(result.getMeetingAttendStatusDTOS());
                    toggleSummaryDetail(true);
                } else {
                    this.addSummaryLayout.setVisibility(userIsCreatorOrManager ? View.VISIBLE : View.GONE);
                    this.notSummaryText.setVisibility(userIsCreatorOrManager ? View.GONE : View.VISIBLE);
                    this.summaryDetailContainer.setVisibility(View.GONE);
                    this.editMinutesImage.setVisibility(View.GONE);
                }
                break;
            // In status 4 the leave panel is always hidden. The attendance panel shows only for
            // creators and managers. This overrides what the role branch above set.
            case 4:
                headerColor = colorDefault;
                this.summaryContainer.setVisibility(View.GONE);
                if (userIsCreatorOrManager) {
                    this.attendStatusLayout.setVisibility(View.VISIBLE);
                    this.askForLeaveLayout.setVisibility(View.GONE);
                } else {
                    this.attendStatusLayout.setVisibility(View.GONE);
                    this.askForLeaveLayout.setVisibility(View.GONE);
                }
                break;
            default:
                headerColor = colorDefault;
                summaryContainer.setVisibility(View.GONE);
                break;
        }
        // The header color chosen by the status switch is applied after the switch, so the
        // toolbar, status bar and header band always match the current status.
        setStatusBarColor(headerColor);
        detailContainer.setBackgroundColor(headerColor);
        updateFinishedButtons(status, userIsCreatorOrManager);
        invalidateOptionsMenu();
    }

    /**
     * Fills the fixed four summary rows in order from the list. Entries past the fourth are
     * ignored. Rows with no entry keep their old label and show the "none" text. A null list fills
     * all four with "none".
     */
    private void bindAttendStatus(List<MeetingAttendStatusDTO> attendStatusDTOS) {
        for (int i = 0; i < attendStatusNameViews.length; i++) {
            if (attendStatusDTOS != null && attendStatusDTOS.size() > i) {
                MeetingAttendStatusDTO attendStatusDTO = attendStatusDTOS.get(i);
                String name = attendStatusDTO.getName() == null ? "" : attendStatusDTO.getName();
                String names = TextUtils.isEmpty(attendStatusDTO.getMembersSummaryName()) ? getString(R.string.none) : attendStatusDTO.getMembersSummaryName();
                attendStatusNameViews[i].setText(name + "：");
                attendPeopleViews[i].setText(names);

            } else {
                attendPeopleViews[i].setText(R.string.none);
            }
        }
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        this.cancelLayout.setOnClickListener(clickListener);
        this.summaryMoreText.setOnClickListener(clickListener);
        this.addSummaryLayout.setOnClickListener(clickListener);
        this.editMinutesImage.setOnClickListener(clickListener);
        this.minutesFileLabel.setOnClickListener(clickListener);
        this.leaveButton.setOnClickListener(clickListener);
        this.showAllMaterialsText.setOnClickListener(clickListener);
        this.editMeetingButton.setOnClickListener(clickListener);
        this.finishedLayout.setOnClickListener(clickListener);

        this.attendStatusView.setOnClickListener(new DetailStatusAndScrollListener(this, 0));
        // Shows the toolbar title once the header divider scrolls under the status and action
        // bars. The pendingFlag flag means the action bar is touched only when this state changes.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] location = new int[2];
            headDivideImage.getLocationOnScreen(location);
            boolean show = location[1] < unusedIndex + unusedCount;
            if (show && !pendingFlag) {
                pendingFlag = true;
                getSupportActionBar().setDisplayShowTitleEnabled(pendingFlag);
            } else if (!show && pendingFlag) {
                pendingFlag = false;
                getSupportActionBar().setDisplayShowTitleEnabled(pendingFlag);
            }
        });
    }

    /**
     * Shown when saving as a template returns code 100030. Confirming resends the save with the
     * cover flag TRUE. The menu path sends null.
     */
    private void showDuplicateTemplateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.oa_meeting_duplicate_template_name_title);
        builder.setMessage(R.string.oa_meeting_duplicate_template_name_message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.cover, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                saveAsTemplate(TrueOrFalseFlag.TRUE.getCode());
            }
        });
        builder.show();
    }

    /**
     * 按钮操作监听
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_oa_meeting_summary_more:
                    // The argument is the current expanded state: a visible copy list collapses
                    // and a hidden one expands.
                    toggleSummaryDetail(OAMeetingDetailActivity.this.summaryCopyPeopleLayout.getVisibility() == View.VISIBLE);
                    break;
                case R.id.ll_oa_meeting_cancel:
                    showCancelMeetingDialog();
                    break;
                case R.id.ll_finished:
                    showEndMeetingDialog();
                    break;
                case R.id.ll_oa_meeting_add_summary:
                case R.id.iv_oa_meeting_edit_minutes:
                    // reservationDetail is dereferenced without a check. These controls are only
                    // visible after a bind has set it.
                    MeetingRecordDetailInfoDTO meetingRecordDetailInfoDTO = reservationDetail.getMeetingRecordDetailInfoDTO();
                    Long minutesId = meetingRecordDetailInfoDTO == null ? null : meetingRecordDetailInfoDTO.getId();
                    OAMinutesEditParameter parameter = new OAMinutesEditParameter();
                    parameter.setMeetingId(reservationDetail.getId());
                    parameter.setOrganizationId(organizationId);
                    parameter.setMeetingRecordId(minutesId);
                    OAMinutesEditActivity.actionActivity(OAMeetingDetailActivity.this, parameter);
                    break;
                case R.id.tv_oa_meeting_minutes_file_label:
                    // Posted so the label's position is read after layout. The scroll distance is
                    // the title's screen y minus the bars and a 10dp gap, which brings the title
                    // just under the toolbar. For example, with y=900, a 56px action bar, 24px
                    // status bar and 30px padding, it scrolls by 790.
                    minutesFileTitle.post(() -> {
                        int[] location = new int[2];
                        minutesFileTitle.getLocationOnScreen(location);
                        int unusedIndex = DensityUtils.getStatusBarHeight(OAMeetingDetailActivity.this);
                        int unusedCount = DensityUtils.getActionBarHeight(OAMeetingDetailActivity.this);
                        int padding = DensityUtils.dp2px(OAMeetingDetailActivity.this, 10);
                        int y = location[1] - unusedCount - unusedIndex - padding;
                        scrollView.smoothScrollBy(0, y);
                    });
                    break;
                case R.id.smb_leave:
                    // The button toggles between asking for leave and cancelling it, based on
                    // whether a reason is recorded.
                    if (TextUtils.isEmpty(askForLeaveReason)) {
                        //请假
                        OAMeetingDetailActivity.this.showLeaveTypeDialog();
                    } else {
                        cancelLeave();
                    }
                    break;
                case R.id.tv_show_all_materials:
                    showAllMaterialsLayout.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = materialLayout.getLayoutParams();
                    // Expanding removes the 192dp clamp set after binding.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//wrap_content
                    materialLayout.setLayoutParams(layoutParams);
                    break;
                case R.id.smb_edit_meeting:
                    OAMeetingEditParameter editParameter = new OAMeetingEditParameter(OAMeetingEditParameter.EDIT_MEETING);
                    editParameter.setOrganizationId(organizationId);
                    editParameter.setReservationDTO(reservationDetail);
                    OAMeetingEditActivity.actionActivity(OAMeetingDetailActivity.this, editParameter);
                    break;
            }
        }
    };

    /**
     * The dialog is built once from the leave types of the first bind. Later binds that change
     * leaveTypes do not rebuild it. A null leaveTypes gives a dialog without items.
     */
    private void showLeaveTypeDialog() {
        if (leaveTypeDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            for (int i = 0; leaveTypes != null && i < leaveTypes.size(); i++) {
                String name = leaveTypes.get(i).getName() == null ? "" : leaveTypes.get(i).getName();
                // The item id is the list index. The click handler relies on this to index back
                // into leaveTypes, and checks the bound because the list may have been replaced
                // since.
                items.add(new BottomDialogItem(i, name, 0));
            }
            leaveTypeDialog = new BottomDialog(this, items, new LeaveTypeSelectListener(this, 0));
            leaveTypeDialog.setMessage(R.string.oa_meeting_select_reason_leave);
        }
        leaveTypeDialog.show();

    }

    /**
     * 展开或收起会议纪要详情
     */
    private void toggleSummaryDetail(boolean showCopyPeople) {
        //切换详情
        if (showCopyPeople) {
            summaryMoreText.setText(R.string.for_more_information);
            Drawable arrow = getResources().getDrawable(R.drawable.workreport_detail_arrow_down_icon);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            TintUtils.tintDrawable(arrow, themeColor);
            summaryMoreText.setCompoundDrawables(null, null, arrow, null);
            summaryMoreText.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            summaryTimeText.setVisibility(View.VISIBLE);
            summaryCopyPeopleLayout.setVisibility(View.GONE);
            attendPeopleStatusLayout.setVisibility(View.GONE);
            attendPeopleStatusFrame.setVisibility(View.GONE);

        } else {
            summaryMoreText.setText(R.string.hide);
            Drawable arrow = getResources().getDrawable(R.drawable.workreport_detail_arrow_up_icon);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            TintUtils.tintDrawable(arrow, themeColor);
            summaryMoreText.setCompoundDrawables(null, null, arrow, null);
            summaryMoreText.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            summaryTimeText.setVisibility(View.VISIBLE);
            this.summaryCopyPeopleLayout.setVisibility(View.VISIBLE);
            summaryTimeText.setText(this.getString(R.string.oa_meeting_edit_date_format, DateUtils.changeDate2String3(new Date(operateTime))));
            summaryCopyPeopleText.setText(copyPeopleNames);
            attendPeopleStatusLayout.setVisibility(View.VISIBLE);
            attendPeopleStatusFrame.setVisibility(View.VISIBLE);

        }
    }

    private void setStatusBarColor(int color) {
        ImmersionBar.with(this).statusBarColorInt(color).init();
        this.toolbar.setBackgroundColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here and only passed to super.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_LEAVE) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String reason = bundle.getString("ask_for_leave_reason");
                        boolean isNotNeedAttendMeeting = bundle.getBoolean("is_not_need_attend_meeting", false);
                        boolean isRequestReservationDetail = bundle.getBoolean("is_request_reservation_detail", false);
                        // The order of checks matters. "Not needed" closes the page, then a server
                        // reload, and otherwise the returned reason is applied locally in state 2.
                        // finish() here may still show the attendance prompt.
                        if (isNotNeedAttendMeeting) {
                            finish();
                        } else if (isRequestReservationDetail) {
                            loadMeetingDetail();
                        } else {
                            updateLeaveState(2, reason);
                        }
                    }
                }
                return;
            } else if (requestCode == REQUEST_CODE_ATTEND_STATUS) {//参会详情
                if (data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // Status 3 from the attend-status screen closes this page. Every other
                        // value reloads the detail, including a missing bundle.
                        int status = bundle.getInt("attend_edit_status", 0);
                        if (status == 3) {
                            finish();
                        } else if (status == 1) {
                            loadMeetingDetail();
                        } else {
                            loadMeetingDetail();
                        }
                    }
                } else {
                    loadMeetingDetail();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Results are routed by request id. The detail load uses id 0, which matches none of the
        // named constants, so it is handled in the default branch.
        switch (request.getId()) {
            case REQUEST_PRODUCT_END:
                ToastManager.show(this, getString(R.string.oa_meeting_end_of_success));
                EventBus.getDefault().post(new MeetingStatusEvent());
                // After the end request succeeds, status 3 and the localised status text are
                // written straight into the cached detail and rebound, without a reload. Listeners
                // also get a MeetingStatusEvent. This activity subscribes to that event, so a
                // reload follows if it is registered with EventBus.
                reservationDetail.setStatus((byte) 3);
                reservationDetail.setShowStatus(getString(R.string.over));
                bindMeetingDetail(reservationDetail);
                break;
            case REQUEST_CANCEL_LEAVE:
                restoreSubmitState();
                ToastManager.show(this, R.string.meeting_main_cancel_success);
                // Passing a null reason resets the panel to its "ask for leave" texts. It also
                // clears askForLeaveReason, so the next press of the leave button opens the leave
                // type dialog again.
                updateLeaveState(2, null);
                break;
            case REQUEST_CREATE_OR_CANCEL:
                ToastManager.show(this, R.string.meeting_main_cancel_success);
                EventBus.getDefault().post(new MeetingStatusEvent());
                finish();
                break;
            case REQUEST_ASK_FOR_LEAVE:
                restoreSubmitState();
                AskForLeaveCommand askForLeaveCommand = (AskForLeaveCommand) request.getCommand();
                ToastManager.show(this, getString(R.string.oa_meeting_for_successful));
                // The reason shown is the one sent in the command, read back from the request,
                // since the response body is not used here. State 2 keeps the leave panel visible.
                updateLeaveState(2, askForLeaveCommand.getReason());
                break;
            case REQUEST_ATTEND_MEETING:
                ToastManager.showToastShort(this, R.string.oa_meeting_attend_the_success);
                // This calls super.finish() because needAttendConfirm is still true at this point.
                // finish() would show the attendance prompt again instead of closing the page.
                super.finish();
                break;
            case REQUEST_SAVE_OR_MODEL:
                EventBus.getDefault().post(new OAModelEvent(true));
                ToastManager.showToastShort(this, R.string.toast_save_success);
                break;
            default:
                // Id 0 is the detail request from loadMeetingDetail. A null payload shows the
                // empty page instead of binding, so bindMeetingDetail never sees null here.
                if (request.getId() == 0) {
                    if (response instanceof MeetingGetMeetingReservationDetailRestResponse) {
                        reservationDetail = ((MeetingGetMeetingReservationDetailRestResponse) response).getResponse();
                        if (reservationDetail != null) {
                            bindMeetingDetail(reservationDetail);
                            loadSuccess();
                        } else {
                            loadSuccessButEmpty();
                        }
                    }
                }

                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // A null or empty server message becomes "", so the toasts and dialogs below always get a
        // non-null string.
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        String finalMessage = message;
        switch (request.getId()) {
            case REQUEST_PRODUCT_END:
                if (errorCode == 100007) {
                    showNotAuthorizedDialog(getString(R.string.end_of_failure));
                }
                break;
            case REQUEST_CANCEL_LEAVE:
                restoreSubmitState();
                switch (errorCode){
                    case 100010:
                    case 100011:
                    case 100015:
                    case 100022:
                        showErrorRetryDialog(getString(R.string.cancel_failure),finalMessage);
                        break;
                    case 100023:
                        showErrorAndFinishDialog(getString(R.string.cancel_failure),finalMessage);
                        break;
                    default:
                        ToastManager.show(OAMeetingDetailActivity.this, finalMessage);
                        break;
                }
                break;
            case REQUEST_CREATE_OR_CANCEL:
                if (errorCode == 100007) {
                    showNotAuthorizedDialog(getString(R.string.cancel_failure));
                } else if (errorCode == 100011) {
                    showCancelFailedDialog(true);
                } else if (errorCode == 100015) {
                    showCancelFailedDialog(false);
                }
                break;
            case REQUEST_ASK_FOR_LEAVE:
                restoreSubmitState();
                switch (errorCode){
                    case 100007:
                        showNotAuthorizedDialog(getString(R.string.oa_meeting_ask_for_failure));
                        break;
                    case 100010:
                    case 100011:
                    case 100015:
                    case 100022:
                        showErrorRetryDialog(getString(R.string.oa_meeting_ask_for_failure),finalMessage);
                        break;
                    case 100023:
                        showErrorAndFinishDialog(getString(R.string.oa_meeting_ask_for_failure),finalMessage);
                        break;
                    default:
                        ToastManager.show(OAMeetingDetailActivity.this, finalMessage);
                        break;
                }
                break;
            case REQUEST_ATTEND_MEETING:
                ToastManager.showToastShort(OAMeetingDetailActivity.this, finalMessage);
                break;
            case REQUEST_SAVE_OR_MODEL:
                if (errorCode == 100030) {
                    showDuplicateTemplateDialog();
                }
                break;
            default:
                // Only the detail load (id 0) reaches this check. Codes 100002, 100010 and 100012
                // lock the page: the save-as-template menu is hidden and the server message is
                // shown on the empty page. Any other code shows the retry page.
                if (request.getId() == 0) {
                    if (errorCode == 100002 || errorCode == 100010 || errorCode == 100012) {
                        this.canEdit = false;//无法编辑
                        invalidateOptionsMenu();
                        loadMeetingErrorCode(finalMessage);
                    } else {
                        error();
                    }
                }

                break;
        }
        return true;
    }

    /**
     * This dialog cannot be dismissed. Its only button closes the page, which may in turn show the
     * attendance prompt.
     */
    private void showErrorAndFinishDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.know_the, (dialog, which) -> {
            dialog.cancel();
            finish();
        });
        builder.show();
    }


    /**
     * This dialog cannot be dismissed. Its only button reloads the detail so the page reflects the
     * server state.
     */
    private void showErrorRetryDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.know_the, (dialog, which) -> {
            dialog.cancel();
            loadMeetingDetail();
        });
        builder.show();
    }

    private void showNotAuthorizedDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(R.string.oa_meeting_not_authorized_to_operation);
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
                loadMeetingDetail();
            }
        });
        builder.show();
    }

    /**
     * isEnd picks both the message and the follow-up. An "ended" result reloads the detail, and a
     * "begun" result closes the page.
     */
    private void showCancelFailedDialog(boolean isEnd) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cancel_failure);
        builder.setMessage(getString(isEnd ? R.string.oa_meeting_has_end : R.string.oa_meeting_has_begun));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.know_the, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
                if (isEnd) {
                    loadMeetingDetail();
                } else {
                    finish();
                }
            }
        });
        builder.show();
    }


    /**
     * Hides the progress dialog and puts the leave button back into state 1 after a leave request
     * finishes, whether it succeeded, failed or had no network. Without this the button stays in
     * the submitting state set by showOperatingProgress.
     */
    private void restoreSubmitState() {
        hideProgress();
        leaveButton.updateState(1);
    }

    /**
     * QUIT means the request could not complete. The submitting operations restore the leave
     * button and show a retry toast, and the detail load (id 0) shows the network-blocked page.
     * Progress is shown and hidden here only for attend and save, because leave actions handle
     * their own progress.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case REQUEST_PRODUCT_END:
                        ToastManager.show(this, R.string.net_error_wait_retry);
                        break;
                    case REQUEST_CREATE_OR_CANCEL:
                        ToastManager.show(this, R.string.net_error_wait_retry);
                        break;
                    case REQUEST_ASK_FOR_LEAVE:
                    case REQUEST_CANCEL_LEAVE:
                        restoreSubmitState();
                        ToastManager.show(this, R.string.net_error_wait_retry);
                        break;
                    case 0:
                        netwrokBlock();
                        break;
                }
                break;
            case RUNNING:
                if (request.getId() == REQUEST_ATTEND_MEETING) {
                    showProgress();
                } else if (request.getId() == REQUEST_SAVE_OR_MODEL) {
                    showProgress(getString(R.string.in_the_save));
                }
                break;
            case DONE:
                if (request.getId() == REQUEST_ATTEND_MEETING) {
                    hideProgress();
                } else if (request.getId() == REQUEST_SAVE_OR_MODEL) {
                    hideProgress();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 结束会议
     */
    private void endMeeting() {
        EndMeetingReservationCommand command = new EndMeetingReservationCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingReservationId(meetingReservationId);
        RestRequestBase request = new EndMeetingReservationRequest(this, command);
        request.setId(REQUEST_PRODUCT_END);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 取消会议
     */
    private void cancelMeeting() {
        CancelMeetingReservationCommand command = new CancelMeetingReservationCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingReservationId(meetingReservationId);
        RestRequestBase request = new CancelMeetingReservationRequest(this, command);
        request.setId(REQUEST_CREATE_OR_CANCEL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 取消请假
     */
    private void cancelLeave() {
        showOperatingProgress(getString(R.string.in_the_operation));
        CancelLeaveCommand command = new CancelLeaveCommand();
        command.setMeetingReservationId(meetingReservationId);
        command.setOrganizationId(organizationId);
        RestRequestBase request = new CancelLeaveRequest(this, command);
        request.setId(REQUEST_CANCEL_LEAVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Moves the leave button into state 2 while a leave request runs. restoreSubmitState reverts
     * this in every outcome.
     */
    private void showOperatingProgress(String content) {
        showProgress(content);
        leaveButton.updateState(2);

    }

    /**
     * 参会
     */
    private void attendMeeting() {
        AttendMeetingCommand command = new AttendMeetingCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingReservationId(meetingReservationId);
        RestRequestBase request = new AttendMeetingRequest(this, command);
        request.setId(REQUEST_ATTEND_MEETING);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 请假
     */
    /** Handles a choice in the leave type dialog. */
    static void onBottomDialogItemClick(OAMeetingDetailActivity activity, BottomDialogItem item) {
        activity.onLeaveTypeItemClick(item);
    }

    private void onLeaveTypeItemClick(BottomDialogItem item) {
        if (item != null && item.getId() < leaveTypes.size()) {
            MeetingLeaveTypeDTO selectedLeaveType = leaveTypes.get(item.getId());
            Byte type = selectedLeaveType.getLeaveType();
            MeetingLeaveType meetingLeaveType = MeetingLeaveType.fromCode(type);
            // Type OTHER opens a separate screen for a free-text reason, and the
            // result comes back through REQUEST_CODE_LEAVE. Other types send the
            // type's name as the reason right away.
            if (meetingLeaveType != null && meetingLeaveType.equals(MeetingLeaveType.OTHER)) {
                //其他原因
                OAMeetingLeaveReasonActivity.actionActivityForResult(REQUEST_CODE_LEAVE, OAMeetingDetailActivity.this, meetingReservationId, organizationId);
            } else {
                askForLeave(selectedLeaveType.getName(), type);
            }
        }
    }

    private void askForLeave(String content, Byte leaveType) {
        showOperatingProgress(getString(R.string.in_the_operation));
        AskForLeaveCommand command = new AskForLeaveCommand();
        command.setReason(content);
        command.setLeaveTypeName(content);
        command.setMeetingReservationId(meetingReservationId);
        command.setOrganizationId(organizationId);
        command.setLeaveType(leaveType);
        RestRequestBase request = new AskForLeaveRequest(this, command);
        request.setId(REQUEST_ASK_FOR_LEAVE);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 另存为会议模板
     */

    void saveAsTemplate(Byte byteFlag) {
        SaveCurrentMeeting2TemplateCommand command = new SaveCurrentMeeting2TemplateCommand();
        command.setCoverFlag(byteFlag);
        command.setMeetingReservationId(meetingReservationId);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOrganizationId(organizationId);
        RestRequestBase request = new SaveCurrentMeeting2TemplateRequest(this, command);
        request.setId(REQUEST_SAVE_OR_MODEL);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * 更新会议请假状态
     */
    private void updateLeaveState(int state, String reason) {
        askForLeaveReason = reason;
        if (TextUtils.isEmpty(reason)) {
            this.leaveTitleText.setText(R.string.view_oa_meeting_detail_leave_text_0);
            this.leaveContentText.setText(R.string.view_oa_meeting_detail_leave_text_1);
            this.leaveButton.setText(R.string.view_oa_meeting_detail_leave_text_2);
        } else {
            this.leaveTitleText.setText(R.string.oa_meeting_have_ask_for_leave);
            this.leaveContentText.setText(reason);
            this.leaveButton.setText(R.string.oa_meeting_ask_for_leave_to_cancel);
        }
        this.attendStatusLayout.setVisibility(View.GONE);
        switch (state) {
            case 2:
                this.askForLeaveLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                this.leaveButton.setVisibility(View.GONE);
                this.askForLeaveLayout.setVisibility(View.GONE);
                break;
            case 1:
            case 3:
                this.leaveButton.setVisibility(View.GONE);
                boolean hasReason = !TextUtils.isEmpty(reason);
                this.askForLeaveLayout.setVisibility(hasReason ? View.VISIBLE : View.GONE);
                break;
            default:
                this.summaryContainer.setVisibility(View.GONE);
                this.leaveButton.setVisibility(View.GONE);
                this.askForLeaveLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 更新结束按钮
     */
    private void updateFinishedButtons(int status, boolean isCreatorOrManager) {
        if (isCreatorOrManager && status == 2) {
            this.unfinishedLayout.setVisibility(View.VISIBLE);
            this.finishedLayout.setVisibility(View.GONE);
        } else if (isCreatorOrManager && status == 1) {
            this.unfinishedLayout.setVisibility(View.GONE);
            this.finishedLayout.setVisibility(View.VISIBLE);
        } else {
            this.unfinishedLayout.setVisibility(View.GONE);
            this.finishedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the date width to wrap_content after each new date text, so the view resizes to fit
     * it.
     */
    private void wrapDateWidth() {
        ViewGroup.LayoutParams lp;
        lp = dateText.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dateText.setLayoutParams(lp);
    }

    private AlertDialog attendConfirmDialog;

    /**
     * Overrides finish() so that every exit path, including back navigation and the dialogs that
     * call finish(), first asks for attendance while needAttendConfirm is true. Paths that must
     * leave without asking call super.finish() directly.
     */
    @Override
    public void finish() {
        if (needAttendConfirm) {
            showAttendConfirmDialog();
        } else {
            super.finish();
        }
    }

    /**
     * The dialog is built once and reused. Its negative button calls super.finish(), not finish(),
     * because finish() would reopen this same dialog while needAttendConfirm stays true. The
     * positive button sends the attend request, and the activity closes in onRestComplete.
     */
    private void showAttendConfirmDialog() {
        if (attendConfirmDialog == null) {
            attendConfirmDialog = new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(R.string.oa_meeting_attend_dialog_title)
                    .setMessage(R.string.oa_meeting_attend_dialog_desc)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> super.finish())
                    .setPositiveButton(R.string.oa_meeting_attend_ok, (dialog, which) -> attendMeeting())
                    .create();
        }
        attendConfirmDialog.show();
    }

    private void showCancelMeetingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.oa_meeting_cancel_meeting);
        builder.setMessage(R.string.oa_meeting_cancel_meeting_tip);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                cancelMeeting();
            }
        });
        builder.show();
    }

    private void showEndMeetingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.oa_meeting_finish_meeting);
        builder.setMessage(R.string.oa_meeting_confirm_end_meeting);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.cancel();
            }
        });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                endMeeting();
            }
        });
        builder.show();
    }
}
