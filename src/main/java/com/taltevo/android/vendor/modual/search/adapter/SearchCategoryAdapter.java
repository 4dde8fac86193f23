package com.taltevo.android.vendor.modual.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.rest.ui.user.SearchTypeDTO;

import java.util.List;

/** The grid of search types of the scene; a tap opens the search within that type. */
public class SearchCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<SearchTypeDTO> searchTypes;

    public SearchCategoryAdapter(Activity activity, List<SearchTypeDTO> searchTypes) {
        this.activity = activity;
        // The list is kept as given and must not be null. Whoever changes it must notify this
        // adapter.
        this.searchTypes = searchTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_search_category, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchTypeDTO dto = searchTypes.get(position);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(dto.getName());
        // Opens the search screen limited to this type's name and content type.
        holder.itemView.setOnClickListener(v -> SearchV2Activity.actionActivity(activity, dto.getName(), dto.getContentType()));
    }

    @Override
    public int getItemCount() {
        return searchTypes.size();
    }
}
