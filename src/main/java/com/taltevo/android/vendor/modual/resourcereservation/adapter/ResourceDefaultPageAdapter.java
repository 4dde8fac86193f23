/*
 * Shows a list of rental sites as cards, each with a price, a spec, a cover image, a name and an
 * address. onCreateViewHolder inflates a row and attaches its click handler once. onBindViewHolder
 * then hands the site at that position to ViewHolder.bindData. A tap on a row passes the row's
 * adapter position to the listener set through setOnItemClickListener.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;

import java.util.ArrayList;
import java.util.List;

public class ResourceDefaultPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RentalSiteDTO> rentalSites = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference as is, so later changes to that list appear once the
     * caller notifies the adapter.
     */
    public ResourceDefaultPageAdapter(List<RentalSiteDTO> rentalSites) {
        this.rentalSites = rentalSites;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_default_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position in that
        // case.
        return rentalSites != null ? rentalSites.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder type is left
        // untouched.
        if (holder instanceof ViewHolder) {
            RentalSiteDTO dto = rentalSites.get(position);
            ((ViewHolder) holder).bindData(dto);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView priceView;
        private TextView specView;
        private NetworkImageView coverView;
        private TextView nameView;
        private TextView addressView;

        public ViewHolder(View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_price);
            specView = itemView.findViewById(R.id.tv_spec);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_resource_name);
            addressView = itemView.findViewById(R.id.tv_address);
            TextView makeAppointView = itemView.findViewById(R.id.tv_make_appoint);
            // The handler is attached once per holder and reads the position only when clicked, so
            // it stays correct after the holder is rebound to another site.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });

        }

        public void bindData(RentalSiteDTO data) {
            // Every field sets both its text and its visibility. Without this, a recycled holder
            // would keep the previous site's values. Setting a missing field to GONE also
            // collapses its space.
            if (!Utils.isNullString(data.getAvgPriceStr())) {
                priceView.setText(RentalUtils.getSpannableRentalSitePrice(data.getAvgPriceStr()));
                priceView.setVisibility(View.VISIBLE);
            } else {
                priceView.setVisibility(View.GONE);
            }
            if (!Utils.isNullString(data.getSpec())) {
                // The spec is followed by a middle-dot separator, so a spec "A" shows as "A · ".
                specView.setText(data.getSpec() + " \u00b7 ");
                specView.setVisibility(View.VISIBLE);
            } else {
                specView.setVisibility(View.GONE);
            }
            coverView.setConfig(new NetworkImageView.Config(3));
            // The cover is requested again from the site's cover URL on every bind, with
            // R.drawable.default_bg passed to the loader alongside it.
            RequestManager.applyPortrait(coverView,
                    R.drawable.default_bg, data.getCoverUrl());
            if (!Utils.isNullString(data.getSiteName())) {
                nameView.setText(data.getSiteName());
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }
            if (!Utils.isNullString(data.getAddress())) {
                addressView.setText(data.getAddress());
                addressView.setVisibility(View.VISIBLE);
            } else {
                addressView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces any earlier listener; with none set, row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击项目条目
         */
        void onItemClick(int position);
    }
}
