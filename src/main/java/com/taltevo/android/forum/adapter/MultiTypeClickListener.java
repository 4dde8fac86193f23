/*
 * Routes a click to one of four handlers: an image-viewer popup for the images adapter, or a
 * callback on a nine-grid view, a warehouse list row or a calendar view. Each constructor fixes
 * kind, target, extra and position once, so one listener instance always handles the same case.
 * onClick reads those four fields, casts target and extra to the types that kind implies, and runs
 * that branch. The fields are final and the listener keeps no other state, so it can be built per
 * bound view and left attached.
 */
package com.taltevo.android.forum.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.forum.utils.PostImageLoader;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.vendor.modual.propertyrepair.adapter.WarehousesAdapter;
import com.taltevo.android.vendor.module.rental.view.CalendarView;
import com.taltevo.propertymgr.rest.warehouse.WarehouseStockDTO;
import com.lxj.xpopup.XPopup;

import java.util.Objects;

// Click listener shared by several views; kind selects which target handles the click.
public final class MultiTypeClickListener implements View.OnClickListener {
    /**
     * 0 images adapter, 1 nine-grid, 2 warehouses, 3 calendar. The field decides how
     * target and extra are cast in onClick.
     */
    public final int kind;
    /**
     * The adapter or view that owns the clicked item; onClick casts it according to kind.
     */
    public final Object target;
    /**
     * The holder or view that goes with target, cast in onClick alongside it.
     */
    public final Object extra;
    /**
     * Item index captured at construction; it is not refreshed if the list shifts later.
     */
    public final int position;

    /**
     * Kind 0: opens the full-screen viewer on the clicked image of an images adapter.
     */
    public MultiTypeClickListener(ImagesAdapter imagesAdapter, ImagesAdapter.ViewHolder viewHolder, int position) {
        this.kind = 0;
        this.target = imagesAdapter;
        this.extra = viewHolder;
        this.position = position;
    }

    /**
     * Kind 1: forwards the click to the nine-grid view's image listener, if one is set.
     */
    public MultiTypeClickListener(NineGridView nineGridView, int position, ImageView imageView) {
        this.kind = 1;
        this.target = nineGridView;
        this.position = position;
        this.extra = imageView;
    }

    /**
     * Kind 2: toggles selection of a warehouse row.
     */
    public MultiTypeClickListener(WarehousesAdapter warehousesAdapter, WarehousesAdapter.WarehousesViewHolder warehousesViewHolder, int position) {
        this.kind = 2;
        this.target = warehousesAdapter;
        this.extra = warehousesViewHolder;
        this.position = position;
    }

    /**
     * Kind 3: forwards the click to the calendar view's listener, if one is set.
     */
    public MultiTypeClickListener(CalendarView calendarView, int position, View view) {
        this.kind = 3;
        this.target = calendarView;
        this.position = position;
        this.extra = view;
    }

    /**
     * A kind outside 0 to 3 falls through to default and does nothing.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                ImagesAdapter imagesAdapter = (ImagesAdapter) target;
                ImagesAdapter.ViewHolder viewHolder = (ImagesAdapter.ViewHolder) extra;
                // Needs the holder's item view to be attached directly to a RecyclerView, or this
                // cast fails.
                RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
                // While paging, the viewer's source view follows the grid cell of the shown image.
                new XPopup.Builder(imagesAdapter.context).asImageViewer(viewHolder.imageView, position, imagesAdapter.images, (popupView, current) -> {
                    // Returns null when the cell for the current image is off screen, so the
                    // source view is left unchanged.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(current);
                    if (holder instanceof ImagesAdapter.ViewHolder) {
                        popupView.updateSrcView(((ImagesAdapter.ViewHolder) holder).imageView);
                    }
                }, new PostImageLoader()).isShowSaveButton(true).show();
                return;
            case 1:
                NineGridView.OnImageClickListener onImageClickListener = ((NineGridView) target).onImageClickListener;
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, (ImageView) extra);
                }
                return;
            case 2:
                WarehousesAdapter warehousesAdapter = (WarehousesAdapter) target;
                WarehousesAdapter.WarehousesViewHolder warehousesViewHolder = (WarehousesAdapter.WarehousesViewHolder) extra;
                // Throws at once if the adapter is null, before any tag is read.
                Objects.requireNonNull(warehousesAdapter);
                // A row reacts only when the check image's tag is TRUE, and this tag must be a
                // Boolean or the unboxing fails.
                if (((Boolean) warehousesViewHolder.checkImageView.getTag()).booleanValue()) {
                    WarehouseStockDTO warehouseStockDTO = warehousesAdapter.warehouseStocks.get(position);
                    // selectView's tag holds the selection state before this click; it is flipped
                    // below along with the check icon.
                    boolean selected = ((Boolean) warehousesViewHolder.selectView.getTag()).booleanValue();
                    if (selected) {
                        warehousesViewHolder.selectView.setTag(Boolean.FALSE);
                        warehousesViewHolder.checkImageView.setImageResource(R.drawable.uikit_tablecell_check_btn_normal);
                    } else {
                        warehousesViewHolder.selectView.setTag(Boolean.TRUE);
                        warehousesViewHolder.checkImageView.setImageResource(R.drawable.theme_list_checked_big_btn_normal);
                    }
                    WarehousesAdapter.OnItemClickListener onItemClickListener = warehousesAdapter.onItemClickListener;
                    if (onItemClickListener != null) {
                        // Passes the new state: a row that was unselected reports true.
                        onItemClickListener.onItemClick(!selected, position, warehouseStockDTO);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CalendarView.OnClickListener onClickListener = ((CalendarView) target).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onImageClick(position, (View) extra);
                }
                return;
            default:
                return;
        }
    }
}
