package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.CommunityDTO;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订，地址筛选: one row per community, the selected one ticked; a tap picks it and closes.
 */
public class AddressFilterPopupView extends PartShadowPopupView {

    /**
     * The rows read this copy, so later changes to the caller's list do not reach them.
     */
    private final List<CommunityDTO> communities = new ArrayList<>();
    /**
     * An index outside the list, such as -1, leaves every row unticked.
     */
    private int selectedIndex;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private OnItemClickListener listener;

    public AddressFilterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_resource_address_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView listView = findViewById(R.id.rv_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_address_filter, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CommunityDTO dto = communities.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(dto.getCommunityName());
                ImageView selectedIcon = holder.itemView.findViewById(R.id.iv_selected);
                selectedIcon.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    // Read at click time because the bound position may be stale. -1 during a
                    // pending update is ignored.
                    int index = holder.getAdapterPosition();
                    if (index < 0) {
                        return;
                    }
                    selectedIndex = index;
                    // Rebinds every row so that the old tick disappears.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(index, communities.get(index));
                    }
                    // Closes only after the listener has had the pick.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return communities.size();
            }
        };
        listView.setAdapter(adapter);
    }

    /** The communities to list and the index of the one shown as selected. */
    public void setList(List<CommunityDTO> list, int index) {
        communities.clear();
        if (list != null) {
            communities.addAll(list);
        }
        selectedIndex = index;
        // The adapter exists only after onCreate. A list set earlier is shown then, because the
        // adapter reads communities directly.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CommunityDTO community);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
