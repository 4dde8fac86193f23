/*
 * Lists the attachments of one activity in a RecyclerView, with pull-to-refresh and load-more
 * paged by an anchor. The first page comes either from a ListActivityAttachmentsResponse passed as
 * JSON in the intent or, when none parses, from a request sent through ActivityRequestManager with
 * this activity as the callback. Refresh resets nextPageAnchor to null, and load-more reuses the
 * anchor from the last response. onRestComplete tells the two apart by the anchor in the sent
 * command and clears the shared list only for a null anchor. UiProgress overlays the loading,
 * empty, error and no-network states.
 */
package com.taltevo.android.modual.activity.activity;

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
import com.taltevo.android.modual.activity.ActivityRequestManager;
import com.taltevo.android.modual.activity.adapter.ActivityAttachmentsAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.ListActivityAttachmentsRequest;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityAttachmentDTO;
import com.taltevo.customsp.rest.activity.ListActivityAttachmentsCommand;
import com.taltevo.customsp.rest.activity.ListActivityAttachmentsResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityAttachmentsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ActivityAttachmentsActivity extends BaseFragmentActivity implements RestCallback, OnRefreshLoadMoreListener {

    /**
     * Handed to the adapter at creation; each change here is followed by notifyDataSetChanged.
     */
    public List<ActivityAttachmentDTO> attachments = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ActivityRequestManager requestManager;
    public ActivityAttachmentsAdapter adapter;
    public UiProgress uiProgress;

    /**
     * 0 when the intent carries no id.
     */
    public Long activityId;
    /**
     * Null means the next request fetches the first page; otherwise it is the anchor returned by
     * the last response.
     */
    public Long nextPageAnchor;

    public ListActivityAttachmentsResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attachments);

        // A missing id reads as 0, which later disables pull-to-refresh when a response was passed
        // in.
        activityId = getIntent().getLongExtra("activityId", 0);
        String json = getIntent().getStringExtra("attachments_response_json");
        if(!Utils.isNullString(json)) {
            // Malformed JSON leaves response null, so the screen falls back to a network request
            // below.
            try {
                response = GsonHelper.fromJson(json, ListActivityAttachmentsResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // displayName is inherited from the base activity; an empty value keeps the default title.
        if (!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The loading state is shown before any data, and is replaced once the passed response is
        // applied or a request completes.
        uiProgress = new UiProgress(this, null);
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), null);
        uiProgress.loading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1, ContextCompat.getDrawable(this, R.drawable.layer_list_divider_with_margin_xl_c107), false);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);

        adapter = new ActivityAttachmentsAdapter(this, attachments);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        //创建request
        requestManager = new ActivityRequestManager(this);

        //如果外部传入了response，解析显示，否则发送请求
        if(response != null){
            nextPageAnchor = response.getNextPageAnchor();
            // A passed response without an attachment list is shown as empty.
            if (response.getAttachments() != null) {
                attachments.addAll(response.getAttachments());
            }
            adapter.notifyDataSetChanged();
            if(CollectionUtils.isNotEmpty(attachments)){
                uiProgress.loadingSuccess();
            } else {
                uiProgress.loadingSuccessButEmpty();
            }
            // Without a positive activity id there is nothing to request with, so pull-to-refresh
            // is turned off and only the passed page is shown.
            if(activityId <= 0L){
                refreshLayout.setEnabled(false);//禁用下拉刷新功能
                refreshLayout.finishLoadMore();
            } else {
                // A non-null anchor leaves load-more available; a null one shows the no-more-data
                // footer.
                if(nextPageAnchor != null){
                    refreshLayout.finishLoadMore();//有数据
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();//无数据
                }
            }
        } else {
            // nextPageAnchor is still null here, so this fetches the first page.
            requestManager.listActivityAttachments(activityId, nextPageAnchor, this);
        }

    }

    public static void actionActivity(Context context, Long activityId, String attachments) {
        // Delegates with an empty display name.
        actionActivity(context, activityId, attachments, "");
    }

    public static void actionActivity(Context context, Long activityId, String attachments, String displayName) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityAttachmentsActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("attachments_response_json", attachments);
        intent.putExtra("displayName", displayName);
        context.startActivity(intent);
    }

    /**
     * Routed calls carry only activityId and displayName, so onCreate finds no response JSON and
     * loads the first page from the server.
     */
    @Router(value = {"activity/attachment"}, longParams = {"activityId"}, stringParams = "displayName" )
    public static void actionActivity(Context context, Bundle parmBundle) {
        // The router form has no attachments JSON, so this call passes null for it along with the
        // display name.
        actionActivity(context, parmBundle.getLong("activityId"), null, parmBundle.getString("displayName"));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sends the anchor from the last response, so the reply is appended rather than replacing
        // the list.
        requestManager.listActivityAttachments(activityId, nextPageAnchor, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the anchor makes onRestComplete treat the reply as a fresh first page.
        nextPageAnchor = null;
        requestManager.listActivityAttachments(activityId, nextPageAnchor, this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        //结束刷新环状态
        refreshLayout.finishRefresh();

        // The casts assume this callback receives only list-attachment requests made by
        // listActivityAttachments.
        ActivityListActivityAttachmentsRestResponse restResponse = (ActivityListActivityAttachmentsRestResponse) response;
        ListActivityAttachmentsRequest restRequest = (ListActivityAttachmentsRequest) request;
        //处理返回值
        ListActivityAttachmentsResponse res = restResponse.getResponse();

        // The anchor in the command that was sent, not the current field, decides whether the list
        // is cleared. For example, a refresh sent with null clears old rows, while a load-more
        // sent with anchor 5 keeps them and appends.
        ListActivityAttachmentsCommand cmd = (ListActivityAttachmentsCommand)restRequest.getCommand();

        //判断是上拉还是下拉刷新，做相对应的处理
        if(cmd.getPageAnchor() == null){//这是刷新动作，需要清空已有的数据
            attachments.clear();
        }
        // A reply without attachments leaves both the anchor and the list unchanged, apart from
        // the clear above.
        if(res != null && res.getAttachments() != null){
            nextPageAnchor = res.getNextPageAnchor();
            attachments.addAll(res.getAttachments());
            adapter.notifyDataSetChanged();
        }
        //没有数据时的布局
        if (0 == attachments.size()) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }

        //无更多数据提示
        if (nextPageAnchor != null) {
            // For example, a reply with anchor 20 keeps load-more active, and a null anchor shows
            // the no-more-data footer.
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {

        //结束刷新环状态
        refreshLayout.finishRefresh();
        // Both the refresh and load-more indicators are stopped, because the failed request could
        // have come from either gesture.
        refreshLayout.finishLoadMore();
        uiProgress.error();

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                refreshLayout.finishRefresh();
                break;
            case QUIT:
                // A quit request stops both indicators. If nothing is listed yet, it shows the
                // no-network state when disconnected, and otherwise the empty state.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (0 == attachments.size()) {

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
