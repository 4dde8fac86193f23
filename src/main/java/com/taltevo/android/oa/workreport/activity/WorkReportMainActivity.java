package com.taltevo.android.oa.workreport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.workreport.event.WorkReportUnReadCountChangeEvent;
import com.taltevo.android.oa.workreport.event.WorkReportUpdateUnReadCountEvent;
import com.taltevo.android.oa.workreport.fragment.WorkReportReceiverListFragment;
import com.taltevo.android.oa.workreport.fragment.WorkReportReporterListFragment;
import com.taltevo.android.oa.workreport.fragment.WorkReportTableListFragment;
import com.taltevo.android.oa.workreport.rest.CountUnReadWorkReportsValRequest;
import com.taltevo.android.oa.workreport.rest.CountUnReadWorkReportsValRestResponse;
import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;
import com.taltevo.android.sdk.widget.tablayout.CustomTabEntity;
import com.taltevo.android.sdk.widget.tablayout.OnTabSelectListener;
import com.taltevo.android.sdk.widget.tablayout.TabEntity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.workReport.WorkReportOrgIdCommand;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Home of the work reports: tabs to write, received and submitted reports, with the unread count on received. */
public class WorkReportMainActivity extends BaseFragmentActivity implements RestCallback, OnTabSelectListener {

    private static final int TAB_WRITE = 0;
    private static final int TAB_RECEIVED = 1;
    private static final int TAB_SUBMITTED = 2;

    /**
     * Defaults to the workbench organization; an organizationId extra above zero replaces it.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    private CommonTabLayout tabLayout;
    /**
     * One lazily created fragment per tab, indexed by the TAB_ constants.
     */
    private final Fragment[] fragments = new Fragment[3];

    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WorkReportMainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workreport_main);
        Bundle bundle = getIntent().getExtras();
        int tabIndex = TAB_WRITE;
        if (bundle != null) {
            long orgId = bundle.getLong("organizationId", 0);
            organizationId = orgId <= 0 ? organizationId : orgId;
            tabIndex = bundle.getInt("tabIndex", TAB_WRITE);
            // An out-of-range tabIndex falls back to the write tab, so showTab never indexes past
            // fragments.
            if (tabIndex < TAB_WRITE || tabIndex > TAB_SUBMITTED) {
                tabIndex = TAB_WRITE;
            }
        }
        // Tab order must match TAB_WRITE, TAB_RECEIVED and TAB_SUBMITTED, since onTabSelect hands
        // the position straight to showTab.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(getString(R.string.oa_report_write_report), 0));
        tabs.add(new TabEntity("我收到的", 0));
        tabs.add(new TabEntity(getString(R.string.oa_approval_my_submitted), 0));
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(tabIndex);
        showTab(tabIndex);
        loadUnReadCount();
    }

    /**
     * Hides every fragment created so far, then shows the one at position. A tab's fragment is
     * created and added on its first visit only, so it keeps its state across switches.
     */
    private void showTab(int position) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[position] == null) {
            // Any position other than received or submitted gets the write-report fragment.
            if (position == TAB_RECEIVED) {
                fragments[position] = new WorkReportReceiverListFragment();
            } else if (position == TAB_SUBMITTED) {
                fragments[position] = new WorkReportReporterListFragment();
            } else {
                fragments[position] = new WorkReportTableListFragment();
            }
            transaction.add(R.id.content_container, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // Lets a tab switch go through even after the state is saved, where commit() would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks for the unread count in this organization and namespace. The reply is handled in
     * onRestComplete, which sets the received tab's badge.
     */
    private void loadUnReadCount() {
        WorkReportOrgIdCommand cmd = new WorkReportOrgIdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        CountUnReadWorkReportsValRequest request = new CountUnReadWorkReportsValRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkReportUnReadCountChangedEvent(WorkReportUnReadCountChangeEvent event) {
        // The event carries no readable count, so the count is fetched again from the server.
        loadUnReadCount();
    }

    @Override
    public void onTabSelect(int position) {
        showTab(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof CountUnReadWorkReportsValRestResponse) {
            Integer count = ((CountUnReadWorkReportsValRestResponse) response).getResponse();
            // A null count is treated as zero, so the badge is cleared rather than left at an old
            // value.
            int unread = count == null ? 0 : count;
            tabLayout.setMsg(TAB_RECEIVED, unread);
            // Posted after the badge is set, carrying the same count to other subscribers.
            EventBus.getDefault().post(new WorkReportUpdateUnReadCountEvent(unread));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
