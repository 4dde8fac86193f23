package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.address.BuildingDTO;

import java.util.List;

/**
 * Building picker list; a non-empty alias is shown in brackets after the name, as in
 * BuildingAdapter.
 */
public class AuthChooseBuildingAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private Context context;
    private List<BuildingDTO> buildings;
    private OnClickCallback clickCallback;

    public AuthChooseBuildingAdapter(Context context, List<BuildingDTO> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setDataList(List<BuildingDTO> buildings) {
        this.buildings = buildings;
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.auth_list_item_choose_building, parent, false);
        return new BuildingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        ((BuildingHolder) holder).bindData(buildings.get(position));
    }

    class BuildingHolder extends SimpleRcvViewHolder {
        private TextView nameView;
        private BuildingDTO building;

        public BuildingHolder(View view) {
            super(view);
            nameView = getView(R.id.text);
            // The callback gets the building bound at click time, which is null for a null entry.
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (clickCallback != null) {
                        clickCallback.onClick(building);
                    }
                }
            });
        }

        /**
         * Example: the name "A" with the alias "B" shows as "A ( B ) ", with the spaces included.
         * A null or empty alias shows the bare name.
         */
        public void bindData(BuildingDTO building) {
            this.building = building;
            if (building == null) {
                nameView.setText("");
            } else if (!Utils.isNullString(building.getBuildingAliasName())) {
                nameView.setText(building.getBuildingName() + " ( " + building.getBuildingAliasName() + " ) ");
            } else {
                nameView.setText(building.getBuildingName());
            }
        }
    }

    public interface OnClickCallback {
        void onClick(BuildingDTO buildingDTO);
    }
}
