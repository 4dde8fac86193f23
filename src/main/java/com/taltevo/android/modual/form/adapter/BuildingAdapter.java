package com.taltevo.android.modual.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.List;

/**
 * The buildings of a park; a tap picks one.
 */
public class BuildingAdapter extends RecyclerView.Adapter<BuildingAdapter.ViewHolder> {

    /**
     * Receives the building bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClicked(BuildingDTO building);
    }

    public List<BuildingDTO> buildings;
    public OnItemClickListener onItemClickListener;

    public BuildingAdapter(List<BuildingDTO> buildings) {
        this.buildings = buildings;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same row layout as the apartment list; only its text view is filled.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_building, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BuildingDTO building = buildings.get(position);
        // buildingName wins, and name is used only when it is null; an empty buildingName is still
        // shown.
        holder.textView.setText(building.getBuildingName() != null ? building.getBuildingName() : building.getName());
        // Bound per position, so a recycled holder gets a listener for its current building.
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Read at tap time; with no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(building);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. The list is kept as given, so the caller must notify after
        // changing it.
        return buildings == null ? 0 : buildings.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
