package com.taltevo.android.oa.base.rv;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener<T> {
    /**
     * Gets the clicked view, its data item and its position.
     */
    void onItemClick(View view, T item, int position);
}
