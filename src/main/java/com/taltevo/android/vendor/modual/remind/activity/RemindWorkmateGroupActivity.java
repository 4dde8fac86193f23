package com.taltevo.android.vendor.modual.remind.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityWorkmateGroupBinding;
import com.taltevo.android.databinding.ListItemWorkmateBinding;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindColleagueGroupEvent;
import com.taltevo.android.vendor.modual.remind.request.ListRemindColleagueGroupsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.remind.RemindListRemindColleagueGroupsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.RemindColleagueGroupDTO;
import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.rest.remind.command.ListRemindColleagueGroupsCommand;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Lists the user's colleague groups; the tapped group is returned as JSON under "colleagueGroup". */
public class RemindWorkmateGroupActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * These keys are written by actionActivityForResult and read back by longExtra.
     */
    private static final String KEY_OWNER_ID = "ownerId";
    private static final String KEY_TARGET_USER_ID = "targetUserId";
    private static final String KEY_TARGET_USER_DETAIL_ID = "targetUserDetailId";

    private final List<RemindColleagueGroupDTO> groups = new ArrayList<>();
    private ActivityWorkmateGroupBinding binding;

    /**
     * A null id here still creates its extra. longExtra then sends 0 for it, not null.
     */
    public static void actionActivityForResult(Fragment fragment, Long ownerId, Long targetUserId, Long targetUserDetailId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), RemindWorkmateGroupActivity.class);
        intent.putExtra(KEY_OWNER_ID, ownerId);
        intent.putExtra(KEY_TARGET_USER_ID, targetUserId);
        intent.putExtra(KEY_TARGET_USER_DETAIL_ID, targetUserDetailId);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkmateGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This screen only picks a group, so the add button and each row's edit icon are hidden.
        binding.btnAdd.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ListItemWorkmateBinding item = ListItemWorkmateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.ivEdit.setVisibility(View.GONE);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ListItemWorkmateBinding item = ListItemWorkmateBinding.bind(holder.itemView);
                RemindColleagueGroupDTO group = groups.get(position);
                List<String> names = new ArrayList<>();
                if (group.getShareToMembers() != null) {
                    for (ShareMemberDTO member : group.getShareToMembers()) {
                        names.add(member.getSourceName());
                    }
                }
                item.tvName.setText(group.getName());
                // Member names are joined with "、", the Chinese enumeration comma.
                item.tvDesc.setText(TextUtils.join("、", names));
                holder.itemView.setOnClickListener(v -> {
                    // The caller reads the group back as JSON under "colleagueGroup" with
                    // RESULT_OK. Leaving with back gives RESULT_CANCELED and no data.
                    Intent data = new Intent();
                    data.putExtra("colleagueGroup", GsonHelper.toJson(group));
                    setResult(Activity.RESULT_OK, data);
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        loadGroups();
    }

    /** A group was created, changed or deleted meanwhile: the list is fetched again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrUpdateRemindColleagueGroupEvent(CreateOrUpdateRemindColleagueGroupEvent event) {
        loadGroups();
    }

    /**
     * A deleted group is handled by the same reload as a created or changed one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserRemindColleagueGroupEvent(DeleteUserRemindColleagueGroupEvent event) {
        loadGroups();
    }

    /**
     * Every reload sends the ids from the launching intent again, so the list always belongs to
     * the same owner and target.
     */
    private void loadGroups() {
        ListRemindColleagueGroupsCommand command = new ListRemindColleagueGroupsCommand();
        command.setOwnerId(longExtra(KEY_OWNER_ID));
        command.setTargetUserId(longExtra(KEY_TARGET_USER_ID));
        command.setTargetUserDetailId(longExtra(KEY_TARGET_USER_DETAIL_ID));
        ListRemindColleagueGroupsRequest request = new ListRemindColleagueGroupsRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private Long longExtra(String key) {
        // An absent key gives null. A key present with a null value gives 0, because getLongExtra
        // returns its default for a null value.
        return getIntent().hasExtra(key) ? getIntent().getLongExtra(key, 0L) : null;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        RemindListRemindColleagueGroupsRestResponse restResponse = (RemindListRemindColleagueGroupsRestResponse) response;
        // The list is cleared first, so a reload replaces the groups rather than appending. A
        // response without groups leaves the list empty.
        groups.clear();
        if (restResponse.getResponse() != null && restResponse.getResponse().getColleagueGroups() != null) {
            groups.addAll(restResponse.getResponse().getColleagueGroups());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
