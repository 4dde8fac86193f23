package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;

import java.util.List;

/**
 * The sub-categories of a service alliance as a grid of names.
 */
public class CategoryAdapter extends BaseAdapter {
    private final List<ServiceAllianceCategoryDTO> categories;

    public CategoryAdapter(List<ServiceAllianceCategoryDTO> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public ServiceAllianceCategoryDTO getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // Gravity and the 12 dp padding are set only on a new view; a recycled view already has
        // them.
        if (textView == null) {
            textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            int padding = DensityUtils.dp2px(parent.getContext(), 12);
            textView.setPadding(padding, padding, padding, padding);
        }
        ServiceAllianceCategoryDTO category = getItem(position);
        // A null entry gets an empty text, so a recycled cell never keeps the name it showed
        // before.
        textView.setText(category == null ? "" : category.getName());
        return textView;
    }
}
