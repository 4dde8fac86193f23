package com.taltevo.android.vendor.modual.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.search.model.SearchResultDto;

import java.util.List;

/** Rows of search results of one type: subject and content. */
public class SearchResultAdapter extends BaseAdapter {
    protected final Activity activity;
    protected final List<SearchResultDto> results;
    protected String keyword;

    public SearchResultAdapter(Activity activity, List<SearchResultDto> results) {
        this.activity = activity;
        this.results = results;
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public SearchResultDto getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Inflating with attachToRoot false lets the list
        // add the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.list_item_search_result_no_picture, parent, false);
        SearchResultDto dto = getItem(position);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(dto.getSubject());
        tvContent.setText(dto.getContent());
        // A null content hides the line instead of leaving a blank gap. Visibility is set on every
        // bind because a recycled row keeps its old state. An empty string still shows.
        tvContent.setVisibility(dto.getContent() == null ? View.GONE : View.VISIBLE);
        // Runs after the shared fields are bound so a subclass can override the header and footer.
        // The base version hides both, since the layout contains them.
        bindSection(view, dto);
        return view;
    }

    /** No section header or footer here. */
    protected void bindSection(View view, SearchResultDto dto) {
        view.findViewById(R.id.tv_category).setVisibility(View.GONE);
        view.findViewById(R.id.layout_more).setVisibility(View.GONE);
    }
}
