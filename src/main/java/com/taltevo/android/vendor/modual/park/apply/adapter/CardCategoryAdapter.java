/*
 * Lists parking card request types by name. setData swaps in a new list and refreshes the view.
 * Until then, or with a null list, the count is 0, so the list requests no rows.
 */
package com.taltevo.android.vendor.modual.park.apply.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.parking.rest.parking.ParkingCardRequestTypeDTO;

import java.text.DecimalFormat;
import java.util.List;

public class CardCategoryAdapter extends BaseAdapter {
    private static DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    public List<ParkingCardRequestTypeDTO> data;

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ParkingCardRequestTypeDTO getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // Inflated only when no recycled row is given; the holder is then cached in the tag so
            // findViewById runs once per row view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_card_category, parent, false);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if(viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ParkingCardRequestTypeDTO cardCategoryDTO = getItem(position);
        // A missing or empty card type name shows the none string rather than leaving the recycled
        // row's old text.
        if (!Utils.isNullString(cardCategoryDTO.getCardTypeName()))
            viewHolder.nameView.setText(cardCategoryDTO.getCardTypeName());
        else
            viewHolder.nameView.setText(R.string.none);
        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.card_name);
        }
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show on the next
     * refresh.
     */
    public void setData(List<ParkingCardRequestTypeDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
