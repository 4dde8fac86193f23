package com.taltevo.android.oa.multicheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

import java.util.List;

/**
 * The chosen options of a multi select field, read only.
 */
public class SelectedListViewerAdapter extends RecyclerView.Adapter<SelectedListViewerAdapter.Holder> {

    private final Context context;
    private final List<String> options;

    public SelectedListViewerAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never reads it.
        return options == null ? 0 : options.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_item_form_multi_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.content.setText(options.get(position));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView content;

        Holder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
            // The shared row layout has a delete button; it is hidden because this list is read
            // only.
            itemView.findViewById(R.id.btn_delete).setVisibility(View.GONE);
        }
    }
}
