/*
 * Shows the people behind one department's attendance exception requests for a single day or a
 * whole month, with one tab per request category. A caller starts it through one of the two
 * actionActivity overloads, which pack the query into intent extras. onCreate reads those extras
 * back, picks day or month mode, sets the title, attaches the progress view and calls initData.
 * initData sends a single request with this activity as callback. onRestComplete then builds one
 * PunchExceptionRequestListFragment per statistics item, and every retry callback from UiProgress
 * simply re-runs initData.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.oa.base.adapter.ZLViewPagerAdapter;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchExceptionRequestListFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListMembersOfAPunchExceptionRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemType;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤申请批复列表
 * @see PunchExceptionRequestListFragment
 */
public class PunchExceptionMemberActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    /**
     * Kept from the launching intent; null when the activity was started without extras, in which
     * case every query field keeps its default.
     */
    public Bundle extras;

    public ViewPager viewPager;
    public ZLTextTabLayout tabLayout;
    public FrameLayout containerLayout;
    public LinearLayout contentLayout;

    public ArrayList<TabItem> tabItems;
    public ArrayList<Fragment> fragments;

    public UiProgress uiProgress;
    public String title = "";

    /**
     * Both ids start as the current organization id from WorkbenchHelper and are overwritten in
     * onCreate when extras are present.
     */
    public long departmentId = WorkbenchHelper.getOrgId(); //部门id
    public long organizationId = WorkbenchHelper.getOrgId(); //公司id

    public String departmentName;
    public long queryDate;
    public String queryMonth;
    public String titleDate;
    public int queryType;
    public long appId;
    /**
     * Starts as the ASK_FOR_LEAVE code, may be replaced from the extras, and is replaced again by
     * the server's current item once the response arrives; it decides which tab opens first.
     */
    public byte punchExceptionRequestType = PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode();
    public List<PunchExceptionRequestStatisticsItemDTO> statisticsItems;

    /**
     * Index of the tab selected after loading; it is left at its previous value, initially 0, when
     * no item type matches.
     */
    public int currentTabIndex;

    /**
     * Day variant: a positive queryDate makes onCreate choose date mode (queryType 0). The bundle
     * keys must match the ones onCreate reads.
     */
    public static void actionActivity(@NonNull Context context, @NonNull long organizationId, @NonNull long departmentId, @NonNull String departmentName, @NonNull long queryDate, byte punchExceptionRequestType, long appId) {
        Intent intent = new Intent(context, PunchExceptionMemberActivity.class);
        Bundle bundle = BundleBuilder.newBundleWithLong("organizationId", organizationId);
        bundle.putLong("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putLong("query_by_date", queryDate);
        bundle.putByte("punch_exception_request_type", punchExceptionRequestType);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Month variant: no query_by_date is written, so queryDate reads back as 0 and onCreate
     * switches to month mode (queryType 1).
     */
    public static void actionActivity(@NonNull Context context, @NonNull long organizationId, @NonNull long departmentId, @NonNull String departmentName, @NonNull String queryMonth, byte punchExceptionRequestType, long appId) {
        Intent intent = new Intent(context, PunchExceptionMemberActivity.class);
        Bundle bundle = BundleBuilder.newBundleWithLong("organizationId", organizationId);
        bundle.putLong("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putString("query_by_month", queryMonth);
        bundle.putByte("punch_exception_request_type", punchExceptionRequestType);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_status_member);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        extras = getIntent().getExtras();
        if (extras != null) {
            this.departmentId = extras.getLong("department_id", 0);
            this.organizationId = extras.getLong("organizationId", organizationId);
            // Falls back to the organization id read just above, so an organization-wide query
            // results; for example, a missing department_id gives 0, so departmentId becomes
            // organizationId.
            this.departmentId = departmentId > 0 ? departmentId : organizationId;
            this.departmentName = extras.getString("department_name", "");
            this.queryDate = extras.getLong("query_by_date", 0);
            this.queryMonth = extras.getString("query_by_month", "");
            this.punchExceptionRequestType = extras.getByte("punch_exception_request_type", punchExceptionRequestType);
            this.appId = extras.getLong("appId", 0);
        }

        // Only queryDate decides the mode: any positive date wins, and queryMonth is used only
        // when the date is 0 or negative.
        queryType = queryDate > 0 ? 0 : 1;

        if (queryType == 0) {
            titleDate = DateUtils.changeMonthDayStrCN(queryDate);
        } else {
            // In month mode the month string is first turned into a time value and then formatted
            // for the title.
            titleDate = DateUtils.changeMonthStrCN(DateUtils.getTimeByYearMonthStr(queryMonth));
        }
        title = departmentName + titleDate + getString(R.string.oa_punch_apply_detail);
        containerLayout = (FrameLayout)findViewById(R.id.fl_container);
        contentLayout = (LinearLayout)findViewById(R.id.ll_container);
        tabLayout = (ZLTextTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_punch_status);

        // This activity is also the retry callback, so the empty, error and network-blocked views
        // lead back to initData.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, contentLayout);

        setTitle(title);

        initData();
    }

    public final void initData() {
        // Shows the loading view before the request goes out; onRestComplete or the error paths
        // replace it later.
        uiProgress.loading();

        ListPunchExceptionRequestMembersCommand cmd = new ListPunchExceptionRequestMembersCommand();
        cmd.setDepartmentId(departmentId);
        cmd.setOrganizationId(organizationId);
        // The command carries either the date or the month, never both, following the mode fixed
        // in onCreate.
        if (queryType == 0) {
            cmd.setQueryByDate(queryDate);
        } else {
            cmd.setQueryByMonth(queryMonth);
        }
        cmd.setPageSize(40);
        // A null offset asks for the first page of 40.
        cmd.setPageOffset(null);
        cmd.setPunchExceptionRequestStatisticsItemType(punchExceptionRequestType);
        cmd.setAppId(appId);
        ListMembersOfAPunchExceptionRequest request = new ListMembersOfAPunchExceptionRequest(this, cmd);
        request.setRestCallback(this);
        // The result arrives asynchronously in onRestComplete, onRestError or onRestStateChanged.
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Shows the server message and switches to the network-blocked view, whose retry calls
        // initData again.
        ToastManager.show(this, errorMessage);
        uiProgress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState restState) {
        switch (restState) {
            // Only a QUIT state changes the UI; all other states are left to the other callbacks.
            case QUIT:
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses of any other type are ignored and leave the loading view in place.
        if (response instanceof TechparkPunchListMembersOfAPunchExceptionRequestRestResponse) {
            ListPunchExceptionRequestMembersResponse listPunchExceptionRequestMembersResponse = ((TechparkPunchListMembersOfAPunchExceptionRequestRestResponse)response).getResponse();
            if (listPunchExceptionRequestMembersResponse != null) {
                statisticsItems = listPunchExceptionRequestMembersResponse.getAllItems();
                PunchExceptionRequestStatisticsItemDTO currentStatisticsItem = listPunchExceptionRequestMembersResponse.getCurrentItem();
                tabItems = new ArrayList<>();
                fragments = new ArrayList<>();
                // The whole response is serialized once, and the same JSON is handed to every
                // tab's fragment.
                String ListPunchStatusMembersResponseJson = GsonHelper.toJson(listPunchExceptionRequestMembersResponse);
                // The server's current item decides which tab is preselected; a missing item or
                // type falls back to ASK_FOR_LEAVE.
                punchExceptionRequestType = currentStatisticsItem == null || currentStatisticsItem.getItemType() == null? PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode(): currentStatisticsItem.getItemType();

                int size = statisticsItems.size();
                for (int i = 0; i < size; i++) {
                    PunchExceptionRequestStatisticsItemDTO statisticsItem =  statisticsItems.get(i);
                    String itemName = statisticsItem.getItemName() == null ? "" : statisticsItem.getItemName();
                    int num = statisticsItem.getNum() == null ? 0 : statisticsItem.getNum();
                    byte type = statisticsItem.getItemType() == null ? PunchExceptionRequestStatisticsItemType.ASK_FOR_LEAVE.getCode(): statisticsItem.getItemType();
                    // A positive count is appended to the label, so an item named "Leave" with num
                    // 3 shows "Leave·3", while num 0 shows just "Leave".
                    itemName = num > 0 ? itemName + "·" + statisticsItem.getNum() : itemName;

                    // When several items share the type, the last one found wins.
                    if (punchExceptionRequestType == type) {
                        currentTabIndex = i;
                    }

                    TabItem tabItem = new TabItem();
                    tabItem.setId(i);
                    tabItem.setName(itemName);
                    tabItem.setPosition(i);
                    tabItems.add(tabItem);

                    // Each fragment gets the same query parameters plus the JSON of its own
                    // statistics item.
                    Bundle bundle = new Bundle();
                    bundle.putLong("organizationId", organizationId);
                    bundle.putLong("appId", appId);
                    bundle.putLong("department_id", departmentId);
                    bundle.putString("department_name", departmentName);
                    bundle.putLong("query_by_date", queryDate);
                    bundle.putString("query_by_month", queryMonth);
                    bundle.putString("ListPunchStatusMembersResponse", ListPunchStatusMembersResponseJson);
                    bundle.putString("PunchStatusStatisticsItemDTO", GsonHelper.toJson(statisticsItem));
                    Fragment fragment = new PunchExceptionRequestListFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                ZLViewPagerAdapter pagerAdapter = new ZLViewPagerAdapter(getSupportFragmentManager(), tabItems, fragments);
                viewPager.setAdapter(pagerAdapter);
                // Keeps every page alive at once; for example, 4 tabs give a limit of 3, so
                // switching tabs does not recreate fragments.
                viewPager.setOffscreenPageLimit(tabItems.size() -1);
                // The tab layout is bound to the pager before its items are set and before the
                // initial page is selected.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabItems(tabItems);

                viewPager.setCurrentItem(currentTabIndex);

            }
            // Runs even when the inner response was null, which leaves the content shown with no
            // tabs.
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public void todoAfterEmpty() {
        // The empty, error and network-blocked retries all repeat the full request, and
        // onRestComplete rebuilds the tabs and fragments from scratch.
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
