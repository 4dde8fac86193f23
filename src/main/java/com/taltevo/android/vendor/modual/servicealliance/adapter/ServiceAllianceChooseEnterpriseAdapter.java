package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.propertymgr.rest.customer.EnterpriseCustomerDTO;

import java.util.ArrayList;
import java.util.List;

/** The enterprises found by the search of ServiceAllianceChooseEnterpriseActivity, one name a row. */
public class ServiceAllianceChooseEnterpriseAdapter extends RecyclerView.Adapter<ServiceAllianceChooseEnterpriseAdapter.ViewHolder> {

    public interface OnClickCallback {
        void onClick(EnterpriseCustomerDTO enterpriseCustomerDTO);
    }

    /**
     * The adapter owns this list. setData copies entries into it, so later changes to the caller's
     * list do not show until setData is called again.
     */
    public final List<EnterpriseCustomerDTO> items = new ArrayList<>();
    public OnClickCallback onClickCallback;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    /**
     * Replaces every row; a null list leaves the adapter empty.
     */
    public void setData(List<EnterpriseCustomerDTO> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = DensityUtils.dp2px(parent.getContext(), 16);
        textView.setPadding(padding, padding, padding, padding);
        // The row is built in code rather than inflated against the parent, so it needs explicit
        // params. The full width makes the whole row tappable.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnterpriseCustomerDTO dto = items.get(position);
        holder.nameView.setText(dto.getName());
        // The listener holds the item bound here. A rebind installs a new listener, so a click
        // always reports the row's current item.
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (onClickCallback != null) {
                    onClickCallback.onClick(dto);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(TextView itemView) {
            super(itemView);
            this.nameView = itemView;
        }
    }
}
