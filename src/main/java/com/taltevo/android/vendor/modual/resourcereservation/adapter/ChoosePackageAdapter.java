/*
 * Feeds a list widget with price packages, where each row shows a package's name and its price
 * string, each left blank when missing. getView inflates the row layout only when no recycled view
 * is offered. obtainViewHolder then caches the row's two text views in the view's tag, so later
 * binds skip the lookups.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.rentalv2.SitePricePackageDTO;

import java.util.ArrayList;
import java.util.List;

public class ChoosePackageAdapter extends BaseAdapter {

    private List<SitePricePackageDTO> packages = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, and replaces the empty initial list; a null
     * argument makes getCount throw.
     */
    public ChoosePackageAdapter(List<SitePricePackageDTO> packages) {
        this.packages = packages;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public SitePricePackageDTO getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_time_unit, parent, false);
        }

        ViewHolder viewHolder = obtainViewHolder(convertView);

        SitePricePackageDTO datum = getItem(position);
        // Both fields are set on every bind, empty strings included, so a reused row never keeps
        // the previous package's text.
        if (!Utils.isNullString(datum.getName())) {
            viewHolder.nameView.setText(datum.getName());
        } else {
            viewHolder.nameView.setText("");
        }
        if (!Utils.isNullString(datum.getPriceStr())) {
            viewHolder.priceView.setText(datum.getPriceStr());
        } else {
            viewHolder.priceView.setText("");
        }
        return convertView;
    }

    /**
     * Builds the holder only the first time a row view is seen and stores it as the view's tag, so
     * later calls for the same view reuse it.
     */
    private ViewHolder obtainViewHolder(View convertView) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    static class ViewHolder {
        private TextView nameView;
        private TextView priceView;

        public ViewHolder(View convertView) {
            nameView = convertView.findViewById(R.id.time_unit);
            priceView = convertView.findViewById(R.id.price_per_time_unit);
        }
    }
}
