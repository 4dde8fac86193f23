/*
 * Lists AddressDTO entries as single-text rows showing each apartment name, using the
 * list_item_choose_building layout inflated through the parent's context. getHolder keeps the one
 * TextView on the row's tag so recycled rows are rebound without another lookup. The caller's list
 * is read directly rather than copied.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.address.AddressDTO;

import java.util.ArrayList;
import java.util.List;

public class ChooseApartmentAdapter extends BaseAdapter {
    private List<AddressDTO> apartments = new ArrayList<>();

    public ChooseApartmentAdapter(List<AddressDTO> apartments) {
        this.apartments = apartments;
    }

    /**
     * Reuses the holder attached to the row's tag, or builds and attaches one on the row's first
     * use.
     */
    private ViewHolder getHolder(View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    @Override
    public int getCount() {
        return apartments.size();
    }

    @Override
    public AddressDTO getItem(int position) {
        return apartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_building, parent, false);
        }
        ViewHolder holder = getHolder(convertView);
        AddressDTO apartment = getItem(position);
        // A null or empty apartment name still sets empty text, so a recycled row does not keep
        // another apartment's name.
        if (!Utils.isNullString(apartment.getApartmentName())) {
            holder.textView.setText(apartment.getApartmentName());
        } else {
            holder.textView.setText("");
        }
        return convertView;
    }


    /**
     * Holds the single text view of the row layout, looked up once in the constructor.
     */
    static class ViewHolder {
        TextView textView;

        private ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.text);
        }
    }
}
