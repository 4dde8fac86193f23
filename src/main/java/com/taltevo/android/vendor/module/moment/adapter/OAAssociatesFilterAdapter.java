package com.taltevo.android.vendor.module.moment.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesFilterHolder;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags a moment list can be filtered by, with the current one marked.
 */
public class OAAssociatesFilterAdapter extends RecyclerView.Adapter<OAAssociatesFilterHolder> {

    private List<MomentTagDTO> data = new ArrayList<>();
    /**
     * Null marks no row.
     */
    private Long selectedId;
    private OAAssociatesFilterHolder.OnItemClickListener onItemClickListener;

    public void setData(List<MomentTagDTO> data) {
        // A null list becomes empty, and the given list is kept as is.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setSelectedId(Long selectedId) {
        // Does not refresh the rows. The mark shows only after the next setData or notify.
        this.selectedId = selectedId;
    }

    public void setOnItemClickListener(OAAssociatesFilterHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public OAAssociatesFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int padding = DensityUtils.dp2px(parent.getContext(), 16);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OAAssociatesFilterHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull OAAssociatesFilterHolder holder, int position) {
        MomentTagDTO dto = data.get(position);
        // Set on every bind, since holders are reused across rows.
        holder.setOnItemClickListener(onItemClickListener);
        // equals compares the Long values, not references; a tag with a null id is never marked.
        holder.bindData(dto, selectedId != null && selectedId.equals(dto.getId()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
