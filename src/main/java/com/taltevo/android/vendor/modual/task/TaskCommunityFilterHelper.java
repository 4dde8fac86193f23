package com.taltevo.android.vendor.modual.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The community page of the task filter drawer: the user's communities by pinyin, the filtered one
 * checked; a tap picks a community, the back arrow leaves the page.
 */
public class TaskCommunityFilterHelper {
    public final Context context;
    /**
     * Rows are bound straight from this list. Whoever fills or changes it must notify the adapter
     * afterwards.
     */
    public final List<CommunityModel> communityList = new ArrayList<>();
    public final RecyclerView.Adapter<SimpleRcvViewHolder> adapter;
    private final OnFilterListener listener;
    private final View view;
    /**
     * Id of the checked community; null checks none.
     */
    private Long checkedCommunityId;

    public interface OnFilterListener {
        void onBackPress();

        void onCommunitySelect(CommunityModel communityModel);
    }

    public TaskCommunityFilterHelper(Context context, OnFilterListener listener) {
        this.context = context;
        this.listener = listener;
        // Inflated with no parent, so the caller must add getView() to its own layout.
        view = LayoutInflater.from(context).inflate(R.layout.layout_task_manager_filter_community_select, null);
        view.findViewById(R.id.iv_back).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                TaskCommunityFilterHelper.this.listener.onBackPress();
            }
        });
        adapter = new RecyclerView.Adapter<SimpleRcvViewHolder>() {
            @Override
            public SimpleRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleRcvViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
            }

            @Override
            public void onBindViewHolder(SimpleRcvViewHolder holder, int position) {
                final CommunityModel community = communityList.get(position);
                CheckedTextView textView = (CheckedTextView) holder.getView();
                textView.setText(community.getName());
                // Objects.equals compares the boxed ids by value and treats null safely. Two equal
                // Long ids held in different objects still match, which == would not guarantee.
                textView.setChecked(Objects.equals(community.getId(), checkedCommunityId));
                textView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // The new id is stored and every row is rebound before the listener is
                        // told, so the previous check is already cleared when the selection is
                        // handled.
                        checkedCommunityId = community.getId();
                        notifyDataSetChanged();
                        TaskCommunityFilterHelper.this.listener.onCommunitySelect(community);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return communityList.size();
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public View getView() {
        return view;
    }

    /**
     * Rebinds every row so the check moves to the given community; null clears it.
     */
    public void setCheckedCommunityId(Long communityId) {
        checkedCommunityId = communityId;
        adapter.notifyDataSetChanged();
    }

    /** Shows the page and loads the communities off the main thread. */
    public void show() {
        view.setVisibility(View.VISIBLE);
        // Every call to show submits a new job.
        CommunityListJob job = new CommunityListJob(this, 0);
        TaltevoApp.getThreadPool().submit(job, job);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
