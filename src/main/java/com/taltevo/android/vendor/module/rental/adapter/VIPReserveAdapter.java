package com.taltevo.android.vendor.module.rental.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;

import java.util.List;

/**
 * The VIP parking orders of a parking lot: plate and space, the order time and its amount.
 */
public class VIPReserveAdapter extends BaseAdapter {
    private final Context context;
    private final List<RentalBriefOrderDTO> orders;

    public VIPReserveAdapter(Context context, List<RentalBriefOrderDTO> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public RentalBriefOrderDTO getItem(int position) {
        // Only called for positions below getCount, so a null list is never reached here.
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused as they are; both texts are set on every call, so no stale
            // value shows.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        RentalBriefOrderDTO order = getItem(position);
        // The custom object is parsed on every call. When it yields null the title stays empty.
        VipParkingUseInfoDTO useInfo = GsonHelper.fromJson(order.getCustomObject(), VipParkingUseInfoDTO.class);
        StringBuilder title = new StringBuilder();
        if (useInfo != null) {
            if (useInfo.getPlateNumber() != null) {
                title.append(useInfo.getPlateNumber());
            }
            if (useInfo.getSpaceNo() != null) {
                // Two spaces are added only when a plate is already there.
                title.append(title.length() > 0 ? "  " : "").append(useInfo.getSpaceNo());
            }
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(title);
        StringBuilder detail = new StringBuilder();
        if (order.getCreateTime() != null) {
            detail.append(DateUtils.changeDate2String5(order.getCreateTime()));
        }
        if (order.getTotalAmount() != null) {
            // toPlainString avoids exponent form: an amount of 1E+2 prints as 100.
            detail.append(detail.length() > 0 ? "  " : "").append(context.getString(R.string.price, order.getTotalAmount().toPlainString()));
        }
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(detail);
        return convertView;
    }
}
