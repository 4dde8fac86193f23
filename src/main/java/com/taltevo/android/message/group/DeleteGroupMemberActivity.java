package com.taltevo.android.message.group;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.databinding.FragmentDeleteGroupMemberBinding;
import com.taltevo.android.databinding.RecyclerItemGroupChatMemberBinding;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.rest.group.RevokeGroupMemberRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupMemberDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListMemberInStatusCommand;
import com.taltevo.rest.group.RevokeGroupMemberCommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the active members of a group (from the members cache) with a check box each; the delete
 * button revokes the checked members one request each, then returns RESULT_OK.
 */
public class DeleteGroupMemberActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * The group id travels in the "groupId" extra, and the result goes back to the fragment under
     * requestCode.
     */
    public static void actionActivityForResult(Fragment fragment, long groupId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DeleteGroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        fragment.startActivityForResult(intent, requestCode);
    }

    public FragmentDeleteGroupMemberBinding binding;
    public long groupId;
    public final List<GroupMemberDTO> members = new ArrayList<>();
    public final Set<Long> checkedIds = new HashSet<>();
    public int pendingRequests;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDeleteGroupMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra the id is 0, and the cache query and revoke requests then use group 0.
        groupId = getIntent().getLongExtra("groupId", 0L);

        // Members are read before the adapter is set, so the first layout already counts them. The
        // read uses only the local cache and runs on this thread.
        loadMembers();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        Button deleteButton = new Button(this);
        deleteButton.setText(R.string.button_delete);
        deleteButton.setOnClickListener(v -> revokeCheckedMembers());
        binding.getRoot().addView(deleteButton);
    }

    public final void loadMembers() {
        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());
        // The request is built only for its API key, the key the cached member rows are stored
        // under. It is never executed here.
        String apiKey = new ListMembersInStatusRequest(this, cmd).getApiKey();
        Cursor cursor = getContentResolver().query(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, GroupMembersCache.PROJECTION,
                GroupMembersCache.KEY_API_KEY + " = ?", new String[]{apiKey}, null);
        // A null cursor leaves the list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                GroupMemberDTO member = GroupMembersCache.build(cursor);
                // The user cannot remove himself here.
                if (member != null && member.getMemberId() != null && member.getMemberId() != UserInfoCache.getUid()) {
                    members.add(member);
                }
            }
            cursor.close();
        }
    }

    public final void revokeCheckedMembers() {
        // Nothing is checked: no request goes out and the screen stays open, since only finished
        // requests can close it.
        if (checkedIds.isEmpty()) {
            return;
        }
        // The counter is set before any request is sent, so it already holds the full count when
        // the first one reports back.
        pendingRequests = checkedIds.size();
        // One revoke request per checked member, each reporting its state changes to this
        // activity.
        for (Long userId : checkedIds) {
            RevokeGroupMemberCommand cmd = new RevokeGroupMemberCommand();
            cmd.setGroupId(groupId);
            cmd.setUserId(userId);
            RevokeGroupMemberRequest request = new RevokeGroupMemberRequest(this, cmd);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
            case QUIT:
                // Done when every revoke has ended; the caller then syncs the members again.
                if (--pendingRequests <= 0) {
                    hideProgress();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rows bind from members by position. The checked state lives in checkedIds by member id, so
     * it survives view recycling.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerItemGroupChatMemberBinding itemBinding = RecyclerItemGroupChatMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
            // The item binding rides on the root view's tag so onBindViewHolder can get it back
            // without a holder subclass.
            itemBinding.getRoot().setTag(itemBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecyclerItemGroupChatMemberBinding itemBinding = (RecyclerItemGroupChatMemberBinding) holder.itemView.getTag();
            GroupMemberDTO member = members.get(position);
            itemBinding.name.setText(member.getMemberNickName());
            itemBinding.tvAdminFlag.setVisibility(View.GONE);
            itemBinding.ivCheck.setVisibility(View.VISIBLE);
            itemBinding.ivCheck.setChecked(checkedIds.contains(member.getMemberId()));
            ZLImageLoader.get().load(member.getMemberAvatarUrl())
                    .placeholder(R.drawable.default_avatar_person)
                    .circleCrop()
                    .into(itemBinding.avatar);
            itemBinding.getRoot().setOnClickListener(v -> {
                // Toggles the member: remove returns false when the id was not checked, so the id
                // is added instead.
                if (!checkedIds.remove(member.getMemberId())) {
                    checkedIds.add(member.getMemberId());
                }
                // Uses the holder's current position, which can differ from the position given at
                // bind time.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    };
}
