package com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the default navigator: icon, name and badge of each app. In edit mode a cell shows its
 * delete mark, and a tap on it goes to onItemDelete.
 */
public class DefaultNavigatorViewAdapter extends BaseAdapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * A copy of the last setData list; getItem positions refer to it.
     */
    public final List<LaunchPadApp> apps = new ArrayList<>();
    public OnNavigatorItemListener listener;
    public boolean inEditMode;

    public DefaultNavigatorViewAdapter(Activity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    public void setData(List<LaunchPadApp> data) {
        apps.clear();
        if (data != null) {
            apps.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnNavigatorItemListener(OnNavigatorItemListener listener) {
        this.listener = listener;
    }

    public void setInEditMode(boolean inEditMode) {
        // Redraws every cell so each one shows or hides its delete mark.
        this.inEditMode = inEditMode;
        notifyDataSetChanged();
    }

    /** The default grid has no apps the user can add or remove: a long press drags at once. */
    public boolean isEditable() {
        return false;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public LaunchPadApp getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell keeps its old listeners and visibility, so everything below is set
            // on every call and nothing carries over from another app.
            convertView = inflater.inflate(R.layout.navigator_item_default, parent, false);
        }
        final LaunchPadApp app = getItem(position);
        ImageView iconView = convertView.findViewById(R.id.img);
        TextView descView = convertView.findViewById(R.id.tv_desc);
        View deleteView = convertView.findViewById(R.id.img_deletable);
        // This adapter never shows the add mark.
        convertView.findViewById(R.id.img_addable).setVisibility(View.GONE);
        deleteView.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        // Captures this position's app. A recycled cell's new listener replaces the old one.
        deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemDelete(v, app);
            }
        });
        ZLImageLoader.get().load(app.getIconUrl()).placeholder(R.drawable.uikit_default_icon).into(iconView);
        descView.setText(app.getName());
        // Badge binding is shared with ExpandableNavigatorViewAdapter so both grids show badges
        // the same way.
        ExpandableNavigatorViewAdapter.bindBadge(iconView, app.getModuleBadge());
        // Taps report even in edit mode; only the delete mark goes to onItemDelete.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(v, app);
            }
        });
        return convertView;
    }
}
