/*
 * Shows a paged list of moment messages for an organization and loads 25 at a time through
 * ListMomentMessagesRequest as the list is scrolled. actionActivity packs the organization, the
 * new-message flag and the app id as extras. onCreate reads them back, wires the RecyclerView,
 * adapter and UiProgress, and starts the first load through initData. requestMessages,
 * onRestComplete and the error callbacks share pageAnchor and the adapter status. A null
 * pageAnchor marks the first page, whose failures fill the whole screen, while later pages report
 * failures by toast and adapter status 2.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesRecordMsgAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesCommand;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentMessageDTO;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentMessagesRestResponse;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.ListMomentMessagesRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class OAAssociatesRecordMsgActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback{
    /**
     * Fallback for appId when the extras carry none.
     */
    public static final int DEFAULT_ID = 0;

    public long organizationId = WorkbenchHelper.getOrgId();
    public boolean isNewMsg;
    public long appId;
    public OAAssociatesRecordMsgAdapter adapter;
    public UiProgress progress;
    /**
     * Anchor sent with the next request, where null asks for the first page. onRestComplete
     * replaces it with the server's next anchor, so after the last page it is null again; adapter
     * status 3 then keeps the scroll listener from asking for more.
     */
    public Long pageAnchor;
    public RecyclerView recyclerView;
    public FrameLayout container;
    public LinearLayoutManager layoutManager;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void actionActivity(Context context, long organizationId, boolean isNewMsg, long appId) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putBoolean("is_new_msg", isNewMsg);
        bundle.putLong("appId", appId);
        Intent intent = new Intent(context, OAAssociatesRecordMsgActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_associates_record_msg);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key keeps the current value for organizationId, false for the flag and
            // DEFAULT_ID for appId.
            organizationId = bundle.getLong("organizationId", organizationId);
            isNewMsg = bundle.getBoolean("is_new_msg", false);
            appId = bundle.getLong("appId", DEFAULT_ID);
        }
        container = findViewById(R.id.fl_container);
        recyclerView = findViewById(R.id.rv_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Built after the extras are read so the adapter gets the organization passed in rather
        // than the workbench default.
        adapter = new OAAssociatesRecordMsgAdapter(organizationId);
        recyclerView.setAdapter(adapter);
        progress = new UiProgress(this, this);
        progress.attach(container, recyclerView);
        adapter.setOnLoadingHistoryListener(new ActivityClickListener(this, 0));
        adapter.setOnItemClickListener(new ActivityClickListener(this, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops with the second-to-last adapter
                // position or the one after it as the last one visible, the last position being
                // taken to be a footer row. It loads only while the adapter status is 0, which
                // keeps a second request from starting during a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= adapter.getItemCount() - 2) {
                    if (adapter.getStatus() == 0) {
                        requestMessages((byte) 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        initData();
    }

    /**
     * Flag 1 is used only for the first load of new messages and is the only case that shows the
     * full-page loading state; scroll loads always pass 0. Status 1 is set before sending, and the
     * scroll listener loads only at status 0, so no further request starts until a response or
     * error sets another status.
     */
    public final void requestMessages(Byte newMsg) {
        if (newMsg.equals((byte) 1)) {
            progress.loading();
        }
        adapter.updateStatus(1);
        ListMomentMessagesCommand cmd = new ListMomentMessagesCommand();
        cmd.setNewMessageFlag(newMsg);
        cmd.setOrganizationId(organizationId);
        cmd.setPageAnchor(pageAnchor);
        cmd.setPageSize(25);
        ListMomentMessagesRequest request = new ListMomentMessagesRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase response) {
        if (response instanceof EnterprisemomentListMomentMessagesRestResponse) {
            ListMomentMessagesResponse listMomentMessagesResponse = ((EnterprisemomentListMomentMessagesRestResponse) response).getResponse();
            Long nextPageAnchor = listMomentMessagesResponse.getNextPageAnchor();
            List<MomentMessageDTO> momentMessages = listMomentMessagesResponse.getMomentMessages();
            // Items are appended only when the page is non-empty. An empty first page shows the
            // blank no-message state, while an empty later page just clears the loading state.
            if (momentMessages != null && !momentMessages.isEmpty()) {
                adapter.addData(momentMessages);
                progress.loadingSuccess();
            } else {
                if (pageAnchor == null) {
                    progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_associates_no_message), null);
                } else {
                    progress.loadingSuccess();
                }
            }
            // pageAnchor still holds the anchor of the request just answered, so null means this
            // was the first page. A first page of new messages shows the bottom view and sets
            // status 4 when more pages exist; since 4 is not 0, scrolling alone will not fetch
            // them. Otherwise status 0 lets scrolling load on and 3 marks the end. Example: a
            // first new-message page with a next anchor gives a visible bottom view and status 4.
            if (pageAnchor == null && isNewMsg) {
                adapter.setBootomViewVisiable(nextPageAnchor != null);
                adapter.updateStatus(nextPageAnchor != null ? 4 : 3);

            } else {
                if (nextPageAnchor == null) {
                    adapter.updateStatus(3);
                } else {
                    adapter.updateStatus(0);
                }
            }
            // Advanced only after the checks above, which need the old value.
            pageAnchor = nextPageAnchor;
        }
        return true;
    }

    /**
     * Requests from pageAnchor as it stands. After a failed first page it is still null, so the
     * retry callbacks below fetch the first page again.
     */
    public final void initData() {
        requestMessages(isNewMsg ? (byte) 1 : (byte) 0);
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // A failure before any page has loaded replaces the list with an error page and retry
        // button. A later failure keeps the loaded items, shows a toast and sets status 2.
        if (pageAnchor == null) {
            error(errorDescription);
        } else {
            ToastManager.showToastShort(this, errorDescription);
            adapter.updateStatus(2);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
        // Only QUIT is handled, split on pageAnchor the same way as onRestError.
        switch (state) {
            case QUIT:
                if (pageAnchor == null) {
                    netwrokBlock();
                } else {
                    ToastManager.showToastShort(this, R.string.net_error_wait_retry);
                    adapter.updateStatus(2);
                }
                break;
        }
    }

    public void error(String msg) {
        progress.error(R.drawable.uikit_blankpage_no_wifi_icon, msg, getString(R.string.retry));
    }

    @Override
    public void todoAfterError() {
        initData();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    public void netwrokBlock() {
        progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }
}
