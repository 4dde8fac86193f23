/*
 * Shows a horizontal row of scrollable columns, one per SectionList, where the user picks one item
 * per column. A horizontal RecyclerView holds one ListView per section, and each ListView gets its
 * own row adapter. Sections are inserted at index 0, so the newest section is adapter position 0,
 * and the reversed layout puts it at the end edge. Column width comes from columnCount, which
 * onBindViewHolder writes and every row build reads; height comes from contentHeight, which
 * updateLayoutHeight recomputes after addSectionList and setHeight. A row click moves that
 * column's highlight, stores the position in its SectionList and reports the new and previous item
 * to the RefreshSectionListener.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.SectionList;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.organization.OrganizationTreeDTO;

import java.util.ArrayList;
import java.util.List;

public class SectionSelectView<T> {

    /**
     * Largest dtoList size over every section added so far, with a null list counting as 0;
     * addSectionList only ever raises it, and nothing here lowers it.
     */
    public int maxItemCount;
    /**
     * Newest first: addSectionList inserts at index 0, and adapter position i shows
     * sectionLists.get(i).
     */
    public List<SectionList> sectionLists = new ArrayList<>();
    public boolean wrapContent;
    public Context context;
    public int displayWidth;
    public RecyclerView recyclerView;
    /**
     * Row height of 49 dp, used for every row and for the wrapContent height sum.
     */
    public int itemHeight;
    /**
     * Visible column count, min(section count, 3); onBindViewHolder writes it and
     * ListViewAdapter.getView reads it for the row text width.
     */
    public int columnCount;
    public RecyclerViewAdapter adapter;
    public RefreshSectionListener refreshListener;
    public boolean expanded = false;
    /**
     * Upper bound for the column height; it starts at the display height minus 150 dp, and
     * setHeight replaces it.
     */
    public int maxHeight;
    public int itemPadding;
    /**
     * Height given to the RecyclerView and to each column; it is 0 while there are no sections.
     */
    public int contentHeight;

    /**
     * Called on every row click with the clicked item and the same section's previously selected
     * item, or null if none was selected.
     */
    public interface RefreshSectionListener<T>{
        void refresh(T currentData, T lastData);
    }

    /**
     * The RecyclerView is inflated with no parent, so it has no layout params until the caller
     * adds it to a view group; the closing updateLayoutHeight call only zeroes contentHeight,
     * because no section exists yet.
     */
    public SectionSelectView(Context context) {
        this.context = context;
        this.displayWidth = StaticUtils.getDisplayWidth();
        this.maxHeight = StaticUtils.getDisplayHeight() - StaticUtils.dpToPixel(150);
        this.itemHeight = StaticUtils.dpToPixel(49);
        this.itemPadding = StaticUtils.dpToPixel(16);
        this.recyclerView = (RecyclerView) LayoutInflater.from(this.context).inflate(R.layout.view_recycler_view, null);
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 1 px gap before each column for the divider drawn in onDraw;
                // onBindViewHolder takes the same 1 px off each column's width.
                outRect.left = 1;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);

                Paint paint = new Paint();
                paint.setColor(ContextCompat.getColor(SectionSelectView.this.context, R.color.sdk_color_003));

                int childCount = parent.getChildCount();
                int height = parent.getHeight();

                // Draws a full-height line at x - 1 for each visible child, which is inside the 1
                // px gap left of it.
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    c.drawLine(view.getX() - 1, 0, view.getX() - 1, height, paint);
                }
            }
        });

        // 水平滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, true);
        // reverseLayout true lays items out from the end edge, so position 0 (the newest section)
        // sits at the end and scrollToPosition(0) brings it into view.
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reads sectionLists directly, so it can exist before any section is added;
        // its constructor argument is unused.
        adapter = new RecyclerViewAdapter(null);
        recyclerView.setAdapter(adapter);
        updateLayoutHeight();
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Rebinds every column after sectionLists changed and jumps to the newest section; the
     * horizontal scrollbar stays off during the jump and comes back 500 ms later.
     */
    public void updateUI() {
        adapter.notifyDataSetChanged();
        recyclerView.setHorizontalScrollBarEnabled(false);
        recyclerView.scrollToPosition(0);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setHorizontalScrollBarEnabled(true);
        }
        }, 500);
    }

    /**
     * Shows the columns with all scrollbars off and turns them back on after 500 ms.
     */
    public void expand() {
        expanded = true;
        recyclerView.setHorizontalScrollBarEnabled(false);
        // childCount is read now, so the delayed task looks children up again by index and skips
        // any index that no longer has a child.
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            recyclerView.getChildAt(i).setVerticalScrollBarEnabled(false);
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setHorizontalScrollBarEnabled(true);
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != null) {
                        child.setVerticalScrollBarEnabled(true);
                    }
                }
            }
        }, 500);
    }

    /**
     * GONE takes the columns out of layout; the sections and their selections are kept.
     */
    public void collapse() {
        expanded = false;
        recyclerView.setVisibility(View.GONE);
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * Replaces the height bound and recomputes it; with no sections the layout params are left
     * untouched.
     */
    public void setHeight(int height) {
        this.maxHeight = height;
        updateLayoutHeight();
    }

    /**
     * Uses maxHeight, or with wrapContent the sum maxItemCount * itemHeight when that is smaller.
     * Example: 5 rows of 49 dp give 245 dp, which is used when maxHeight is larger.
     */
    public final void updateLayoutHeight() {
        // With no sections only contentHeight is zeroed, and the RecyclerView keeps its last size.
        if (sectionLists.size() == 0) {
            contentHeight = 0;
            return;
        }

        int maxHeight = this.maxHeight;
        int contentHeight = this.maxHeight;
        if (wrapContent) {
            int totalHeight = maxItemCount * itemHeight;
            if (maxHeight > totalHeight) {
                contentHeight = totalHeight;
            }
        }
        this.contentHeight = contentHeight;

        // Null until the RecyclerView has a parent; after that it is sized to the full display
        // width and the computed height.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = displayWidth;
            layoutParams.height = contentHeight;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Takes effect at the next updateLayoutHeight call, from addSectionList or setHeight.
     */
    public void setIsWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }

    /**
     * Ignores null, puts the section first, recomputes maxItemCount over every section and
     * resizes; the adapter is not notified, so call updateUI to show the change.
     */
    public void addSectionList(SectionList sectionList) {
        if (sectionList == null) {
            return;
        }
        this.sectionLists.add(0, sectionList);
        int size = this.sectionLists.size();
        for (int i = 0; i < size; i++) {
            // A section with a null dtoList counts as 0 rows.
            int count = this.sectionLists.get(i).dtoList == null ? 0 : this.sectionLists.get(i).dtoList.size();
            maxItemCount = count > maxItemCount ? count : maxItemCount;
        }

        updateLayoutHeight();
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Only empties the list; maxItemCount, contentHeight and the adapter stay as they were until
     * the next addSectionList or updateUI.
     */
    public void clear() {
        sectionLists.clear();
    }

    /**
     * Returns null for a position at or past the end.
     */
    public SectionList getItem(int position) {
        return position < sectionLists.size() ? sectionLists.get(position) : null;
    }

    /**
     * Drops every section newer than the first one that holds the given DTO, and returns the
     * newest dropped section; returns null when no section holds it or when the newest one holds
     * it.
     */
    public SectionList removeFrom(OrganizationTreeDTO organizationTreeDTO) {
        int size = sectionLists.size();
        int i = 0;
        for (; i < size; i++) {
            if (sectionLists.get(i).dtoList.contains(organizationTreeDTO)) {
                break;
            }
        }

        // no section holds the item, nothing is removed
        if (i >= size) {
            return null;
        }

        // Example: with [C, B, A] and the DTO in A (i = 2), index 1 removes B, index 0 removes C
        // and C is returned, leaving [A]. If C holds it (i = 0), the loop never runs and null
        // comes back with nothing removed.
        i--;
        for (; i >= 0; i--) {
            SectionList sectionList = sectionLists.remove(i);
            if (i == 0) {
                return sectionList;
            }
        }

        return null;
    }

    public void setRefreshSectionListener(RefreshSectionListener listener) {
        this.refreshListener = listener;
    }

    /**
     * One item per section, and each item binds a ListView column.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter{
        public RecyclerViewAdapter(RecyclerViewAdapterMarker marker) {
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemCount() {
            return sectionLists.size();
        }

        /**
         * Returns 1 for zero or one section, 2 for two and 3 for more; onCreateViewHolder builds
         * the same view for every type.
         */
        @Override
        public int getItemViewType(int position) {
            if (sectionLists.size() <= 1) {
                return 1;
            } else if (sectionLists.size() == 2) {
                return 2;
            } else {
                return 3;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final SectionList sectionList = sectionLists.get(i);
            RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;

            // Up to 3 columns share the display width, and any further columns are reached by
            // scrolling; columnCount is shared state that the rows read when they are built.
            int sectionListsCount = sectionLists.size();
            if (sectionListsCount > 3) {
                columnCount = 3;
            } else {
                columnCount = sectionListsCount;
            }

            // Width loses 1 px for the decoration's offset. With 4 sections on a 1080 px display,
            // 1080 / 3 - 1 = 359 px plus a 1 px gap makes 360 each, so three columns fill the
            // screen.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(displayWidth / columnCount - 1, contentHeight);
            holder.listView.setLayoutParams(layoutParams);
            holder.adapter.setData(sectionList);
            holder.listView.setBackgroundColor(sectionList.listBackgroundColor);

            // Scrolls the column to its stored selection with the vertical scrollbar off, turning
            // it back on 500 ms later.
            if (sectionList.currentSelectedPosition != null) {
                holder.listView.setVerticalScrollBarEnabled(false);
                holder.listView.setSelection(sectionList.currentSelectedPosition);
                holder.listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.listView.setVerticalScrollBarEnabled(true);
                    }
                }, 500);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each column is a plain ListView without dividers; RecyclerViewHolder attaches its
            // row adapter.
            ListView listView = new ListView(context);
            listView.setDividerHeight(0);

            return new RecyclerViewHolder(listView, null);
        }

    }

    /**
     * Keeps one ListViewAdapter per column view, which is reused with whatever section
     * onBindViewHolder passes in.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{

        public ListView listView;
        public ListViewAdapter adapter;

        public RecyclerViewHolder(View itemView, RecyclerViewHolderMarker marker) {
            super(itemView);
            listView = (ListView) itemView;
            adapter = new ListViewAdapter(listView, null);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Rows of one section; it also tracks which TextView shows the highlight, so a click can clear
     * it.
     */
    public class ListViewAdapter extends BaseAdapter{

        public SectionList sectionList;
        /**
         * Last TextView drawn or clicked as selected; null until that happens.
         */
        public TextView selectedTextView;
        public ListView listView;

        public ListViewAdapter(ListView listView, ListViewAdapterMarker marker) {
            this.listView = listView;
        }

        /**
         * Only swaps the section; no change notification is sent here.
         */
        public void setData(SectionList sectionList) {
            this.sectionList = sectionList;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            // Returns 0 rows until setData has run.
            return sectionList == null ? 0 : sectionList.dtoList.size();
        }

        @Override
        public Object getItem(int position) {
            return sectionList.dtoList.get(position);
        }

        /**
         * Builds each row as a RelativeLayout with the text at child 0 and the marker at child 1;
         * ListViewHolder relies on that order.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ListViewHolder listViewHolder;
            if (convertView == null) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                convertView = relativeLayout;

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                relativeLayout.setGravity(Gravity.CENTER_VERTICAL);

                TextView textView = new TextView(context);
                relativeLayout.addView(textView, layoutParams);

                // The marker is a 2 x 16 dp bar, vertically centered, and its color is set only
                // when the row is first built.
                View view = new View(context);
                relativeLayout.addView(view, layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams1.width = StaticUtils.dpToPixel(2);
                layoutParams1.height = StaticUtils.dpToPixel(16);
                view.setLayoutParams(layoutParams1);
                view.setBackgroundColor(sectionList.selectedDotColor);

                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(itemPadding, 0, itemPadding, 0);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(14);
                listViewHolder = new ListViewHolder(convertView, null);
                convertView.setTag(listViewHolder);
            } else {
                listViewHolder = (ListViewHolder) convertView.getTag();
            }
            final ListViewHolder holder = listViewHolder;

            // The text spans a full column (displayWidth / columnCount) at itemHeight.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(displayWidth / columnCount, itemHeight);
            holder.textView.setLayoutParams(layoutParams);
            holder.textView.setText(sectionList.getTag(position));

            // The stored selection gets the selected colors and the marker; every other row gets
            // the defaults, which resets recycled rows.
            if (sectionList.currentSelectedPosition != null
                    && sectionList.currentSelectedPosition == position) {
                holder.textView.setBackgroundColor(sectionList.selectedItemColor);
                holder.textView.setTextColor(sectionList.selectedTextColor);
                holder.dotView.setVisibility(View.VISIBLE);
                selectedTextView = holder.textView;
            } else {
                holder.textView.setBackgroundColor(sectionList.defaultItemColor);
                holder.textView.setTextColor(sectionList.defaultTextColor);
                holder.dotView.setVisibility(View.GONE);
            }

            holder.textView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Scrolls the column to the clicked row with its scrollbar hidden for 500 ms.
                    listView.setVerticalScrollBarEnabled(false);
                    listView.setSelection(position);
                    // Captured before the selection below changes; -1 stands for no earlier
                    // selection.
                    final int lastPosition = sectionList.currentSelectedPosition == null ? -1 : sectionList.currentSelectedPosition;
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.setVerticalScrollBarEnabled(true);
                        }
                    }, 500);

                    Integer currentPosition = sectionList.currentSelectedPosition;
                    // The highlight moves when another row, or no row, was selected before.
                    if (currentPosition == null || currentPosition != position) {
                        // Null when no row of this adapter has been drawn as selected yet.
                        if (selectedTextView != null) {
                            selectedTextView.setBackgroundColor(sectionList.defaultItemColor);
                            selectedTextView.setTextColor(sectionList.defaultTextColor);
                            holder.dotView.setVisibility(View.GONE);
                        }
                        holder.textView.setBackgroundColor(sectionList.selectedItemColor);
                        holder.textView.setTextColor(sectionList.selectedTextColor);
                        holder.dotView.setVisibility(View.VISIBLE);
                        // Storing the choice in the SectionList lets it survive rebinding, and
                        // onBindViewHolder scrolls back to it.
                        sectionList.currentSelectedPosition = position;
                        selectedTextView = holder.textView;
                    }

                    // Runs on every click, even on the selected row: clicking row 3 after row 1
                    // reports items 3 and 1, and clicking row 3 again reports 3 and 3; with no
                    // earlier selection the second argument is null.
                    if (refreshListener != null) {
                        refreshListener.refresh(sectionList.getItem(position),
                                lastPosition < 0 ? null : sectionList.getItem(lastPosition));
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Looks up the row's parts by child index: 0 is the TextView and 1 is the marker.
     */
    public static class ListViewHolder{
        public TextView textView;
        public View dotView;
        public RelativeLayout layout;

        public ListViewHolder(View relativeLayout, ListViewHolderMarker marker) {
            layout = (RelativeLayout) relativeLayout;
            textView = (TextView) layout.getChildAt(0);
            dotView = layout.getChildAt(1);
        }
    }

}
