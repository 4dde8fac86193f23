package com.taltevo.android.vendor.modual.vehiclerelease.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

import java.util.List;

/**
 * The parking lots of the lot picker popup, one name per row; the selected lot is shown in the
 * theme color.
 */
public class ParkPopupAdapter extends BaseAdapter {

    private final List<ParkingLotDTO> parkingLots;
    /**
     * Position of the selected lot; -1 highlights no row.
     */
    private int highlight = -1;

    public ParkPopupAdapter(List<ParkingLotDTO> parkingLots) {
        this.parkingLots = parkingLots;
    }

    public void setHighlight(int position) {
        // Redraws, so the old row loses the theme colour and the new one gets it.
        highlight = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return parkingLots == null ? 0 : parkingLots.size();
    }

    @Override
    public ParkingLotDTO getItem(int position) {
        // Expects a position below getCount(); with a null list there is none.
        return parkingLots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Padding, gravity and background are set only on new views; recycled ones keep them.
        if (textView == null) {
            textView = new TextView(parent.getContext());
            int padding = StaticUtils.dpToPixel(12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.sdk_color_001));
        }
        textView.setText(getItem(position).getName());
        // The colour is set on every bind because a recycled view may still carry the highlight of
        // another row.
        textView.setTextColor(ContextCompat.getColor(parent.getContext(),
                position == highlight ? R.color.sdk_color_theme : R.color.sdk_color_008));
        return textView;
    }
}
