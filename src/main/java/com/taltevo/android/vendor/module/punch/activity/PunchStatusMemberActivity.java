/*
 * Lists the members in each punch status category for a department, on one day or across one
 * month, with one tab per category in a ViewPager. Either launcher packs the query into extras.
 * onCreate reads them, picks day or month mode from whether a positive date was passed, builds the
 * title and starts the load. initData sends one list request; its response handler rebuilds the
 * tabs and fragments and selects the tab matching the response's current item. Each UiProgress
 * retry callback goes back through initData.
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
import com.taltevo.android.vendor.module.punch.fragment.PunchStatusListFragment;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchOfAPunchStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemType;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PunchStatusMemberActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    public Bundle extras;

    /**
     * Defaults to the workbench org id; onCreate replaces it from extras when they are present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    /**
     * Also defaults to the org id, so when no department is given the whole organization is
     * queried.
     */
    public long departmentId = WorkbenchHelper.getOrgId();
    public String departmentName;
    //列表查询条件，按照日期或者按照月份
    public String queryMonth;
    /**
     * A positive value selects day mode in onCreate; 0 leads to month mode.
     */
    public long queryDate;
    /**
     * Requested status category; once data arrives it is replaced by the response's current item
     * type, with UN_ARRIVED as the fallback.
     */
    public byte punchStatusType = PunchStatusStatisticsItemType.UN_ARRIVED.getCode();
    //查询方式：0：天；1：月
    public int queryType;

    //页面title
    public String dateTitle;
    public String title;

    //TabLayout数据源
    public List<PunchStatusStatisticsItemDTO> items;
    public ArrayList<TabItem> tabItems;
    public ArrayList<Fragment> fragments;
    /**
     * Index of the tab whose item type matches punchStatusType; it stays 0 if nothing matches, and
     * a later load with no match keeps its earlier value.
     */
    public int currentTabPosition;

    public FrameLayout containerLayout;
    public LinearLayout contentLayout;
    public UiProgress uiProgress;
    public ZLTextTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Day-mode launcher: it stores the date and no month, so onCreate picks day mode when the date
     * is positive.
     */
    public static void actionActivity(@NonNull Context context, @NonNull long organizationId, @NonNull long departmentId, @NonNull String departmentName,
                                      @NonNull long queryDate, byte punchStatusType, long appId) {
        Intent intent = new Intent(context, PunchStatusMemberActivity.class);
        Bundle b = BundleBuilder.withLong("organizationId", organizationId);
        b.putLong("department_id", departmentId);
        b.putString("department_name", departmentName);
        b.putLong("query_by_date", queryDate);
        b.putByte("punch_status_type", punchStatusType);
        b.putLong("appId", appId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Month-mode launcher: no date extra is stored, so queryDate reads as 0 and onCreate picks
     * month mode.
     */
    public static void actionActivity(@NonNull Context context, @NonNull long organizationId, @NonNull long departmentId, @NonNull String departmentName,
                                      @NonNull String queryByMonth, byte punchStatusType, long appId) {
        Intent intent = new Intent(context, PunchStatusMemberActivity.class);
        Bundle b = BundleBuilder.withLong("organizationId", organizationId);
        b.putLong("department_id", departmentId);
        b.putString("department_name", departmentName);
        b.putString("query_by_month", queryByMonth);
        b.putByte("punch_status_type", punchStatusType);
        b.putLong("appId", appId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Shows the loading state, then sends one request for the first page of at most 40 members
     * with no offset; the reply comes back through onRestComplete or onRestError.
     */
    public final void initData() {
        uiProgress.loading();
        ListPunchStatusMembersCommand command = new ListPunchStatusMembersCommand();
        command.setDepartmentId(departmentId);
        command.setOrganizationId(organizationId);
        command.setAppId(appId);
        //下面两个参数，必须使用一个，不能同时使用
        if (queryType == 0) {
            command.setQueryByDate(queryDate);
        } else {
            command.setQueryByMonth(queryMonth);
        }
        command.setPageSize(40);
        command.setPageOffset(null);
        command.setPunchStatusStatisticsItemType(punchStatusType);
        RestRequestBase request = new ListPunchOfAPunchStatusRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_status_member);
        ImmersionBar.with(this).supportActionBar(true) //支持ActionBar使用
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // Without extras the field defaults stand: queryDate stays 0, so month mode is chosen with
        // queryMonth still null.
        extras = getIntent().getExtras();
        if (extras != null) {
            appId = extras.getLong("appId", 0);
            departmentId = extras.getLong("department_id", 0);
            organizationId = extras.getLong("organizationId", organizationId);
            // A missing or non-positive department id, e.g. 0, falls back to the organization id
            // read just above, which itself keeps the workbench default when absent.
            departmentId = departmentId > 0 ? departmentId : organizationId;
            departmentName = extras.getString("department_name", "");
            queryDate = extras.getLong("query_by_date", 0);
            queryMonth = extras.getString("query_by_month", "");
            punchStatusType = extras.getByte("punch_status_type", punchStatusType);
        }
        // Day mode (0) whenever a positive date was passed, even if a month was also present;
        // otherwise month mode (1).
        queryType = queryDate > 0 ? 0 : 1;
        //页面title
        if (queryType == 0) {
            dateTitle = DateUtils.changeMonthDayStrCN(queryDate);
        } else {
            dateTitle = DateUtils.changeMonthStrCN(DateUtils.getTimeByYearMonthStr(queryMonth));
        }
        // Joined with no separator: department name, then the formatted date, then the
        // attendance-detail string.
        title = departmentName + dateTitle + getString(R.string.attendance_detail);

        containerLayout = findViewById(R.id.fl_container);
        contentLayout = findViewById(R.id.ll_container);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_punch_status);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(containerLayout, contentLayout);

        setTitle(title);
        initData();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses of any other type are ignored and leave the loading state as it is.
        if (response instanceof TechparkPunchListMembersOfAPunchStatusRestResponse) {
            ListPunchStatusMembersResponse rsp = ((TechparkPunchListMembersOfAPunchStatusRestResponse) response).getResponse();
            // A null body skips building the tabs but still marks loading as successful.
            if (rsp != null) {
                items = rsp.getAllItems();
                PunchStatusStatisticsItemDTO currentItem = rsp.getCurrentItem();
                tabItems = new ArrayList<>();
                fragments = new ArrayList<>();
                // The whole response is serialized once and passed to every fragment, next to that
                // tab's own serialized item.
                String dtoString = GsonHelper.toJson(rsp);

                Byte currentItemType = currentItem == null ? null : currentItem.getItemType();
                punchStatusType = currentItemType == null ? PunchStatusStatisticsItemType.UN_ARRIVED.getCode() : currentItemType;
                // items must be non-null here; each item gets a tab and a fragment at the same
                // index, so the adapter pairs them by position.
                for (int index = 0; index < items.size(); index++) {
                    PunchStatusStatisticsItemDTO item = items.get(index);
                    String itemName = item.getItemName() == null ? "" : item.getItemName();
                    int num = item.getNum() == null ? 0 : item.getNum();
                    byte itemType = item.getItemType() == null ? PunchStatusStatisticsItemType.UN_ARRIVED.getCode() : item.getItemType();
                    // A positive count is appended to the label, e.g. a name of Late with 3 gives
                    // Late·3; a count of 0 or null leaves the bare name.
                    if (num > 0) {
                        itemName = itemName.concat("·").concat(String.valueOf(num));
                    }
                    //如果当前选中
                    if (punchStatusType == itemType) {
                        currentTabPosition = index;
                    }

                    //初始化tabLayout和viewpager
                    TabItem tab = new TabItem();
                    tab.setId(index);
                    tab.setPosition(index);
                    tab.setName(itemName);
                    tabItems.add(tab);
                    Fragment fragment = new PunchStatusListFragment();
                    Bundle listBundle = new Bundle();
                    listBundle.putLong("organizationId", organizationId);
                    listBundle.putLong("appId", appId);
                    listBundle.putLong("department_id", departmentId);
                    listBundle.putString("department_name", departmentName);
                    listBundle.putLong("query_by_date", queryDate);
                    listBundle.putString("query_by_month", queryMonth);
                    listBundle.putString("ListPunchStatusMembersResponse", dtoString);
                    listBundle.putString("PunchStatusStatisticsItemDTO", GsonHelper.toJson(item));
                    fragment.setArguments(listBundle);
                    fragments.add(fragment);
                }
                ZLViewPagerAdapter adapter = new ZLViewPagerAdapter(getSupportFragmentManager(), tabItems, fragments);
                viewPager.setAdapter(adapter);
                // Keeps every page alive; with a single tab the limit is 0, which ViewPager raises
                // to its minimum of 1.
                viewPager.setOffscreenPageLimit(tabItems.size() - 1);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabItems(tabItems);

                // The tab is selected only after the adapter and the tab layout are wired, so the
                // matching category is shown first.
                viewPager.setCurrentItem(currentTabPosition);
            }
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Shows the server message and switches to the blocked state, whose retry calls initData
        // again.
        ToastManager.show(PunchStatusMemberActivity.this, message);
        uiProgress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A request that quits without completing also shows the blocked state; other states
            // change nothing.
            case QUIT:
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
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

    @Subscribe
    public void getListPunchStatusMembersResponse(ListPunchStatusMembersResponse response) {
    }
}
