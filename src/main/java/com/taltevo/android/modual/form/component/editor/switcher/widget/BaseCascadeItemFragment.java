/*
 * Shows one level of a cascading choice as a vertical list, with a check mark on the chosen entry,
 * for an item type set by the subclass. onViewCreated parses the level's arguments. onResume then
 * pushes the selection and the list into the adapter once per pendingSync and, while needLocation
 * is set, scrolls the selected row to the top. A row tap updates selected, redraws the check marks
 * and reports three things to the callback: the level index, the item, and whether the item
 * differs from the previous pick. Subclasses supply item equality, row binding and JSON parsing.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.BaseRecyclerAdapter;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;

import java.util.List;

/**
 * Item is the element type of one level; implementing CascadeConstant lets the argument keys be
 * used unqualified.
 */
public abstract class BaseCascadeItemFragment<Item> extends BaseFragment implements CascadeConstant {

    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public Callback<Item> callback;

    /**
     * Position of this level in the panel's chain, passed back unchanged in Callback.onSelected.
     */
    public int index;
    public Item selected;
    public List<Item> items;
    /**
     * When true, the next sync scrolls to the selected row; it is cleared after that first scroll
     * so later resumes keep the user's position. Defaults to true when the argument is absent.
     */
    public boolean needLocation;
    /**
     * Set in onViewCreated and consumed by onResume, so the adapter is filled once per created
     * view rather than on every resume.
     */
    public boolean pendingSync = true;


    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cascade_item, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            index = args.getInt(KEY_INDEX, 0);
            selected = parseItem(args.getString(KEY_SELECTED));
            items = parseItems(args.getString(KEY_LIST));
            needLocation = args.getBoolean(KEY_NEED_LOCATION, true);
        }

        //view
        recyclerView = getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new pick is compared with the previous one before it is overwritten; changed
                // lets the panel decide whether deeper levels must be rebuilt.
                Item selectedItem = items.get(position);
                boolean changed = !isSameItem(selected, selectedItem);
                selected = selectedItem;
                adapter.setSelected(selectedItem);
                if (null != callback) {
                    callback.onSelected(index, items.get(position), changed);
                }
            }
        });
        adapter.setOpenAnimationEnable(false);

        //data
        pendingSync = true;
    }

    public Item getSelected() {
        return selected;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingSync) {
            pendingSync = false;
            // The selection goes in first so the refresh below binds rows with the check mark
            // already in place.
            adapter.setSelected(selected);

            if (null != items) {
                adapter.refresh(items);
                if (needLocation) {
                    needLocation = false;
                    // Linear search for the selected row; if nothing matches, position ends at
                    // items.size(), e.g. 3 for a three-item list.
                    int position = 0;
                    for (Item item : items) {
                        if (isSameItem(item, selected)) {
                            break;
                        }
                        position++;
                    }

                    final int targetPosition = position;
                    // Waits for the next pre-draw, when the refreshed list has been laid out, then
                    // posts the scroll; the listener removes itself so it runs once, and returns
                    // true so the frame still draws.
                    recyclerView.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            // Offset 0 puts the target row at the top edge of the
                                            // list.
                                            layoutManager.scrollToPositionWithOffset(targetPosition, 0);
                                        }
                                    });
                                    return true;
                                }
                            });
                }
            }
        }

    }

    /**
     * Defines equality for selection and check marks; it is called with a null selected value when
     * nothing is chosen.
     */
    public abstract boolean isSameItem(Item item1, Item item2);

    public void setCallback(Callback<Item> callback) {
        this.callback = callback;
    }

    /**
     * Receives taps; index is this level's position and changed is false when the same item is
     * tapped again.
     */
    public interface Callback<Item> {
        void onSelected(int index, Item selectedItem, boolean changed);
    }

    /**
     * Keeps the current pick apart from the row data so each bound row can compare itself with it.
     */
    public class ListAdapter extends BaseRecyclerAdapter<Item> {
        public Item selectedItem;

        /**
         * Stores the pick and then calls the adapter's refresh() so both the old and the new check
         * mark reflect it.
         */
        public void setSelected(Item selectedItem) {
            this.selectedItem = selectedItem;
            refresh();
        }

        @Override
        public SmartViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, OnMildItemClickListener itemClickListener) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cascade, parent, false), itemClickListener);
        }

        @Override
        public void onBindItemViewHolder(SmartViewHolder viewHolder, Item model, int position, int dataViewType) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.bindData(model, selectedItem);
        }

        public class ViewHolder extends SmartViewHolder {
            public TextView titleView;
            public ImageView checkView;

            public ViewHolder(View itemView, OnMildItemClickListener itemClickListener) {
                super(itemView, itemClickListener);
                titleView = (TextView) findViewById(R.id.tv_title);
                checkView = (ImageView) findViewById(R.id.iv_choose);
                // Tints the tick drawable with the theme color once per holder rather than on
                // every bind.
                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.task_management_workbench_tick_icon);
                ImageTintHelper.tintImage(itemView.getContext(), R.color.sdk_color_theme, drawable, checkView);
            }

            public void bindData(Item item, Item selectedItem) {
                // Rows with a null model are left as they were.
                if (item == null) {
                    return;
                }
                bindItem(titleView, checkView, item, selectedItem);
            }
        }
    }

    /**
     * Sets the row text and shows or hides checkView depending on whether item matches
     * selectedItem.
     */
    public abstract void bindItem(TextView titleView, ImageView checkView, Item item, Item selectedItem);

    /**
     * Both parse hooks turn JSON strings from the arguments into items; onViewCreated calls them
     * with the raw argument strings.
     */
    public abstract List<Item> parseItems(String items);

    public abstract Item parseItem(String item);
}
