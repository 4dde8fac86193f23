/*
 * Lists one entry's addresses for selection, ticking the address that matches the current
 * HotlinesAddressModels and reporting taps through OnItemClickListener. The divider indent, text
 * color, tick and click target are all recomputed on every bind, because holders are recycled.
 * companyMode only switches the text color, and null gives the default color.
 */
package com.taltevo.android.modual.hotlines.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.address.AddressDTO;

import java.util.List;

public class SelectAddressTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Package-visible, unlike the other fields; it must be non-null, because getItemCount reads
     * its size.
     */
    List<AddressDTO> addresses;
    private HotlinesAddressModels addressModels;
    private OnItemClickListener itemClickListener;
    /**
     * Only null-ness is checked: any non-null value selects the company text color.
     */
    private Byte companyMode;

    public SelectAddressTwoAdapter(Activity activity, List<AddressDTO> addresses, HotlinesAddressModels addressModels, Byte companyMode) {
        this.activity = activity;
        this.addresses = addresses;
        this.addressModels = addressModels;
        this.companyMode = companyMode;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AddressDTO dto = addresses.get(position);
        ((CompanyViewHolder) holder).bindData(dto);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_address_two, parent, false);
        return new CompanyViewHolder(view);
    }

    private class CompanyViewHolder extends RecyclerView.ViewHolder {
        private View dividerView;
        private TextView addressText;
        private ImageView tickView;

        public CompanyViewHolder(@NonNull View view) {
            super(view);
            dividerView = view.findViewById(R.id.view_item_select_divider);
            addressText = (TextView) view.findViewById(R.id.tv_item_select_company);
            tickView = (ImageView) view.findViewById(R.id.iv_item_select_tick);
        }

        private void bindData(AddressDTO address) {
            addressText.setText(address.getAddress());

            // The cast requires the divider's parent in item_select_address_two to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            int left = activity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_xl);
            // The first row's divider starts at the left edge, and later rows are indented by
            // sdk_spacing_xl, which is also used as the bottom margin. Example: if that dimension
            // is 16px, row 0 gets margins (0, 0, 0, 16) and row 1 gets (16, 0, 0, 16).
            if (getAdapterPosition() == 0) {
                params.setMargins(0, 0, 0, left);
            } else {
                params.setMargins(left, 0, 0, left);
            }
            dividerView.setLayoutParams(params);
            if (companyMode != null) {
                addressText.setTextColor(ContextCompat.getColor(activity, R.color.color_hotlines_address_company));
            } else {
                addressText.setTextColor(ContextCompat.getColor(activity, R.color.sdk_color_black_light));
            }
            // Both ids must match: the address id, and the cityId, which SelectAddressAdapter sets
            // to its entry's id. When a selection exists, getId and getCityId are unboxed, so they
            // must be non-null.
            if (addressModels != null && addressModels.getAddressId() == address.getId().longValue() && addressModels.getOrganizationId() == address.getCityId().longValue()) {
                tickView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tick's space, so the text position does not shift between
                // ticked and unticked rows.
                tickView.setVisibility(View.INVISIBLE);
            }

            // Replaced on every bind so that the captured address is the row's current one; taps
            // made before a listener is set are ignored.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(address);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the tapped AddressDTO itself, carrying whatever cityId and cityName the caller's
     * data holds.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressDTO address);
    }
}
