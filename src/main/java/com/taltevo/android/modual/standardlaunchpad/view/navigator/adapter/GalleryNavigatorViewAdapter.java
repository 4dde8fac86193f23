package com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.launchpad.navigator.DragAndDropGridView;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the gallery navigator: one picture per app, as wide as a column (the grid width less
 * the column spacing, shared by the columns, measured once the grid is laid out).
 */
public class GalleryNavigatorViewAdapter extends BaseAdapter {

    /**
     * Only read while binding; stays 0 until the column width is measured, and 0 keeps the
     * layout's own width.
     */
    public final Activity activity;
    public final DragAndDropGridView gridView;
    public final LayoutInflater inflater;
    public final List<LaunchPadApp> apps = new ArrayList<>();
    public OnNavigatorItemListener listener;
    public int itemSpacing;
    public int itemWidth;

    public GalleryNavigatorViewAdapter(Activity activity, DragAndDropGridView gridView, LayoutInflater inflater) {
        this.activity = activity;
        this.gridView = gridView;
        this.inflater = inflater;
    }

    public void setData(List<LaunchPadApp> data) {
        apps.clear();
        // A null list leaves the grid empty.
        if (data != null) {
            apps.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnNavigatorItemListener(OnNavigatorItemListener listener) {
        this.listener = listener;
    }

    public void setColumnSpacing(int columnSpacing) {
        itemSpacing = columnSpacing;
        // A zero width makes the next getView queue a ColumnWidthUpdater again, so cells follow
        // the new spacing.
        itemWidth = 0;
        notifyDataSetChanged();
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
        // Ids are positions, so they do not follow an app when setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.navigator_item_gallery, parent, false);
            holder = new ItemViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        // Posting lets the update run after the current layout pass. Until itemWidth is set, every
        // getView posts one more updater.
        if (itemWidth == 0) {
            gridView.post(new ColumnWidthUpdater(holder));
        }
        return convertView;
    }

    public static class ItemViewHolder {
        public final GalleryNavigatorViewAdapter galleryAdapter;
        public final ImageView imageView;
        public LaunchPadApp item;

        public ItemViewHolder(GalleryNavigatorViewAdapter galleryAdapter, View itemView) {
            this.galleryAdapter = galleryAdapter;
            // The root of navigator_item_gallery must be an ImageView, or this cast throws.
            this.imageView = (ImageView) itemView;
            // Set once per view. item is read at click time, so a recycled cell reports the app it
            // shows now. Clicks with no listener or no bound app are dropped.
            itemView.setOnClickListener(v -> {
                if (galleryAdapter.listener != null && item != null) {
                    galleryAdapter.listener.onItemClicked(v, item);
                }
            });
        }

        public void bind(LaunchPadApp app) {
            item = app;
            // With no measured width yet, the cell keeps the width from its layout.
            if (galleryAdapter.itemWidth > 0) {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                if (lp != null) {
                    lp.width = galleryAdapter.itemWidth;
                    imageView.setLayoutParams(lp);
                }
            }
            ZLImageLoader.get().load(app.getIconUrl()).placeholder(R.drawable.default_bg).into(imageView);
        }
    }
}
