/*
 * Shows a group's member list from a local members cache, lets members with delete rights open
 * member removal, and sends invitations for contacts picked in a chooser. On view creation it
 * reads the group id from the arguments or from a group JSON, registers a change notifier on the
 * members cache URI and starts a member sync service. Each change notice for that URI, while the
 * fragment is added, restarts a cursor loader whose rows are filtered by the api key of an
 * active-members list request. Delete rights follow the group's member role, taken from the JSON
 * or from a group request answered in onRestComplete. The add and delete screens report back
 * through onActivityResult with request codes 1 and 2.
 */
package com.taltevo.android.message.group.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.message.ContactChooseForNewSessionActivity;
import com.taltevo.android.message.group.DeleteGroupMemberActivity;
import com.taltevo.android.message.group.GroupChatMemberSearchActivity;
import com.taltevo.android.message.group.GroupMemberSyncServices;
import com.taltevo.android.message.group.GroupRequestManager;
import com.taltevo.android.message.group.adapter.GroupMemberListAdapter;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.group.InviteToJoinRequest;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GetRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.InviteToJoinGroupCommand;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GroupMembersFragment extends BaseFragment implements RestCallback, ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Message ids read by handler, which is given to the adapter: 0 opens member search, 1 opens
     * the contact chooser and 2 opens member deletion.
     */
    public static final int MSG_ID_SEARCH = 0;
    public static final int MSG_ID_ADD_MEMBER = 1;
    public static final int MSG_ID_DELETE_MEMBER = 2;

    public RecyclerView recyclerView;
    public ChangeNotifier changeNotifier;
    public GroupMemberListAdapter adapter;
    /**
     * groupId and crowId come from the bundle, and a launch without them reads 0. groupId is
     * replaced by the parsed group's id when groupJson is set, and crowId picks the address passed
     * to the contact chooser.
     */
    public long groupId;
    public long crowId;
    public String groupJson;
    /**
     * Null until parsed from groupJson or filled by the group request response; while it is null,
     * deletion stays disabled.
     */
    public GroupDTO groupDto;

    /**
     * Launch with ids only: the group is then fetched by request, so delete rights stay off until
     * that answer arrives.
     */
    public static void actionActivity(Context context, long groupId, long crowId) {
        Bundle args = BundleBuilder.withLong("groupId", groupId);
        args.putLong("crowId", crowId);
        FragmentLaunch.launch(context, GroupMembersFragment.class.getName(), args);
    }

    /**
     * The JSON form carries a full group, so the delete-member rights can be worked out at once
     * with no group request. groupId is taken from the group in onViewCreated; crowId is not put
     * in the bundle here, so it reads as 0.
     */
    public static void actionActivity(Context context, String groupJson) {
        Bundle args = BundleKt.bundleOf(new Pair<>("groupJson", groupJson));
        FragmentLaunch.launch(context, GroupMembersFragment.class.getName(), args);
    }

    /**
     * Given to the adapter in onViewCreated; each case opens another screen using this fragment's
     * current groupId.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_SEARCH: {
                    GroupChatMemberSearchActivity.actionActivity(getActivity(), groupId);
                    break;
                }
                case MSG_ID_ADD_MEMBER: {
                    // Falls back to the current workbench address when AddressCache has nothing
                    // under crowId.
                    AddressModel addressModel = AddressCache.getAddressById(getContext(), crowId);
                    if (null == addressModel) {
                        addressModel = WorkbenchHelper.getCurrent();
                    }
                    // Request code 1: contacts chosen for invitation
                    ContactChooseForNewSessionActivity.actionActivityForResult(GroupMembersFragment.this,
                            1, addressModel, GroupMembersCache.getMemberIds(getActivity(), getApiKey()));
                    break;
                }
                case MSG_ID_DELETE_MEMBER: {
                    // Request code 2: members deleted
                    DeleteGroupMemberActivity.actionActivityForResult(GroupMembersFragment.this, groupId, 2);
                    break;
                }
            }
        }
    };

    /**
     * Starts the member sync service for groupId; it is called when the view opens, after an
     * invite completes and after members are deleted.
     */
    public final void startMemberSync() {
        GroupMemberSyncServices.startService(getActivity(), groupId);
    }

    /**
     * Builds an active-members list request for groupId without executing it, only to read its api
     * key. Cached rows are matched against that key in the loader selection and in
     * GroupMembersCache.getMemberIds, so groupId must already be final when this runs.
     */
    public final String getApiKey() {
        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());
        ListMembersInStatusRequest request = new ListMembersInStatusRequest(getActivity(), cmd);
        return request.getApiKey();
    }

    /**
     * Leaves the adapter unchanged while groupDto is null; otherwise a null role, or any role
     * other than 4 or 5, turns deletion off.
     */
    public final void updateDeleteMemberEnable() {
        if (groupDto == null) {
            return;
        }
        // Only member roles 4 and 5 may remove members
        if (groupDto.getMemberRole() != null && (groupDto.getMemberRole().longValue() == 4L || groupDto.getMemberRole().longValue() == 5L)) {
            adapter.setDeleteMemberEnable(true);
        } else {
            adapter.setDeleteMemberEnable(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_members, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getLong returns 0 for keys missing from the bundle, so a JSON launch reads groupId and
        // crowId as 0 until the JSON supplies groupId.
        this.groupId = getArguments().getLong("groupId");
        this.crowId = getArguments().getLong("crowId");
        this.groupJson = getArguments().getString("groupJson");
        // With JSON the id comes from the parsed group and overrides the bundle's 0.
        if (!Utils.isNullString(groupJson)) {
            groupDto = GsonHelper.fromJson(groupJson, GroupDTO.class);
            groupId = groupDto.getId();
        }
        setTitle(R.string.conversation_group_member);
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GroupMemberListAdapter(getActivity(), handler, null);
        // stopLoadingMore is set true here and again whenever the loader returns rows.
        adapter.setStopLoadingMore(true);
        recyclerView.setAdapter(adapter);
        // Deletion starts off and is turned on only once groupDto shows role 4 or 5; for a JSON
        // launch that check runs on the next line.
        adapter.setDeleteMemberEnable(false);
        updateDeleteMemberEnable();
        // Registered before the sync starts, so notices for cache changes made after this point
        // reach onContentDirty; it is removed in onDestroyView.
        changeNotifier = new ChangeNotifier(getActivity(), CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, this).register();
        startMemberSync();
        // A JSON launch already has the group, so only the id launch asks for it; onRestComplete
        // reads a response with request id 1 as that group.
        if (groupDto == null) {
            GroupRequestManager.getGroupInfo((BaseFragmentActivity) getActivity(), this, groupId);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorType) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 carries the group info response and re-evaluates delete rights; id 100 is the
        // invite request built in inviteToJoinGroupChat, after which members are synced again.
        switch (request.getId()) {
            case 1: {
                this.groupDto = ((GetRestResponse) response).getResponse();
                updateDeleteMemberEnable();
                return false;
            }
            case 100: {
                startMemberSync();
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // A progress view is shown only while the invite request (id 100) runs; DONE or QUIT of
        // any request hides it.
        switch (state) {
            case RUNNING: {
                switch (request.getId()) {
                    case 100: {
                        showProgressFromRes(7);
                    }
                    default:
                        break;
                }
                break;
            }
            case DONE:
            case QUIT:
                hideProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the user ids of the chosen contacts, skipping null entries and contacts without an
     * id, then sends one invite for groupId with the localized invitation text. Request id 100
     * routes its progress and completion to the cases above. If no contact had a user id, the id
     * list sent is empty.
     */
    public void inviteToJoinGroupChat(long groupId, ArrayList<Contact> contactArrayList) {
        ArrayList<Long> userIds = new ArrayList<>();
        for (Contact contact : contactArrayList) {
            if (null == contact) {
                continue;
            }
            if (null != contact.getUserId()) {
                userIds.add(contact.getUserId());
            }
        }
        InviteToJoinGroupCommand cmd = new InviteToJoinGroupCommand();
        cmd.setGroupId(groupId);
        cmd.setInvitationText(getString(R.string.ng_invite_join));
        cmd.setUserIds(userIds);
        InviteToJoinRequest request = new InviteToJoinRequest(getActivity(), cmd);
        request.setId(100);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from either screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                if (data != null) {
                    // The chooser returns its selection as a JSON array of Contact under this key,
                    // and Gson reads it back through a TypeToken because the element type is
                    // generic. A null or empty list sends no invite.
                    String json = data.getStringExtra("key_contact_choose_list");
                    Type type = new TypeToken<ArrayList<Contact>>() {
                    }.getType();
                    ArrayList<Contact> contacts = GsonHelper.newGson().fromJson(json, type);
                    if (null != contacts && 0 != contacts.size()) {
                        inviteToJoinGroupChat(groupId, contacts);
                    }
                }
                break;
            }
            case 2: {
                // Members were removed in the delete screen, so the list is synced again.
                startMemberSync();
                break;
            }
        }
    }

    @Override
    public void onContentDirty(Uri changedUri) {
        // Skipped when the fragment is not added, because the loader manager needs it; notices for
        // other URIs are ignored.
        if (isAdded()) {
            if (changedUri.equals(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE)) {
                getLoaderManager().restartLoader(0, null, this);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only rows whose api_key equals this group's active-members key are loaded.
        String selection = "api_key = '" + getApiKey() + "'";
        CursorLoader cursorLoader = new CursorLoader(getActivity(), CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, GroupMembersCache.PROJECTION, selection, null, null);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // changeCursor swaps in the new cursor, so an empty result still replaces the previous
        // list.
        adapter.changeCursor(data);
        if (data != null && data.getCount() > 0) {
            adapter.setStopLoadingMore(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor when the loader's data is no longer valid.
        adapter.changeCursor(null);
    }
}
