package com.taltevo.android.oa.material.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.material.adapter.holder.MaterialItemHolder;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;

import java.util.ArrayList;
import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<MaterialItemHolder> {
    private List<MaterialDTO> list = new ArrayList<>();
    private MaterialItemHolder.OnItemClickListener onItemClickListener;

    /**
     * Holders capture the listener when they are created, so set it before the list is first
     * shown.
     */
    public void setOnItemClickListener(MaterialItemHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MaterialDTO> getList() {
        return list;
    }

    /**
     * Null becomes an empty list. A non-null list is held as given, not copied, and addList
     * appends to it, so it must be modifiable.
     */
    public void setList(List<MaterialDTO> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, and rebinds every row even when nothing was added.
     */
    public void addList(List<MaterialDTO> more) {
        if (more != null) {
            list.addAll(more);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaterialItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the goods pick list.
        return new MaterialItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_goods_select_item, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialItemHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
