package com.taltevo.android.vendor.modual.park.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.park.adapter.holder.MyRechargeCardHolder;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的充值卡列表, 每张卡一行, 行内的更多和充值按钮交给 OnItemClickListener
 */
public class MyRechargeCardAdapter extends RecyclerView.Adapter<MyRechargeCardHolder> {

    public interface OnItemClickListener {
        void onMoreClick(ParkingOwnerCardDTO card);

        void onChargeClick(ParkingOwnerCardDTO card);
    }

    /**
     * setData copies the given cards in. Changes to the caller's list show only after another
     * setData.
     */
    public final List<ParkingOwnerCardDTO> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public void setData(List<ParkingOwnerCardDTO> cards) {
        data.clear();
        if (cards != null) {
            data.addAll(cards);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyRechargeCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRechargeCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_recharge_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRechargeCardHolder holder, int position) {
        // The listener is handed over on every bind because holders are reused across rows. A null
        // listener is passed on as it is.
        holder.setOnItemClickListener(onItemClickListener);
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
