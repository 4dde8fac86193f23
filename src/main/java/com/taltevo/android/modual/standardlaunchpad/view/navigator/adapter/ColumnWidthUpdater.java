/*
 * Recomputes the gallery adapter's shared item width from the grid view's current width and column
 * count, then rebinds the holder's item with it.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter;

public final class ColumnWidthUpdater implements Runnable {
    public final GalleryNavigatorViewAdapter.ItemViewHolder holder;

    public ColumnWidthUpdater(GalleryNavigatorViewAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        GalleryNavigatorViewAdapter galleryAdapter = holder.galleryAdapter;
        // 扣除列间距后按列数平分网格宽度，再重新绑定
        galleryAdapter.itemWidth = (galleryAdapter.gridView.getWidth() - galleryAdapter.itemSpacing * (galleryAdapter.gridView.getColCount() - 1))  / galleryAdapter.gridView.getColCount();
        holder.bind(holder.item);
    }
}
