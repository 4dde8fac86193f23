/*
 * Hosts the punch statistics screen. It reads the organization and app ids from the activity
 * intent, sets up the toolbar, then asks the server whether the user may query team statistics.
 * The reply sets the privilege, admin flag and department fields. setupTabs then builds the team
 * day and team month tabs only for privileged users, and always adds a personal month tab. Each
 * child fragment gets its arguments from getBundle. Failures show the network-blocked page, and
 * its retry callbacks request the privilege again.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.rest.CheckUserStatisticPrivilegeRequest;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckUserStatisticPrivilegeRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeCommand;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

public class PunchStatisticsFragment extends OABaseFragment
        implements UiProgress.Callback, RestCallback {
    private Toolbar toolbar;
    private ImageView backButton;
    private ImageView punchRecordButton;
    private FrameLayout container;
    private LinearLayout contentContainer;
    private ZLTextTabLayout tabLayout;
    private ViewPager viewPager;
    private long organizationId;
    private long appId;
    private UiProgress progress;
    private boolean hasQueryPrivilege;
    private List<String> tabTitles;
    private List<Fragment> tabFragments;
    private PunchStatisticsDayFragment dayFragment;
    private PunchStatisticsMyFragment myFragment;
    private PunchStaticticsMonthFragment monthFragment;
    /**
     * When this is 1, getBundle sends department 0, so the day tab falls back to the whole
     * organization.
     */
    private byte adminFlag;
    private long deptId;
    private String deptName;
    private boolean hasSubDepartments;

    public PunchStatisticsFragment() {
        super();

        organizationId = WorkbenchHelper.getOrgId();
    }

    /**
     * The toolbar is installed as the support action bar only when the host is an
     * AppCompatActivity. The default home icon and title are then hidden, and the layout's own
     * back and record buttons are used.
     */
    private void initPageViews() {
        toolbar = a(R.id.toolbar);
        backButton = a(R.id.iv_back);
        punchRecordButton = a(R.id.iv_punch_record);
        container = a(R.id.fl_container);
        contentContainer = a(R.id.ll_container);
        tabLayout = a(R.id.tab_layout);
        viewPager = a(R.id.vp_statistics);

        progress = new UiProgress(getContext(), this);
        progress.attach(container, contentContainer);
        progress.setThemeColor(R.color.sdk_color_001);

        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void init() {
        // 解析参数
        parseArgument();

        // 初始化 Views
        initPageViews();

        // 绑定点击事件
        bindClicks();

        // 开始加载数据
        refresh();
    }

    /**
     * The loading page is shown before every privilege request, including retries from the error
     * page.
     */
    private void requestPrivilege() {
        progress.loading();
        CheckUserStatisticPrivilegeCommand cmd = new CheckUserStatisticPrivilegeCommand();
        cmd.setOrgId(organizationId);
        cmd.setAppId(appId);
        RestRequestBase request = new CheckUserStatisticPrivilegeRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void refresh() {
        requestPrivilege();
    }

    /**
     * The ids come from the hosting activity's intent extras, not from fragment arguments. A
     * missing organizationId keeps the workbench default set in the constructor.
     */
    private void parseArgument() {
        Activity activity = getActivity();
        Bundle bundle = null;
        if (activity != null) {
            bundle = activity.getIntent().getExtras();
        }
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", 0);
        }
    }

    private void bindClicks() {
        backButton.setOnClickListener(clickListener);
        punchRecordButton.setOnClickListener(clickListener);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            Activity activity = getActivity();
            if (v.getId() == R.id.iv_back) {
                if (activity != null) {
                    activity.finish();
                }
            } else if (v.getId() == R.id.iv_punch_record) {
                if (activity != null) {
                    // The record screen is opened with 0L as its second id argument.
                    PunchRecordActivity.actionActivity(activity, organizationId, 0L);

                }
            }
        }
    };

    /**
     * Child fragments are created once and reused, so their argument bundles reflect the privilege
     * reply at the moment each one was first built. With privilege there are three tabs (day,
     * month, mine); without it there is only the personal tab, and the tab strip is hidden.
     */
    private void setupTabs() {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        if (hasQueryPrivilege) {
            tabTitles.add(getString(R.string.oa_punch_team_day));
            tabTitles.add(getString(R.string.oa_punch_team_month));

            if (dayFragment == null) {
                dayFragment = new PunchStatisticsDayFragment();
                dayFragment.setArguments(getBundle());
            }
            if (monthFragment == null) {
                monthFragment = new PunchStaticticsMonthFragment();
                monthFragment.setArguments(getBundle());
            }

            tabFragments.add(dayFragment);
            tabFragments.add(monthFragment);
        }

        tabTitles.add(getString(R.string.oa_punch_mine_month));

        if (myFragment == null) {
            myFragment = new PunchStatisticsMyFragment();
            myFragment.setArguments(getBundle());
        }
        tabFragments.add(myFragment);

        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), tabTitles, tabFragments);
        viewPager.setAdapter(adapter);
        // Keeps every page alive: three tabs give a limit of 2, and a single tab gives 0.
        viewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(PunchUtils.wrap(tabTitles));
        tabLayout.setVisibility(hasQueryPrivilege ? View.VISIBLE : View.GONE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_punch_statistics, null);
    }

    @Override
    public void todoAfterEmpty() {
        requestPrivilege();
    }

    @Override
    public void todoAfterError() {
        requestPrivilege();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestPrivilege();
    }

    /**
     * The loading page is cleared before parsing. If the response is of another type or its body
     * is null, the fields keep their defaults, so setupTabs still runs and shows only the personal
     * tab.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // 结束加载状态
        progress.loadingSuccess();

        if (response instanceof TechparkPunchCheckUserStatisticPrivilegeRestResponse) {
            CheckUserStatisticPrivilegeResponse restResponse = ((TechparkPunchCheckUserStatisticPrivilegeRestResponse) response).getResponse();
            if (restResponse != null) {
                Byte queryPrivilege = restResponse.getQueryPrivilege();
                adminFlag = restResponse.getAdminFlag() == null ? (byte) 0 : restResponse.getAdminFlag();
                deptId = restResponse.getDeptId() == null ? 0 : restResponse.getDeptId();
                deptName = restResponse.getDeptName() == null ? "" : restResponse.getDeptName();
                // Both byte flags count only when present and exactly 1; null or any other value
                // means false.
                hasSubDepartments = restResponse.getHasSubDpts() != null && restResponse.getHasSubDpts() == (byte) 1;
                hasQueryPrivilege = queryPrivilege != null && queryPrivilege == (byte) 1;
            }
        }
        setupTabs();

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        ToastManager.show(getContext(), message);
        progress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                break;
            case QUIT:
                progress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    protected void d() {
        init();
    }

    /**
     * Builds a new bundle on each call from the current reply fields. For example, adminFlag 1
     * with deptId 15 sends department_id 0, and adminFlag 0 sends 15. The keys match the ones
     * PunchStatisticsDayFragment.parseArgument reads.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();

        bundle.putLong("organizationId", organizationId);
        bundle.putLong("department_id", adminFlag == 1 ? 0L : deptId);
        bundle.putString("department_name", deptName);
        bundle.putBoolean("has_subject_departments", hasSubDepartments);
        bundle.putLong("appId", appId);

        return bundle;
    }
}
