package com.taltevo.android.vendor.modual.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.rest.business.ShopDTO;
import com.taltevo.rest.launchpad.LaunchPadItemDTO;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.ui.user.ContentBriefDTO;
import com.taltevo.rest.ui.user.SearchContentsBySceneReponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The "all" tab: each result section (apps, topics, activities, polls, shops) as rows under its type
 * name, the last row of a section offering all results of that type.
 */
public class SearchAllAdapter extends BaseSearchAdapter {
    private final Activity activity;
    private final String keyword;
    private final List<Row> rows = new ArrayList<>();

    private static class Row {
        String category;
        String contentType;
        String title;
        String content;
        String router;
        boolean last;
    }

    public SearchAllAdapter(Activity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    /**
     * Each element must be a SearchContentsBySceneReponse or the cast throws. A null list gives no
     * rows.
     */
    public void refresh(List<Object> sections) {
        rows.clear();
        if (sections != null) {
            for (Object section : sections) {
                addSection((SearchContentsBySceneReponse) section);
            }
        }
        notifyDataSetChanged();
    }

    private void addSection(SearchContentsBySceneReponse section) {
        // Within a section, rows go in this order: apps, then content briefs, then shops.
        List<Row> sectionRows = new ArrayList<>();
        if (section.getLaunchPadItemDtos() != null) {
            for (LaunchPadItemDTO dto : section.getLaunchPadItemDtos()) {
                sectionRows.add(row(dto.getSearchTypeName(), dto.getContentType(), dto.getItemLabel(), null, dto.getRouter()));
            }
        }
        if (section.getDtos() != null) {
            for (ContentBriefDTO dto : section.getDtos()) {
                sectionRows.add(row(dto.getSearchTypeName(), dto.getContentType(), dto.getSubject(), dto.getContent(), dto.getRouter()));
            }
        }
        if (section.getShopDTOs() != null) {
            for (ShopDTO dto : section.getShopDTOs()) {
                sectionRows.add(row(dto.getSearchTypeName(), dto.getContentType(), dto.getShopName(), null, dto.getRouter()));
            }
        }
        // An empty section adds no rows, so it shows no header and no "more" link.
        if (!sectionRows.isEmpty()) {
            // Only the last row of a section shows "more". The type it asks for is that row's
            // contentType.
            sectionRows.get(sectionRows.size() - 1).last = true;
            // Only the first row keeps its category, so each section's header shows once.
            for (int i = 1; i < sectionRows.size(); i++) {
                sectionRows.get(i).category = null;
            }
            rows.addAll(sectionRows);
        }
    }

    private static Row row(String category, String contentType, String title, String content, String router) {
        Row row = new Row();
        row.category = category;
        row.contentType = contentType;
        row.title = title;
        row.content = content;
        row.router = router;
        return row;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_no_picture, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        View itemView = holder.itemView;
        TextView tvCategory = itemView.findViewById(R.id.tv_category);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        View layoutMore = itemView.findViewById(R.id.layout_more);
        tvCategory.setText(row.category);
        tvCategory.setVisibility(row.category == null ? View.GONE : View.VISIBLE);
        tvTitle.setText(row.title);
        tvContent.setText(row.content);
        tvContent.setVisibility(row.content == null ? View.GONE : View.VISIBLE);
        layoutMore.setVisibility(row.last ? View.VISIBLE : View.GONE);
        // Holders are reused, so the listener is set on every bind to capture the row bound now.
        layoutMore.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickMore(keyword, md5(keyword), row.contentType);
            }
        });
        itemView.setOnClickListener(v -> ModuleDispatchingController.forward(activity, AccessControlType.LOGON.getCode(), row.router));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
