/*
 * Shows a titled grid of at most nine images taken from KeyValue entries whose values are image
 * URLs, with a none placeholder when there are none. items is the one list read by the adapter and
 * filled by the constructors, addUrl, addUrlList and bindData. getView inflates the layout once,
 * sets up a three-column grid with 5dp spacing and attaches the adapter. Tapping a cell opens an
 * album preview of every URL in items, starting at the tapped position.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.GridSpacingItemDecoration;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;

/**
 * <p>多图展示</p>
 */

public class PictureView extends BaseItemView {

    public TextView titleView;
    public TextView emptyView;
    public RecyclerView recyclerView;
    /**
     * Entries are appended by the URL methods and by bindData, and removed only by clearData or by
     * addUrlList with forgetTheOld.
     */
    public ArrayList<KeyValue> items;

    public int spacing;
    public int spanCount;
    public int layoutDirection;

    public PictureViewAdapter adapter;

    public PictureView(Context context) {
        super(context);
        items = new ArrayList<>();
        spacing = StaticUtils.dpToPixel(5);
        spanCount = 3;
        // The default direction is right-to-left, so grid cells fill from the right unless the
        // three-argument constructor overrides it.
        layoutDirection = View.LAYOUT_DIRECTION_RTL;
    }

    public PictureView(Context context, ArrayList<KeyValue> urlList) {
        this(context);
        if (urlList != null) {
            items.addAll(urlList);
        }
    }

    public PictureView(Context context, ArrayList<KeyValue> urlList, int layoutDirection) {
        this(context);
        if (urlList != null) {
            items.addAll(urlList);
        }
        this.layoutDirection = layoutDirection;

    }

    /**
     * <p>send it before bindData(KeyValue entry);</p>
     */
    public boolean addUrl(KeyValue url) {
        // A null entry is rejected with false. Otherwise the entry is appended, with no adapter
        // refresh, so it appears at the next bind.
        if (url == null) {
            return false;
        }
        return items.add(url);
    }

    public boolean addUrlList(ArrayList<KeyValue> urlList, boolean forgetTheOld) {
        // With forgetTheOld true the old items are cleared even when urlList is null; in that case
        // false is returned and the adapter is not notified.
        if (forgetTheOld) {
            items.clear();
        }

        if (urlList == null) {
            return false;
        }

        // addAll returns false for an empty list, so an empty urlList triggers no refresh.
        boolean result = items.addAll(urlList);
        if (result) {
            // With no view yet, getView builds everything, including the adapter. With a grid but
            // no adapter, one is created and attached. Otherwise the existing adapter is notified.
            if (adapter == null) {
                if (recyclerView == null) {
                    getView();
                } else {
                    adapter = new PictureViewAdapter();
                    recyclerView.setAdapter(adapter);
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        return result;
    }

    /**
     * Uses the entry's key as the title, falling back to add_image, and appends the entry itself
     * as one more image when its value is non-empty. A null entry hides the title. titleView must
     * exist, so getView has to run first.
     */
    @Override
    public void bindData(KeyValue entry) {
        if (entry != null) {
            String keyname = entry.getKey();
            if (!Utils.isNullString(keyname)) {
                titleView.setText(keyname);
            } else {
                titleView.setText(R.string.add_image);
            }

            String url = entry.getValue();
            if (!TextUtils.isEmpty(url)) {
                items.add(entry);
            }

        } else {
            titleView.setVisibility(View.GONE);
        }

        // With no items, the placeholder replaces the grid; otherwise the grid is shown and
        // refreshed. Each call with the same non-empty entry appends it again, so two calls give
        // two cells.
        if (items.size() <= 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyView.setText(R.string.none);
            }
        } else {
            if (adapter != null) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                getView();
            }
        }
    }

    /**
     * Handles empty and non-empty lists the same way as bindData, but always hides the title and
     * adds nothing to items.
     */
    public void bindNoTitleData() {
        titleView.setVisibility(View.GONE);

        if (items.size() <= 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyView.setText(R.string.none);
            }
        } else {
            if (adapter != null) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                getView();
            }
        }
    }

    /**
     * Empties items without notifying the adapter; the grid changes at the next bind or
     * addUrlList.
     */
    public void clearData() {
        items.clear();
    }

    @Override
    public View getView() {
        if (view == null) {
            view =  LayoutInflater.from(context).inflate(R.layout.post_item_picture, null);

            titleView = (TextView) view.findViewById(R.id.tv_keyname);
            emptyView = (TextView) view.findViewById(R.id.content);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

            recyclerView.setLayoutDirection(layoutDirection);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            // The decoration gets the same spanCount as the layout manager, so spacing is worked
            // out for three columns.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
            adapter = new PictureViewAdapter();
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    public class PictureViewAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NetworkImageView imageView = (NetworkImageView) LayoutInflater.from(context).inflate(R.layout.layout_item_picture, parent, false);
            return new PictureViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PictureViewHolder h = (PictureViewHolder) holder;
            KeyValue entry = items.get(position);
            h.bindData(entry);

            // The listener is rebuilt on every bind and captures the position the cell was bound
            // at.
            h.imageView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // The preview list is built at click time from all of items, not just the nine
                    // visible cells.
                    int size = items.size();
                    ArrayList<Image> urlList = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        urlList.add(new Image(items.get(i).getValue()));
                    }
                    AlbumPreviewActivity.activeActivity(context, urlList, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            int size = items.size();
            // Caps the grid at nine cells. For example, 12 items show the first 9, while the
            // preview opened from any cell still receives all 12.
            return size > 9 ? 9:size;
        }
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;
        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = (NetworkImageView) itemView;
        }

        public void bindData(KeyValue entry) {
            if (entry == null) {
                return;
            }

            String url = entry.getValue();
            // Only non-empty URLs are passed to the image loader.
            if (!TextUtils.isEmpty(url)) {
                RequestManager.applyPortrait(imageView, url);
            }
        }
    }
}
