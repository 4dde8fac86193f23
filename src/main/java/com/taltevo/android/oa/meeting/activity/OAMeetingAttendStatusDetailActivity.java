/*
 * Shows a meeting's attendance split into one tab per attendance status, each tab backed by an
 * OAMeetingAttendStatusFragment, and opens an edit screen for the status now on screen. onCreate
 * reads the intent extras, builds views and listeners, then loadAttendStatus sends one of two list
 * requests, chosen by expectedAttendance, under request id 0. onRestComplete hands the result to
 * populateAttendStatus, which rebuilds the tabs, fragments and pager adapter on every load;
 * pull-to-refresh, retry and a returned edit all go back through loadAttendStatus. attendStatusId
 * is shared state: it picks the tab shown after each load and is refreshed from the current page
 * before a reload or an edit. Once an edit has come back OK, finish passes its status back to the
 * caller.
 */
package com.taltevo.android.oa.meeting.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.ZLViewPagerAdapter;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendStatusFragment;
import com.taltevo.android.oa.meeting.rest.ListAttendStatusRequest;
import com.taltevo.android.oa.meeting.rest.listAttendMeetingStatusRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendMeetingStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendStatusRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own progress-page, REST and pull-to-refresh callback, so every load outcome ends in
 * this class.
 */
public class OAMeetingAttendStatusDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback,OnRefreshListener {

    private Toolbar toolbar;
    private FrameLayout container;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout editStatusLayout;
    private TextView editStatusText;
    private UiProgress uiProgress;
    private ZLTextTabLayout tabLayout;
    private ViewPager viewPager;
    private ZLViewPagerAdapter pagerAdapter;

    // fragments
    private ArrayList<TabItem> tabItems;
    private ArrayList<Fragment> fragments;
    private int initialTabPosition;

    /**
     * Starts from the workbench's organization and is replaced only when the intent carries the
     * organizationId extra.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private long meetingReservationId;
    /**
     * Id of the status whose tab should be selected after a load; 0 when no tab has been picked or
     * the current DTO has no id.
     */
    private long attendStatusId;
    private String displayName;
    /**
     * True selects listAttendMeetingStatusRequest and always hides the edit entry; false selects
     * ListAttendStatusRequest.
     */
    private boolean expectedAttendance;
    /**
     * Index i of this list matches pager position i, because populateAttendStatus builds tabs and
     * fragments in list order.
     */
    private List<MeetingAttendStatusDTO> attendStatusList;

    /**
     * Set by the first OK edit result and never cleared, so finish reports a result from then on.
     */
    private boolean attendEdited;
    private int attendEditStatus; // 0: 重新加载；其他: 关闭界面

    /**
     * The extra keys written here must match the ones parseArgument reads, or the screen falls
     * back to its defaults.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long orgId, long meetingReservationId, long attendStatusId, boolean expectedAttendance, String displayName) {
        Bundle extra = new Bundle();
        extra.putLong("organizationId", orgId);
        extra.putLong("meetingReservationId", meetingReservationId);
        extra.putLong("meeting_attend_status_id",attendStatusId);
        extra.putBoolean("isExpectedAttendance",expectedAttendance);
        extra.putString("displayName",displayName);
        Intent intent = new Intent(activity,OAMeetingAttendStatusDetailActivity.class);
        intent.putExtras(extra);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_attend_status_detail);
        // Order matters: initData needs displayName from parseArgument and uiProgress from
        // initViews, and initListener needs the views to exist.
        init();
    }

    private void init() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(displayName)){
            setTitle(displayName);
        }
        loadAttendStatus();
    }

    private void initListener() {
        editStatusLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Takes the id from the page on screen so the edit screen opens on that status and
                // the reload afterwards reselects the same tab.
                attendStatusId = getCurrentAttendStatusId();
                OAMeetingAttendStatusEditActivity.actionActivityForResult(OAMeetingAttendStatusDetailActivity.this,10008,organizationId,meetingReservationId,attendStatusId);
            }
        });
        refreshLayout.setOnRefreshListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is turned off while a horizontal drag is in progress, so a
                // slightly diagonal swipe is not taken as a refresh. It is turned back on once the
                // page starts settling or goes idle.
                switch (state){
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        refreshLayout.setEnabled(false);
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                    case ViewPager.SCROLL_STATE_SETTLING:
                        refreshLayout.setEnabled(true);
                        break;
                }
            }
        });
    }

    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId",organizationId);
            // A missing extra leaves the reservation id at 0, which is still sent in the request.
            meetingReservationId = bundle.getLong("meetingReservationId",0);
            attendStatusId = bundle.getLong("meeting_attend_status_id",attendStatusId);
            expectedAttendance = bundle.getBoolean("isExpectedAttendance",false);
            displayName = bundle.getString("displayName");
        }
    }

    @SuppressLint("RestrictedApi")
    private void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        container = findViewById(R.id.fl_container);
        refreshLayout = findViewById(R.id.srl_container);
        editStatusLayout = findViewById(R.id.ll_edit_status);
        editStatusText = findViewById(R.id.tv_edit_status);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_attend_status);

        refreshLayout.setEnableLoadMore(false);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, refreshLayout);

        // mutate gives this drawable its own state, so tinting it does not change other users of
        // the same resource.
        Drawable editIcon = getResources().getDrawable(R.drawable.meeting_statistics_edit_icon).mutate();
        // setCompoundDrawables uses the drawable's current bounds, so they have to be set here or
        // the icon may not show.
        editIcon.setBounds(0, 0, editIcon.getMinimumWidth(), editIcon.getMinimumHeight());
        TintUtils.tintDrawable(editIcon, ContextCompat.getColor(this, R.color.sdk_color_theme));
        editStatusText.setCompoundDrawables(editIcon,null,null,null);
        editStatusText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.padding_small));

        toolbar.setSubtitleTextAppearance(this, R.style.SubtitleTextStyle);
        setSupportActionBar(toolbar);
        // This screen's bar is the toolbar; the layout's navigation bar serves the vendor copy.
        findViewById(R.id.zl_navigation_bar).setVisibility(View.GONE);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }



    private void loadAttendStatus(){
        uiProgress.loading();
        if (expectedAttendance) {// 预计出席
            ListAttendStatusCommand cmd = new ListAttendStatusCommand();
            cmd.setMeetingReservationId(meetingReservationId);
            cmd.setOrganizationId(organizationId);
            listAttendMeetingStatusRequest request = new listAttendMeetingStatusRequest(this,cmd);
            // Id 0 is what onRestError and onRestStateChanged match on to show the error or
            // no-network page; both branches use it.
            request.setId(0);
            request.setRestCallback(this);
            executeRequest(request.call());
        }else{// 实际出席
            ListAttendStatusCommand cmd = new ListAttendStatusCommand();
            cmd.setMeetingReservationId(meetingReservationId);
            cmd.setOrganizationId(organizationId);
            ListAttendStatusRequest request = new ListAttendStatusRequest(this,cmd);
            request.setId(0);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }


    /**
     * Clears the progress page and stops the pull spinner if this load came from a pull.
     */
    public void loadSuccess() {
        uiProgress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty();
    }

    @Override
    public void todoAfterEmpty() {

    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    public void error(String error) {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon,error, getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadAttendStatus();
    }

    @Override
    public void todoAfterError() {
        loadAttendStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. With a null intent the edit is recorded but the screen neither
        // reloads nor closes; status 0 reloads, anything else closes and forwards the status
        // through finish. requestCode is not checked.
        if (resultCode == Activity.RESULT_OK) {
            attendEdited = true;
            if (data != null) {
                attendEditStatus = data.getIntExtra("attend_edit_status", 0);
                if (attendEditStatus == 0) {
                    loadAttendStatus();
                }else{
                    finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        // Without an OK edit no result is set, so the caller gets the default cancelled result.
        if(attendEdited){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("attend_edit_status",attendEditStatus);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
        }
        super.finish();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Only the list request (id 0) switches to the error page, with the server's message.
        switch (request.getId()) {
            case 0:
                error(errorMessage);
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // A QUIT state for the list request is shown as the no-network page.
                if (request.getId() == 0) {
                    netwrokBlock();
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response type tells which of the two requests finished; both wrap the same
        // ListAttendStatusResponse.
        if (response instanceof MeetingListAttendStatusRestResponse){
            MeetingListAttendStatusRestResponse restResponse = (MeetingListAttendStatusRestResponse) response;
            populateAttendStatus(restResponse.getResponse());
            loadSuccess();
        }else if(response instanceof MeetingListAttendMeetingStatusRestResponse){
            MeetingListAttendMeetingStatusRestResponse restResponse = (MeetingListAttendMeetingStatusRestResponse) response;
            populateAttendStatus(restResponse.getResponse());
            loadSuccess();
        }
        return true;
    }

    private void populateAttendStatus(ListAttendStatusResponse response) {
        // A null response or list leaves the previous tabs in place; the caller still marks the
        // load successful.
        if (response == null || response.getMeetingAttendStatusDTOS() == null){
            return;
        }

        attendStatusList = response.getMeetingAttendStatusDTOS();
        tabItems = new ArrayList<>();
        fragments = new ArrayList<>();
        // The whole response is serialized once and handed to every fragment, each one told its
        // own status id.
        String attendStatusJson = GsonHelper.newGson().toJson(response);
        boolean editable = true;
        Byte recorded = response.getRecorded();
        // Once minutes are published (recorded equals TRUE's code), nothing is editable: fragments
        // get false and the edit entry is hidden.
        if (recorded != null && recorded.equals(TrueOrFalseFlag.TRUE.getCode())){// 已发布会议纪要
            editable = false;
        }
        for (int i = 0; i < attendStatusList.size(); i++) {
            MeetingAttendStatusDTO dto = attendStatusList.get(i);
            String name = dto.getName() == null ? "":dto.getName();
            int total = dto.getCount() == null ? 0:dto.getCount();
            long id = dto.getId() == null ? 0:dto.getId();
            // For example, name "Present" with count 3 gives "Present·3"; a count of 0 or null
            // gives plain "Present".
            String tabName = name + (total > 0 ? "·" +total :"");
            // If no DTO id matches, initialTabPosition keeps its value from the previous load, 0
            // on the first load.
            if (id == attendStatusId){
                initialTabPosition = i;
            }

            TabItem tab = new TabItem();
            tab.setId(i);
            tab.setName(tabName);
            tab.setPosition(i);
            tabItems.add(tab);

            Bundle args = new Bundle();
            args.putLong("organizationId",organizationId);
            args.putLong("list_attend_status_id",id);
            args.putString("list_attend_status_response",attendStatusJson);
            args.putBoolean("meeting_attend_status_editable",editable);
            OAMeetingAttendStatusFragment fragment = new OAMeetingAttendStatusFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        pagerAdapter = new ZLViewPagerAdapter(getSupportFragmentManager(), tabItems, fragments);
        viewPager.setAdapter(pagerAdapter);
        // 一次把所有的fragment加载出来
        viewPager.setOffscreenPageLimit(tabItems.size()-1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(tabItems);

        viewPager.setCurrentItem(initialTabPosition);
        // The edit entry shows only for actual attendance and only while minutes are unpublished.
        editStatusLayout.setVisibility(expectedAttendance || !editable ?View.GONE:View.VISIBLE);
        if (!editable && getSupportActionBar() != null){
            getSupportActionBar().setSubtitle(getString(R.string.oa_meeting_minutes_issued_cannot_edit));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Remembering the current tab's id makes the reload land on the same tab.
        attendStatusId = getCurrentAttendStatusId();
        loadAttendStatus();
    }

    /**
     * Returns the id of the DTO at the pager's current position, or 0 when the list is missing,
     * shorter than the position, or the DTO or its id is null.
     */
    private long getCurrentAttendStatusId(){
        long id = 0;
        int currentPosition = viewPager.getCurrentItem();
        if (attendStatusList != null && attendStatusList.size() > currentPosition){
            MeetingAttendStatusDTO dto = attendStatusList.get(currentPosition);
            if (dto != null && dto.getId() != null){
                id = dto.getId();
            }
        }
        return id;
    }
}
