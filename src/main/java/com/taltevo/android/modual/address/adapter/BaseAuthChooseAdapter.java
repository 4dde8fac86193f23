package com.taltevo.android.modual.address.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;

/**
 * List adapter of the auth pickers whose rows are grouped under an index; AuthIndexItemDecoration
 * draws a header wherever the index name changes.
 */
public abstract class BaseAuthChooseAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {

    /**
     * The index (group) name of the row at the position, or null when there is none.
     */
    public abstract String getIndexName(int position);
}
