/*
 * Shows rental goods as a list of check boxes, each labelled with the item's name. Rows are
 * inflated only when none is recycled. Each new row gets a holder, kept in its tag, that finds the
 * check box and puts a tinted check drawable on its left side once per inflated view rather than
 * on every bind.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialAdapter extends BaseAdapter {

    private List<RentalGoodItem> items = new ArrayList<>();

    public MaterialAdapter(List<RentalGoodItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RentalGoodItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_material, parent, false);
        }

        ViewHolder viewHolder = obtainViewHolder(convertView);

        RentalGoodItem datum = getItem(position);
        viewHolder.checkBox.setText(datum.getItemName());
        return convertView;
    }

    private ViewHolder obtainViewHolder(View convertView) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    static class ViewHolder {
        CheckBox checkBox;
        public ViewHolder(View convertView) {
            checkBox = convertView.findViewById(R.id.check_box);
            // Combines the check drawable with the checkbox color state list through TintUtils;
            // requireNonNull makes a missing drawable fail here instead of later.
            Drawable drawable = TintUtils.tintDrawableStateList(Objects.requireNonNull(ContextCompat.getDrawable(convertView.getContext(), R.drawable.checkbox_multi)),
                    ContextCompat.getColorStateList(convertView.getContext(), R.color.checkbox_multi));
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to its minimum size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            checkBox.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
