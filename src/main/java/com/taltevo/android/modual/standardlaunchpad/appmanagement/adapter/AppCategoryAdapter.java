/*
 * Builds the app-management list: a header with the apps the user has picked, one row per
 * launchpad category with its apps in a grid, and a footer holding a reset action. The picked apps
 * live in selectedApps, and their ids are mirrored in selectedItemIds. The header grid and every
 * category grid are handed these same list instances, so when handleAppClick changes them and
 * calls notifyDataSetChanged, every grid redraws its add, remove or picked badges. Manage mode is
 * a single flag, manageEnable. It is switched by the header edit button or by a long press in a
 * category row, and each switch is reported through OnManageListener. After selectedApps changes
 * outside this class, call refresh() so that the id list matches it again.
 */
package com.taltevo.android.modual.standardlaunchpad.appmanagement.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.appmanagement.widget.CollectionWithMoreIconView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpadbase.AppDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions run as follows: 0 is the header, the last position is the footer, and the
 * positions in between map to categories.get(position - 1).
 */
public class AppCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks to the host: the footer reset tap, and each entry into or exit from manage mode,
     * with the new state.
     */
    public interface OnManageListener {
        void onResetClicked();
        void onManage(boolean manageEnable);
    }

    public Activity activity;
    /**
     * The header uses view type 0, which is hardcoded in getItemViewType and onCreateViewHolder.
     * The item and footer types must therefore stay different from 0 and from each other.
     */
    public int itemViewType = 1;
    public int footerViewType = 2;
    public List<LaunchPadCategoryDTO> categories;
    public List<AppDTO> selectedApps;
    /**
     * The same list instance is passed to every AppItemAdapter. It is cleared and refilled in
     * place and never reassigned, because replacing it would leave the grids reading a stale list.
     */
    public List<Long> selectedItemIds = new ArrayList<>();
    public boolean manageEnable = false;
    public LayoutInflater layoutInflater;
	/**
	 * A value of 0 or less turns the limit off. handleAppClick only checks it when it is positive.
	 */
	public int addCountLimit = 0;
    public OnManageListener manageListener;
    public Vibrator vibrator;

    public AppCategoryAdapter(Activity context, List<LaunchPadCategoryDTO> categories, List<AppDTO> selectedApps, int addCountLimit) {
        this.activity = context;
        this.categories = categories;
        this.selectedApps = selectedApps;
		this.addCountLimit = addCountLimit;
        // Null inputs become empty lists, so iteration, add and remove work without null checks.
        // When the caller passes null, getSelectedApps returns this adapter's own list.
        if (categories == null) {
            this.categories = new ArrayList<>();
        }
        if (selectedApps == null) {
            this.selectedApps = new ArrayList<>();
        }
        // Builds selectedItemIds from the initial selection before any holder binds.
        refresh();
        layoutInflater = LayoutInflater.from(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void setOnManageListener(OnManageListener listener) {
        this.manageListener = listener;
    }

    public void setManageEnable(boolean enable) {
        this.manageEnable = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 categories, getItemCount is 5. Position 0 is the header, positions 1 to
        // 3 are category rows, and position 4 is the footer.
        if (position == 0) {
            return 0;
        }
        if (position == getItemCount() - 1) {
            return footerViewType;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // The extra 2 positions are the header and the footer, so the count is at least 2 even
        // with no categories.
        return (categories == null ? 0 : categories.size()) + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).updateUI();
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindData();
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(categories.get(position - 1), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View headerView = layoutInflater.inflate(R.layout.recycler_header_appmanagement, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == footerViewType) {
            View footerView = layoutInflater.inflate(R.layout.recycler_footer_appmanagement, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.recycler_item_apps_by_category, parent, false);
            return new ViewHolder(itemView);
        }
    }

    /**
     * Rebuilds the shared id list from selectedApps, then rebinds every row.
     */
    public void refresh() {
        getSelectedItemIds();
        this.notifyDataSetChanged();
    }

    public List<AppDTO> getSelectedApps() {
        return selectedApps;
    }

    /**
     * Null apps and apps with null ids are skipped. The shared list is refilled in place, and the
     * caller gets a copy, so changing the returned list does not touch the adapter's state.
     */
    public List<Long> getSelectedItemIds() {
        selectedItemIds.clear();
        if (selectedApps != null) {
            for (AppDTO app : selectedApps) {
                if (app != null && app.getItemId() != null) {
                    selectedItemIds.add(app.getItemId());
                }
            }
        }
        return new ArrayList<Long>(selectedItemIds);
    }

    /**
     * In view mode the header shows a compact strip of icons. In manage mode it shows a
     * drag-and-drop grid of the same selectedApps, whose order can be changed by dragging.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemLongClickListener, DragAndDropGridView.DragAndDropListener, AppItemAdapter.OnItemClickListener {

        public View layoutViewMode;
        public View layoutEditMode;
        public CollectionWithMoreIconView imageListView;
        public Button editButton;
        public DragAndDropGridView gridView;
        public AppItemAdapter itemAdapter;

        /**
         * The same pixel offset is used for line spacing, column spacing and all four paddings of
         * the header grid.
         */
        public int spacing = activity.getResources().getDimensionPixelOffset(R.dimen.divider_tiny);

        public HeaderViewHolder(View view) {
            super(view);
            layoutViewMode = view.findViewById(R.id.layout_view_mode);
            layoutEditMode = view.findViewById(R.id.layout_edit_mode);
            imageListView = view.findViewById(R.id.imagelistview);
            editButton = view.findViewById(R.id.btn_edit);
            editButton.setOnClickListener(editClickListener);
            editButton.setVisibility(View.VISIBLE);
            gridView = view.findViewById(R.id.grid_view);
            // Both adapters read selectedApps by reference, so a later notify shows additions,
            // removals and reordering.
            CollectionAdapter collectionAdapter = new CollectionAdapter(selectedApps);
            imageListView.setAdapter(collectionAdapter);
            itemAdapter = new AppItemAdapter(activity, selectedApps, selectedItemIds, ContextCompat.getColor(activity, R.color.sdk_color_white));
            // With this flag set, selected tiles show the delete badge instead of the picked mark
            // used in category rows.
            itemAdapter.setIsAppAddToLaunchpad(true);
            gridView.setAdapter(itemAdapter);
            gridView.setLineSpacing(spacing);
            gridView.setColumnSpacing(spacing);
            gridView.setPadding(spacing, spacing, spacing, spacing);
            itemAdapter.setOnItemClickListener(this);
            gridView.setOnItemLongClickListener(this);
            gridView.setDragAndDropListener(this);
        }

        /**
         * Toggles manage mode after the access check passes.
         */
        public com.taltevo.android.sdk.widget.MildClickListener editClickListener = new com.taltevo.android.sdk.widget.MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // If the access check fails, the mode is left unchanged and the listener is not
                // told.
                if (!AccessController.verify(activity, Access.AUTH)) {
                    return;
                }
                // setManageEnable notifies the whole adapter, so the header, the rows and the
                // footer all rebind for the new mode.
                setManageEnable(!manageEnable);
                if (manageListener != null) {
                    manageListener.onManage(manageEnable);
                }
            }
        };

        /**
         * A long press in the header vibrates for 5 ms and starts a drag. Unlike a long press in a
         * category row, it does not change manage mode.
         */
        private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (vibrator != null) {
                    vibrator.vibrate(5);
                }
                gridView.startDragAndDrop();
                return true;
            }
        };

        public void updateUI() {
            // A new CollectionAdapter is set on each bind so the icon strip re-reads the current
            // selectedApps.
            CollectionAdapter collectionAdapter = new CollectionAdapter(selectedApps);
            imageListView.setAdapter(collectionAdapter);
            layoutViewMode.setVisibility(manageEnable ? View.GONE : View.VISIBLE);
            layoutEditMode.setVisibility(manageEnable ? View.VISIBLE : View.GONE);
            itemAdapter.setManageEnable(manageEnable);
            itemAdapter.notifyDataSetChanged();
            imageListView.invalidate();
        }

        @Override
        public void onItemClick(View view, int position, AppDTO item) {
            handleAppClick(AppCategoryAdapter.this, item);
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            return onItemLongClickListener.onItemLongClick(parent, view, position, id);
        }

        @Override
        public boolean isDragAndDropEnabled(int position) {
            return true;
        }

        @Override
        public void onDraggingItem(int from, int to) {
		
        }

        @Override
        public void onDropItem(int from, int to) {
            // Moves the entry inside selectedApps. For example, [A,B,C] with from 0 and to 2
            // becomes [B,C] after the remove, then [B,C,A] after the insert. Only the header grid
            // is redrawn. Selection checks go by id membership, so selectedItemIds needs no
            // reordering.
            if (from != to) {
                selectedApps.add(to, selectedApps.remove(from));
                itemAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDragNotTriggered() {
		
		}

        @Override
        public void onDragItem(int position) {
		
		}

        /**
         * Supplies one icon view per selected app to the header's collapsed icon strip.
         */
        public class CollectionAdapter extends CollectionWithMoreIconView.BaseAdapter {

            public List<AppDTO> items;

            public CollectionAdapter(List<AppDTO> items) {
                this.items = items;
            }

            @Override
            public int getCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public View getView(int position) {
                AppDTO item = getItem(position);
                NetworkImageView imageView = new NetworkImageView(activity);
                // Each icon is a 20 dp by 20 dp square, converted to pixels for the current screen
                // density.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(activity, 20.0f), DensityUtils.dp2px(activity, 20.0f)));
                RequestManager.applyPortrait(imageView, R.drawable.uikit_default_icon, item.getIconUrl());
                return imageView;
            }

            @Override
            public AppDTO getItem(int position) {
                return items.get(position);
            }
        }
    }

    /**
     * The whole footer row forwards taps to onResetClicked. Only the visibility of the reset text
     * depends on manageEnable.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView resetButton;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            resetButton = itemView.findViewById(R.id.tv_reset);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (manageListener != null) {
                        manageListener.onResetClicked();
                    }
                }
            });
        }

        public void bindData() {
            resetButton.setVisibility(manageEnable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One category row. appList belongs to the holder and is refilled on every bind, while
     * selectedItemIds is the adapter's shared list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  implements AdapterView.OnItemLongClickListener, AppItemAdapter.OnItemClickListener {

        public TextView categoryName;
        public View spaceView;
        public DragAndDropGridView gridView;
        public View dividerView;
        public AppItemAdapter itemAdapter;
        public List<AppDTO> appList = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            categoryName = view.findViewById(R.id.tv_category_name);
            gridView = view.findViewById(R.id.grid_view);
            itemAdapter = new AppItemAdapter(activity, appList, selectedItemIds);
            gridView.setAdapter(itemAdapter);
            spaceView = view.findViewById(R.id.space);
            dividerView = view.findViewById(R.id.divider);
            itemAdapter.setOnItemClickListener(this);
            // Long press is wired only if the user is logged in when the holder is created. A
            // holder made while logged out keeps no long-press handling when it is reused.
            if (LogonHelper.isLoggedIn()) {
                gridView.setOnItemLongClickListener(this);
            }
        }

        public void bindData(LaunchPadCategoryDTO item, int position) {
            categoryName.setText((item == null || Utils.isNullString(item.getName())) ? "" : item.getName());
            appList.clear();
            if (item != null) {
                appList.addAll(item.getAppDtos());
            }
            itemAdapter.setManageEnable(manageEnable);
            itemAdapter.notifyDataSetChanged();
            // If the category has no name, the title is hidden and a spacer is shown instead. The
            // divider is then hidden only on the last category row. For example, with 3 categories
            // getItemCount is 5, and the row at position 3 (5 - 2) gets no divider.
            if (Utils.isNullString(categoryName.getText())) {
                // The spacer and the title are only swapped when the title's visibility actually
                // has to change.
                if (categoryName.getVisibility() != View.GONE) {
                    spaceView.setVisibility(View.VISIBLE);
                    categoryName.setVisibility(View.GONE);
                }
                dividerView.setVisibility(position >= getItemCount() - 2 ? View.GONE : View.VISIBLE);
            } else {
                if (categoryName.getVisibility() != View.VISIBLE) {
                    spaceView.setVisibility(View.GONE);
                    categoryName.setVisibility(View.VISIBLE);
                }
                dividerView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (vibrator != null) {
                vibrator.vibrate(5);
            }
            // A long press in a category row enters manage mode, if it is not already on, and
            // tells the listener before starting the drag.
            if (!manageEnable) {
                setManageEnable(true);
                if (manageListener != null) {
                    manageListener.onManage(true);
                }
            }
            gridView.startDragAndDrop();
            return true;
        }

        @Override
        public void onItemClick(View view, int position, AppDTO item) {
            handleAppClick(AppCategoryAdapter.this, item);
        }
    }

    /**
     * Click handling shared by the header grid and the category grids. Outside manage mode, a
     * click opens the app's router and logs the click. In manage mode, it toggles whether the app
     * is selected.
     */
    public static void handleAppClick(AppCategoryAdapter adapter, AppDTO item) {
        if (!adapter.manageEnable) {
            if (item != null) {
                ModuleDispatchingController.forward(adapter.activity, item.getAccessControlType(), item.getRouter());
				LaunchPadTrackUtils.trackItemClick(item, ContextHelper.getCurrentLaunchpadType());
            }
        } else {
            boolean isSelected = false;
            if (adapter.selectedItemIds != null && item != null && item.getItemId() != null) {
                long id = item.getItemId();
                isSelected = adapter.selectedItemIds.contains(id);
            }
            if (isSelected) {
                if (item.getItemId() != null) {
                    adapter.selectedItemIds.remove(item.getItemId());
                }
                // Collects every selected entry whose id matches, so duplicate entries for the
                // same id are all removed.
                List<AppDTO> items = new ArrayList<>();
                for (AppDTO app : adapter.selectedApps) {
                    if (app != null && app.getItemId() != null && item.getItemId() != null && app.getItemId().longValue() == item.getItemId().longValue()) {
                        items.add(app);
                    }
                }
                adapter.selectedApps.removeAll(items);
                adapter.notifyDataSetChanged();
            } else {
                // For example, with a limit of 8 and 8 apps already selected, a toast shows the
                // limit and nothing is added. Removing an app is never limited.
                if (adapter.addCountLimit > 0 && adapter.selectedApps != null && adapter.selectedApps.size() >= adapter.addCountLimit) {
                    ToastManager.show(adapter.activity, adapter.activity.getString(R.string.appmanagement_add_count_limit, adapter.addCountLimit));
                    return;
                }
                // The id and the app are added together so the two lists stay in step. The notify
                // that follows rebinds every grid's badges.
                if (adapter.selectedItemIds != null) {
                    adapter.selectedItemIds.add(item.getItemId());
                }
                if (adapter.selectedApps != null) {
                    adapter.selectedApps.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }
}
