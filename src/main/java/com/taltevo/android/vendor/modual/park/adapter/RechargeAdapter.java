package com.taltevo.android.vendor.modual.park.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.GridItemCardRechargeBinding;
import com.taltevo.parking.rest.parking.ParkingRechargeRateDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The recharge rates of a month card, one of them selected (the first at start). In custom
 * recharge mode the single rate is the renewal computed for an expired card.
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    /**
     * Always two decimals, e.g. 12.5 gives "12.50". Rounding is half-even, so 2.125 gives "2.12".
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

    public interface OnSelectListener {
        void onSelect(ParkingRechargeRateDTO rate, int position);
    }

    public final List<ParkingRechargeRateDTO> list = new ArrayList<>();
    public String monthlyDiscount;
    public boolean customRecharge;
    public int selectedPosition;
    public OnSelectListener onSelectListener;

    public RechargeAdapter(String monthlyDiscount) {
        this.monthlyDiscount = monthlyDiscount;
    }

    public void setMonthlyDiscount(String monthlyDiscount) {
        this.monthlyDiscount = monthlyDiscount;
        notifyDataSetChanged();
    }

    public void setList(List<ParkingRechargeRateDTO> rates) {
        list.clear();
        if (rates != null) {
            list.addAll(rates);
        }
        // Any new list selects the first rate again. On an empty list, getSelectedItem returns
        // null.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setCustomRecharge(boolean customRecharge) {
        this.customRecharge = customRecharge;
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public ParkingRechargeRateDTO getSelectedItem() {
        return selectedPosition < list.size() ? list.get(selectedPosition) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GridItemCardRechargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParkingRechargeRateDTO rate = list.get(position);
        GridItemCardRechargeBinding binding = holder.binding;
        binding.tvRateName.setText(rate.getRateName());
        binding.tvPrice.setText(rate.getPrice() == null ? "" : DECIMAL_FORMAT.format(rate.getPrice()));
        // The original price is hidden for every rate.
        binding.originalPrice.setVisibility(View.GONE);
        // The validity period shows only for the computed renewal of custom mode.
        binding.tvValidityPeriod.setVisibility(customRecharge ? View.VISIBLE : View.GONE);
        // A non-empty monthlyDiscount puts the discount badge on every rate.
        binding.imgDiscount.setVisibility(TextUtils.isEmpty(monthlyDiscount) ? View.GONE : View.VISIBLE);
        boolean selected = position == selectedPosition;
        binding.flag.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.getRoot().setSelected(selected);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time, since the bound one can be stale. A holder being
            // removed gives NO_POSITION, and the click is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            // Rebinds all rows so the previous selection loses its flag.
            notifyDataSetChanged();
            if (onSelectListener != null) {
                // Fires again even when the already selected rate is clicked.
                onSelectListener.onSelect(list.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final GridItemCardRechargeBinding binding;

        public ViewHolder(GridItemCardRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
