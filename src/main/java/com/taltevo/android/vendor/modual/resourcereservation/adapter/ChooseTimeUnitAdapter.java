/*
 * Feeds a list widget with pricing rules, showing for each a localized label for its rental period
 * and its price string. It uses the same row layout and the same view-holder caching as the
 * package chooser: a row is inflated only when none is recycled, and its two text views are kept
 * in the view's tag.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.rentalv2.SitePriceRuleDTO;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeUnitAdapter extends BaseAdapter {

    private List<SitePriceRuleDTO> rules = new ArrayList<>();

    public ChooseTimeUnitAdapter(List<SitePriceRuleDTO> rules) {
        this.rules = rules;
    }

    @Override
    public int getCount() {
        return rules.size();
    }

    @Override
    public SitePriceRuleDTO getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_time_unit, parent, false);
        }

        ViewHolder viewHolder = obtainViewHolder(convertView);
        SitePriceRuleDTO item = getItem(position);

        // A null rental type leaves the label untouched, and so does any type code that none of
        // the cases below matches; in both cases a reused row keeps its earlier label.
        if (item.getRentalType() != null) {
            switch (RentalType.fromCode(item.getRentalType())) {
                case HOUR:
                    viewHolder.nameView.setText(R.string.reservation_by_the_hour);
                    break;
                case DAY:
                    viewHolder.nameView.setText(R.string.reservation_by_the_day);
                    break;
                // The three-times-a-day and half-day types fall through to the same half-day
                // label.
                case THREETIMEADAY:
                case HALFDAY:
                    viewHolder.nameView.setText(R.string.reservation_by_half_day);
                    break;
                case WEEK:
                    viewHolder.nameView.setText(R.string.reservation_by_the_week);
                    break;
                case MONTH:
                    viewHolder.nameView.setText(R.string.reservation_by_the_month);
                    break;
            }
        }
        // The price is always rewritten, left blank when missing, so recycled rows show no stale
        // price.
        if (!Utils.isNullString(item.getPriceStr())) {
            viewHolder.priceView.setText(item.getPriceStr());
        } else {
            viewHolder.priceView.setText("");
        }
        return convertView;
    }

    /**
     * Creates and tags the holder only for a row view that has none yet.
     */
    private ViewHolder obtainViewHolder(View convertView) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Holds the label and price views, found once per inflated row.
     */
    static class ViewHolder {
        private TextView nameView;
        private TextView priceView;

        public ViewHolder(View convertView) {
            nameView = convertView.findViewById(R.id.time_unit);
            priceView = convertView.findViewById(R.id.price_per_time_unit);
        }
    }
}
