/*
 * Shows the user's meeting templates for one organization as a list that loads page by page.
 * onCreate wires the views, the UiProgress overlay and the click listeners, reads the organization
 * id, shows loading and calls loadTemplates. Each response is either set as the first page or
 * appended, based on the offset the request carried. It moves the overlay to success, empty or
 * error, stores the next offset and closes the load-more footer. Failures show a retry overlay
 * only while the list is empty. A RESULT_OK from the template editor resets paging and reloads
 * from the first page.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingModelListAdapter;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingModelListHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateResponse;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMyMeetingTemplatesRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class OAMeetingModelListActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback, OnLoadMoreListener {
    public RecyclerView recyclerView;
    public TextView addModelButton;


    public SmartRefreshLayout refreshLayout;

    public OAMeetingModelListAdapter modelAdapter;

    /**
     * Offset sent with the next request; null means the first page. It is replaced by each
     * response's next offset and reset to null in onActivityResult.
     */
    public Integer nextPageOffset;
    /**
     * Default from the workbench, overridden in onCreate by the "organizationId" extra when one
     * was passed.
     */
    public long orgId = WorkbenchHelper.getOrgId();

    public FrameLayout frameContainer;

    public UiProgress uiProgress;
    public LinearLayout linearContainer;

    /**
     * When orgId is null no "organizationId" extra is written, so the list falls back to the
     * workbench org id.
     */
    public static void actionActivity(Context context, Long orgId) {
        Intent intent = new Intent(context, OAMeetingModelListActivity.class);
        Bundle bundle = new Bundle();
        if (null != orgId) {
            bundle.putLong("organizationId", orgId);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public MildClickListener addModelClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_add_model) {
                // The add path passes 0L as the template id, while the edit path passes the chosen
                // template's id; both use request code 10002, which onActivityResult checks.
                OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, orgId, 0L);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_model_list);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        if (getNavigationBar() != null) getNavigationBar().setShowDivider(false);
        frameContainer = findViewById(R.id.fl_container);
        linearContainer = findViewById(R.id.ll_container);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is disabled, so only load-more (onLoadMore) and the overlay's retry
        // actions trigger further requests.
        refreshLayout.setEnableRefresh(false);
        recyclerView = findViewById(R.id.rv_oa_meeting_model_list);
        addModelButton = findViewById(R.id.tv_oa_meeting_add_model);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        modelAdapter = new OAMeetingModelListAdapter();
        recyclerView.setAdapter(modelAdapter);
        uiProgress = new UiProgress(this, this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(frameContainer, linearContainer);
        addModelButton.setOnClickListener(addModelClickListener);
        refreshLayout.setOnLoadMoreListener(this);
        modelAdapter.setOnModelListClickListener(new OAMeetingModelListHolder.OnModelListClickListener() {
            @Override
            public void onEditClick(MeetingTemplateDTO dto) {
                OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, orgId, dto.getId());
            }

            @Override
            public void onItemClick(MeetingTemplateDTO dto) {
                OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
                parameter.setOrganizationId(orgId);
                parameter.setTemplateId(dto.getId());
                OAMeetingEditActivity.actionActivity(OAMeetingModelListActivity.this, parameter);
                finish();
            }
        });
        // Read before the first load, so loadTemplates and the listeners, which all read the orgId
        // field, use the passed id.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            orgId = bundle.getLong("organizationId", orgId);
        }
        uiProgress.loading();
        loadTemplates();
    }

    /**
     * Requests up to 50 templates starting at nextPageOffset. With a null offset the server is
     * asked for the first page, and that response replaces the adapter's data.
     */
    public final void loadTemplates() {
        ListMyMeetingTemplateCommand cmd = new ListMyMeetingTemplateCommand();
        cmd.setOrganizationId(orgId);
        cmd.setPageSize(50);
        cmd.setPageOffset(nextPageOffset);
        ListMyMeetingTemplatesRequest request = new ListMyMeetingTemplatesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            ListMyMeetingTemplateResponse rsp = ((MeetingListMyMeetingTemplatesRestResponse) response).getResponse();
            List<MeetingTemplateDTO> templates = rsp.getTemplates();
            if (templates != null && !templates.isEmpty()) {
                ListMyMeetingTemplateCommand cmd = (ListMyMeetingTemplateCommand) request.getCommand();
                // The decision uses the offset of the request being answered, not the field. A
                // request sent with null or 0 replaces the list; one sent with the offset returned
                // by the previous page appends to it.
                if (cmd.getPageOffset() == null || cmd.getPageOffset() == 0) {
                    modelAdapter.setData(templates);
                } else {
                    modelAdapter.addData(templates);
                }
                loadSuccess();
            } else {
                // An empty result on the first page (nextPageOffset still null) shows the empty
                // state with a create prompt. An empty result on a later page shows the error
                // overlay.
                if (null == nextPageOffset) {
                    loadSuccessButEmpty();
                } else {
                    error();
                }
            }
            // Posted only for first-page responses, carrying whether any templates came back.
            if (null == nextPageOffset) {
                EventBus.getDefault().post(new OAModelEvent(CollectionUtils.isNotEmpty(templates)));
            }
            // Updated only after the checks above, which therefore still see the offset of the
            // request just answered. A null next offset marks the footer as having no more data.
            nextPageOffset = rsp.getNextPageOffset();
            if (nextPageOffset == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // The message is always shown as a toast. With nothing loaded yet the error overlay offers
        // a retry; otherwise the loaded list stays visible and the footer is closed.
        ToastManager.show(this, message);
        if (modelAdapter.getItemCount() == 0) {
            error();
        } else {
            refreshLayout.finishLoadMore();
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state is handled: it shows the network-blocked overlay when the list is
        // empty, or keeps the current list otherwise.
        switch (state) {
            case QUIT:
                if (modelAdapter.getItemCount() == 0) {
                    netwrokBlock();
                } else {
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
                break;
        }
    }

    public void error() {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        String tip = getString(R.string.oa_meeting_no_templates_available);
        String tip2 = getString(R.string.oa_meeting_create_templates);
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, tip, tip2);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        loadTemplates();
    }

    @Override
    public void todoAfterEmpty() {
        OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, orgId, 0L);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadTemplates();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadTemplates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            // Clearing the offset makes the reload a first-page request, so the list is replaced
            // and OAModelEvent is posted again.
            nextPageOffset = null;
            loadTemplates();
        }
    }
}
