package com.taltevo.android.modual.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options with one of them ticked; subclasses say how an option is shown and compared.
 */
public abstract class BaseListSingleSelectAdapter extends BaseAdapter {
    public Context context;
    public List options;
    public Object selectedOption;

    public BaseListSingleSelectAdapter(Context context, List options, Object selectedOption) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem never meet null.
        this.options = options == null ? new ArrayList() : options;
        this.selectedOption = selectedOption;
    }

    public abstract String getDisplay(Object option);

    /**
     * This default uses equals. A null option never matches, and a null selection ticks no row.
     */
    public boolean isSameOption(Object option, Object other) {
        return option != null && option.equals(other);
    }

    /**
     * Replaces only the options; selectedOption stays as it was.
     */
    public void setList(List options) {
        this.options = options == null ? new ArrayList() : options;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when setList reorders the options.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused, so the text and the tick are both reset on every call to avoid
            // stale state.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_form_single_select, parent, false);
        }
        Object option = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_option_display)).setText(getDisplay(option));
        // INVISIBLE keeps the tick's space, so option texts stay aligned whether ticked or not.
        convertView.findViewById(R.id.iv_checked).setVisibility(isSameOption(option, selectedOption) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
