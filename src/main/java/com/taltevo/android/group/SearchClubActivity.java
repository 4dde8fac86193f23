/*
 * Searches either clubs or the members of one club by keyword, with load-more paging driven by a
 * page anchor. The launch extras pick the mode, the club type, a "my clubs only" filter and, for
 * member search, the group, the viewer's role and a transfer flag. Club searches use request id 1
 * and member searches id 2, and both replies come back to onRestComplete. That method clears the
 * list on a first page, appends later pages, stores the next anchor and switches between the tip
 * text and the list. Member results are grouped into creator, manager and member sections, each
 * with a header. EventBus events restart or close member mode.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.group.adapter.AllClubAdapter;
import com.taltevo.android.group.adapter.MemberRecyclerAdapter;
import com.taltevo.android.group.event.FinishMemberEvent;
import com.taltevo.android.group.event.RefreshClubMemberEvent;
import com.taltevo.android.group.model.MemberItem;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.group.ListGroupsByNamespaceIdRequest;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListGroupCommandResponse;
import com.taltevo.rest.group.ListGroupsByNamespaceIdCommand;
import com.taltevo.rest.group.ListGroupsByNamespaceIdRestResponse;
import com.taltevo.rest.group.ListMemberCommandResponse;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;
import com.taltevo.rest.organization.PrivateFlag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class SearchClubActivity extends BaseFragmentActivity implements RestCallback, OnLoadMoreListener {

    /**
     * The "type" extra takes one of these two values and selects the adapter, the search that
     * load-more runs and whether the member events apply.
     */
    public static final int TYPE_CLUB = 1;
    public static final int TYPE_MEMBER = 2;

    public int type;
    public String keyword;
    public NavigatorSearchView searchView;

    public TextView tipsView;

    public RecyclerView recyclerView;
    /**
     * Next page anchor from the latest response; null means no further page, and a null or 0
     * anchor on a request marks it as a first page.
     */
    public Long pageAnchor;
    public SmartRefreshLayout refreshLayout;
    public List<GroupDTO> clubs = new ArrayList<>();
    public ClubType clubType;
    /**
     * The flat list the member adapter shows; it is rebuilt from the three section lists after
     * every member response.
     */
    public ArrayList<MemberItem> displayItems = new ArrayList<>();
    /**
     * Each section list holds a header item (type 0) at index 0 followed by its members, and keeps
     * growing across pages until a first-page response clears it.
     */
    public ArrayList<MemberItem> creatorItems = new ArrayList<>();
    public ArrayList<MemberItem> managerItems = new ArrayList<>();
    public ArrayList<MemberItem> memberItems = new ArrayList<>();
    /**
     * When true, club results that ClubHelper.isJoined rejects are dropped before display.
     */
    public boolean isMyClub;
    public AllClubAdapter clubAdapter;
    public MemberRecyclerAdapter memberAdapter;
    /**
     * Read from the optional bundle extra (0 and false when absent) and used only in member mode.
     */
    public long groupId;
    public long memberRole;
    public boolean transfer;



    /**
     * Same as the five-argument form with the my-club filter off.
     */
    public static void actionActivity(Context context, int type, Bundle bundle, byte clubType) {
        actionActivity(context, type, bundle, clubType, false);
    }

    public static void actionActivity(Context context, int type, Bundle bundle, byte clubType, boolean isMyClub) {
        Intent intent = new Intent(context, SearchClubActivity.class);
        intent.putExtra("type", type);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        intent.putExtra("key_type", clubType);
        intent.putExtra("myClub", isMyClub);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_open_enter,R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_club);

        Intent intent = getIntent();
        if (intent != null){
            type = intent.getIntExtra("type", 0);
            // A missing club type extra falls back to the NORMAL code.
            clubType = ClubType.fromCode(intent.getByteExtra("key_type", ClubType.NORMAL.getCode()));
            isMyClub = intent.getBooleanExtra("myClub", false);
            Bundle bundle = intent.getBundleExtra("bundle");
            // Without the bundle, groupId, memberRole and transfer keep their defaults of 0, 0 and
            // false.
            if (bundle != null){
                groupId = bundle.getLong("group_id", 0);
                memberRole = bundle.getLong("member_role", 0);
                transfer = bundle.getBoolean("is_transfer", false);
            }
        }

        searchView = new NavigatorSearchView(this);
        searchView.setColorFilter(0xffc8c7cc, PorterDuff.Mode.MULTIPLY);

        searchView.setQueryHint(getString(R.string.search));
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new EditorActionListener(this));
        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        if (getNavigationBar() != null){
            getNavigationBar().setCustomView(searchView);
            getNavigationBar().setShowDivider(true);
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        // Paging only goes forward through load-more; there is no pull-to-refresh.
        refreshLayout.setEnableRefresh(false);

        tipsView = (TextView)findViewById(R.id.tv_tips);
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The tip shows and the list stays hidden until a response brings at least one item.
        tipsView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        refreshLayout.setOnLoadMoreListener(this);

        // A type other than the two constants attaches no adapter.
        if (type == TYPE_CLUB) {
            clubAdapter = new AllClubAdapter(this, this, clubs, clubType);
            clubAdapter.setStyle(0);
            recyclerView.setAdapter(clubAdapter);

        } else if (type == TYPE_MEMBER) {
            memberAdapter = new MemberRecyclerAdapter(this, displayItems, clubType);
            // The bundle values reach the member adapter here.
            memberAdapter.setParams(transfer, memberRole, groupId);
            memberAdapter.setShowHeaderView(false);
            memberAdapter.setStopLoadingMore(true);
            recyclerView.setAdapter(memberAdapter);
        }


    }

    @Subscribe
    public void onEvent(RefreshClubMemberEvent event) {
        // Only member mode for the same club type reacts; other screens of this class ignore the
        // event.
        if(event != null && event.getType() == clubType && type == TYPE_MEMBER && !isFinishing()){
            // Resetting the anchor makes the repeated search a first page, so the section lists
            // are rebuilt from scratch with the current keyword.
            pageAnchor = null;
            searchMembers(pageAnchor, groupId, TrueOrFalseFlag.TRUE.getCode(), GroupMemberStatus.ACTIVE.getCode(), keyword);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more runs the search of the current mode, with the anchor from the last response.
        if (type == TYPE_MEMBER) {
            searchMembers(pageAnchor, groupId, TrueOrFalseFlag.TRUE.getCode(), GroupMemberStatus.ACTIVE.getCode(), keyword);
        } else {
            // Club paging always asks for public groups in the current community and namespace,
            // with no category.
            searchGroups(pageAnchor, CommunityHelper.getCommunityId(), NamespaceHelper2.getNamespace2(), PrivateFlag.PUBLIC.getCode(),
                    keyword, null);
        }
    }

    /**
     * Shows a progress dialog that onRestComplete, onRestError or a QUIT state hides again. A
     * keyword that Utils.isNullString accepts is left out of the command, so the search runs
     * without it. The reply is matched by id 1.
     */
    public final void searchGroups(Long pageAnchor, Long communityId, Integer namespaceId, Byte privateFlag,
                             String keyword, Long categoryId) {
        showProgress(getString(R.string.searching));
        ListGroupsByNamespaceIdCommand cmd = new ListGroupsByNamespaceIdCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setCommunityId(communityId);
        cmd.setNamespaceId(namespaceId);
        cmd.setPrivateFlag(privateFlag);
        if(!Utils.isNullString(keyword)) {
            cmd.setKeywords(keyword);
        }
        cmd.setCategoryId(categoryId);
        cmd.setClubType(clubType.getCode());
        ListGroupsByNamespaceIdRequest request = new ListGroupsByNamespaceIdRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    /**
     * Sends nothing when the keyword is empty, so member search never runs without a keyword;
     * unlike searchGroups it shows no progress dialog. The reply is matched by id 2.
     */
    public final void searchMembers(Long pageAnchor, Long groupId, Byte isCreator, Byte memberStatus, String keyword) {
        if(TextUtils.isEmpty(keyword))
            return ;

        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setKeyword(keyword);
        cmd.setIncludeCreator(isCreator);
        cmd.setPageAnchor(pageAnchor);
        cmd.setStatus(memberStatus);
        ListMembersInStatusRequest request = new ListMembersInStatusRequest(this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                hideProgress();
                // A request sent with a null or 0 anchor is a first page, so earlier clubs are
                // discarded before its results are added.
                if (((ListGroupsByNamespaceIdCommand) request.getCommand()).getPageAnchor() == null ||
                        0 == ((ListGroupsByNamespaceIdCommand) request.getCommand()).getPageAnchor()) {
                    clubs.clear();
                }

                ListGroupCommandResponse commandResponse = ((ListGroupsByNamespaceIdRestResponse) response).getResponse();
                // The anchor is taken before the my-club filter, so paging continues even if the
                // filter empties this page.
                pageAnchor = commandResponse.getNextPageAnchor();
                List<GroupDTO> list = commandResponse.getGroups();
                // Removal goes through the iterator, so the response list is filtered in place
                // without a ConcurrentModificationException.
                if (isMyClub) {
                    if (CollectionUtils.isNotEmpty(list)) {
                        Iterator<GroupDTO> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            GroupDTO groupDTO = iterator.next();
                            if (!ClubHelper.isJoined(groupDTO)) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (CollectionUtils.isNotEmpty(list)) {
                    clubs.addAll(list);
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        tipsView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The "no result" tip is shown only when there is no next page and no club is
                    // listed. An empty filtered page in the middle of paging leaves the list as it is.
                    if ((null == pageAnchor || 0 == pageAnchor) && clubs.isEmpty()) {
                        tipsView.setVisibility(View.VISIBLE);
                        tipsView.setText(R.string.activity_locate_address_text_1);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                // A null anchor closes paging for good; any other value allows another load-more.
                if (null == pageAnchor) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }

                if (clubAdapter != null) {
                    clubAdapter.notifyDataSetChanged();
                }
                return true;
            case 2:

                if (response != null) {
                    Long anchor = ((ListMembersInStatusRequest)request).getRequestPageAnchor();
                    // A first-page member response empties all four lists so that earlier search
                    // results do not mix in.
                    if (anchor == null || anchor == 0) {
                        displayItems.clear();
                        creatorItems.clear();
                        managerItems.clear();
                        memberItems.clear();

                    }
                    // displayItems is cleared on every response and then rebuilt from the whole
                    // accumulated sections, which keeps each header above all of its members
                    // across pages.
                    displayItems.clear();
                    // A header is added only to an empty section, so each section gets exactly one
                    // header and its size is above 1 only when it holds at least one member.
                    if (CollectionUtils.isEmpty(creatorItems)) {
                        MemberItem creator = new MemberItem();
                        creator.type = 0;
                        creator.text = getString(R.string.club_creater);
                        creatorItems.add(creator);
                    }
                    if (CollectionUtils.isEmpty(managerItems)) {
                        MemberItem manager = new MemberItem();
                        manager.type = 0;
                        manager.text = getString(R.string.club_manager);
                        managerItems.add(manager);
                    }
                    if (CollectionUtils.isEmpty(memberItems)) {
                        MemberItem member = new MemberItem();
                        member.type = 0;
                        member.text = getString(R.string.club_member);
                        memberItems.add(member);
                    }

                    ListMembersInStatusRestResponse memberResponse = (ListMembersInStatusRestResponse)response;
                    ListMemberCommandResponse listMemberResponse = memberResponse.getResponse();
                    if (listMemberResponse != null && listMemberResponse.getMembers() != null) {
                        // Members are routed by role value: 4 to creatorItems, 5 to managerItems
                        // and 7 to memberItems; members with any other role or a null role are
                        // left out.
                        for (GroupMemberDTO member : listMemberResponse.getMembers()) {
                            if (member.getMemberRole() != null) {
                                long role = member.getMemberRole();
                                MemberItem item = new MemberItem();
                                item.type =  MemberItem.getMemberType(clubType);
                                item.groupMemberDTO = member;
                                if(role == 4L) {
                                    creatorItems.add(item);
                                }else if(role == 5L) {
                                    managerItems.add(item);
                                }else if(role == 7L) {
                                    memberItems.add(item);
                                }
                            }
                        }

                        // In transfer mode the creator section is never shown; otherwise all
                        // non-empty sections are shown in the order creator, manager, member.
                        if(transfer) {
                            if (managerItems.size() > 1) {
                                displayItems.addAll(managerItems);
                            }
                            if (memberItems.size() > 1) {
                                displayItems.addAll(memberItems);
                            }
                        } else {
                            // Example: a first page with one role-4 and two role-7 members shows
                            // creator header, creator, member header and both members; the manager
                            // section holds only its header and is skipped.
                            if (creatorItems.size() > 1) {
                                displayItems.addAll(creatorItems);
                            }
                            if (managerItems.size() > 1) {
                                displayItems.addAll(managerItems);
                            }
                            if (memberItems.size() > 1) {
                                displayItems.addAll(memberItems);
                            }
                        }

                        pageAnchor = listMemberResponse.getNextPageAnchor();
                        if (pageAnchor == null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }

                memberAdapter.notifyDataSetChanged();
                if (CollectionUtils.isEmpty(displayItems)) {
                    // The no-result tip replaces the list only when nothing is displayed and there
                    // is no next page.
                    if (null == pageAnchor || 0 == pageAnchor) {
                        tipsView.setVisibility(View.VISIBLE);
                        tipsView.setText(R.string.activity_locate_address_text_1);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        tipsView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Any failed request hides the progress dialog and stops the load-more footer, so neither
        // stays spinning.
        hideProgress();
        refreshLayout.finishLoadMore();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {

            // A request that quits is cleaned up the same way as a failed one.
            case QUIT:
                hideProgress();
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Subscribe
    public void onEvent(FinishMemberEvent event){
        // Only member mode for the same club type closes on this event.
        if(event != null && event.getType() == clubType && type == TYPE_MEMBER && !isFinishing()){
            finish();
        }
    }
}
