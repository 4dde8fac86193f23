/*
 * Hosts the attendance statistics tabs and decides which of them the user may see. Setup reads
 * organizationId and appId from the activity intent, installs the toolbar and back and record
 * buttons, then asks the server whether the user may view team statistics. With that privilege the
 * day and month team tabs, both given getBundle arguments, come before the personal month tab;
 * without it only the personal tab is added and the tab bar is hidden. Failures show the
 * network-blocked page, and its retry callbacks send the privilege request again.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.Intent;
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

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.adapter.BaseViewPagerAdapter;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.CheckUserStatisticPrivilegeRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckUserStatisticPrivilegeRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeCommand;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

public class PunchStatisticsFragment extends OABaseFragment implements UiProgress.Callback, RestCallback {
    public UiProgress progress;
    public ImageView backButton;
    public ImageView recordButton;
    public LinearLayout contentContainer;
    public FrameLayout container;
    public ZLTextTabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public long organizationId = WorkbenchHelper.getOrgId();
    public long deptId;
    public long appId;
    public boolean hasSubDepartments;
    public String deptName;
    /**
     * A value of 1 makes getBundle send department id 0, which the day fragment turns into the
     * organization id.
     */
    public byte adminFlag;
    /**
     * True only when the server sends a query privilege of 1.
     */
    public boolean hasQueryPrivilege;
    /**
     * Kept across responses, so a repeated privilege response reuses the same fragment instances
     * and their first arguments.
     */
    public PunchStatisticsDayFragment dayFragment;
    public PunchStaticticsMonthFragment monthFragment;
    public PunchStatisticsMyFragment myFragment;
    /**
     * The back button finishes the activity; the record button opens PunchRecordActivity for this
     * organization with 0L. Both skip the action when the fragment has no activity.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            Activity activity = getActivity();
            if (v.getId() == R.id.iv_back) {
                if (activity != null) {
                    activity.finish();
                }
            } else if (v.getId() == R.id.iv_punch_record) {
                if (activity != null) {
                    PunchRecordActivity.actionActivity(activity, organizationId, 0L);
                }
            }
        }
    };

    /**
     * Reads intent extras, binds views, sets up the toolbar and sends the privilege check; the
     * tabs are built only after that check answers.
     */
    @Override
    protected void d() {
        Activity activity = getActivity();
        Bundle bundle = null;
        if (activity != null) {
            Intent intent = activity.getIntent();
            bundle = intent.getExtras();
        }
        // Without extras organizationId keeps the workbench organization id and appId stays 0.
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", 0);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backButton = (ImageView) findViewById(R.id.iv_back);
        recordButton = (ImageView) findViewById(R.id.iv_punch_record);
        container = (FrameLayout) findViewById(R.id.fl_container);
        contentContainer = (LinearLayout) findViewById(R.id.ll_container);
        tabLayout = (ZLTextTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_statistics);

        progress = new UiProgress(getContext(), this);
        progress.attach(container, contentContainer);
        progress.setThemeColor(R.color.sdk_color_001);

        // The toolbar becomes the action bar only under an AppCompatActivity; the default home
        // icon and title are then hidden, leaving the layout's own buttons.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        backButton.setOnClickListener(clickListener);
        recordButton.setOnClickListener(clickListener);
        requestPrivilege();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oa_punch_statistics, container, false);
    }

    /**
     * Builds a new Bundle on each call, with keys matching those read by
     * PunchStatisticsDayFragment.d(); e.g. adminFlag 1 with deptId 7 sends department_id 0, while
     * adminFlag 0 sends 7.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("department_id", adminFlag == 1 ? 0 : deptId);
        bundle.putString("department_name", deptName);
        bundle.putBoolean("has_subject_departments", hasSubDepartments);
        bundle.putLong("appId", appId);
        return bundle;
    }

    /**
     * Shows the loading page, then asks for the privilege for this organization and app; the
     * answer arrives in onRestComplete.
     */
    public final void requestPrivilege() {
        progress.loading();
        CheckUserStatisticPrivilegeCommand cmd = new CheckUserStatisticPrivilegeCommand();
        cmd.setOrgId(organizationId);
        cmd.setAppId(appId);
        CheckUserStatisticPrivilegeRequest request = new CheckUserStatisticPrivilegeRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Every retry from the progress page repeats the privilege check.
     */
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
     * Toasts the message and shows the network-blocked page, whose retry calls requestPrivilege.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        ToastManager.show(getContext(), message);
        progress.networkblocked();
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Content is shown before the response is checked, so tabs are built even from an unusable
        // response, using whatever values the fields already hold.
        progress.loadingSuccess();
        if (response instanceof TechparkPunchCheckUserStatisticPrivilegeRestResponse) {
            CheckUserStatisticPrivilegeResponse statisticPrivilegeResponse = ((TechparkPunchCheckUserStatisticPrivilegeRestResponse) response).getResponse();
            if (statisticPrivilegeResponse != null) {
                Byte queryPrivilege = statisticPrivilegeResponse.getQueryPrivilege();
                // Missing fields become 0, "" or false, and only the value 1 counts as true.
                adminFlag = statisticPrivilegeResponse.getAdminFlag() == null ? 0 : statisticPrivilegeResponse.getAdminFlag();
                deptId = statisticPrivilegeResponse.getDeptId() == null ? 0 : statisticPrivilegeResponse.getDeptId();
                deptName = statisticPrivilegeResponse.getDeptName() == null ? "" : statisticPrivilegeResponse.getDeptName();
                hasSubDepartments = statisticPrivilegeResponse.getHasSubDpts() != null && statisticPrivilegeResponse.getHasSubDpts() == 1;
                hasQueryPrivilege = queryPrivilege != null && queryPrivilege == 1;
            }
        }
        // Titles, fragment list and adapter are rebuilt on every response.
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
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
            fragments.add(dayFragment);
            fragments.add(monthFragment);
        }
        tabTitles.add(getString(R.string.oa_punch_mine_month));
        if (myFragment == null) {
            myFragment = new PunchStatisticsMyFragment();
            myFragment.setArguments(getBundle());
        }
        fragments.add(myFragment);
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(adapter);
        // Keeps every page but the current one alive, e.g. three tabs give a limit of 2.
        viewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabItems(PunchUtils.wrap(tabTitles));
        // Hidden when only the personal tab exists.
        tabLayout.setVisibility(hasQueryPrivilege ? View.VISIBLE : View.GONE);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                progress.networkblocked();
                break;
        }
    }
}
