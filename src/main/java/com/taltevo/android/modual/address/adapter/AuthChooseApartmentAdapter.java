package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.rest.address.ApartmentByFloorDTO;
import com.taltevo.rest.address.ApartmentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Apartment picker: one row per floor holding that floor's apartments as tags; the floor is the
 * index name that AuthIndexItemDecoration draws above each row.
 */
public class AuthChooseApartmentAdapter extends BaseAuthChooseAdapter {
    private Context context;
    private List<ApartmentByFloorDTO> apartmentByFloorDTOS;
    private OnClickCallback clickCallback;

    public AuthChooseApartmentAdapter(Context context, List<ApartmentByFloorDTO> apartmentByFloorDTOS) {
        this.context = context;
        this.apartmentByFloorDTOS = apartmentByFloorDTOS;
    }

    public void setApartmentByFloorDTOS(List<ApartmentByFloorDTO> apartmentByFloorDTOS) {
        this.apartmentByFloorDTOS = apartmentByFloorDTOS;
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public String getIndexName(int position) {
        // Returns null for a missing list, an out-of-range position or a null floor entry, so the
        // decoration can be asked about any position.
        if (apartmentByFloorDTOS == null || position < 0 || position >= apartmentByFloorDTOS.size()
                || apartmentByFloorDTOS.get(position) == null) {
            return null;
        }
        return apartmentByFloorDTOS.get(position).getFloor();
    }

    @Override
    public int getItemCount() {
        return apartmentByFloorDTOS == null ? 0 : apartmentByFloorDTOS.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_auth_apartment, parent, false);
        return new FloorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        ((FloorHolder) holder).bindData(apartmentByFloorDTOS.get(position));
    }

    class FloorHolder extends SimpleRcvViewHolder {
        private TagFlowLayout tagLayout;
        /**
         * Each holder owns one apartment list, which is handed once to its tag adapter and
         * refilled on every bind.
         */
        private final List<ApartmentDTO> apartments = new ArrayList<>();

        private TagAdapter<ApartmentDTO> tagAdapter = new TagAdapter<ApartmentDTO>() {
            @Override
            public View getView(FlowLayout parent, int position, ApartmentDTO apartmentDTO) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_address_hot_city_text_view, parent, false);
                if (apartmentDTO != null) {
                    tv.setText(apartmentDTO.getApartmentName());
                }
                return tv;
            }
        };

        public FloorHolder(View view) {
            super(view);
            tagLayout = getView(R.id.layout_tags);
            // The tag adapter and the click handler both read this same list. A click position
            // therefore matches the tags currently shown.
            tagAdapter.setData(apartments);
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Bounds are checked against the list as it stands now. The click is consumed
                    // even when no callback is set.
                    if (clickCallback != null && position >= 0 && position < apartments.size()) {
                        clickCallback.onClick(apartments.get(position));
                    }
                    return true;
                }
            });
        }

        /**
         * Clears before filling, so a recycled row never keeps another floor's apartments. A null
         * floor or a null apartment list leaves the row without tags. setData is called again to
         * redraw the tags.
         */
        public void bindData(ApartmentByFloorDTO dto) {
            apartments.clear();
            if (dto != null && dto.getApartments() != null) {
                apartments.addAll(dto.getApartments());
            }
            tagAdapter.setData(apartments);
        }
    }

    public interface OnClickCallback {
        void onClick(ApartmentDTO apartmentDTO);
    }
}
