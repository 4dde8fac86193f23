/*
 * Shows one meeting record: subject, meeting date, operator, copied members, content, attachments
 * and up to four attendance-status rows. Data comes in one of two ways. With a positive
 * meetingRecordId in the extras it is fetched from the server. Otherwise a JSON copy of the DTO in
 * the extras is bound directly. Both paths end in bindData, which fills the views, decides canEdit
 * and refreshes the options menu. UiProgress overlays the content and switches between loading,
 * empty and error states from the RestCallback methods, and its retry hooks fetch again; findViews
 * must run before initData because binding writes into the views it looks up.
 */
package com.taltevo.android.oa.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.oa.meeting.bean.OAMinutesEditParameter;
import com.taltevo.android.oa.meeting.rest.GetMeetingRecordDetailRequest;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.oa.meeting.view.OAMeetingFileView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.MeetingAttachmentDTO;
import com.taltevo.officeauto.rest.meeting.record.GetMeetingRecordDetailCommand;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordDetailInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingGetMeetingRecordDetailRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OAMinutesDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    private UiProgress uiProgress;
    private FrameLayout container;
    private RelativeLayout contentContainer;
    private NestedScrollView scrollView;

    private LinearLayout detailContainer;
    private TextView titleView;
    private TextView dateView;
    private TextView summaryNameView;
    private TextView summaryMoreView;
    private TextView summaryTimeView;
    private TextView fileLabelView;
    private TextView copyPeopleView;
    private TextView minutesContentView;
    private TextView fileTitleView;
    private OAMeetingFileView fileView;

    private LinearLayout copyPeopleContainer;

    private LinearLayout fileContainer;
    private LinearLayout fileContent;

    private LinearLayout attendStatusContainer;
    /**
     * statusNameViews and peopleViews are parallel four-slot arrays: index i in both belongs to
     * the same attendance-status row, filled by bindAttendStatus.
     */
    private TextView[] statusNameViews;
    private TextView[] peopleViews;

    private long meetingRecordId;
    private long organizationId;

    /**
     * operatorName, memberNamesSummary and operateDateTime are cached by bindData so toggleSummary
     * can rebuild the summary text on every toggle without the DTO.
     */
    private String operatorName = "";
    private String memberNamesSummary = "";
    private long operateDateTime;

    /**
     * The last bound record; it stays null until a fetch or the JSON path succeeds, and the
     * detail-container click and the edit action both read it, so they assume a record has been
     * bound.
     */
    private MeetingRecordDetailInfoDTO meetingRecordDetail;
    /**
     * True when the current user is the record's sponsor or manager; onPrepareOptionsMenu shows
     * the edit menu only while it is set.
     */
    private boolean canEdit;

    /**
     * Dispatches by view id. The "more" view passes true while the copy-people block is visible,
     * so a tap collapses an expanded summary and expands a collapsed one.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_summary_more){
                toggleSummary(copyPeopleContainer.getVisibility() == View.VISIBLE);
            }else if (v.getId() == R.id.ll_oa_meeting_detail_container){
                Bundle args = new Bundle();
                // A null reservation id is sent as 0 rather than left out of the bundle.
                args.putLong("meetingReservationId", meetingRecordDetail.getMeetingReservationId() == null ? 0 : meetingRecordDetail.getMeetingReservationId());
                args.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(OAMinutesDetailActivity.this, args);
            }else if (v.getId() == R.id.tv_oa_meeting_minutes_file_label){
                // Posting defers the measurement until after the pending layout pass, so
                // getLocationOnScreen returns the label's current position. Example: label at
                // y=1200 px, action bar 168, status bar 72, padding 30 gives a scroll of 930 px
                // down; a label above the target gives a negative y and scrolls up.
                fileLabelView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scroll so the attachment title ends up just below the action bar
                        int[] location = new int[2];
                        fileLabelView.getLocationOnScreen(location);
                        int padding = DensityUtils.dp2px(OAMinutesDetailActivity.this, 10);
                        int toolbarHieght = DensityUtils.getActionBarHeight(OAMinutesDetailActivity.this);
                        int statusBarHeight = DensityUtils.getStatusBarHeight(OAMinutesDetailActivity.this);
                        int y = location[1] - toolbarHieght - statusBarHeight - padding;
                        scrollView.smoothScrollBy(0, y);
                    }
                });
            }
        }
    };

    /**
     * The router passes organizationId and meetingRecordId as long extras; a null bundle starts
     * the screen with no extras, and then nothing is fetched.
     */
    @Router(value = "meeting-reservation/meeting-recordDetail", longParams = {"organizationId", "meetingRecordId"})
    public static void actionActivity(Context context, Bundle extras){
        Intent intent = new Intent(context, OAMinutesDetailActivity.class);
        if (extras != null){
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_minutes_detail);
        // Finds the views, wires the listeners, then reads the extras; this order matters because
        // initData may bind data straight into the views.
        initPage();
    }


    private void initData(){
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            meetingRecordId = extras.getLong("meetingRecordId");
            organizationId = extras.getLong("organizationId");
            // A missing or non-positive organization id falls back to the workbench's current
            // organization. Example: {meetingRecordId=5, organizationId=0} uses
            // WorkbenchHelper.getOrgId() and fetches record 5.
            organizationId = organizationId > 0 ? organizationId: WorkbenchHelper.getOrgId();
            if (meetingRecordId > 0){
                loadDetail();
            }else{
                // The JSON path binds without any network call, and the record id is taken from
                // the DTO (0 if absent) so later events and reloads can match it.
                String json = extras.getString("MeetingRecordDetailInfoDTO", "");
                if (!TextUtils.isEmpty(json)){
                    meetingRecordDetail = GsonHelper.newGson().fromJson(json, MeetingRecordDetailInfoDTO.class);
                    meetingRecordId = meetingRecordDetail.getId() != null ? meetingRecordDetail.getId(): 0;
                    bindData(meetingRecordDetail);
                }
            }
        }else{
            organizationId = WorkbenchHelper.getOrgId();
        }
    }

    private void initListener(){
        summaryMoreView.setOnClickListener(clickListener);
        detailContainer.setOnClickListener(clickListener);
        fileLabelView.setOnClickListener(clickListener);
    }

    /**
     * Thin wrappers that translate load outcomes into UiProgress states.
     */
    public void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_meeting_no_meeting_room_available), null);
    }

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    public void errorCode(String errorString){
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_error_interface_icon, errorString, null);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Both retry hooks fetch again with the current meetingRecordId and organizationId.
        loadDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10005 returning RESULT_OK triggers a fresh fetch; every other result
        // goes to the base class.
        if (requestCode == 10005 && resultCode == RESULT_OK){
            loadDetail();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void getMinutesDeleteEvent(MinutesEditEvent event) {
        if (meetingRecordId != event.getMeetingRecordId()){
            return;
        }
        if (event.getStatus() == 2){
            finish();
        }else{
            meetingRecordDetail = event.getDto();
            bindData(meetingRecordDetail);
        }
    }

    /**
     * Puts UiProgress into loading, builds the command from the two ids and registers this
     * activity as the callback, so the result arrives in onRestComplete or onRestError.
     */
    private void loadDetail(){
        uiProgress.loading();
        GetMeetingRecordDetailCommand cmd = new GetMeetingRecordDetailCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingRecordId(meetingRecordId);
        GetMeetingRecordDetailRequest request = new GetMeetingRecordDetailRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Creates the attachment viewer once and adds it to fileContent; findViews calls this so
     * fileView exists before any bindData.
     */
    private void addFileView(){
        fileView = new OAMeetingFileView(this);
        View fileViewer = fileView.getView();
        fileContent.addView(fileViewer);
    }

    private void findViews(){
        container = findViewById(R.id.fl_container);
        contentContainer = findViewById(R.id.rl_container);
        scrollView = findViewById(R.id.nsv_container);
        detailContainer = findViewById(R.id.ll_oa_meeting_detail_container);
        titleView = findViewById(R.id.tv_oa_meeting_detail_title);
        dateView = findViewById(R.id.tv_oa_meeting_detail_date);
        summaryNameView = findViewById(R.id.tv_oa_meeting_summary_name);
        summaryMoreView = findViewById(R.id.tv_oa_meeting_summary_more);
        summaryTimeView = findViewById(R.id.tv_oa_meeting_summary_time);
        fileLabelView = findViewById(R.id.tv_oa_meeting_minutes_file_label);
        copyPeopleContainer = findViewById(R.id.ll_oa_meeting_summary_copy_people);
        copyPeopleView = findViewById(R.id.tv_oa_meeting_summary_copy_people);
        minutesContentView = findViewById(R.id.tv_oa_meeting_minutes_content);

        fileContainer = findViewById(R.id.ll_oa_meeting_minutes_file_container);
        fileContent = findViewById(R.id.ll_oa_meeting_minutes_file_content);
        fileTitleView = findViewById(R.id.tv_oa_meeting_minutes_file_title);
        addFileView();

        attendStatusContainer = findViewById(R.id.ll_attend_meeting_people_status);
        TextView statusName1 = findViewById(R.id.tv_attend_status_name_1);
        TextView statusName2 = findViewById(R.id.tv_attend_status_name_2);
        TextView statusName3 = findViewById(R.id.tv_attend_status_name_3);
        TextView statusName4 = findViewById(R.id.tv_attend_status_name_4);

        TextView people1 = findViewById(R.id.tv_attend_people_1);
        TextView people2 = findViewById(R.id.tv_attend_people_2);
        TextView people3 = findViewById(R.id.tv_attend_people_3);
        TextView people4 = findViewById(R.id.tv_attend_people_4);

        statusNameViews = new TextView[]{statusName1, statusName2, statusName3, statusName4};
        peopleViews = new TextView[]{people1, people2, people3, people4};

        // UiProgress is attached to the outer frame and the content layout so its state pages can
        // replace the content while loading or failing.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, contentContainer);

        setTitle(R.string.oa_meeting_minutes_detail);
    }

    private void initPage(){
        findViews();
        initListener();
        initData();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared on every prepare so the edit item tracks the current canEdit;
        // bindData calls invalidateOptionsMenu to trigger this.
        menu.clear();
        if (canEdit){
            getMenuInflater().inflate(R.menu.menu_oa_minutes_detail, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId()== R.id.menu_action_edit){
            // The edit screen gets the reservation id, organization and record id; its outcome
            // comes back through onActivityResult or a MinutesEditEvent.
            OAMinutesEditParameter minutesEditParameter = new OAMinutesEditParameter();
            minutesEditParameter.setMeetingId(meetingRecordDetail.getMeetingReservationId());
            minutesEditParameter.setOrganizationId(organizationId);
            minutesEditParameter.setMeetingRecordId(meetingRecordDetail.getId());
            OAMinutesEditActivity.actionActivity(this, minutesEditParameter);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * true means collapsed: copy people and attendance are hidden, the time uses the second date
     * format, and the toggle shows "more" with a down arrow. false expands both blocks, uses the
     * first format and shows "hide" with an up arrow.
     */
    private void toggleSummary(boolean showMoreSummary){
        if (showMoreSummary){
            summaryTimeView.setVisibility(View.VISIBLE);
            copyPeopleContainer.setVisibility(View.GONE);
            summaryTimeView.setText(getString(R.string.oa_meeting_edit_date_format_2, DateUtils.changeDate2String3(new Date(operateDateTime))));
            summaryMoreView.setText(R.string.for_more_information);
            Drawable drawable = getResources().getDrawable(R.drawable.workreport_detail_arrow_down_icon);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            summaryMoreView.setCompoundDrawables(null, null, drawable, null);
            summaryMoreView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            attendStatusContainer.setVisibility(View.GONE);
        }else{
            summaryMoreView.setText(R.string.hide);
            Drawable drawable = getResources().getDrawable(R.drawable.workreport_detail_arrow_up_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            summaryMoreView.setCompoundDrawables(null, null, drawable, null);
            summaryMoreView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
            summaryTimeView.setVisibility(View.VISIBLE);
            copyPeopleContainer.setVisibility(View.VISIBLE);
            summaryTimeView.setText(getString(R.string.oa_meeting_edit_date_format, DateUtils.changeDate2String3(new Date(operateDateTime))));
            // Text is re-applied from the cached summary in case the view was changed since the
            // last bind.
            copyPeopleView.setText(memberNamesSummary);
            attendStatusContainer.setVisibility(View.VISIBLE);
        }
    }

    private void bindData(MeetingRecordDetailInfoDTO recordDetail){
        String title = recordDetail.getSubject();
        long beginTime = recordDetail.getBeginTimestamp();
        long endTime = recordDetail.getEndTimestamp();
        long meetingManagerUserId = recordDetail.getMeetingManagerUserId() == null ? 0 : recordDetail.getMeetingManagerUserId();
        long meetingSponsorUserId = recordDetail.getMeetingSponsorUserId() == null ? 0 : recordDetail.getMeetingSponsorUserId();
        long uid = UserInfoCache.getUid();
        List<MeetingAttachmentDTO> attachments = recordDetail.getMeetingAttachments();

        // Null user ids become 0 before comparing. Example: uid 42 with sponsor 42 and a null
        // manager gives canEdit true; uid 42 with sponsor 7 and manager 9 gives false.
        canEdit = meetingSponsorUserId == uid || meetingManagerUserId == uid;

        titleView.setText(title);
        dateView.setText(DateHelper.getMyMeetingDate(beginTime, endTime));

        operateDateTime = recordDetail.getOperateDateTime();
        operatorName = TextUtils.isEmpty(recordDetail.getOperatorName()) ? "" : recordDetail.getOperatorName();
        // An empty members summary shows the "none" string, while a missing operator name shows
        // blank text.
        memberNamesSummary = TextUtils.isEmpty(recordDetail.getMemberNamesSummary()) ? getString(R.string.none) : recordDetail.getMemberNamesSummary();
        String content = !TextUtils.isEmpty(recordDetail.getContent()) ? recordDetail.getContent() : "";

        summaryNameView.setText(operatorName);
        copyPeopleView.setText(memberNamesSummary);
        minutesContentView.setText(content);

        // Every bind resets the summary to its collapsed state, even if the user had expanded it.
        toggleSummary(true);
        if (attachments != null && !attachments.isEmpty()){
            fileContainer.setVisibility(View.VISIBLE);
            fileLabelView.setVisibility(View.VISIBLE);
            // With three attachments the label reads "3" and the block title is formatted with 3;
            // an empty or null list hides both the label and the block.
            fileLabelView.setText(String.valueOf(attachments.size()));
            fileTitleView.setText(getString(R.string.attachment_num_format, attachments.size()));
            fileView.bindData(attachments, false);
        }else{
            fileLabelView.setVisibility(View.GONE);
            fileContainer.setVisibility(View.GONE);
        }

        bindAttendStatus(recordDetail.getMeetingAttendStatusDTOS());

        invalidateOptionsMenu();
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case QUIT:
                error();
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorCode) {
        // Codes 100003 and 100013 show the server's message without retry; every other code shows
        // the network error page with retry.
        if (errorCode == 100003 || errorCode == 100013){
            errorCode(restErrorCode);
        }else{
            error();
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the record-detail response is handled; a null body shows the empty page instead of
        // binding.
        if (response instanceof  MeetingGetMeetingRecordDetailRestResponse){
            meetingRecordDetail = ((MeetingGetMeetingRecordDetailRestResponse) response).getResponse();
            if (meetingRecordDetail != null){
                bindData(meetingRecordDetail);
                loadSuccess();
            }else{
                loadSuccessButEmpty();
            }
        }
        return true;
    }

    /**
     * Fills at most four rows, and entries beyond the fourth are ignored. Example: with two DTOs,
     * rows 0 and 1 get names and members, and rows 2 and 3 get "none" in the people view while
     * their status-name views keep whatever text they already had.
     */
    private void bindAttendStatus(List<MeetingAttendStatusDTO> attendStatusDTOS){
        for (int i = 0; i < statusNameViews.length; i++) {
            if (attendStatusDTOS != null && attendStatusDTOS.size() > i){
                MeetingAttendStatusDTO dto = attendStatusDTOS.get(i);
                String status = dto.getName() == null ? "" : dto.getName();
                String memberSummary = TextUtils.isEmpty(dto.getMembersSummaryName()) ? getString(R.string.none): dto.getMembersSummaryName();
                // A full-width colon is appended after the status name, and a null name shows the
                // colon alone.
                statusNameViews[i].setText(String.format("%s：", status));
                peopleViews[i].setText(memberSummary);
            }else{
                peopleViews[i].setText(R.string.none);
            }
        }
    }
}
