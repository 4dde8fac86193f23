/*
 * Turns a map of section keys to community lists into rows for a LetterSectionsListView, and
 * builds the letter index bar that goes with it. setData swaps in the map and takes the section
 * order from the map's key set. It then recomputes the index bar in a background task that walks
 * the sections and records where each letter starts in the flattened list. Rows of the section
 * whose key matches the nearby-community string use a nearby layout: its name text follows
 * locateStatus, and its relocate button reports through OnCommunityListener. All other rows use
 * the plain layout. setShowSearchHintBar and setLocateStatus change flags that both holders read
 * while binding, then rebind the visible rows.
 */
package com.taltevo.android.vendor.modual.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.lettersectionslistview.BaseSectionsAdapter;
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunitySectionsAdapter extends BaseSectionsAdapter {

    private LayoutInflater inflater;
    /**
     * Section order used by the list and the index bar. It is copied from the map's key set in
     * setData, so rows appear in that map's own iteration order.
     */
    private ArrayList<String> sectionKeys;
    /**
     * Section key to its rows. A key mapped to null counts as an empty section in every count and
     * position walk below.
     */
    private Map<String, List<CommunityModel>> communityMap;
    private LetterSectionsListView listView;
    private Context context;
    private IndexBarView indexBarView;
    private ViewGroup listContainer;

    private boolean showSearchHintBar = true;
    /**
     * Holds one of the LOCATE_STATUS values and is read only by NearbyViewHolder.bindData; 0
     * equals LOCATING.
     */
    private int locateStatus = 0;

    private OnCommunityListener listener;

    public CommunitySectionsAdapter(Context context, LetterSectionsListView listView, ViewGroup listContainer, IndexBarView indexBarView) {
        sectionKeys = new ArrayList<>();
        communityMap = new HashMap<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listView = listView;
        this.indexBarView = indexBarView;
        this.listContainer = listContainer;
    }

    @Override
    public int getSectionCount() {
        return sectionKeys == null ? 0 : sectionKeys.size();
    }

    @Override
    public int getCountForSection(int section) {
        if (sectionKeys == null || communityMap == null) {
            return 0;
        }

        int count = 0;
        if (section < 0) {
            return 0;
        }
        // A section index past the last key falls through and yields 0 rather than throwing.
        if (section < sectionKeys.size()) {

            String key = sectionKeys.get(section);
            ensureCommunityMap();
            if (communityMap.containsKey(key)) {
                List<CommunityModel> items = communityMap.get(key);
                if (items != null) {
                    count = items.size();
                }
            }
        }

        return count;
    }

    /**
     * 返回指定的数据项
     */
    @Override
    public CommunityModel getItem(int section, int position) {

        CommunityModel model = null;
        // Gives null for a section past the last key or a position past its list; both holders
        // then blank the name and hide the flags.
        if (section < sectionKeys.size()) {

            ensureCommunityMap();
            List<CommunityModel> items = communityMap.get(sectionKeys.get(section));
            if (items != null && position < items.size()) {
                model = items.get(position);
            }
        }

        return model;
    }

    @Override
    public boolean isRowEnabled(int section, int position) {
        return true;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // Headers are empty placeholder views. The section label is drawn inside the first row of
        // each section through setSection instead.
        return new View(context);
    }

    /**
     * 返回指定数据项的视图
     */
    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {

        int itemType = getItemViewType(section, position);
        if (itemType == 1) {

            NearbyViewHolder holder;
            // A recycled view may come from the other row type, so the holder class in the tag is
            // checked before reuse rather than cast blindly.
            if (convertView == null || !(convertView.getTag() instanceof NearbyViewHolder)) {
                convertView = inflater.inflate(R.layout.list_item_community_nearby, parent, false);
                holder = new NearbyViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (NearbyViewHolder) convertView.getTag();
            }
            // The second argument is true for every row except the last in its section; for a
            // section of 3 rows it gives true, true, false.
            holder.bindData(getItem(section, position),
                    position < getCountForSection(section) - 1);
            // Only the first row of a section shows the section key as a label; later rows get
            // null, which hides it.
            holder.setSection(position == 0 ? sectionKeys.get(section) : null);

        } else {

            ViewHolder holder;
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                convertView = inflater.inflate(R.layout.list_item_community, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindData(getItem(section, position),
                    position < getCountForSection(section) - 1);
            holder.setSection(position == 0 ? sectionKeys.get(section) : null);

        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, which are 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int section, int position) {

        // The key is compared case-insensitively with the localized nearby string, so the nearby
        // section is recognized only when its key matches that resource text.
        if (sectionKeys.get(section).equalsIgnoreCase(context.getString(R.string.address_community_nearby))) {
            return 1;
        }

        return 0;
    }


    /**
     * A null argument keeps the current map and keys. The checks below only guarantee that neither
     * field is left null. Only the index bar is refreshed here.
     */
    public synchronized void setData( Map<String, List<CommunityModel>> communityMap) {

        if (communityMap != null) {
            this.communityMap = communityMap;
            this.sectionKeys = new ArrayList<>(this.communityMap.keySet());
        }

        if (this.communityMap == null) {
            this.communityMap = new HashMap<>();
        }

        if (this.sectionKeys == null) {
            this.sectionKeys = new ArrayList<>();
        }

        // Index positions depend on the new keys and list sizes, so they are rebuilt after every
        // data change.
        updateIndexBarView();
    }


    /**
     * 根据位置得到Section的名称
     */
    public String getSection(int position) {

        // Adds up the section sizes in key order and returns the first key whose running total
        // reaches the position. With sections A(3) and B(2), positions 0 to 3 give A, 4 and 5 give
        // B, and 6 gives null.
        int count = 0;
        int size = sectionKeys.size();
        ensureCommunityMap();
        for (int index = 0; index < size; index++) {

            String key = sectionKeys.get(index);
            List<CommunityModel> models = communityMap.get(key);
            if (models != null) {
                count = count + models.size();
            }

            if (count >= position) {
                return key;
            }
        }

        return null;
    }

    public void setShowSearchHintBar(boolean showSearchHintBar) {
        this.showSearchHintBar = showSearchHintBar;
        // Rebinding the visible rows lets both holders pick up the new flag for dividers and
        // section labels.
        notifyDataSetChanged();
    }

    public void setLocateStatus(int locateStatus) {
        this.locateStatus = locateStatus;
        // Rebinding makes the nearby row redraw its name text and relocate button for the new
        // status.
        notifyDataSetChanged();
    }

    /**
     * Caches the subviews of the plain community row so a recycled view is not searched again.
     */
    private class ViewHolder {

        private TextView nameView;
        private TextView sectionView;
        private View apartmentFlagView;
        private View siteFlagView;
        private View dividerView;

        public ViewHolder(@NonNull View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            siteFlagView = view.findViewById(R.id.tv_site_flag);
            apartmentFlagView = view.findViewById(R.id.tv_apartment_flag);
            sectionView = (TextView) view.findViewById(R.id.include_section);
            dividerView = view.findViewById(R.id.divider);
        }

        public void bindData(CommunityModel model, boolean isItemDivider) {
            nameView.setText(model != null ? model.getName() : "");
            // Each flag is visible only when the model's code equals TrueOrFalseFlag.TRUE's code;
            // a null model hides both flags.
            siteFlagView.setVisibility(model != null && model.getSiteFlag() == TrueOrFalseFlag.TRUE.getCode() ? View.VISIBLE : View.GONE);
            apartmentFlagView.setVisibility(model != null && model.getApartmentFlag() == TrueOrFalseFlag.TRUE.getCode() ? View.VISIBLE : View.GONE);
            // The divider is hidden only on a section's last row while the hint bar is on. With
            // the hint bar off, every row shows a divider.
            dividerView.setVisibility(!isItemDivider && showSearchHintBar ? View.GONE :  View.VISIBLE);
        }

        public void setSection(String section) {
            sectionView.setText(section);
            // The label is hidden when the section is empty or null, or when the hint bar is off.
            sectionView.setVisibility(Utils.isNullString(section) || !showSearchHintBar ?
                    View.GONE :
                    View.VISIBLE);
        }
    }


    /**
     * Holder for rows of the nearby section. It adds a relocate button whose visibility follows
     * locateStatus.
     */
    private class NearbyViewHolder {

        private TextView nameView;
        private TextView sectionView;
        private TextView relocateView;
        private View apartmentFlagView;
        private View siteFlagView;
        private View dividerView;

        public NearbyViewHolder(@NonNull View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            siteFlagView = view.findViewById(R.id.tv_site_flag);
            apartmentFlagView = view.findViewById(R.id.tv_apartment_flag);
            sectionView = (TextView) view.findViewById(R.id.include_section);
            relocateView = (TextView) view.findViewById(R.id.tv_relocate);
            // The listener field is read at click time, so a listener set after this row was
            // inflated still receives the click.
            relocateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onRelocate();
                    }
                }
            });
            dividerView = view.findViewById(R.id.divider);
        }

        public void bindData(CommunityModel model, boolean isItemDivider) {

            // The model's name is shown only on SUCCESS; the other three statuses show a gray
            // status message. A value outside the four constants leaves the text and color from
            // this view's previous binding.
            switch (locateStatus) {
                case LOCATE_STATUS.LOCATING:
                    nameView.setText(R.string.address_locating_ellipsis);
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
                    relocateView.setVisibility(View.GONE);
                    break;
                case LOCATE_STATUS.FAILED:
                    nameView.setText(R.string.address_locate_fail);
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
                    relocateView.setVisibility(View.VISIBLE);
                    break;
                case LOCATE_STATUS.EMPTY:
                    nameView.setText(R.string.address_nearby_no_community);
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
                    relocateView.setVisibility(View.VISIBLE);
                    break;
                case LOCATE_STATUS.SUCCESS:
                    nameView.setText(model != null ? model.getName(): "");
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
                    relocateView.setVisibility(View.GONE);
                    break;
            }

            // The flags still follow the model whatever the locate status is.
            siteFlagView.setVisibility(model != null && model.getSiteFlag() == TrueOrFalseFlag.TRUE.getCode() ? View.VISIBLE : View.GONE);
            apartmentFlagView.setVisibility(model != null && model.getApartmentFlag() == TrueOrFalseFlag.TRUE.getCode() ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(!isItemDivider && showSearchHintBar ? View.GONE :  View.VISIBLE);
        }

        public void setSection(String section) {
            sectionView.setText(section);
            sectionView.setVisibility(Utils.isNullString(section) || !showSearchHintBar ?
                    View.GONE :
                    View.VISIBLE);
        }
    }

    public void setOnCommunityListener(OnCommunityListener listener) {
        this.listener = listener;
    }

    private void ensureCommunityMap() {
        if (communityMap == null) {
            communityMap = new HashMap<>();
        }
    }

    public void updateIndexBarView() {
        // Each call builds a fresh task with empty lists, so earlier results are never mixed into
        // a new index.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(context) {

            int position = 0;
            ArrayList<String> indexLetters = new ArrayList<String>();
            ArrayList<Integer> indexPositions = new ArrayList<Integer>();

            @Override
            public Object doInBackground(Object context, Object... params) {

                if (sectionKeys != null) {

                    // Header views come before the section rows, so every start position is
                    // shifted by the header count. The "↑" entry pointing at 0 is added only when
                    // listContainer also has children. With 1 header, a non-empty container and
                    // sections A(3) and B(2), the letters are ↑, A, B at positions 0, 1, 4.
                    int headerViewsCount = listView.getHeaderViewsCount();
                    if (headerViewsCount > 0 && listContainer.getChildCount() > 0) {
                        indexLetters.add("↑");
                        indexPositions.add(0);
                        position = position + headerViewsCount;
                    } else if (headerViewsCount > 0){
                        position = position + headerViewsCount;
                    }

                    for (String key : sectionKeys) {
                        // Only keys starting with A to Z after upper-casing become index entries.
                        // Rows of skipped keys, such as the nearby section, still advance the
                        // position so later letters point at the right row.
                        if (!Utils.isNullString(key) && key.length() > 0) {
                            char first = key.toUpperCase().charAt(0);
                            if (first >= 'A' && first <= 'Z') {
                                indexLetters.add(key);
                                indexPositions.add(position < 0 ? 0 : position);
                            }
                        }

                        ensureCommunityMap();
                        if (communityMap.get(key) != null) {
                            position = position + communityMap.get(key).size();
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Object context, Object data) {
                super.onPostExecute(context, data);

                // The results go to the index bar only when both views exist; invalidate makes the
                // list redraw with the new index.
                if (indexBarView != null && listView != null) {
                    indexBarView.setData(listView, indexLetters, indexPositions);
                    listView.invalidate();
                }
            }
        });
    }

    /**
     * Callback for the relocate button shown in the nearby row when locating failed or found
     * nothing.
     */
    public interface OnCommunityListener {

        void onRelocate();
    }

    /**
     * Source-retained IntDef that groups the status values compared in NearbyViewHolder.bindData.
     */
    @IntDef(value = {
            LOCATE_STATUS.LOCATING,
            LOCATE_STATUS.FAILED,
            LOCATE_STATUS.EMPTY,
            LOCATE_STATUS.SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOCATE_STATUS {

        int LOCATING = 0;
        int FAILED = 1;
        int EMPTY = 2;
        int SUCCESS = 3;
    }
}
