package com.taltevo.android.modual.hotlines;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.hotlines.adapter.ListConversationAdapter;
import com.taltevo.android.vendor.module.hotline.event.DeleteConversationItemEvent;
import com.taltevo.android.modual.hotlines.fragment.HistoryConversationsFragment;
import com.taltevo.android.modual.hotlines.model.ListConversationsModels;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.hotline.ListConversationsRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.servicehotline.ListConversationsCommand;
import com.taltevo.rest.servicehotline.ListConversationsDTO;
import com.taltevo.rest.servicehotline.ListConversationsResponse;
import com.taltevo.rest.servicehotline.ListConversationsRestResponse;
import com.taltevo.rest.user.UserCurrentEntityType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListConversationsActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback, ListConversationAdapter.OnItemClickListener, ChangeNotifier.ContentListener, OnRefreshLoadMoreListener {

    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    private RecyclerView conversationList;
    private SmartRefreshLayout refreshLayout;
    private UiProgress uiProgress;
    private ListConversationAdapter conversationAdapter;
    public ContentResolver contentResolver;
    private ChangeNotifier changeNotifier;
    private boolean isHistory;

    private ArrayList<ListConversationsModels> conversations = new ArrayList<>();
    private Integer totalCount;
    private ListConversationsModels selectedConversation;
    private long appId;
    private Integer pageNo = 1;

    private ArrayList<MessageSnapshot> messageSnapshots;

    /**
     * The extra keys "history" and "appId" must match the ones onCreate reads back; a caller that
     * passes no flag gets the active-session list.
     */
    public static void actionActivity(Context context, Boolean isHistory, long appId) {
        Intent intent = new Intent(context, ListConversationsActivity.class);
        intent.putExtra("history", isHistory);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    /**
     * Snapshots are applied only after the adapter exists. The sorted list is kept, so a later
     * page load can re-apply it through updateUnreadCounts.
     */
    private FutureListener snapshotsListener = new FutureListener<ArrayList<MessageSnapshot>>() {
        @Override
        public void onFutureDone(Future<ArrayList<MessageSnapshot>> future) {
            if (conversationAdapter != null) {
                messageSnapshots = future.get();
                updateUnreadCounts();
            }
        }
    };

    private void initToolbar() {
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(rootLayout);
        if (isHistory) {
            mBaseToolbar.setTitle(getString(R.string.hotlines_session_history));
        } else {
            mBaseToolbar.setTitle(getString(R.string.hotlines_online_customer_service));
        }
    }

    /**
     * Page size 10 is tied to the "fewer than 10 means last page" check in onRestComplete. Change
     * both together.
     */
    private void requestConversations() {
        ListConversationsCommand command = new ListConversationsCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        command.setOwnerId(CommunityHelper.getCommunityId());
        command.setPageNo(pageNo);
        command.setPageSize(10);
        command.setAppId(appId);
        command.setIsClient(1);
        // An org id of 0 means none is set, so the PM id is left off the command.
        if (WorkbenchHelper.getOrgId() != 0) {
            command.setCurrentPMId(WorkbenchHelper.getOrgId());
        }
        // History lists request status 2 and the active list requests status 0.
        if (isHistory) {
            command.setStatus((byte) 2);
        } else {
            command.setStatus((byte) 0);
        }
        ListConversationsRequest request = new ListConversationsRequest(this, command);
        request.setRestCallback(this);
        request.setId(0x01);
        executeRequest(request.call());
    }

    /**
     * A snapshot matches a conversation when its key contains the sender uid as text. Snapshots
     * are applied in sorted order, so a later match for the same conversation overwrites an
     * earlier one. An empty snapshot body keeps the last message the server returned.
     */
    private void updateUnreadCounts() {
        if (CollectionUtils.isNotEmpty(messageSnapshots) && CollectionUtils.isNotEmpty(conversations)) {
            boolean changed = false;
            for (MessageSnapshot msgSnapshot : messageSnapshots) {
                for (int i = 0; i < conversations.size(); i++) {
                    ListConversationsModels conversationsModels = conversations.get(i);
                    if (msgSnapshot.key.contains(conversationsModels.getSenderUid().toString())) {
                        changed = true;
                        conversationsModels.setUnreadCount(msgSnapshot.unreadCount);
                        if (!Utils.isNullString(msgSnapshot.content)) {
                            conversationsModels.setLastMessageBody(msgSnapshot.content);
                        }
                    }
                }
            }
            if (changed) {
                conversationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // With no conversations loaded, no snapshot can match, so the reload is skipped.
        if (CollectionUtils.isEmpty(conversations)) {
            return;
        }
        if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
            if (conversationAdapter != null) {
                loadMessageSnapshots();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载页面
        setContentView(R.layout.activity_list_conversations);
        // 查找控件
        rootLayout = findViewById(R.id.layout_root);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        conversationList = findViewById(R.id.rv_list_conversations);
        contentLayout = findViewById(R.id.layout_content);
        //初始化adapter
        conversationAdapter = new ListConversationAdapter(this, conversations);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        conversationList.setLayoutManager(linearLayoutManager);

        conversationList.setAdapter(conversationAdapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout, contentLayout, ViewGroup.GONE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        uiProgress.getView().setLayoutParams(layoutParams);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        conversationAdapter.setOnItemClickListener(this);

        // isHistory must be read before initToolbar, requestConversations and
        // loadMessageSnapshots, because all three branch on it.
        isHistory = getIntent().getBooleanExtra("history", false);
        appId = getIntent().getLongExtra("appId", 0);
        // The background snapshot query uses contentResolver, so it must be set before
        // loadMessageSnapshots runs below.
        contentResolver = getContentResolver();
        changeNotifier = new ChangeNotifier(this, new Uri[]{CacheProvider.CacheUri.MESSAGE_SNAPSHOT}, this).register();

        initToolbar();

        //进入页面，加载数据
        uiProgress.loading();
        requestConversations();
        loadMessageSnapshots();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The history entry is shown only in the active list. A permission error also hides it,
        // because that error flips isHistory.
        if (!isHistory) {
            getMenuInflater().inflate(R.menu.menu_conversations_history, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removes the row remembered by the last onItemClick, since the event itself carries no
     * conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteConversationevens(DeleteConversationItemEvent deleteConversationItemEvent) {
        removeSelectedConversation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Remembered so that a later DeleteConversationItemEvent knows which row to drop.
        selectedConversation = conversations.get(position);
        if (!isHistory) {
            HotlinesConversationActivity.actionConversation(this, selectedConversation.getSenderUid(), selectedConversation.getConversationId(), selectedConversation.getRealName());
        } else {
            HistoryConversationsFragment.actionActivity(this, selectedConversation.getRealName(), selectedConversation.getId());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo = pageNo + 1;
        requestConversations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_history) {
            // Opens a second instance of this screen in history mode with the same appId.
            actionActivity(this, true, appId);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clear before resetting pageNo. The first-page response is appended, so stale rows would
        // otherwise stay on top.
        conversations.clear();
        conversationAdapter.notifyDataSetChanged();
        pageNo = 1;
        requestConversations();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response == null) {
            return false;
        }
        switch (request.getId()) {
            case 0x01:
                refreshLayout.finishRefresh();
                ListConversationsResponse restResponse = ((ListConversationsRestResponse) response).getResponse();
                if (restResponse != null) {
                    totalCount = restResponse.getTotalCount();
                    // The active list shows the count as a subtitle and refreshes unread counts
                    // for the rows just loaded. History puts the count into the title as "(n)", or
                    // leaves it blank when the count is 0.
                    if (!isHistory) {
                        if (totalCount != null && totalCount != 0) {
                            mBaseToolbar.setSubtitle(getString(R.string.hotlines_current_session_num_format, totalCount));
                            loadMessageSnapshots();
                        }
                    } else {
                        String title = "";
                        if (totalCount != null && totalCount != 0) {
                            title = "(" + totalCount + ")";
                        }
                        mBaseToolbar.setTitle(getString(R.string.hotlines_session_history_num_format, title));
                    }
                    if (CollectionUtils.isNotEmpty(restResponse.getList())) {
                        // A short page ends paging. If the last page holds exactly 10 items, one
                        // more load returns an empty list and lands in the else branch with pageNo
                        // above 1, which keeps the rows already shown.
                        if (restResponse.getList().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        conversations.addAll(toConversationModels(restResponse.getList()));
                        conversationAdapter.setDTOs(conversations);
                        uiProgress.loadingSuccess();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // Only an empty first page switches to the empty state. Later empty pages
                        // just stop loading more.
                        if (pageNo <= 1) {
                            if (isHistory) {
                                mBaseToolbar.setTitle(getString(R.string.hotlines_session_history));
                                uiProgress.loadingSuccessButEmpty(getString(R.string.hotlines_no_history_session));
                            } else {
                                uiProgress.loadingSuccessButEmpty(getString(R.string.hotlines_no_session_in_progress));
                                mBaseToolbar.setSubtitle("");
                            }
                        }
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 0x01:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Error 10011 is shown as a permission refusal. Switching to history mode hides
                // the history menu on invalidate and stops snapshot loading. Returning true marks
                // the error as handled here.
                if (errorCode == 10011) {
                    uiProgress.noPermission(getString(R.string.hotlines_no_permission));
                    isHistory = true;
                    supportInvalidateOptionsMenu();
                    return true;
                }
                uiProgress.networkNo();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                switch (request.getId()) {
                    case 0x01:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        uiProgress.networkblocked();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestConversations();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    private void removeSelectedConversation() {
        if (selectedConversation != null && this.conversations != null) {
            this.conversations.remove(selectedConversation);
            totalCount--;
            conversationAdapter.notifyDataSetChanged();
            selectedConversation = null;
            if (totalCount == 0) {
                mBaseToolbar.setSubtitle("");
                uiProgress.loadingSuccessButEmpty(getString(R.string.hotlines_no_session_in_progress));
            } else {
                mBaseToolbar.setSubtitle(getString(R.string.hotlines_current_session_num_format, totalCount));
            }
        }
    }

    private void loadMessageSnapshots() {
        if (isHistory) {
            return;
        }
        // The cache query runs on the thread pool, not the UI thread. Its result reaches
        // snapshotsListener.
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<ArrayList<MessageSnapshot>>() {
            @Override
            public ArrayList<MessageSnapshot> run(ThreadPool.JobContext jc) {
                ArrayList<MessageSnapshot> snapshots = new ArrayList<>();
                // Only rows that have a hotline conversation id and hot_line_is_server equal to 0
                // are read.
                String selection = "hot_line_conversation_id IS NOT NULL  AND hot_line_is_server = 0 ";
                Cursor cursor = contentResolver.query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION, selection, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        snapshots.add(MessageSnapshotBuilder.build(cursor));
                    }
                    cursor.close();
                }
                // The sort uses MessageSnapshot's natural order, which decides which snapshot wins
                // in updateUnreadCounts.
                Collections.sort(snapshots);
                return snapshots;
            }
        }, snapshotsListener, true);
    }

    /**
     * Unread counts are not set here. They come from updateUnreadCounts once snapshots are
     * applied.
     */
    private ArrayList<ListConversationsModels> toConversationModels(List<ListConversationsDTO> dtos) {
        ArrayList<ListConversationsModels> conversations = new ArrayList<>();
        for (ListConversationsDTO data : dtos) {
            ListConversationsModels conversationsModels = new ListConversationsModels();
            conversationsModels.setRealName(data.getRealName());
            conversationsModels.setStartTime(data.getStartTime());
            conversationsModels.setUrl(data.getUrl());
            conversationsModels.setLastMessageBody(data.getLastMessageBody());
            conversationsModels.setSenderUid(data.getSenderUid());
            conversationsModels.setId(data.getId());
            conversationsModels.setConversationId(data.getConversationId());
            conversations.add(conversationsModels);
        }
        return conversations;
    }
}
