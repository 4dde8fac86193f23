package com.taltevo.android.vendor.modual.search.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.search.SearchDetailsListActivity;
import com.taltevo.android.vendor.modual.search.model.SearchResultDto;

import java.util.List;

/** Search results grouped by type: a header with the type name, and a footer that opens all results of the type. */
public class SearchResultCategoryAdapter extends SearchResultAdapter {

    public SearchResultCategoryAdapter(Activity activity, List<SearchResultDto> results) {
        super(activity, results);
    }

    /**
     * Forwards to setKeyWord, so both spellings write the same field.
     */
    public void setKeyword(String keyword) {
        setKeyWord(keyword);
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    protected void bindSection(View view, SearchResultDto dto) {
        TextView tvCategory = view.findViewById(R.id.tv_category);
        tvCategory.setText(dto.getSearchTypeName());
        // Visibility is set on every bind because rows are recycled and may carry a previous row's
        // header.
        tvCategory.setVisibility(dto.isShowHeader() ? View.VISIBLE : View.GONE);
        View layoutMore = view.findViewById(R.id.layout_more);
        layoutMore.setVisibility(dto.isShowFooter() ? View.VISIBLE : View.GONE);
        // The keyword field is read when the footer is clicked, not when the row is bound. The dto
        // is the one bound to this row.
        layoutMore.setOnClickListener(v -> SearchDetailsListActivity.actionActivity(activity, keyword,
                dto.getContentType(), dto.getSearchTypeName()));
    }
}
