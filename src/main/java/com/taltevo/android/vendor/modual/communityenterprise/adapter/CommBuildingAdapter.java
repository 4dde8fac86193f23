package com.taltevo.android.vendor.modual.communityenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.List;

/**
 * 楼栋筛选列表: 每行一个楼栋名, 名称与 checked 相同的行打勾
 */
public class CommBuildingAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final List<BuildingDTO> buildings;
    /**
     * Matched by name, so every building with that name gets a tick. A null name ticks none.
     */
    public String checkedName;

    public CommBuildingAdapter(Context context, List<BuildingDTO> buildings) {
        this.inflater = LayoutInflater.from(context);
        this.buildings = buildings;
    }

    public void setChecked(String checkedName) {
        // Only stores the name. Call notifyDataSetChanged afterwards to redraw the ticks.
        this.checkedName = checkedName;
    }

    @Override
    public int getCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public BuildingDTO getItem(int position) {
        // The position must lie within the list. There is no bounds or null check here.
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused. The name and tick are set on every call, so nothing stale
        // stays.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_category, parent, false);
        }
        BuildingDTO building = getItem(position);
        // A null building shows an empty row with no tick.
        String name = building == null ? null : building.getBuildingName();
        ((TextView) convertView.findViewById(R.id.tv_display_name)).setText(name);
        ImageView checkView = convertView.findViewById(R.id.img_checkable);
        checkView.setVisibility(name != null && name.equals(checkedName) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
