package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.adapter.holder.PunchMemberHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListMembersOfDepartmentRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMembersCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance members of a department for one day (statisticsType 0) or one month
 * (statisticsType 1); a tap opens the member's punch record or statistics.
 */
public class PunchMemberListActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    public long departmentId;
    public String departmentName;
    public long queryByDate;
    public String queryByMonth;
    public int statisticsType;

    private final List<PunchMemberDTO> members = new ArrayList<>();
    private UiProgress uiProgress;
    private RecyclerView.Adapter<PunchMemberHolder> adapter;

    /** Day list. */
    public static void actionActivity(Context context, long organizationId, long departmentId, String departmentName,
                                      long queryByDate, long appId) {
        Intent intent = new Intent(context, PunchMemberListActivity.class);
        Bundle bundle = baseBundle(organizationId, departmentId, departmentName, appId);
        bundle.putLong("query_by_date", queryByDate);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** Month list; queryByMonth as DateUtils.getYearMonthByTime1 writes it. */
    public static void actionActivity(Context context, long organizationId, long departmentId, String departmentName,
                                      String queryByMonth, long appId) {
        Intent intent = new Intent(context, PunchMemberListActivity.class);
        Bundle bundle = baseBundle(organizationId, departmentId, departmentName, appId);
        bundle.putString("query_by_month", queryByMonth);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private static Bundle baseBundle(long organizationId, long departmentId, String departmentName, long appId) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("department_id", departmentId);
        bundle.putString("department_name", departmentName);
        bundle.putLong("appId", appId);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            departmentId = extras.getLong("department_id", 0);
            departmentName = extras.getString("department_name", "");
            appId = extras.getLong("appId", 0);
            queryByDate = extras.getLong("query_by_date", 0);
            queryByMonth = extras.getString("query_by_month", "");
        }
        departmentId = departmentId > 0 ? departmentId : organizationId;
        statisticsType = queryByDate > 0 ? 0 : 1;
        String dateTitle = statisticsType == 0 ? DateUtils.changeMonthDayStrCN(queryByDate)
                : DateUtils.changeMonthStrCN(DateUtils.getTimeByYearMonthStr(queryByMonth));
        setTitle(departmentName + dateTitle + getString(R.string.attendance_detail));

        FrameLayout container = new FrameLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        container.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);

        final MultiTypeClickListener clickListener = new MultiTypeClickListener(this);
        adapter = new RecyclerView.Adapter<PunchMemberHolder>() {
            @NonNull
            @Override
            public PunchMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PunchMemberHolder holder = new PunchMemberHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.oa_punch_member_list_item, parent, false));
                holder.setOnItemClickListener(clickListener);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull PunchMemberHolder holder, int position) {
                holder.bindData(members.get(position));
            }

            @Override
            public int getItemCount() {
                return members.size();
            }
        };
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(container, recyclerView);
        loadMembers(null);
    }

    private void loadMembers(Long pageAnchor) {
        if (pageAnchor == null) {
            uiProgress.loading();
        }
        ListPunchMembersCommand command = new ListPunchMembersCommand();
        command.setOrganizationId(organizationId);
        command.setDepartmentId(departmentId);
        command.setAppId(appId);
        if (statisticsType == 0) {
            command.setQueryByDate(queryByDate);
        } else {
            command.setQueryByMonth(queryByMonth);
        }
        command.setPageAnchor(pageAnchor);
        RestRequestBase request = new ListMembersOfDepartmentRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof TechparkPunchListMembersOfDepartmentRestResponse) {
            ListPunchMembersResponse rsp = ((TechparkPunchListMembersOfDepartmentRestResponse) response).getResponse();
            if (rsp != null && rsp.getMembers() != null) {
                members.addAll(rsp.getMembers());
                adapter.notifyDataSetChanged();
            }
            // The whole department is listed: further pages are fetched while the server names one.
            if (rsp != null && rsp.getNextPageAnchor() != null) {
                loadMembers(rsp.getNextPageAnchor());
            } else if (members.isEmpty()) {
                uiProgress.loadingSuccessButEmpty();
            } else {
                uiProgress.loadingSuccess();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        ToastManager.show(this, message);
        uiProgress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            uiProgress.networkblocked();
        }
    }

    @Override
    public void todoAfterEmpty() {
        reload();
    }

    @Override
    public void todoAfterError() {
        reload();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }

    private void reload() {
        members.clear();
        adapter.notifyDataSetChanged();
        loadMembers(null);
    }
}
