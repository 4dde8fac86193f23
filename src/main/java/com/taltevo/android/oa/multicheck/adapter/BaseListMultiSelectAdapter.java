package com.taltevo.android.oa.multicheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.taltevo.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Options with a check box each, ticked when the option is in the selected list; subclasses say how
 * an option is shown and matched against the selection. A row tap is handled by the list's owner.
 */
public abstract class BaseListMultiSelectAdapter<Multi, Selected> extends BaseAdapter {
    public Context context;
    public List<Multi> list;
    public List<Selected> selectedList;

    /**
     * Null lists become empty lists, so getCount and isSelected never see null. The given lists
     * are kept as they are, so changes by the owner show after notifyDataSetChanged.
     */
    public BaseListMultiSelectAdapter(Context context, List<Multi> list, List<Selected> selectedList) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
    }

    public abstract String getDisplay(Multi multi);

    public abstract boolean isSelected(List<Selected> selectedList, Multi multi);

    public void setList(List<Multi> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setSelectedList(List<Selected> selectedList) {
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Multi getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every field below is set again for each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_form_multi_select, parent, false);
        }
        Multi multi = getItem(position);
        CheckBox checkBox = convertView.findViewById(R.id.check_box);
        // The box only shows the state; a tap goes to the row.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        checkBox.setText(getDisplay(multi));
        checkBox.setChecked(isSelected(selectedList, multi));
        return convertView;
    }
}
