package com.taltevo.android.oa.contacts.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.contacts.adapter.holder.OAContactsLevelHolder;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;

import java.util.ArrayList;
import java.util.List;

/**
 * 层级导航（面包屑）：列表即调用方持有的 levelPaths，调用方可直接增删
 */
public class OAContactsLevelAdapter extends RecyclerView.Adapter<OAContactsLevelHolder> {

    private List<OAContactsLevelPath> list = new ArrayList<>();
    private OAContactsLevelHolder.OnItemClickListener listener;

    public List<OAContactsLevelPath> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so the caller may add or drop levels directly, then notify.
     */
    public void setList(List<OAContactsLevelPath> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OAContactsLevelHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OAContactsLevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OAContactsLevelHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull OAContactsLevelHolder holder, int position) {
        // Only the last entry is flagged as last. It is drawn as the current level and gets no
        // click handler.
        holder.bindData(list.get(position), position, position == list.size() - 1, listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
