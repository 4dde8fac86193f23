/*
 * Shows, as swipeable tabs, the members behind punch exception requests for one department on a
 * single day or across a month. onCreate calls init, which reads the launch extras first, then
 * binds views, then starts loading. The data comes from one list request whose reply reaches
 * onRestComplete. showResponse then builds one tab and one list fragment per statistics item,
 * hands each fragment the whole reply as JSON, and selects the tab whose type matches the server's
 * current item. Every UiProgress retry callback repeats the same load through initData.
 */
package com.taltevo.android.oa.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.ZLViewPagerAdapter;
import com.taltevo.android.oa.punch.fragment.PunchExceptionRequestListFragment;
import com.taltevo.android.oa.punch.rest.ListMembersOfAPunchExceptionRequest;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemType;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤异常申请列表页面
 */
public class PunchExceptionMemberActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    private FrameLayout containerLayout;
    private LinearLayout contentLayout;
    private ZLTextTabLayout tabLayout;
    private ViewPager viewPager;

    //标题
    private String title = "";

    /**
     * Starts as the workbench org id. When extras exist, parseArgument overwrites it and falls
     * back to organizationId if no department id was passed.
     */
    private long departmentId = WorkbenchHelper.getOrgId();
    private String departmentName;
    private long organizationId = WorkbenchHelper.getOrgId();
    private long appId;

    // 根据日期查询考勤
    private long queryByDate;
    // 根据月份查询考勤
    private String queryByMonth;
    // 0-按日查询 1-按月查询
    private int queryMode;

    private Bundle extras;
    private ZLViewPagerAdapter pagerAdapter;
    //显示在界面上的日期
    private String dateText;

    private UiProgress uiProgress;

    /**
     * Sent as the page offset, where any value of 0 or less becomes a null offset.
     */
    private int pageOffset;

    private ArrayList<TabItem> tabItems;
    private ArrayList<Fragment> fragments;

    /**
     * Holds one statistics item per tab, in server order, so an item's index is also its tab
     * position and its fragment index.
     */
    private List<PunchExceptionRequestStatisticsItemDTO> statisticsItems;
    private int currentIndex;
    /**
     * Sets which request type's tab opens. The launch extra can override the ASK_FOR_LEAVE
     * default, and showResponse then replaces it with the server's current item type.
     */
    private byte itemType = PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode();

    /**
     * Day-based entry point: it passes query_by_date and no month, so a positive date makes
     * parseArgument choose day mode (queryMode 0).
     */
    public static void actionActivity(@NonNull Context activity, @NonNull long organizationId,
                                      @NonNull long departmentId, @NonNull String departmentName,
                                      @NonNull long queryByDate, byte itemType, long appId) {
        Intent intent = new Intent(activity, PunchExceptionMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putLong("query_by_date", queryByDate);
        bundle.putByte("punch_exception_request_type", itemType);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Month-based entry point: no query_by_date is passed, so parseArgument reads 0 and chooses
     * month mode (queryMode 1).
     */
    public static void actionActivity(@NonNull Context activity, @NonNull long organizationId,
                                      @NonNull long departmentId, @NonNull String departmentName,
                                      @NonNull String queryByMonth, byte itemType, long appId) {
        Intent intent = new Intent(activity, PunchExceptionMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putString("query_by_month", queryByMonth);
        bundle.putByte("punch_exception_request_type", itemType);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initViews() {
        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_container);
        tabLayout = (ZLTextTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_punch_status);
        // UiProgress swaps contentLayout for loading and error states inside containerLayout, and
        // it calls this activity back on retry.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, contentLayout);
        // The title was built in parseArgument, so that method has to run before this one.
        setTitle(title);
    }

    private void initListener() {

    }

    /**
     * Order matters: the arguments must be parsed before the views show the title, and the views
     * must exist before initData uses uiProgress.
     */
    private void init() {
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    private void requestMembers() {
        ListPunchExceptionRequestMembersCommand cmd = new ListPunchExceptionRequestMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        // Exactly one time filter is sent: the day timestamp in mode 0, otherwise the month
        // string.
        if (queryMode == 0) {
            cmd.setQueryByDate(queryByDate);
        } else {
            cmd.setQueryByMonth(queryByMonth);
        }
        cmd.setPageSize(40);
        // For example, an offset of 0 is sent as null, while 40 is sent as 40.
        cmd.setPageOffset(pageOffset<=0?null:pageOffset);
        cmd.setPunchExceptionRequestStatisticsItemType(itemType);
        cmd.setAppId(appId);

        ListMembersOfAPunchExceptionRequest request = new ListMembersOfAPunchExceptionRequest(this, cmd);
        // The reply or failure returns to this activity through onRestComplete, onRestError or
        // onRestStateChanged.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void initData() {
        // Shows the loading state before each request, both on first load and after any retry.
        uiProgress.loading();
        requestMembers();
    }

    private void parseArgument() {
        extras = getIntent().getExtras();
        if (extras != null) {
            departmentId = extras.getLong("department_id", 0);
            organizationId = extras.getLong("organizationId", organizationId);
            // With no department extra, 0 is read and the org id is used instead. For example,
            // department 0 with org 12 gives department 12.
            departmentId = departmentId > 0 ? departmentId : organizationId;
            departmentName = extras.getString("department_name", "");
            queryByDate = extras.getLong("query_by_date", 0);
            queryByMonth = extras.getString("query_by_month", "");
            itemType =  extras.getByte("punch_exception_request_type", itemType);
            appId = extras.getLong("appId", 0);
        }

        // A positive date means day mode; anything else means month mode. If neither extra was
        // given, month mode runs with the empty month string.
        queryMode = queryByDate > 0 ? 0 : 1;

        if (queryMode == 0) {
            dateText = DateUtils.changeMonthDayStrCN(queryByDate);
        } else {
            dateText = DateUtils.changeMonthStrCN(DateUtils.getTimeByYearMonthStr(queryByMonth));
        }
        // The title is department name, then the localized date text, then the detail suffix
        // resource.
        title = departmentName + dateText + getString(R.string.oa_punch_apply_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_status_member);
        init();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only this response type updates the screen and leaves the loading state. Any other type
        // is still reported as handled.
        if (response instanceof TechparkPunchListMembersOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestMembersResponse resp = ((TechparkPunchListMembersOfAPunchExceptionRequestRestResponse)response).getResponse();
            showResponse(resp);
            // This is also reached when the inner response is null, because showResponse then
            // returns early and builds no tabs.
            uiProgress.loadingSuccess();
        }
        return true;
    }

    private void showResponse(ListPunchExceptionRequestMembersResponse resp) {

        if (resp == null) {
            return;
        }

        this.statisticsItems = resp.getAllItems();
        PunchExceptionRequestStatisticsItemDTO currentItem = resp.getCurrentItem();
        this.tabItems = new ArrayList();
        this.fragments = new ArrayList();
        Gson gson = GsonHelper.newGson();
        // Serialized once and shared by every fragment, so each tab gets the full reply.
        String responseJson = gson.toJson(resp);
        // A missing current item or item type falls back to ASK_FOR_LEAVE, which then decides the
        // initially selected tab.
        itemType = currentItem == null || currentItem.getItemType() == null ? PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode() : currentItem.getItemType();
        for (int j =0; j < statisticsItems.size(); j++) {
            PunchExceptionRequestStatisticsItemDTO dto = statisticsItems.get(j);
            String name = dto.getItemName() == null ? "" : dto.getItemName();
            int num = dto.getNum() == null ? 0 : dto.getNum();
            // Items without a type are treated as ASK_FOR_LEAVE, so that they can still match
            // itemType.
            byte t = dto.getItemType() == null ? PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode() : dto.getItemType();
            if (num > 0) {
                // For example, name "Leave" with num 3 gives the label "Leave·3". A count of 0
                // adds no suffix.
                name = name + "·" + dto.getNum();
            }
            // If several items match, the last one wins. If none matches, currentIndex keeps its
            // earlier value, which is 0 on first load.
            if (itemType == t ) {
                this.currentIndex = j;
            }

            TabItem tabItem = new TabItem();
            tabItem.setId(j);
            tabItem.setName(name);
            tabItem.setPosition(j);
            tabItems.add(tabItem);

            // Each fragment gets the same query arguments as this activity, plus its own item as
            // JSON under the PunchStatusStatisticsItemDTO key.
            Bundle args = new Bundle();
            args.putLong("organizationId", organizationId);
            args.putLong("appId", appId);
            args.putLong("department_id", departmentId);
            args.putString("department_name", departmentName);
            args.putLong("query_by_date", queryByDate);
            args.putString("query_by_month", queryByMonth);
            args.putString("ListPunchStatusMembersResponse", responseJson);
            args.putString("PunchStatusStatisticsItemDTO", gson.toJson(dto));
            PunchExceptionRequestListFragment fragment = new PunchExceptionRequestListFragment();
            fragment.setArguments(args);
            this.fragments.add(fragment);
        }

        this.pagerAdapter = new ZLViewPagerAdapter(getSupportFragmentManager(), this.tabItems, this.fragments);
        this.viewPager.setAdapter(pagerAdapter);
        // Keeps every page in memory, so switching tabs does not recreate fragments. For example,
        // 4 tabs give a limit of 3.
        this.viewPager.setOffscreenPageLimit(this.tabItems.size()-1);
        // The tabs are linked to the pager before their labels are set, and the saved tab is
        // selected only after both are in place.
        this.tabLayout.setupWithViewPager(viewPager);
        this.tabLayout.setTabItems(this.tabItems);
        this.viewPager.setCurrentItem(this.currentIndex);

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        ToastManager.show(this, message);
        uiProgress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A request that ends in the QUIT state also shows the blocked view. Other states change
        // nothing.
        switch (state) {
            case QUIT:
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Each retry repeats the full request with the same department, time filter, item type and
        // offset.
        initData();
    }

    @Override
    public void todoAfterError() {
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }
}
