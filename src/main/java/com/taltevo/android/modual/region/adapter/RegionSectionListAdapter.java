package com.taltevo.android.modual.region.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.rest.region.RegionDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cities grouped under the first letter of their pinyin name, in the order given; each letter is a
 * pinned section row and an index bar entry.
 */
public class RegionSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private final LayoutInflater inflater;
    private final List<RegionItem> items = new ArrayList<>();

    public RegionSectionListAdapter(Context context, List<RegionDTO> regions, ListView listView, IndexBarView indexBar) {
        this.inflater = LayoutInflater.from(context);
        List<String> letters = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        String current = null;
        if (regions != null) {
            for (RegionDTO region : regions) {
                String letter = firstLetter(region);
                // A new section starts whenever the letter changes. Regions therefore need to come
                // grouped by letter, or a letter repeats as several sections and index entries.
                if (!letter.equals(current)) {
                    current = letter;
                    letters.add(letter);
                    // Index positions include list headers, so headers must be added before this
                    // adapter is built. Example: with 1 header, the first section at item 0 is
                    // list position 1.
                    positions.add(items.size() + listView.getHeaderViewsCount());
                    items.add(new RegionItem(RegionItem.TYPE_SECTION, letter, null));
                }
                items.add(new RegionItem(RegionItem.TYPE_REGION, letter, region));
            }
        }
        if (indexBar != null) {
            indexBar.setData(listView, letters, positions);
        }
    }

    private static String firstLetter(RegionDTO region) {
        String pinyin = region == null ? null : region.getPinyinName();
        if (pinyin == null || pinyin.isEmpty()) {
            // Missing pinyin, or pinyin that does not start with a Latin letter, groups under "#".
            return "#";
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** Section rows give null, so a click on them selects nothing. */
    @Override
    public RegionItem getItem(int position) {
        RegionItem item = items.get(position);
        return item.type == RegionItem.TYPE_SECTION ? null : item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type doubles as the view type: 0 for a region, 1 for a section, within the count of
        // 2.
        return items.get(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == RegionItem.TYPE_SECTION;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegionItem item = items.get(position);
        if (item.type == RegionItem.TYPE_SECTION) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_section_text, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_section_name)).setText(item.section.toUpperCase(Locale.ROOT));
        } else {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.simple_list_item_text, parent, false);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.region.getName());
        }
        return convertView;
    }
}
