/*
 * Loads a meeting's attendee status categories and shows each as a tab in a ViewPager, each tab
 * backed by its own fragment. The static launcher packs the extras, onCreate reads them, wires the
 * views and calls loadAttendStatus, which sends one of two REST requests depending on
 * expectedAttendance. onRestComplete passes either response to bindAttendStatus, which rebuilds
 * tabs and fragments and reselects the tab whose id equals attendStatusId. Before the edit screen
 * opens and before each pull-to-refresh, attendStatusId is set from the current tab, so a reload
 * lands on the same category. Edit results either reload the data or close the screen, and
 * finish() reports the edit status back to the caller when anything changed.
 */
package com.taltevo.android.vendor.module.meeting.activity;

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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.oa.base.adapter.ZLViewPagerAdapter;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendStatusFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.officeauto.rest.meeting.SignInFlag;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListAttendMeetingStatusRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.ListAttendStatusRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendMeetingStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendStatusRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>【会议模块】会议参会信息提交</p>
 */
public class OAMeetingAttendStatusDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, OnRefreshListener {
    /**
     * Serves as the request id of both list requests (checked in onRestError and
     * onRestStateChanged), as the "no id" value, as the zero threshold for tab counts and as the
     * default start time.
     */
    public static final int DEFAULT_ID = 0;
    private static final String EXTRA_ORGANIZATION_ID = "organizationId";
    private static final String EXTRA_MEETING_RESERVATION_ID = "meetingReservationId";
    public static final String EXTRA_ATTEND_STATUS_ID = "meeting_attend_status_id";
    private static final String EXTRA_LAYOUT_EDIT = "meeting_attend_status_editable";
    private static final String EXTRA_IS_EXPECTED_ATTENDANCE = "isExpectedAttendance";
    private static final String EXTRA_DISPLAY_NAME = "displayName";

    public UiProgress mProgress;
    /**
     * Kept as the fallback when the launching bundle has no organization id.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long meetingReservationId;     // 会议Id
    /**
     * Read in bindAttendStatus to choose which tab to select; overwritten from the current tab
     * before editing and before each refresh.
     */
    public long attendStatusId;        // 参会人员身份Id
    public boolean expectedAttendance; // 否是预约会议的参数人数
    public String displayName;

    public FrameLayout containerLayout;
    public SmartRefreshLayout refreshLayout;
    public ZLTextTabLayout tabLayout;
    public ViewPager viewPager;

    public LinearLayout editStatusLayout;
    public TextView editStatusText;

    /**
     * Indexes line up with tabItems and fragments, which lets getSelectedId map a pager position
     * straight to a DTO.
     */
    public List<MeetingAttendStatusDTO> attendStatusList;          // 参会人员身份内容
    public ArrayList<TabItem> tabItems;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Not reset in bindAttendStatus, so when no DTO id matches attendStatusId the previous index
     * (0 at first) is kept.
     */
    public int selectedTabIndex;                                   // viewPager 选中的下标

    /**
     * Sent back to the caller in finish() under the same "attend_edit_status" key it was read
     * from.
     */
    public int editStatus; // 0：重新加载 其他：关闭页面
    /**
     * Set on any RESULT_OK from the edit screen; only then does finish() set a result for the
     * caller.
     */
    public boolean editChanged;

    public long meetingStartTime;

    /**
     * Any value other than SignInFlag.NO's code hides the edit button in bindAttendStatus.
     */
    public byte signInFlag;

    /**
     * Opens this screen for a result. meetingStartTime may be null and is stored as 0, but
     * signInFlag is unboxed by putByte, so it must not be null or a NullPointerException is
     * thrown.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId,
                                               long meetingReservationId, long attendStatusId, boolean isExpectedAttendance,
                                               String displayName, Long meetingStartTime, Byte signInFlag) {
        Bundle bundle = BundleBuilder.newBundleWithLong(EXTRA_ORGANIZATION_ID, organizationId);
        bundle.putLong(EXTRA_MEETING_RESERVATION_ID, meetingReservationId);
        bundle.putLong(EXTRA_ATTEND_STATUS_ID, attendStatusId);
        bundle.putBoolean(EXTRA_IS_EXPECTED_ATTENDANCE, isExpectedAttendance);
        bundle.putString(EXTRA_DISPLAY_NAME, displayName);
        bundle.putLong("meeting_start_time", null == meetingStartTime?0L:meetingStartTime);
        bundle.putByte("signInFlag", signInFlag);
        Intent intent = new Intent(activity, OAMeetingAttendStatusDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_attend_status_detail);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        Bundle bundle = getIntent().getExtras();
        // With no extras every field keeps its initializer, e.g. organizationId from
        // WorkbenchHelper and meetingReservationId 0.
        if (null != bundle) {
            organizationId = bundle.getLong(EXTRA_ORGANIZATION_ID, organizationId);
            meetingReservationId = bundle.getLong(EXTRA_MEETING_RESERVATION_ID, DEFAULT_ID);
            attendStatusId = bundle.getLong(EXTRA_ATTEND_STATUS_ID, attendStatusId);
            expectedAttendance = bundle.getBoolean(EXTRA_IS_EXPECTED_ATTENDANCE, false);
            displayName = bundle.getString(EXTRA_DISPLAY_NAME);
            meetingStartTime = bundle.getLong("meeting_start_time", DEFAULT_ID);
            // A missing flag counts as not signed in, which still allows the edit button to
            // appear.
            signInFlag = bundle.getByte("signInFlag", SignInFlag.NO.getCode());
        }

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_container);
        editStatusLayout = (LinearLayout) findViewById(R.id.ll_edit_status);
        editStatusText = (TextView) findViewById(R.id.tv_edit_status);
        tabLayout = (ZLTextTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_attend_status);

        refreshLayout.setEnableLoadMore(false);
        mProgress = new UiProgress(this, this);
        mProgress.attach(containerLayout, refreshLayout);

        // mutate() gives this drawable its own state so the tint does not change other users of
        // the same resource; explicit bounds are needed because setCompoundDrawables does not
        // measure the drawable itself.
        Drawable icon = getResources().getDrawable(R.drawable.meeting_statistics_edit_icon).mutate();
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        TintUtils.tintDrawable(icon, ContextCompat.getColor(this, R.color.sdk_color_theme));
        editStatusText.setCompoundDrawables(icon, null, null, null);
        editStatusText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.sdk_spacing_small));

        setNavigationBar((ZlNavigationBar) findViewById(R.id.zl_navigation_bar));
        editStatusLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The current tab's id is stored first so the edit screen targets that category
                // and a later reload reselects it. The request code 10008 is not checked in
                // onActivityResult.
                attendStatusId = getSelectedId();
                OAMeetingAttendStatusEditActivity.actionActivityForResult(OAMeetingAttendStatusDetailActivity.this, 10008,
                        organizationId, meetingReservationId, attendStatusId);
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
                // 拖动中，禁用刷新
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    refreshLayout.setEnabled(false);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
                    refreshLayout.setEnabled(true);
                }
            }
        });

        if (!TextUtils.isEmpty(displayName)) {
            setTitle(displayName);
        }
        loadAttendStatus();
    }

    /**
     * 加载参会人员数
     */
    public final void loadAttendStatus() {
        // show loading layout
        mProgress.loading();

        // Both branches send the same command; only the request class differs, and its response
        // type decides the onRestComplete branch.
        if (expectedAttendance) {
            ListAttendStatusCommand cmd = new ListAttendStatusCommand();
            cmd.setMeetingReservationId(meetingReservationId);
            cmd.setOrganizationId(organizationId);

            ListAttendMeetingStatusRequest request = new ListAttendMeetingStatusRequest(OAMeetingAttendStatusDetailActivity.this, cmd);
            // The id DEFAULT_ID is what the error and state callbacks switch on; a request with
            // another id would be ignored there.
            request.setId(DEFAULT_ID);
            request.setRestCallback(this);
            executeRequest(request.call());
        } else {
            ListAttendStatusCommand cmd = new ListAttendStatusCommand();
            cmd.setMeetingReservationId(meetingReservationId);
            cmd.setOrganizationId(organizationId);

            ListAttendStatusRequest request = new ListAttendStatusRequest(OAMeetingAttendStatusDetailActivity.this, cmd);
            request.setId(DEFAULT_ID);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    /**
     * 绑定参会人员身份的内容
     */
    public final void bindAttendStatus(ListAttendStatusResponse response) {
        // On a null response or list the old tabs stay in place, though onRestComplete still calls
        // loadSuccess afterwards.
        if (null == response || response.getMeetingAttendStatusDTOS() == null) {
            return;
        }
        attendStatusList = response.getMeetingAttendStatusDTOS();
        tabItems = new ArrayList<TabItem>();
        fragments = new ArrayList<Fragment>();

        // The whole response is serialized once and given to every fragment, each of which also
        // gets its own category id.
        String responseString = GsonHelper.newGson().toJson(response);

        /**
         * 是否可编辑参会人员身份（已录入人数时不可编辑）
         */
        boolean canEditAttendStatus = true;
        // Editing is allowed unless the response's recorded flag equals TrueOrFalseFlag.TRUE's
        // code; a null flag keeps editing enabled.
        if (response.getRecorded() != null && response.getRecorded().equals(TrueOrFalseFlag.TRUE.getCode())) {
            canEditAttendStatus = false;
        }
        for (int i = 0; i < attendStatusList.size(); i++) {
            MeetingAttendStatusDTO dto = attendStatusList.get(i);

            /* viewPager title data */
            String tabTitle = "";
            String name = dto.getName() == null ? "" : dto.getName();
            int count = dto.getCount() == null ? DEFAULT_ID : dto.getCount();
            long attendStatusId = dto.getId() == null ? DEFAULT_ID : dto.getId();
            // For example, name "Guest" with count 3 gives "Guest·3", while count 0 or null gives
            // just "Guest".
            tabTitle = name + (count > DEFAULT_ID ? "\u00b7" + count : "");
            // The local attendStatusId shadows the field, so this compares the DTO's id with the
            // remembered field value.
            if (attendStatusId == this.attendStatusId) {
                selectedTabIndex = i;
            }
            TabItem tabItem = new TabItem();
            // Tab ids are list positions, not DTO ids.
            tabItem.setId(i);
            tabItem.setName(tabTitle);
            tabItem.setPosition(i);
            tabItems.add(tabItem);

            /* viewPager fragment data */
            Bundle bundle = new Bundle();
            bundle.putLong(EXTRA_ORGANIZATION_ID, organizationId);
            bundle.putLong("list_attend_status_id", attendStatusId);
            bundle.putString("list_attend_status_response", responseString);
            bundle.putBoolean(EXTRA_LAYOUT_EDIT, canEditAttendStatus);
            bundle.putLong("meeting_start_time", meetingStartTime);
            OAMeetingAttendStatusFragment meetingFragment = new OAMeetingAttendStatusFragment();
            meetingFragment.setArguments(bundle);
            fragments.add(meetingFragment);
        }

        ZLViewPagerAdapter pagerAdapter = new ZLViewPagerAdapter(getSupportFragmentManager(), tabItems, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of size minus one keeps every category fragment alive while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(tabItems.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(tabItems);
        // Selection is applied after the adapter and tab layout are bound so both the pager and
        // the tabs show the matched category.
        viewPager.setCurrentItem(selectedTabIndex);

        // 已录入的状态下是不允许录入人数
        if (signInFlag != SignInFlag.NO.getCode() || expectedAttendance) {
            editStatusLayout.setVisibility(View.GONE);
        } else {
            editStatusLayout.setVisibility(canEditAttendStatus ? View.VISIBLE : View.GONE);
        }
        // The subtitle explains why editing is unavailable; it is skipped when there is no action
        // bar.
        if (!canEditAttendStatus && null != getSupportActionBar()) {
            getSupportActionBar().setSubtitle(getString(R.string.oa_meeting_minutes_issued_cannot_edit));
        }
    }

    /**
     * Returns the DTO id at the pager's current position, or 0 when the list is null, shorter than
     * the position, or the DTO or its id is null; e.g. position 2 with a two-item list gives 0.
     */
    public final long getSelectedId() {
        int pos = viewPager.getCurrentItem();
        long currentId = DEFAULT_ID;
        if (null != attendStatusList && attendStatusList.size() > pos) {
            MeetingAttendStatusDTO tabSelectDTO = attendStatusList.get(pos);
            if (null != tabSelectDTO && null != tabSelectDTO.getId()) {
                currentId = tabSelectDTO.getId();
            }
        }
        return currentId;
    }

    public void error(String errorText) {
        mProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorText, getString(R.string.retry));
        // Stops the pull-to-refresh spinner so it does not stay visible behind the error view.
        refreshLayout.finishRefresh();
    }

    public void loadSuccess() {
        mProgress.loadingSuccess();
        refreshLayout.finishRefresh();
    }

    public void loadSuccessButEmpty() {
        mProgress.loadingSuccessButEmpty();
    }

    @Override
    public void todoAfterError() {
        // Retry from the error view repeats the full load.
        loadAttendStatus();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadAttendStatus();
    }

    public void netwrokBlock() {
        mProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
        refreshLayout.finishRefresh();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restErrorMessage) {
        // Only the list requests (id DEFAULT_ID) show the error view; returning true in every case
        // reports the error as handled.
        switch (request.getId()) {
            case DEFAULT_ID:
                error(restErrorMessage);
                break;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            // A QUIT state of a list request is shown as the no-network view with a retry button.
            case QUIT:
                switch (request.getId()) {
                    case DEFAULT_ID:
                        netwrokBlock();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Both wrappers carry a ListAttendStatusResponse, so one binder serves both request types;
        // any other response type is ignored but still reported as handled.
        if (response instanceof MeetingListAttendStatusRestResponse) {
            bindAttendStatus(((MeetingListAttendStatusRestResponse) response).getResponse());
            loadSuccess();
        } else if (response instanceof MeetingListAttendMeetingStatusRestResponse) {
            bindAttendStatus(((MeetingListAttendMeetingStatusRestResponse) response).getResponse());
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK marks the screen as changed, even when no data comes back and nothing is
        // reloaded.
        if (resultCode == RESULT_OK) {
            editChanged = true;
            if (data != null) {
                // A missing extra reads as 0, which means reload rather than close.
                editStatus = data.getIntExtra("attend_edit_status", 0);
                if (editStatus == 0) {
                    loadAttendStatus();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        // Without a change no result is set, so the caller gets the default cancelled result.
        if (editChanged) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("attend_edit_status", editStatus);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Remembering the visible tab before reloading makes bindAttendStatus reselect it after
        // the refresh.
        attendStatusId = getSelectedId();
        loadAttendStatus();
    }


}
