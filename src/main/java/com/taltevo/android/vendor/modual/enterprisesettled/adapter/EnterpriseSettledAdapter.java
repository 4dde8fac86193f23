/*
 * Fills a list widget with one row per LeaseBuildingDTO, showing a poster image, a name and a
 * description, all laid out with list_item_enterprise_settle. Rows are inflated only when no
 * recycled view is passed, and getHolder stores a ViewHolder on the row's tag for later binds. The
 * constructor keeps the caller's ArrayList by reference, so changes to it appear after
 * notifyDataSetChanged.
 */
package com.taltevo.android.vendor.modual.enterprisesettled.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.techpark.expansion.LeaseBuildingDTO;

import java.util.ArrayList;

public class EnterpriseSettledAdapter extends BaseAdapter {
    private Context context;
    /**
     * Set only by the constructor, and a null list makes getCount throw.
     */
    private ArrayList<LeaseBuildingDTO> buildings;


    public EnterpriseSettledAdapter(Context context, ArrayList<LeaseBuildingDTO> leaseBuildings) {
        this.context = context;
        this.buildings = leaseBuildings;
    }

    /**
     * Gives back the holder from the row's tag, or creates and tags a new one the first time the
     * row is bound.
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
        return buildings.size();
    }

    @Override
    public LeaseBuildingDTO getItem(int position) {
        return buildings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so it does not stay with a building if items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_settle, parent, false);
        }
        LeaseBuildingDTO item = buildings.get(position);
        ViewHolder holder = getHolder(convertView);

        // The image config is applied on every bind, before the poster request, whether the row is
        // new or recycled.
        holder.posterView.setConfig(new NetworkImageView.Config(3));
        RequestManager.applyPortrait(holder.posterView, item.getPosterUrl());

        // The else branch writes empty text so a recycled row cannot show the previous building's
        // name.
        if (!Utils.isNullString(item.getName())) {
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setText("");
        }

        if (!Utils.isNullString(item.getDescription())) {
            // The description is trimmed, stripped by StringUtils.stripTags and trimmed again. A
            // result that is only whitespace therefore falls into the empty-text branch below.
            String desc = StringUtils.stripTags(item.getDescription().trim()).trim();
            if (!Utils.isNullString(desc)) {
                holder.descView.setText(desc);
            } else {
                holder.descView.setText("");
            }
        } else {
            holder.descView.setText("");
        }

        return convertView;
    }


    /**
     * Holds the poster, name and description views, looked up once per inflated row.
     */
    static class ViewHolder {
        private NetworkImageView posterView;
        private TextView nameView;
        private TextView descView;

        public ViewHolder(View view) {
            posterView = (NetworkImageView) view.findViewById(R.id.img_enterprise);
            nameView = (TextView) view.findViewById(R.id.showEnterpriseName);
            descView = (TextView) view.findViewById(R.id.tv_desc);

        }
    }
}
