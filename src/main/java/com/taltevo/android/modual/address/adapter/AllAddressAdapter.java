package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.AddressDetailActivity;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;

import java.util.List;

/** All of the user's addresses: name and project of each; a tap opens the address detail. */
public class AllAddressAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private Context context;
    private List<AddressModel> addressModels;

    public AllAddressAdapter(Context context, List<AddressModel> addressModels) {
        this.context = context;
        this.addressModels = addressModels;
    }

    /**
     * Replaces the list reference without copying it and redraws every row. Null shows an empty
     * list.
     */
    public void setAddressModels(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addressModels == null ? 0 : addressModels.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        ((AddressHolder) holder).bindData(addressModels.get(position));
    }

    class AddressHolder extends SimpleRcvViewHolder {
        private TextView addressView;
        private TextView typeView;
        private AddressModel address;

        public AddressHolder(View view) {
            super(view);
            addressView = getView(R.id.tv_addr);
            typeView = getView(R.id.tv_type);
            // The click reads the address bound at click time, so a recycled holder opens its
            // current row. Nothing opens while the address or its id is null.
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (address != null && address.getId() != null) {
                        AddressDetailActivity.actionActivity(context, address.getId());
                    }
                }
            });
        }

        /**
         * A null entry shows empty text, and clicks on it do nothing.
         */
        public void bindData(AddressModel address) {
            this.address = address;
            addressView.setText(address == null ? "" : address.getName());
            typeView.setText(address == null ? "" : address.getCommunityName());
        }
    }
}
