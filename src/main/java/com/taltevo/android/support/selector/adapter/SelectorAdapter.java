package com.taltevo.android.support.selector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.databinding.ListItemActivitySelectCompanyBinding;
import com.taltevo.android.support.selector.SelectorDialog;

import java.util.List;

/**
 * Rows of a {@link SelectorDialog}: the item's name, with the check mark on the row whose id is the
 * selected one.
 */
public class SelectorAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<SelectorDialog.Data<T>> items;
    /**
     * Compared with each item's id; an id that no item has leaves every check mark hidden.
     */
    private final long selectedId;

    public SelectorAdapter(Context context, List<SelectorDialog.Data<T>> items, long selectedId) {
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectorDialog.Data<T> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemActivitySelectCompanyBinding binding;
        // The binding travels in the row's tag, so recycled rows skip inflation. A recycled view
        // must have come from this adapter.
        if (convertView == null) {
            binding = ListItemActivitySelectCompanyBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListItemActivitySelectCompanyBinding) convertView.getTag();
        }
        SelectorDialog.Data<T> item = items.get(position);
        binding.companyTv.setText(item.name);
        // Visibility is set on every bind because rows are recycled. INVISIBLE keeps the space
        // reserved whether or not the row is checked.
        binding.selectImg.setVisibility(item.id == selectedId ? View.VISIBLE : View.INVISIBLE);
        return binding.getRoot();
    }
}
