/*
 * Lists the clubs of one club type that the cached user belongs to, with pull-to-refresh and an
 * optional create entry. onCreate reads the club type from the launch extra, builds the list
 * around the shared clubs list, and fires fetchPublicGroups. The response with id 100 replaces the
 * list contents, records the joined count in ClubHelper and stops the refresh spinner. EventBus
 * events for the same club type can close the screen or trigger a new fetch. Pull-to-refresh
 * triggers the same fetch.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.group.adapter.MyClubAdapter;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.event.UpdateClubParamsEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.rest.group.ListPublicGroupsRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.ListPublicGroupCommand;
import com.taltevo.rest.group.ListPublicGroupsRestResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyClubActivity extends BaseFragmentActivity implements RestCallback, OnRefreshListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout swipeRefreshLayout;
    public MyClubAdapter adapter;
    /**
     * Handed to MyClubAdapter in onCreate; onRestComplete clears and refills this same instance
     * and never reassigns it, then notifies the adapter.
     */
    public List<GroupDTO> clubs = new ArrayList<>();
    /**
     * Set once from the launch extra in onCreate; it chooses the create menu, title, request
     * filter and joined-count slot, and which bus events this screen reacts to.
     */
    public ClubType clubType;

    /**
     * The type is passed as a byte so that onCreate's getByteExtra finds it; a value of another
     * type under "key_type" would make getByteExtra return the NORMAL code instead.
     */
    public static void actionActivity(Context context, byte type){
        Intent intent = new Intent(context, MyClubActivity.class);
        intent.putExtra("key_type", type);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The menu item id 0 added here is the one onMenuClick handles to open the create screen.
        boolean flag = ClubHelper.getCreateFlag(clubType);
        if (flag){
            navigationBar.addTextMenuView(0, R.string.menu_create_club);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_club);
        // Without the extra the screen falls back to the NORMAL club type.
        clubType = ClubType.fromCode(getIntent().getByteExtra("key_type", ClubType.NORMAL.getCode()));
        this.swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // The fetch sends no page anchor, so there is nothing to page through and only
        // pull-to-refresh is enabled.
        this.swipeRefreshLayout.setEnableLoadMore(false);
        this.recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);

        this.swipeRefreshLayout.setOnRefreshListener(this);

        setTitle(getString(R.string.club_mine_title, ClubHelper.getTitle(clubType)));
        adapter = new MyClubAdapter(this, clubs, clubType);
        adapter.setStyle(1);
        recyclerView.setAdapter(adapter);

        fetchPublicGroups(UserInfoCache.getUid());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishClubEvent event){
        if (event != null){
            // Events for other club types are ignored, so several of these screens for different
            // types can stay open side by side.
            if (event.getType() == clubType && !isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 0:

                // If the access check fails nothing opens, but the click is still reported as
                // handled.
                if (AccessController.verify(this, Access.AUTH)) {
                    CreateClubActivity.actionActivity(this, clubType.getCode());
                }
                return true;
        }
        return super.onMenuClick(id);
    }

    public final void fetchPublicGroups(Long uid) {
        ListPublicGroupCommand groupCommand = new ListPublicGroupCommand();
        groupCommand.setUserId(uid);
        groupCommand.setClubType(clubType.getCode());
        ListPublicGroupsRequest request = new ListPublicGroupsRequest(this, groupCommand);
        // The id 100 is how onRestComplete and onRestError tell this response apart.
        request.setId(100);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fetchPublicGroups(UserInfoCache.getUid());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 100:
                // Clearing first makes each fetch replace the list rather than append to it; a
                // null or empty reply leaves the list empty.
                clubs.clear();
                List<GroupDTO> listdata = ((ListPublicGroupsRestResponse)response).getResponse();
                if(CollectionUtils.isNotEmpty(listdata)){
                    clubs.addAll(listdata);
                }
                // The joined count follows every result. An empty reply sets it to zero in
                // ClubHelper.
                ClubHelper.setJoinedCount(clubType, clubs.size());
                adapter.notifyDataSetChanged();
                // The spinner is stopped here on success and in onRestError on failure, so a
                // refresh never hangs.
                swipeRefreshLayout.finishRefresh();
                return true;
        }


        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        switch (request.getId()) {
            case 100:
                swipeRefreshLayout.finishRefresh();
                break;
        }
        // Returns false in every case, unlike onRestComplete, which returns true for its own
        // request.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshClubEvent event){
        if (event != null){
            if (event.getType() == clubType && !isFinishing()) {
                fetchPublicGroups(UserInfoCache.getUid());
            }
        }
    }

    @Subscribe
    public void onEvent(UpdateClubParamsEvent event){
        if(!isFinishing()){
            invalidateOptionsMenu();
        }
    }
}
