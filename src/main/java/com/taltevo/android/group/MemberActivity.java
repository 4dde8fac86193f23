/*
 * Shows a group's active members in a RecyclerView under creator, manager and member header rows,
 * and loads further pages as the user scrolls. listMembersInStatus sends request id 114 with the
 * current page anchor. onRestComplete sorts the returned members by role into three section lists,
 * rebuilds allItems from them and stores the next anchor. A missing next anchor stops further
 * loading. allItems is the same list object given to MemberRecyclerAdapter, so rebuilding it in
 * place and then calling notifyDataSetChanged updates the screen. Subscribed events for the
 * matching club type either reload from the first page or close the screen.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.group.adapter.MemberRecyclerAdapter;
import com.taltevo.android.group.event.FinishMemberEvent;
import com.taltevo.android.group.event.RefreshClubMemberEvent;
import com.taltevo.android.group.model.MemberItem;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListMemberCommandResponse;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.ListMembersInStatusRestResponse;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class MemberActivity extends BaseFragmentActivity implements RestCallback {

    // 固定的参数
    private static final String KEY_GROUP_ID = "group_id";
    /**
     * Holds the club type as its byte code, decoded with ClubType.fromCode in onCreate.
     */
    public static final String KEY_TYPE = "key_type";
    public Long groupId;

    // 是否是转让
    public boolean isTransfer;
    /**
     * Passed to the adapter along with isTransfer and groupId.
     */
    public Long memberRole;
    public ClubType clubType;

    public RecyclerView recyclerView;
    public MemberRecyclerAdapter memberAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and compared with the item count when scrolling stops, to decide
     * whether to load the next page.
     */
    public int lastVisiblePosition;

    /**
     * The adapter receives this exact list, so it must be changed in place and never replaced.
     */
    public ArrayList<MemberItem> allItems = new ArrayList<>();
    /**
     * Section lists. Each keeps one header row of type 0 at index 0, followed by that role's
     * members in arrival order.
     */
    public ArrayList<MemberItem> creatorItems = new ArrayList<>();
    public ArrayList<MemberItem> managerItems = new ArrayList<>();
    public ArrayList<MemberItem> memberItems = new ArrayList<>();

    /**
     * Null requests the first page. After each response it holds the server's next anchor.
     */
    public Long pageAnchor = null;

    public static void actionActivity(Context context, Long groupId, Long memberRole,
                                      boolean isTransfer, byte clubType) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra("member_role", memberRole);
        intent.putExtra("is_transfer", isTransfer);
        intent.putExtra(KEY_TYPE, clubType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        Intent intent = getIntent();
        if (null != intent) {
            groupId = (Long) intent.getSerializableExtra(KEY_GROUP_ID);
            memberRole = (Long) intent.getSerializableExtra("member_role");
            isTransfer = intent.getBooleanExtra("is_transfer", false);
            // If the extra is missing, the NORMAL code is used as the default.
            clubType = ClubType.fromCode(intent.getByteExtra(KEY_TYPE, ClubType.NORMAL.getCode()));
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        memberAdapter = new MemberRecyclerAdapter(this, allItems, clubType);
        memberAdapter.setParams(isTransfer, memberRole, groupId);
        // The adapter's header view is shown only for normal clubs.
        memberAdapter.setShowHeaderView(clubType == ClubType.NORMAL);
        recyclerView.setAdapter(memberAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more when the list comes to rest on its last position. With 20 items and
                // lastVisiblePosition 19, 19 + 1 == 20 triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == memberAdapter.getItemCount()) {
                    // Set from the last response, and true once no next anchor came back.
                    if (!memberAdapter.isStopLoadingMore()) {
                        listMembersInStatus(pageAnchor);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // The first load uses the null anchor, which onRestComplete treats as a fresh list.
        listMembersInStatus(pageAnchor);
    }

    /**
     * 查询成员
     */
    public void listMembersInStatus(Long pageAnchor) {
        // 这里需要指定正在活跃的状态
        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        // Asks for active members with the creator included, starting after the given anchor.
        cmd.setIncludeCreator(TrueOrFalseFlag.TRUE.getCode());
        cmd.setPageAnchor(pageAnchor);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());

        ListMembersInStatusRequest request = new ListMembersInStatusRequest(this, cmd);
        // Id 114 is how onRestComplete recognizes this response.
        request.setId(114);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe
    public void onEvent(RefreshClubMemberEvent event) {
        //刷新成员列表
        if (event != null && event.getType() == clubType) {
            // A closing screen skips the reload.
            if (isFinishing()) {
                return;
            }
            // Resets to the first page. The old rows stay visible until the response arrives and
            // the null anchor clears them.
            pageAnchor = null;
            listMembersInStatus(pageAnchor);
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        // Only the member-list request (id 114) is handled here.
        if (request.getId() == 114) {
            if (response != null) {
                Long requestPageAnchor = ((ListMembersInStatusRequest) request).getRequestPageAnchor();
                // A null or 0 anchor means the first page, so all sections start over. Later pages
                // append to the sections already built.
                if (null == requestPageAnchor || requestPageAnchor.longValue() == 0) {
                    allItems.clear();
                    creatorItems.clear();
                    managerItems.clear();
                    memberItems.clear();
                }

                // allItems is always rebuilt in full from the section lists.
                allItems.clear();
                // A header is added only to an empty section, so after a reset or on first load
                // each section gets exactly one.
                if (CollectionUtils.isEmpty(creatorItems)) {
                    MemberItem creatorHeader = new MemberItem();
                    creatorHeader.type = 0;
                    creatorHeader.text = getString(R.string.club_creater);
                    creatorItems.add(creatorHeader);
                }
                if (CollectionUtils.isEmpty(managerItems)) {
                    MemberItem managerHeader = new MemberItem();
                    managerHeader.type = 0;
                    managerHeader.text = getString(R.string.club_manager);
                    managerItems.add(managerHeader);
                }
                if (CollectionUtils.isEmpty(memberItems)) {
                    MemberItem memberHeader = new MemberItem();
                    memberHeader.type = 0;
                    memberHeader.text = getString(R.string.club_member);
                    memberItems.add(memberHeader);
                }

                ListMembersInStatusRestResponse restResponse = (ListMembersInStatusRestResponse) response;
                ListMemberCommandResponse cmdResponse = restResponse.getResponse();
                if (null != cmdResponse && null != cmdResponse.getMembers()) {
                    for (GroupMemberDTO item : cmdResponse.getMembers()) {

                        // Members with no role are skipped.
                        if (null == item.getMemberRole()) {
                            continue;
                        }

                        long role = item.getMemberRole();

                        MemberItem cacheItem = new MemberItem();
                        cacheItem.type = MemberItem.getMemberType(clubType);
                        cacheItem.groupMemberDTO = item;
                        // Role 4 goes to the creator section, 5 to managers and 7 to members. Any
                        // other role is dropped.
                        if (role == 4L) {
                            creatorItems.add(cacheItem);
                        } else if (role == 5L) {
                            managerItems.add(cacheItem);
                        } else if (role == 7L) {
                            memberItems.add(cacheItem);
                        }
                    }
                }

                    //组装数据的时候，顺序按照，圈子主，管理员，普通成员来排
                    //只有header的情况下， 不会显示出来
                    if (isTransfer) {
                        //转让状态除了创建者不显示，其他还是转让
                        if (managerItems.size() > 1) {
                            // In transfer mode the creator section is left out. A section is added
                            // only when its size is over 1, meaning it has at least one member
                            // besides its header.
                            allItems.addAll(managerItems);
                        }
                        if (memberItems.size() > 1) {
                            allItems.addAll(memberItems);
                        }
                    } else {
                        // Otherwise sections are added in the order creator, manager, member, each
                        // only if it holds more than its header.
                        if (creatorItems.size() > 1) {
                            allItems.addAll(creatorItems);
                        }
                        if (managerItems.size() > 1) {
                            allItems.addAll(managerItems);
                        }
                        if (memberItems.size() > 1) {
                            allItems.addAll(memberItems);
                        }
                    }
                // When the response carries no member list, the anchor and the stop flag keep
                // their previous values.
                if (null != cmdResponse && null != cmdResponse.getMembers()) {
                    pageAnchor =  cmdResponse.getNextPageAnchor();
                    // A null next anchor stops paging. For example, a last page that returns
                    // members but no next anchor sets the stop flag to true.
                    boolean stopLoadingMore = (null != pageAnchor ? false : true);
                    memberAdapter.setStopLoadingMore(stopLoadingMore);
                }
            }

            // The adapter is notified even when the response was null.
            memberAdapter.notifyDataSetChanged();
        }
        return false;
    }

    @Subscribe
    public void onEvent(FinishMemberEvent event) {
        // Closes this screen only for an event of the same club type.
        if (event != null && event.getType() == clubType) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
