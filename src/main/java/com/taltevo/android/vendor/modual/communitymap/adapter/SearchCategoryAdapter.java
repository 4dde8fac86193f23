/*
 * Shows search categories in a RecyclerView, each row a name with a divider line, and opens the
 * detail search list for a category when its row is tapped. onCreateViewHolder inflates the row,
 * and onBindViewHolder hands the position and category to the holder, which reads the outer list
 * size to decide on the divider.
 */
package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.activity.SearchDetailsListActivity;
import com.taltevo.rest.community_map.CommunityMapSearchTypeDTO;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder> {

    private List<CommunityMapSearchTypeDTO> categories = new ArrayList<>();

    public SearchCategoryAdapter(List<CommunityMapSearchTypeDTO> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position, categories.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_category, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A non-static inner class, so bindView can read the adapter's categories list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        View lineView;
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            lineView = itemView.findViewById(R.id.line);
        }

        public void bindView(int position, final CommunityMapSearchTypeDTO category) {
            if (category != null) {
                if (!Utils.isNullString(category.getName())) {
                    nameView.setText(category.getName());
                } else {
                    nameView.setText(" ");
                }
                // The divider is hidden at every third position and on the last item. With five
                // categories, positions 2 and 4 hide it and 0, 1 and 3 show it. Both branches set
                // the visibility because holders are recycled.
                if (position % 3 == 2 || position == categories.size() - 1) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }
                // A new listener is attached on every bind so a recycled row opens the category it
                // currently shows, passing an empty first argument along with the category's
                // content type and name.
                rootView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        SearchDetailsListActivity.actionActivity(v.getContext(), "", category.getContentType(), category.getName());
                    }
                });
            }
        }
    }

}
