/*
 * Shows the organization's meeting templates in a paged list and returns a tapped template to the
 * caller as a JSON result. Startup hides the action bar divider, builds the list and the
 * UiProgress overlay, wires the listeners, reads the organization id from the extras and then
 * fetches the first page. Each fetch sends the current pageOffset. The response either replaces or
 * appends list items, stores the next offset and sets the load-more footer. Creating or editing a
 * template opens the edit screen with request code 10002, and an OK result resets the offset and
 * reloads from the first page.
 */
package com.taltevo.android.oa.meeting.activity;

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
import com.taltevo.android.common.navigationbar.BaseActionBar;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.meeting.adapter.OAMeetingModelListAdapter;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingModelListHolder;
import com.taltevo.android.vendor.module.meeting.bean.OAModelEvent;
import com.taltevo.android.oa.meeting.rest.ListMyMeetingTemplatesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateCommand;
import com.taltevo.officeauto.rest.meeting.template.ListMyMeetingTemplateResponse;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMyMeetingTemplatesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 会议模板列表页，点击模板后将其作为结果返回
 * */
public class OAMeetingModelListActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback, OnLoadMoreListener {

    private OAMeetingModelListAdapter adapter;
    private UiProgress uiProgress;
    private RecyclerView recyclerView;
    private FrameLayout frameContainer;
    private LinearLayout linearContainer;
    /**
     * Starts as the workbench organization and is replaced in initData only when the launching
     * intent carries an "organizationId" extra.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private TextView addModelView;

    /**
     * Sent as the page size in every request this screen makes.
     */
    private static int pageSize = 50;
    /**
     * Paging cursor, where null asks for the first page; after each response it holds the server's
     * next offset, and null then also means there are no more pages.
     */
    private Integer pageOffset;
    private SmartRefreshLayout refreshLayout;

    /**
     * The extra is left out when organizationId is null, so initData keeps the workbench default.
     */
    public static void actionActivity(Context context, Long organizationId) {
        Intent intent = new Intent(context, OAMeetingModelListActivity.class);
        Bundle bundle = new Bundle();
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_model_list);
        init();
    }
    private void hideActionBarDivider() {
        BaseActionBar baseActionBar = getBaseActionBar();
        if(baseActionBar != null) {
            baseActionBar.setShowDivide(false);
        }
    }


    private void initViews() {
        frameContainer = (FrameLayout) findViewById(R.id.fl_container);
        linearContainer = (LinearLayout) findViewById(R.id.ll_container);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_oa_meeting_model_list);
        addModelView = findViewById(R.id.tv_oa_meeting_add_model);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OAMeetingModelListAdapter();
        // Pull-down refresh is off, so the list only pages forward through load-more, and full
        // reloads come from onActivityResult.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setAdapter(adapter);

        // The loading, error, empty and blocked states set by the methods below are shown through
        // this UiProgress, attached to both containers.
        uiProgress = new UiProgress(this, this);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        uiProgress.attach(frameContainer, linearContainer);
    }

    /**
     * The order matters: initListener and initData use the adapter, refreshLayout and uiProgress
     * that initViews creates.
     */
    private void init() {
        hideActionBarDivider();
        initViews();
        initListener();
        initData();
    }
    /**
     * Sends the current pageOffset as it stands, and a null offset requests the first page; the
     * reply arrives in onRestComplete or onRestError because this activity is the callback.
     */
    private void loadTemplates() {
        ListMyMeetingTemplateCommand cmd = new ListMyMeetingTemplateCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setPageSize(pageSize);
        cmd.setPageOffset(pageOffset);
        ListMyMeetingTemplatesRequest request = new ListMyMeetingTemplatesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong falls back to the current value, so a bundle without the key keeps the
            // workbench organization.
            organizationId = bundle.getLong("organizationId", organizationId);
        }
        uiProgress.loading();
        loadTemplates();
    }

    private MildClickListener addModelClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.tv_oa_meeting_add_model:
                    // Passes 0L as the template id, where onEditClick passes the tapped item's id.
                    OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, organizationId, 0L);
                    break;
            }
        }
    };
    private void initListener() {
        addModelView.setOnClickListener(addModelClickListener);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnModelListClickListener(new OAMeetingModelListHolder.OnModelListClickListener() {
            @Override
            public void onItemClick(MeetingTemplateDTO item) {
                Intent intent = new Intent();
                // The whole template is serialized with Gson under "meetingTemplateDto", and the
                // caller must parse it back from JSON.
                intent.putExtra("meetingTemplateDto", GsonHelper.newGson().toJson(item));
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onEditClick(MeetingTemplateDTO item) {
                OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, organizationId, item.getId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both create and edit launch with 10002; clearing pageOffset makes the reload a
        // first-page request, which takes the setData path and replaces the whole list.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            pageOffset = null;
            loadTemplates();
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
        String bt = getString(R.string.oa_meeting_create_templates);
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,tip,bt);
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.net_error_wait_retry), getString(R.string.retry));
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        ToastManager.show(OAMeetingModelListActivity.this,errorDescription);
        if(adapter.getItemCount()==0){
            error();
        } else{
            refreshLayout.finishLoadMore();
            loadSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if(adapter.getItemCount()==0){
                    netwrokBlock();
                } else{
                    refreshLayout.finishLoadMore();
                    loadSuccess();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMyMeetingTemplatesRestResponse) {
            ListMyMeetingTemplateResponse listMyMeetingTemplateResponse = ((MeetingListMyMeetingTemplatesRestResponse) response).getResponse();
            List<MeetingTemplateDTO> templates = listMyMeetingTemplateResponse.getTemplates();
            if(templates != null && !templates.isEmpty()){
                ListMyMeetingTemplateCommand cmd = (ListMyMeetingTemplateCommand) request.getCommand();
                // Checks the offset carried by this request, not the field: a null or 0 offset
                // replaces the list, and any other offset appends the page.
                if (cmd.getPageOffset() == null || cmd.getPageOffset() == 0) {
                    adapter.setData(templates);
                } else {
                    adapter.addData(templates);
                }
                loadSuccess();
            }else{
                // The field is updated only below, so it still holds this request's offset: null
                // means the first page came back empty and shows the create prompt, while an empty
                // later page shows the error view.
                if (pageOffset == null) {
                    loadSuccessButEmpty();
                }else{
                    error();
                }
            }
            if (pageOffset == null) {
                // Posted only for first-page responses, with a flag that is true when that page
                // had any templates.
                EventBus.getDefault().post(new OAModelEvent(CollectionUtils.isNotEmpty(templates)));
            }
            // For example, a reply with a next offset keeps load-more open and the next onLoadMore
            // appends from that offset, while a null next offset shows the no-more-data footer.
            pageOffset = listMyMeetingTemplateResponse.getNextPageOffset();
            if(pageOffset == null){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.finishLoadMore();
            }

        }
        return true;
    }

    @Override
    public void todoAfterError() {
        // Retries with whatever pageOffset is current.
        loadTemplates();
    }

    @Override
    public void todoAfterEmpty() {
        // The empty page's button opens the same create flow as the add-template view.
        OAMeetingModelEditActivity.actionActivityForResult(10002, OAMeetingModelListActivity.this, organizationId, 0L);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadTemplates();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Called by the refresh layout's footer and fetches the page at pageOffset.
        loadTemplates();
    }
}
