/*
 * Builds a two-level address picker: a fixed header row followed by one row per UserAddressDTO,
 * each holding a nested list of that entry's addresses. Position 0 is the header, so the item
 * count is addresses.size() + 1 and data rows read the list at position - 1. Each data row builds
 * a SelectAddressTwoAdapter over its AddressDTOs, stamping each one with the parent entry's id and
 * name. The shared HotlinesAddressModels is passed to every nested adapter so it can mark the
 * current selection, and taps on nested rows go to the hosting activity.
 */
package com.taltevo.android.modual.hotlines.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.user.UserAddressDTO;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The two numbers only need to differ from each other and match what getItemViewType returns.
     */
    private int itemViewType = 1000;
    private int headerViewType = 1001;
    private List<UserAddressDTO> addresses;
    /**
     * The current selection, passed unchanged to every nested adapter so it can place the tick
     * marks.
     */
    private HotlinesAddressModels addressModels;

    public SelectAddressAdapter(Activity activity, List<UserAddressDTO> addresses, HotlinesAddressModels addressModels) {
        this.activity = activity;
        this.addresses = addresses;
        this.addressModels = addressModels;
    }

    @Override
    public int getItemCount() {
        // Example: three entries give a count of 4, with the header at 0 and the entries at 1 to
        // 3. An empty list still shows the header.
        return addresses.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else {
            return itemViewType;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header has no data to bind. Position 2 maps to addresses.get(1).
        if (position != 0) {
            UserAddressDTO dto = addresses.get(position - 1);
            ((CompanyViewHolder) holder).bindData(dto);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_select_address_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_select_address, parent, false);
            return new CompanyViewHolder(view);
        } else {
            return null;
        }
    }

    private class CompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView companyNameText;
        private TextView addressCountText;
        private NestedRecyclerView addressList;

        public CompanyViewHolder(@NonNull View view) {
            super(view);
            companyNameText = (TextView) view.findViewById(R.id.tv_item_select_company);
            addressCountText = (TextView) view.findViewById(R.id.tv_item_select_address);
            addressList = (NestedRecyclerView) view.findViewById(R.id.rv_item_select_address);
            // The layout manager is set once per holder, while the nested adapter is replaced on
            // every bind.
            addressList.setLayoutManager(new LinearLayoutManager(activity));
        }

        private void bindData(UserAddressDTO dto) {
            companyNameText.setText(dto.getName());
            if (dto.getAddressDTOS() != null) {
                // Each AddressDTO is modified in place: cityId and cityName receive the parent
                // entry's id and name, and SelectAddressTwoAdapter compares that cityId with the
                // selection's organization id.
                List<AddressDTO> addresses = new ArrayList<>();
                for (AddressDTO addressDTO : dto.getAddressDTOS()) {
                    addressDTO.setCityId(dto.getId());
                    addressDTO.setCityName(dto.getName());
                    addresses.add(addressDTO);
                }
                // The count comes from the new list, which holds every source element, so it
                // equals the source size.
                addressCountText.setText(activity.getString(R.string.hotlines_address_num_format, addresses.size()));
                // A null companyMode selects the nested adapter's default text color.
                SelectAddressTwoAdapter adapter = new SelectAddressTwoAdapter(activity, addresses, addressModels, null);
                addressList.setAdapter(adapter);
                // The hosting activity must implement SelectAddressTwoAdapter.OnItemClickListener
                // or this cast throws. A null address list clears the nested adapter and count.
                adapter.setOnItemClickListener((SelectAddressTwoAdapter.OnItemClickListener) activity);
            } else {
                addressCountText.setText(activity.getString(R.string.hotlines_address_num_format, 0));
                addressList.setAdapter(null);
            }
        }
    }

    /**
     * The header binds nothing; its layout is shown as inflated.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
