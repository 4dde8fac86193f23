/*
 * Shows the details of one meeting minutes record: subject, date, operator, copied members,
 * content, attachments and up to four attendance-status rows. onCreate reads the extras and either
 * sends a detail request or parses a record passed as JSON. The request's result comes back
 * through onRestComplete, onRestError and onRestStateChanged, which render the record with
 * showRecordDetail or switch the UiProgress overlay. showRecordDetail stores operateTime,
 * memberNamesSummary and canEdit in fields that toggleSummary and onNavigationBarAttached read
 * later. Editing starts from menu item 0; a result code of 10005 or a MinutesEditEvent then
 * refreshes or closes the screen.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingFileView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.GetMeetingRecordDetailRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRecordDetailRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;
import java.util.List;

/**
 * Acts as its own UiProgress callback, where retry hooks reload the record, and as its own
 * RestCallback for the detail request.
 */
public class OAMinutesDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    public NestedScrollView scrollContainer;

    public FrameLayout flContainer;
    public UiProgress progress;
    public RelativeLayout rootContainer;

    public LinearLayout detailContainer;
    public OAMeetingFileView fileView;

    /**
     * Parallel to statusPeopleViews: slot i pairs a status label with the people summary for that
     * status, four slots in all.
     */
    public TextView[] statusNameViews;
    public TextView[] statusPeopleViews;
    public LinearLayout attendStatusContainer;

    public TextView titleText;
    public TextView dateText;
    public TextView operatorNameText;
    public TextView moreText;
    public TextView summaryTimeText;
    public TextView fileLabelText;
    public LinearLayout copyPeopleContainer;
    public TextView copyPeopleText;
    public TextView contentText;
    public LinearLayout fileContainer;
    public LinearLayout fileContent;
    public TextView fileTitleText;
    /**
     * operatorName, operateTime and memberNamesSummary keep values from the last rendered record
     * so that toggleSummary can redraw without the DTO.
     */
    public String operatorName = "";
    public long operateTime;
    public String memberNamesSummary = "";

    /**
     * Compared with incoming MinutesEditEvent ids; stays 0 when no positive id came in the extras
     * and none was parsed from the JSON.
     */
    public long meetingRecordId;
    public long organizationId;
    public MeetingRecordDetailInfoDTO recordDetail;//记录详情
    /**
     * Set only in showRecordDetail, so it stays false until a record has been rendered.
     */
    public boolean canEdit; //是否有编辑权限

    /**
     * Route entry point; the route declares organizationId and meetingRecordId as long parameters,
     * which onCreate reads back out of the extras.
     */
    @Router(value = {"meeting-reservation/meeting-recordDetail"}, longParams = {"organizationId", "meetingRecordId"})
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, OAMinutesDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The menu id 0 added here is the id that onMenuClick handles as edit.
        if (canEdit){
            navigationBar.addTextMenuView(0, R.string.menu_edit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_minutes_detail);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        // Must run before the extras are handled, because showRecordDetail writes into the views
        // that initViews looks up.
        initViews();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            meetingRecordId = extras.getLong("meetingRecordId");
            organizationId = extras.getLong("organizationId");
            // A missing or non-positive id falls back to the workbench organization; for example,
            // an absent key makes getLong return 0, so getOrgId is used.
            organizationId = organizationId <= 0 ? WorkbenchHelper.getOrgId() : organizationId;

            // A positive record id always triggers a server load; the JSON extra is only consulted
            // when no such id is present.
            if (meetingRecordId > 0) {
                loadRecordDetail();
            } else {
                String json = extras.getString("MeetingRecordDetailInfoDTO", "");
                if (!TextUtils.isEmpty(json)) {
                    recordDetail = GsonHelper.newGson().fromJson(json, MeetingRecordDetailInfoDTO.class);
                    // A record without an id leaves meetingRecordId at 0, and later edit events
                    // are matched against that value.
                    meetingRecordId = recordDetail.getId() != null ? recordDetail.getId() : 0;
                    showRecordDetail(recordDetail);
                }
            }
        } else {
            // Without extras no record is loaded; only the organization id is set.
            organizationId = WorkbenchHelper.getOrgId();
        }
    }

    private void initViews() {
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        rootContainer = (RelativeLayout) findViewById(R.id.rl_container);
        scrollContainer = (NestedScrollView) findViewById(R.id.nsv_container);
        detailContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_detail_container);
        titleText = (TextView) findViewById(R.id.tv_oa_meeting_detail_title);
        dateText = (TextView) findViewById(R.id.tv_oa_meeting_detail_date);

        operatorNameText = (TextView) findViewById(R.id.tv_oa_meeting_summary_name);
        moreText = (TextView) findViewById(R.id.tv_oa_meeting_summary_more);
        summaryTimeText = (TextView) findViewById(R.id.tv_oa_meeting_summary_time);
        fileLabelText = (TextView) findViewById(R.id.tv_oa_meeting_minutes_file_label);

        copyPeopleContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_summary_copy_people);
        copyPeopleText = (TextView) findViewById(R.id.tv_oa_meeting_summary_copy_people);

        contentText = (TextView) findViewById(R.id.tv_oa_meeting_minutes_content);


        fileContainer = (LinearLayout) findViewById(R.id.ll_oa_meeting_minutes_file_container);
        fileContent = (LinearLayout) findViewById(R.id.ll_oa_meeting_minutes_file_content);
        fileTitleText = (TextView) findViewById(R.id.tv_oa_meeting_minutes_file_title);

        // The attachment list view is built in code and inserted into fileContent, then filled by
        // showRecordDetail through bindData.
        fileView = new OAMeetingFileView(this);
        View view = fileView.getView();
        fileContent.addView(view);

        //参会人员的记录状态

        //底部出席情况展示   最多展示4个人的状态
        attendStatusContainer = (LinearLayout) findViewById(R.id.ll_attend_meeting_people_status);
        TextView statusText1 = (TextView) findViewById(R.id.tv_attend_status_name_1);
        TextView statusText2 = (TextView) findViewById(R.id.tv_attend_status_name_2);
        TextView statusText3 = (TextView) findViewById(R.id.tv_attend_status_name_3);
        TextView statusText4 = (TextView) findViewById(R.id.tv_attend_status_name_4);

        TextView peopleText1 = (TextView) findViewById(R.id.tv_attend_people_1);
        TextView peopleText2 = (TextView) findViewById(R.id.tv_attend_people_2);
        TextView peopleText3 = (TextView) findViewById(R.id.tv_attend_people_3);
        TextView peopleText4 = (TextView) findViewById(R.id.tv_attend_people_4);

        statusNameViews = new TextView[]{statusText1, statusText2, statusText3, statusText4};
        statusPeopleViews = new TextView[]{peopleText1, peopleText2, peopleText3, peopleText4};

        progress = new UiProgress(this, this);
        progress.attach(flContainer, rootContainer);

        setTitle(R.string.oa_meeting_minutes_detail);

        // All three click targets share clickListener, which tells them apart by view id.
        moreText.setOnClickListener(clickListener);
        detailContainer.setOnClickListener(clickListener);
        fileLabelText.setOnClickListener(clickListener);
    }

    //请求会议纪要详情
    public final void loadRecordDetail() {
        // The loading state is shown first; because this activity is the request's RestCallback,
        // the outcome arrives in onRestComplete or onRestError.
        progress.loading();
        GetMeetingRecordDetailCommand command = new GetMeetingRecordDetailCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingRecordId(meetingRecordId);

        GetMeetingRecordDetailRequest request = new GetMeetingRecordDetailRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    //填充详情数据
    public final void showRecordDetail(MeetingRecordDetailInfoDTO dto) {
        String subject = dto.getSubject();
        long beginTimestamp = dto.getBeginTimestamp();
        long endTimestamp = dto.getEndTimestamp();
        // A null manager or sponsor id becomes 0, so it counts as no match for any positive user
        // id.
        long workReportManageUserId = dto.getMeetingManagerUserId() == null ? 0 : dto.getMeetingManagerUserId();
        long sponsorUserId = dto.getMeetingSponsorUserId() != null ? dto.getMeetingSponsorUserId() : 0;
        long userId = UserInfoCache.getUid();
        List<MeetingAttachmentDTO> attachments = dto.getMeetingAttachments();
        // Edit rights need the current user to be the sponsor or the manager; with sponsor 42,
        // manager null and user 42, canEdit is true.
        canEdit = sponsorUserId == userId || workReportManageUserId == userId;

        titleText.setText(subject);
        dateText.setText(DateHelper.getMyMeetingDate(beginTimestamp,endTimestamp));
        operateTime = dto.getOperateDateTime();
        operatorName = TextUtils.isEmpty(dto.getOperatorName()) ? "" : dto.getOperatorName();
        // An empty member summary is shown as the "none" string, and that same value is shown
        // again when the summary is expanded.
        memberNamesSummary = TextUtils.isEmpty(dto.getMemberNamesSummary()) ? getString(R.string.none) : dto.getMemberNamesSummary();
        String content = TextUtils.isEmpty(dto.getContent()) ? "" : dto.getContent();

        operatorNameText.setText(operatorName);
        copyPeopleText.setText(memberNamesSummary);
        contentText.setText(content);

        // Every render starts collapsed, so reloading after an edit also folds an expanded
        // summary.
        toggleSummary(true);

        // With three attachments the label reads "3" and the title is formatted with 3; a null or
        // empty list hides both the label and the container.
        if (attachments != null && !attachments.isEmpty()) {
            fileContainer.setVisibility(View.VISIBLE);
            fileLabelText.setVisibility(View.VISIBLE);
            fileLabelText.setText(String.valueOf(attachments.size()));
            fileTitleText.setText(getString(R.string.attachment_num_format, attachments.size()));
            fileView.bindData(attachments, false);
        } else {
            fileLabelText.setVisibility(View.GONE);
            fileContainer.setVisibility(View.GONE);
        }


        //参会人员的记录状态
        List<MeetingAttendStatusDTO> meetingAttendStatusDTOS = dto.getMeetingAttendStatusDTOS();
        // Fills exactly four slots: statuses beyond the fourth are ignored. With two statuses,
        // slots 0 and 1 get names and summaries, and slots 2 and 3 get only "none" in the people
        // view, with their label text left unchanged.
        for (int i = 0; i < statusNameViews.length; i++) {
            if (meetingAttendStatusDTOS != null && meetingAttendStatusDTOS.size() > i) {
                MeetingAttendStatusDTO attendStatusDTO = meetingAttendStatusDTOS.get(i);
                String statusName = attendStatusDTO.getName() == null ? "" : attendStatusDTO.getName();
                String nameSummary = TextUtils.isEmpty(attendStatusDTO.getMembersSummaryName()) ? getString(R.string.none) : attendStatusDTO.getMembersSummaryName();

                // The label is the status name followed by a full-width colon; a null name gives
                // just the colon.
                statusNameViews[i].setText(String.format("%s：", statusName));
                statusPeopleViews[i].setText(nameSummary);
            } else {
                statusPeopleViews[i].setText(R.string.none);
            }
        }
        // Runs after canEdit has been updated, so the menu that onNavigationBarAttached builds
        // reflects the new permission.
        invalidateOptionsMenu();
    }

    public void error() {
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    /**
     * Shows the server's message as an empty-style page without a button, so no retry is offered.
     */
    public void errorCode(String errorCode) {
        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, errorCode, null);
    }

    public void loadSuccess() {
        progress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_room_available), null);
    }

    public void netwrokBlock() {
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }


    /**
     * Dispatches the three registered clicks by view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_summary_more) {
                // A visible copy-people container means the summary is expanded, so passing true
                // collapses it; otherwise false expands it.
                toggleSummary(copyPeopleContainer.getVisibility() == View.VISIBLE);
            } else if (v.getId() == R.id.ll_oa_meeting_detail_container) {
                Bundle bundle = new Bundle();
                // Reads recordDetail, which is set once a record has been rendered or received; a
                // null reservation id is sent as 0.
                bundle.putLong("meetingReservationId", recordDetail.getMeetingReservationId() == null ? 0 : recordDetail.getMeetingReservationId());
                bundle.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(OAMinutesDetailActivity.this, bundle);
            } else if (v.getId() == R.id.tv_oa_meeting_minutes_file_label) {
                // The scroll is handed to fileTitleText's message queue instead of running inside
                // the click handler.
                fileTitleText.post(new ScrollToViewRunnable(OAMinutesDetailActivity.this));
            }
        }
    };

    /**
     * True gives the collapsed look: one time line in format 2, a down arrow, and hidden
     * copy-people and attendance rows. False gives the expanded look: a time line in the other
     * format, an up arrow, and both rows shown.
     */
    public final void toggleSummary(boolean show) {
        if (show) {
            summaryTimeText.setVisibility(View.VISIBLE);
            copyPeopleContainer.setVisibility(View.GONE);
            // operateTime is in epoch milliseconds and comes from the last rendered DTO.
            summaryTimeText.setText(getString(R.string.oa_meeting_edit_date_format_2, DateUtils.changeDate2String3(new Date(operateTime))));
            moreText.setText(R.string.for_more_information);
            Drawable drawable = getResources().getDrawable(R.drawable.workreport_detail_arrow_down_icon);
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            moreText.setCompoundDrawables(null, null, drawable, null);
            moreText.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            attendStatusContainer.setVisibility(View.GONE);
        } else {
            moreText.setText(R.string.hide);
            Drawable drawable = getResources().getDrawable(R.drawable.workreport_detail_arrow_up_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            moreText.setCompoundDrawables(null, null, drawable, null);
            moreText.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            summaryTimeText.setVisibility(View.VISIBLE);
            copyPeopleContainer.setVisibility(View.VISIBLE);
            summaryTimeText.setText(getString(R.string.oa_meeting_edit_date_format, DateUtils.changeDate2String3(new Date(operateTime))));
            copyPeopleText.setText(memberNamesSummary);
            attendStatusContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10005 with RESULT_OK reloads from the server; everything else goes to
        // the base class.
        if (requestCode == 10005 && resultCode == RESULT_OK){
            loadRecordDetail();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        // Id 0 is the edit item added in onNavigationBarAttached, which appears only when canEdit
        // is true.
        if (id == 0){   //编辑
            //跳转编辑修改页面
            OAMinutesEditParameter parameter = new OAMinutesEditParameter();
            // The edit screen receives the reservation id, the organization and the record id, all
            // taken from recordDetail.
            parameter.setMeetingId(recordDetail.getMeetingReservationId());
            parameter.setOrganizationId(organizationId);
            parameter.setMeetingRecordId(recordDetail.getId());
            OAMinutesEditActivity.actionActivity(this, parameter);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the detail response is handled. recordDetail takes the payload even when it is
        // null, and a null payload shows the empty page instead of rendering.
        if (response instanceof MeetingGetMeetingRecordDetailRestResponse){
            MeetingRecordDetailInfoDTO responseDTO = ((MeetingGetMeetingRecordDetailRestResponse) response).getResponse();
            recordDetail = responseDTO;
            if (responseDTO != null){
                showRecordDetail(responseDTO);
                loadSuccess();
            }else {
                loadSuccessButEmpty();
            }
        }
        // Returning true for every response, and true again in onRestError, reports the result as
        // handled here.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restMessage) {
        // These two codes show the server's own message without retry; any other code shows the
        // generic network error with retry.
        if (errorCode == 100003 || errorCode == 100013) {
            errorCode(restMessage);
        } else {
            error();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A QUIT state is shown as the retryable network error page.
            case QUIT:
                error();
                break;
        }
    }

    @Override
    public void todoAfterError() {
        // Retrying after an error repeats the same request with the current organization and
        // record ids.
        loadRecordDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadRecordDetail();
    }

    /**
     * The empty page has no button, so nothing needs to happen here.
     */
    @Override
    public void todoAfterEmpty() {
    }


    /**
     * Events for other records are ignored. Status 2, marked as delete, closes the screen; any
     * other status re-renders from the event's DTO without a server call.
     */
    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event){
        if (meetingRecordId != event.getMeetingRecordId()){
            return;
        }

        if (event.getStatus() == 2){   //删除会议纪要
            finish();
        }else {
            recordDetail = event.getDto();
            showRecordDetail(recordDetail);
        }
    }
}
