/*
 * Shows a paged list of an organization's report templates and loads pages of 20 through
 * ListUserReportTemplatesRequest, with this activity as the REST callback. The pageOffset field is
 * shared by loading, the callbacks and the event handler. While it is null, results replace the
 * list and failures fill the whole screen through UiProgress. Otherwise results are appended and
 * failures only end the refresh layout's load-more footer. Items open either the report form
 * fragment or the template editor, and every editor launch uses request code 10001.
 */
package com.taltevo.android.oa.workreport.activity;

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

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.workreport.adapter.WorkReportModelAdapter;
import com.taltevo.android.oa.workreport.event.WorkReportModelEvent;
import com.taltevo.android.oa.workreport.fragment.WorkReportFormV2EditFragment;
import com.taltevo.android.oa.workreport.rest.ListUserReportTemplatesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportListUserReportTemplatesRestResponse;
import com.taltevo.officeauto.rest.workReport.ListUserReportTemplatesCommand;
import com.taltevo.officeauto.rest.workReport.ListUserReportTemplatesResponse;
import com.taltevo.officeauto.rest.workReport.UserReportTemplateSimpleDTO;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/*
 * <ul>
 *  <li>setEnableRefresh(false)禁用下拉刷新</li>
 * </ul>
 */
public class WorkReportModelActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, OnLoadMoreListener {

    /**
     * Compared against the unboxed pageOffset and against the adapter's item count.
     */
    public static final int ZERO = 0;
    /**
     * This is only a default: onCreate replaces it with the "organizationId" extra when the intent
     * carries extras.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    public UiProgress progress;
    public FrameLayout container;
    public LinearLayout contentContainer;
    public TextView updateTipText;
    public RecyclerView recyclerView;
    public WorkReportModelAdapter adapter;
    public TextView addModelText;

    public SmartRefreshLayout refreshLayout;
    /**
     * Null before the first response and after a template event. After each successful response it
     * takes the server's next offset, so it becomes null again after the last page, and a later
     * load would then restart at the first page and replace the list.
     */
    public Long pageOffset;

    public static void actionActivity(Context context, long organizationId) {
        Intent intent = new Intent(context, WorkReportModelActivity.class);
        intent.putExtra("organizationId", organizationId);
        context.startActivity(intent);
    }

    /*
     * pageOffset为空，表示第一页。
     * pageOffset为0，表示第一页。
     * pageOffset不为空且不为0，表示下一页。
     */
    public final void loadTemplates() {
        // The null check must stay first: the short-circuit keeps the Long from being unboxed when
        // it is null. Only the first page uses the full-screen loading state, and later pages rely
        // on the footer.
        if (pageOffset == null || pageOffset == ZERO) {
            progress.loading();
        }
        ListUserReportTemplatesCommand cmd = new ListUserReportTemplatesCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setPageSize(20L);
        cmd.setPageOffset(pageOffset);
        ListUserReportTemplatesRequest request = new ListUserReportTemplatesRequest(this, cmd);
        // The callback is attached before the call is executed, so every state, error and
        // completion reaches this activity.
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workreport_model);

        //状态栏
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getLong keeps the WorkbenchHelper value when the key is absent.
            organizationId = bundle.getLong("organizationId", organizationId);
        }

        container = (FrameLayout) findViewById(R.id.fl_container);
        contentContainer = (LinearLayout) findViewById(R.id.ll_container);
        updateTipText = (TextView) findViewById(R.id.tv_model_update_tip);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_model_list);
        addModelText = (TextView) findViewById(R.id.tv_add_model);

        // getNavigationBar can return null here, so the divider is only changed when a bar exists.
        if(null != getNavigationBar()) {
            getNavigationBar().setShowDivider(false);
        }

        adapter = new WorkReportModelAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        progress = new UiProgress(this, this);
        progress.attach(container, contentContainer);

        addModelText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A null template makes the editor start a new template.
                WorkReportModelEditActivity.actionActivityForResult(WorkReportModelActivity.this, organizationId, null, 10001);
            }
        });

        refreshLayout.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(new WorkReportModelAdapter.OnItemClickListener() {

            @Override
            public void onSelectModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO) {
                Long templateId = userReportTemplateSimpleDTO.getId();
                Long originId = userReportTemplateSimpleDTO.getReportId();
                String originName = userReportTemplateSimpleDTO.getReportName();
                // The selected template's id, its report id and its report name go into the form
                // fragment's bundle.
                Bundle bundle = WorkReportFormV2EditFragment.getBundle(organizationId, templateId, originId, null, originName);
                FragmentLaunch.launch(WorkReportModelActivity.this, WorkReportFormV2EditFragment.class.getName(), bundle);
            }

            @Override
            public void onUpdateModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO) {
                // onUpdateModel and onEditModel open the same editor with the template that was
                // tapped.
                WorkReportModelEditActivity.actionActivityForResult(WorkReportModelActivity.this, organizationId, userReportTemplateSimpleDTO, 10001);
            }

            @Override
            public void onEditModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO) {
                WorkReportModelEditActivity.actionActivityForResult(WorkReportModelActivity.this, organizationId, userReportTemplateSimpleDTO, 10001);
            }
        });

        // The first load runs with pageOffset still null, so it uses the full-screen loading path.
        loadTemplates();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadTemplates();
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT is the only state handled here. On the first page it shows the network-blocked
            // screen, whose retry reloads the page; on a later page it only stops the footer.
            case QUIT:
                if (null == pageOffset) {
                    progress.networkblocked();
                } else {
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (null == pageOffset) {
            progress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
        } else {
            refreshLayout.finishLoadMore();
        }
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
        // Responses of any other type change nothing and still return true.
        if(restResponseBase instanceof WorkReportListUserReportTemplatesRestResponse) {
            ListUserReportTemplatesResponse response = ((WorkReportListUserReportTemplatesRestResponse) restResponseBase).getResponse();
            Long nextPageOffset = response.getNextPageOffset();

            List<UserReportTemplateSimpleDTO> list = response.getUserReportTemplateSimpleDTOS();
            Byte changed = response.getChanged();
            // Only a value of exactly 1 shows the update tip. Null or any other byte, for example
            // 0, hides it.
            boolean isChanged = changed == null ? false : (changed == (byte) 1);
            updateTipText.setVisibility(isChanged ? View.VISIBLE : View.GONE);

            // This uses the old offset. It must run before pageOffset is advanced at the end, or a
            // first page would be appended instead of replacing the list.
            if (null == pageOffset) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }

            // A null next offset means no more pages, so the footer switches to its no-more-data
            // state.
            if (null == nextPageOffset) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }

            if (CollectionUtils.isNotEmpty(list)) {
                progress.loadingSuccess();
            } else {
                // An empty response with nothing loaded shows the empty page, whose action opens
                // the editor. For example, an empty second page after 20 loaded items leaves the
                // count at 20, so the list stays and the footer reports no more data.
                if (adapter.getItemCount() == ZERO) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_report_no_report_template), getString(R.string.workreport_add_model));
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    progress.loadingSuccess();
                }
            }
            // Advanced last, so that every branch above sees the offset of the page that was just
            // received.
            pageOffset = nextPageOffset;
        }
        return true;
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retrying keeps pageOffset, so the page that failed is requested again.
        loadTemplates();
    }

    @Override
    public void todoAfterError() {
        loadTemplates();
    }

    @Override
    public void todoAfterEmpty() {
        WorkReportModelEditActivity.actionActivityForResult(this, organizationId, null, 10001);
    }

    @Subscribe
    public void workReportModelEvent(WorkReportModelEvent event) {
        // The offset is reset to null so that the reload replaces the whole list and uses the
        // first-page error handling.
        pageOffset = null;
        loadTemplates();
    }
}
