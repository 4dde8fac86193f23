/*
 * Fills a list widget with one row per LeaseProjectDTO, each showing a poster image, a name and a
 * cleaned-up description. getView inflates list_item_enterprise_settle only when no recycled row
 * is passed in. It then fetches a ViewHolder through getHolder and overwrites every field, so a
 * reused row never keeps the previous item's content. The constructor keeps the caller's list by
 * reference rather than copying it, so later changes to that list are shown after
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
import com.taltevo.rest.techpark.expansion.LeaseProjectDTO;

import java.util.ArrayList;
import java.util.List;

public class AllLeaseProjectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty-list initializer is always replaced by the constructor argument, so a null
     * argument makes getCount throw.
     */
    private List<LeaseProjectDTO> leaseProjects = new ArrayList<>();


    public AllLeaseProjectAdapter(Context context, List<LeaseProjectDTO> leaseBuildings) {
        this.context = context;
        this.leaseProjects = leaseBuildings;
    }

    /**
     * Returns the holder stored in the row's tag, creating and attaching one the first time a row
     * is seen. This relies on nothing else using the tag of these row views for another object.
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
        return leaseProjects.size();
    }

    @Override
    public LeaseProjectDTO getItem(int position) {
        return leaseProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_enterprise_settle, parent, false);
        }
        LeaseProjectDTO item = leaseProjects.get(position);
        ViewHolder holder = getHolder(convertView);

        // The image config is set again on every bind, before the poster request, so a recycled
        // view gets the same setup as a new one.
        holder.posterView.setConfig(new NetworkImageView.Config(3));
        RequestManager.applyPortrait(holder.posterView, item.getPosterUrl());

        // Both branches set text, which clears any name left over from the item this recycled row
        // showed before.
        if (!Utils.isNullString(item.getName())) {
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setText("");
        }

        if (!Utils.isNullString(item.getDescription())) {
            // The description is trimmed, passed through StringUtils.stripTags and trimmed again.
            // The second trim removes any whitespace around the stripped result, so a result that
            // is only whitespace counts as empty in the next check.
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
     * Caches the poster, name and description views looked up once per inflated row, so rebinding
     * skips findViewById.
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
