/*
 * Shows a group's broadcasts in a divided, paged list, lets the user open them and, when allowed,
 * send new ones. onCreate builds the list, reads the group id and the send flag from the intent,
 * and requests the first page. Later pages are requested when scrolling stops on the last row and
 * the adapter has not been told to stop. pageAnchor is the shared cursor: when it is null or 0,
 * the reply replaces the list; otherwise the reply is appended. A detail screen returning OK, a
 * new-broadcast event, or a retry each reset the cursor and reload from the start.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.group.NewBroadcastEvent;
import com.taltevo.android.group.adapter.BroadcastAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.group.ListBroadcastsRequest;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.BroadcastDTO;
import com.taltevo.rest.group.BroadcastOwnerType;
import com.taltevo.rest.group.ListBroadcastsCommand;
import com.taltevo.rest.group.ListBroadcastsResponse;
import com.taltevo.rest.group.ListBroadcastsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BroadcastActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    // view
    public FrameLayout frameRoot;
    public RecyclerView recyclerView;
    // adapter
    public BroadcastAdapter adapter;
    // Layout
    public int lastVisiblePosition; //上次可视的最后一个位置
    /**
     * Passed to the adapter constructor and indexed by layout position on item clicks.
     * onRestComplete clears it and appends to it in place.
     */
    public List<BroadcastDTO> broadcasts = new ArrayList<>(); // data source
    // request
    public Long groupId; // 请求时候用到
    /**
     * Read from the intent. When true, the navigation bar gains a send item with id 0.
     */
    public boolean sendable;
    /**
     * Paging cursor: null requests the first page, each reply stores its next anchor, and a null
     * next anchor stops further loading.
     */
    public Long pageAnchor = null;

    public UiProgress uiProgress;

    /**
     * The icon string travels as the "data" extra and is passed on to the detail screen when a row
     * is tapped.
     */
    public static void actionActivity(Context context, Long groupId, boolean sendable, String icon) {
        Intent intent = new Intent(context, BroadcastActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("sendable", sendable);
        intent.putExtra("data", icon);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        DividerItemDecoration divItemDecoration = new DividerItemDecoration(
                this, 1,
                ContextCompat.getDrawable(this, R.drawable.divider));
        divItemDecoration.setHeight(1);
        recyclerView.addItemDecoration(divItemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    // Example: with 20 items and a last visible index of 19, 19 + 1 equals 20, so
                    // resting on the last row requests the next page unless the adapter's stop
                    // flag is set.
                    if (lastVisiblePosition + 1 == adapter.getItemCount() && !adapter.isStopLoadingMore()) {
                        loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check above sees the latest last-visible
                // index.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        adapter = new BroadcastAdapter(broadcasts);
        recyclerView.setAdapter(adapter);

        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameRoot, recyclerView);
        uiProgress.loading();

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getLayoutPosition();
                // The layout position indexes straight into broadcasts, so the list and the
                // adapter rows must stay in the same order. Request code 1 ties the result to
                // onActivityResult.
                BroadcastDTO broadcast = broadcasts.get(pos);
                BroadcastDetailActivity.actionActivityForResult(BroadcastActivity.this, broadcast.getBroadcastToken(), getIntent().getStringExtra("data"), 1);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        Intent intent = getIntent();
        // groupId and sendable are read after the listeners are attached. The listeners read these
        // fields only when they fire, and the first request below uses the value just read.
        groupId = (Long) intent.getSerializableExtra("group_id");
        sendable = intent.getBooleanExtra("sendable", false);

        loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        if (sendable) {
            navigationBar.addTextMenuView(0, R.string.menu_send_broadcast);
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (0 == itemId) {
            // Menu id 0 matches the send item added in onNavigationBarAttached.
            SendBroadcastActivity.actionActivity(this, groupId);
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewBroadcastEvent(NewBroadcastEvent event) {
        // Resetting the anchor makes the reply replace the list, so the list is rebuilt from the
        // first page.
        pageAnchor = null;
        loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
    }

    public final void loadBroadcasts(Long ownerId, String ownerType) {
        ListBroadcastsCommand cmd = new ListBroadcastsCommand();
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setPageAnchor(pageAnchor);

        ListBroadcastsRequest request = new ListBroadcastsRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode && RESULT_OK == resultCode) {
            pageAnchor = null;
            loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListBroadcastsResponse rsp = ((ListBroadcastsRestResponse) response).getResponse();
        // No request id is checked here, so every reply is read as a broadcast list. A null or 0
        // anchor marks a first-page reply, so old rows are dropped first.
        if (null == pageAnchor || 0 == pageAnchor) {
            broadcasts.clear();
        }

        if (CollectionUtils.isNotEmpty(rsp.getBroadcasts())) {
            List<BroadcastDTO> temp = rsp.getBroadcasts();
            broadcasts.addAll(temp);
        } else {
            // An empty reply hides the list and shows the empty placeholder with the no-broadcast
            // message.
            recyclerView.setVisibility(View.GONE);
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.club_no_broadcast), null);
        }

        pageAnchor = rsp.getNextPageAnchor();
        // A null next anchor tells the adapter to stop, and the scroll listener checks that flag
        // before loading more.
        adapter.setStopLoadingMore(null == pageAnchor);

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Any error shows the error page with the server message and a retry label.
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, message, getString(R.string.retry));
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case DONE:
                uiProgress.loadingSuccess();
                break;
            case QUIT:
                // Only DONE and QUIT change the progress view; all other states are ignored.
                uiProgress.networkblocked();
                break;
        }
    }

    @Override
    public void todoAfterError() {
        // A retry restarts from the first page rather than from the page that failed.
        pageAnchor = null;
        loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        pageAnchor = null;
        loadBroadcasts(groupId, BroadcastOwnerType.GROUP.getCode());
    }
}
