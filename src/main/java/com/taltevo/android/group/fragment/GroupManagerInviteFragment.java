/*
 * Lists the group members in one role, page by page from the server, and lets the user invite them
 * to be group admin. onCreateView finds the list. onActivityCreated then reads the group id from
 * the arguments, looks up the group in the cache, and calls setupViews, which builds the handler,
 * adapter and footer and loads the first page. Member pages arrive through this fragment's own
 * RestCallback methods and are appended to members, the list the adapter shares. Invite results
 * arrive through the anonymous GroupHandler, which shows a toast and removes the invited member. A
 * touch scroll to the bottom requests the next page using the stored anchor.
 */
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.group.GroupHandler;
import com.taltevo.android.group.adapter.GroupMemberListAdapter;
import com.taltevo.android.rest.group.InviteToBeAdminRequest;
import com.taltevo.android.rest.group.ListMembersInRoleRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.InviteToBeAdminCommand;
import com.taltevo.rest.group.ListMemberCommandResponse;
import com.taltevo.rest.group.ListMemberInRoleCommand;
import com.taltevo.rest.group.ListMembersInRoleRestResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupManagerInviteFragment extends BaseFragment implements RestCallback, AbsListView.OnScrollListener {

    /**
     * Matches GroupHandler.REST_SUBSCRIBE in value, but page requests report to this fragment and
     * handler requests report to the handler, so the ids are never compared against each other.
     */
    public static final int NET_ID_LOAD_GROUP_MEMBERS = 1;

    private GroupHandler handler;
    private ListView listView;
    private ArrayList<GroupMemberDTO> members = new ArrayList<GroupMemberDTO>();
    private GroupMemberListAdapter adapter;
    private GroupDTO group;
    private LoadingFooter loadingFooter;

    /**
     * True only while the user is touch scrolling; set in onScrollStateChanged.
     */
    private boolean canLoadMore;
    /**
     * Null before the first response and after a response without a next page; otherwise the
     * anchor for the next request.
     */
    private Long pageAnchor;
    private long groupId;

    /**
     * The group id goes under "uc_id", the key onActivityCreated reads, and FragmentLaunch is
     * given this class name to host.
     */
    public static void actionActivity(Context context, long groupId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", GroupManagerInviteFragment.class.getName());
        intent.putExtra("uc_id", groupId);
        context.startActivity(intent);
    }

    private void setupViews() {
        initHandler();

        // The adapter receives the same members list, so adding to or removing from members plus
        // notifyDataSetChanged updates the rows.
        this.adapter = new GroupMemberListAdapter(getActivity(), group, handler, members);
        this.listView.setFastScrollEnabled(true);
        this.loadingFooter = new LoadingFooter(getActivity());
        this.listView.addFooterView(loadingFooter.getView());
        this.listView.setAdapter(adapter);

        this.listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer row's position equals members.size(), so this range check ignores
                // taps on the footer.
                if (members != null && position >= 0 && position < members.size()) {
                    GroupMemberDTO dto = members.get(position);
                    if (dto != null && dto.getMemberId() != null) {
                        // Tapping your own entry opens your profile editor; any other member opens
                        // their user info.
                        if(UserInfoCache.getUid() == dto.getMemberId()){
                            MyProfileEditorActivity.actionActivity(getContext());
                        }else {
                            UserInfoActivity.actionActivity(getContext(), dto.getMemberId());
                        }
                    }
                }
            }
        });

        this.listView.setOnScrollListener(this);

        // A null anchor requests the first page.
        loadMembers(null);
    }

    private void initHandler() {

        // Requests go through the fragment's executeRequest; cancel and requestForResult do
        // nothing here.
        handler = new GroupHandler(getActivity()) {
            @Override
            public void call(Request request) {
                GroupManagerInviteFragment.this.executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                // Only invite results are handled; other request ids complete silently.
                if (request.getId() == REST_INVITE_TO_BE_ADMIN) {
                    ToastManager.showToastShort(GroupManagerInviteFragment.this.getActivity(), R.string.toast_invite_success);

                    if(request != null && request instanceof InviteToBeAdminRequest) {
                        InviteToBeAdminRequest currentRequest = (InviteToBeAdminRequest)request;

                        if(currentRequest.getCommand() != null){
                            InviteToBeAdminCommand inviteToBeAdminCommand = (InviteToBeAdminCommand)currentRequest.getCommand();
                            // The break right after remove ends the for-each loop before it reads
                            // the changed list, so removing inside it does not throw.
                            for (GroupMemberDTO member : members) {
                                if (member != null && member.getMemberId() != null && member.getMemberId().longValue() == inviteToBeAdminCommand.getUserId()) {
                                    members.remove(member);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int error, String message) {
                // Returns true after showing the failure toast, and false for any other request
                // id.
                if(request.getId()== REST_INVITE_TO_BE_ADMIN){
                    ToastManager.showToastShort(GroupManagerInviteFragment.this.getActivity(), R.string.toast_invite_fail);
                    return true;
                }

                return false;
            }

            @Override
            public void progressHide() {
                GroupManagerInviteFragment.this.hideProgress();
            }

            @Override
            public void progressShow() {
                GroupManagerInviteFragment.this.showProgress();
            }

        };



    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // getArguments must be non-null here; FragmentLaunch is expected to pass the extras as
        // arguments.
        groupId = args.getLong("uc_id");
        group  = GroupCacheSupport.getByGroupId(getActivity(),groupId);

        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_list_container, container, false);

        this.listView = (ListView) contentView.findViewById(R.id.list);

        setTitle(R.string.ng_invite_manager);

        return contentView;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == NET_ID_LOAD_GROUP_MEMBERS) {
            handleMembersResponse(response);
        }
        // Returns false even after a page is handled.
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        if (request.getId() == NET_ID_LOAD_GROUP_MEMBERS) {
            // Error is neither Loading nor TheEnd, so a later touch scroll to the bottom retries
            // when pageAnchor is set. If the first page failed, the anchor is null and nothing
            // retries.
            this.loadingFooter.setState(LoadingFooter.State.Error);
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                if (request.getId() == NET_ID_LOAD_GROUP_MEMBERS) {
                    loadingFooter.setState(LoadingFooter.State.Loading);
                }
                break;
            case QUIT:
            case DONE:
                // The footer goes to TheEnd after every finished page, and onScroll skips loading
                // while it is TheEnd and no next page anchor is left.
                if (request.getId() == NET_ID_LOAD_GROUP_MEMBERS) {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Flings and idle states never trigger a page load.
        if (!canLoadMore) {
            return;
        }

        // No new page is requested while one is loading or after the footer reaches TheEnd with no
        // next page anchor.
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || (loadingFooter.getState() == LoadingFooter.State.TheEnd && pageAnchor == null))
            return;

        // The row counts include the footer. With 15 members, totalItemCount is 16, so seeing rows
        // 10 to 15 (first 10, count 6) reaches 16 and loads. The second check skips a list holding
        // only the footer.
        if ((firstVisibleItem + visibleItemCount) >= totalItemCount && totalItemCount != 0
                && totalItemCount != listView.getHeaderViewsCount() + listView.getFooterViewsCount() && adapter.getCount() > 0) {
            if(pageAnchor != null){
                loadMembers(pageAnchor);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
        // Idle and fling both disable loading; only SCROLL_STATE_TOUCH_SCROLL enables it.
        if (state != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            canLoadMore = false;
        } else {
            canLoadMore = true;
        }
    }

    private void loadMembers(Long pageAnchor) {
        ListMemberInRoleCommand cmd = new ListMemberInRoleCommand();
        // Always one fixed role id.
        cmd.setRoleIds(Arrays.asList(7L));

         cmd.setGroupId(groupId);

        // Without an anchor the command asks for the first page.
        if (pageAnchor != null) {
            cmd.setPageAnchor(pageAnchor);
        }

        ListMembersInRoleRequest request = new ListMembersInRoleRequest(getActivity(), cmd);
        request.setId(NET_ID_LOAD_GROUP_MEMBERS);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void handleMembersResponse(RestResponseBase restResponse) {
        if (restResponse != null && restResponse instanceof ListMembersInRoleRestResponse) {
            ListMembersInRoleRestResponse response = (ListMembersInRoleRestResponse) restResponse;
            ListMemberCommandResponse cmdResponse = response.getResponse();
            if (cmdResponse != null) {
                List<GroupMemberDTO> members = cmdResponse.getMembers();
                // Overwritten on every response, so a null next anchor stops paging even when this
                // page had members.
                pageAnchor = cmdResponse.getNextPageAnchor();
                // An empty or null page leaves the list and the adapter untouched.
                if (members != null && members.size() > 0) {
                    this.members.addAll(members);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
