/*
 * Lists attachments in a pull-to-refresh, paged RecyclerView, either from a list handed over as
 * JSON or by paging them from the server by owner. When a list is passed in, refreshing is turned
 * off and no request is made; otherwise loadAttachments sends a ListAttachmentsCommand with the
 * current page anchor. onRestComplete replaces the list for a first page, appends for later ones,
 * stores the next anchor and tells the refresh layout whether more pages exist. The error and
 * state callbacks end the refresh and load-more animations and choose the empty, error or
 * no-network view.
 */
package com.taltevo.android.vendor.modual.attachment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.attachment.adater.AttachmentsAdapter;
import com.taltevo.android.vendor.modual.attachment.rest.ListAttachmentsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListAttachmentsRestResponse;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.ListAttachmentsCommand;
import com.taltevo.customsp.rest.yellowPage.ListAttachmentsResponse;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AttachmentListActivity extends BaseFragmentActivity implements RestCallback, OnRefreshLoadMoreListener {

    public Context context;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AttachmentsAdapter adapter;

    public Long ownerId;
    /**
     * Anchor of the next page from the server; null before a load means the first page is
     * requested, and null after a response means no more pages.
     */
    public Long pageAnchor;
    public Integer pageSize = 20;
    public List<AttachmentDTO> attachments = new ArrayList<>();
    public UiProgress uiProgress;

    /**
     * Router entry: business type 0 is redirected to the activity attachment route, with the owner
     * as activityId and an optional display name appended. Every other type, including a missing
     * one (-1), opens this list for the owner.
     */
    @Router(value = "attachment/detail", longParams = {"ownerId", "businessType"}, stringParams = "displayName")
    public static void actionActivity(Context context, Bundle extras) {
        // Both ids arrive as longs; the business type is narrowed to int for the switch.
        int businessType = (int) extras.getLong("businessType", -1);
        long ownerId = extras.getLong("ownerId", -1);
        String displayName = extras.getString("displayName");
        String url = null;
        switch (businessType) {
            case 0:
                url = String.format("zl://activity/attachment?activityId=%s", ownerId);
                if (!Utils.isNullString(displayName)) {
                    url = String.format("%s&displayName=%s", url, displayName);
                }
                com.taltevo.android.router.Router.open(context, url);
                break;
            default:
                actionActivity(context, ownerId);
        }
    }

    public static void actionActivity(Context context, Long ownerId) {
        Intent intent = new Intent();
        intent.setClass(context, AttachmentListActivity.class);
        intent.putExtra("ownerId", ownerId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole list as JSON so onCreate shows it without any request.
     */
    public static void actionActivity(Context context, List<AttachmentDTO> dtos) {
        Intent intent = new Intent();
        intent.setClass(context, AttachmentListActivity.class);
        intent.putExtra("attachmentList", GsonHelper.toJson(dtos));
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments);
        context = this;

        Intent intent = getIntent();
        // Defaults to -1 when no owner was passed.
        ownerId = intent.getLongExtra("ownerId", -1);
        String attachmentsJson = intent.getStringExtra("attachmentList");
        String displayName = intent.getStringExtra("displayName");
        if (!Utils.isNullString(attachmentsJson)) {
            Type type = new TypeToken<List<AttachmentDTO>>() {
            }.getType();
            List<AttachmentDTO> attachmentDTOs = (List<AttachmentDTO>) GsonHelper.fromJson(attachmentsJson, type);
            // An empty list leaves attachments empty, so the server load below runs instead.
            if (CollectionUtils.isNotEmpty(attachmentDTOs)) {
                attachments.clear();
                attachments.addAll(attachmentDTOs);
            }
        }

        //标题
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        uiProgress = new UiProgress(this, null);
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        uiProgress.loading();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl_c107), false));
        recyclerView.setHasFixedSize(true);

        adapter = new AttachmentsAdapter(this, attachments);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // A handed-in list is shown as it is: pull-to-refresh is turned off and the loading view
        // closes at once.
        if (CollectionUtils.isNotEmpty(attachments)) {
            refreshLayout.setEnabled(false);
            adapter.notifyDataSetChanged();
            uiProgress.loadingSuccess();
        } else {
            loadAttachments();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadAttachments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the anchor makes the next load fetch the first page, and onRestComplete then
        // replaces the list instead of appending.
        pageAnchor = null;
        loadAttachments();
    }

    public final void loadAttachments() {
        // A load of a later page is skipped while a refresh is already running, so pages are not
        // requested twice. The refresh itself starts with a null anchor and still loads.
        if (refreshLayout.getState() == RefreshState.Refreshing && pageAnchor != null) {
            //加载数据时，不重复加载
            return;
        }
        ListAttachmentsCommand cmd = new ListAttachmentsCommand();
        // Owner ids of zero or below, such as the -1 default, are sent as null.
        cmd.setOwnerId(ownerId.longValue() > 0 ? ownerId : null);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(pageSize);
        RestRequestBase request = new ListAttachmentsRequest(context, cmd);

        request.setRestCallback(this);
        request.setId(0);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        refreshLayout.finishRefresh();
        YellowPageListAttachmentsRestResponse restResponse = (YellowPageListAttachmentsRestResponse) response;

        ListAttachmentsResponse resp = restResponse.getResponse();

        // Checks the anchor the request was sent with, not the current field, so a first-page
        // response clears the old items before adding.
        if(((ListAttachmentsCommand) ((ListAttachmentsRequest)request).getCommand()).getPageAnchor() == null){
            attachments.clear();
        }

        // The anchor is updated only when the response carries a list; otherwise the previous
        // anchor is kept.
        if(resp != null && resp.getAttachments() != null){
            pageAnchor = resp.getNextPageAnchor();
            attachments.addAll(resp.getAttachments());
            adapter.notifyDataSetChanged();
        }

        if(attachments.size() == 0){
             uiProgress.loadingSuccessButEmpty();
        }else {
            uiProgress.loadingSuccess();
        }

        // A null next anchor tells the layout that no more data is left, and a non-null one just
        // ends the load-more animation.
        if(pageAnchor != null){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Shows the error view whatever the current list holds.
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case DONE:
                refreshLayout.finishRefresh();
                break;
            case QUIT:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // When a request quits with nothing shown, a missing network connection gets its
                // own view instead of the empty one.
                if(attachments.size() == 0){
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        uiProgress.networkNo();
                    } else {
                        uiProgress.loadingSuccessButEmpty();
                    }
                }
                break;
        }
    }
}
