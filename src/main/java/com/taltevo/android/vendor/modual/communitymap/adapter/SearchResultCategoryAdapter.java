package com.taltevo.android.vendor.modual.communitymap.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.communitymap.activity.SearchDetailsListActivity;
import com.taltevo.android.vendor.modual.communitymap.model.SearchResultDTO;

import java.util.List;

/**
 * Map search results grouped by category: a header with the category name, subject and content of
 * each result, and a footer that opens all results of the category.
 */
public class SearchResultCategoryAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<SearchResultDTO> results;
    private String keyWord;

    public SearchResultCategoryAdapter(Activity activity, List<SearchResultDTO> results) {
        this.activity = activity;
        this.results = results;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return results == null ? 0 : results.size();
    }

    @Override
    public SearchResultDTO getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.list_item_search_result_no_picture, parent, false);
        final SearchResultDTO dto = getItem(position);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(dto.subject);
        tvContent.setText(dto.content);
        // Content is hidden only when null, so an empty string still takes up its row.
        tvContent.setVisibility(dto.content == null ? View.GONE : View.VISIBLE);
        TextView tvCategory = view.findViewById(R.id.tv_category);
        tvCategory.setText(dto.category);
        // Header and footer are flags on each result, so one row can show both the category title
        // and the more link.
        tvCategory.setVisibility(dto.isShowHeader ? View.VISIBLE : View.GONE);
        View layoutMore = view.findViewById(R.id.layout_more);
        layoutMore.setVisibility(dto.isShowFooter ? View.VISIBLE : View.GONE);
        // The listener is set on every bind so that a recycled row opens its current result's
        // category; keyWord is read when clicked.
        layoutMore.setOnClickListener(v -> SearchDetailsListActivity.actionActivity(activity, keyWord,
                dto.contentType, dto.category));
        return view;
    }
}
