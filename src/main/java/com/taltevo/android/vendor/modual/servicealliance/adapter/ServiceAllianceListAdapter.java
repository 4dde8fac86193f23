/*
 * Shows service-alliance entries in a RecyclerView as rows of logo, name, short text and an
 * optional discount tag, plus one trailing footer row with a loading spinner. The adapter keeps
 * the caller's list by reference and reads it on each count and bind. Row holders are static and
 * take everything they need from the DTO passed to bindView. The footer spinner is visible only
 * while stopLoadingMore is false, and setStopLoadingMore rebinds all rows so the footer updates.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;

import java.util.ArrayList;
import java.util.List;

public class ServiceAllianceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ServiceAllianceDTO> items = new ArrayList<>();
    private boolean stopLoadingMore = true;

    public static final int VIEW_TYPE_CHILD = 0;
    public static final int VIEW_TYPE_FOOTER = 1;

    public ServiceAllianceListAdapter(List<ServiceAllianceDTO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list gives a count of 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 items the count is 3, so position 2 is the footer and positions 0 and 1 are
        // items.
        if ((position+1) == getItemCount()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_CHILD;
    }

    public boolean isStopLoadingMore() {
        return stopLoadingMore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ServiceAllianceDTO parkingLot = items.get(position);
            ((ViewHolder)holder).bindView(parkingLot);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder)holder).setVisibility(stopLoadingMore ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (type) {
            case VIEW_TYPE_CHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_service_alliance, parent, false);
                holder = new ViewHolder(view);
                break;
            case VIEW_TYPE_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_more, parent, false);
                holder = new FooterViewHolder(view);
                break;
            default:break;
        }
        return holder;
    }

    /**
     * The footer reads the flag only when it is bound, hence the full notify.
     */
    public void setStopLoadingMore(boolean stopLoadingMore) {
        this.stopLoadingMore = stopLoadingMore;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private NetworkImageView logo;
        private TextView title;
        private TextView content;
        private LinearLayout discountContainer;
        private TextView discountDesc;
        public ViewHolder(View itemView) {
            super(itemView);

            logo = (NetworkImageView) itemView.findViewById(R.id.logo);
            GroupHelper.configureImageView(1, logo);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
            discountContainer = (LinearLayout) itemView.findViewById(R.id.discount_container);
            discountDesc = (TextView) itemView.findViewById(R.id.discount_desc);
        }

        /**
         * Every branch below sets its view, so a recycled row carries nothing over from its
         * previous item.
         */
        public void bindView(ServiceAllianceDTO dto) {

            RequestManager.applyPortrait(logo, dto.getPosterUrl());

            if (!Utils.isNullString(dto.getName())) {
                title.setText(dto.getName());
            } else {
                title.setText("");
            }
            // 换行的时候content保留一行
            title.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so each bind's
                            // listener runs once and listeners don't pile up across rebinds.
                            title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            int lineCount = title.getLineCount();
                            // The title and content share the space. A title wrapping to 2 lines
                            // caps the content at 1 line, while a one-line title lets the content
                            // take 2.
                            if (lineCount > 1) {
                                content.setMaxLines(1);
                            } else {
                                content.setMaxLines(2);
                            }
                        }
                    }
            );

            // 概述优先显示
            if (!Utils.isNullString(dto.getSummaryDescription())) {
                content.setText(dto.getSummaryDescription().trim());
            } else {
                // With no summary, the full description is trimmed and stripped of tags. The
                // second trim removes whitespace left once the tags are gone, and if nothing
                // remains the content is cleared.
                String description = dto.getDescription();
                if (!Utils.isNullString(description)) {
                    description = StringUtils.stripTags(description.trim()).trim();
                    if (!Utils.isNullString(description)) {
                        content.setText(description);
                    } else {
                        content.setText("");
                    }
                } else {
                    content.setText("");
                }
            }

            // When there is no discount text, the whole discount container is hidden, not just the
            // text.
            if (!Utils.isNullString(dto.getDiscountDesc())) {
                discountContainer.setVisibility(View.VISIBLE);
                discountDesc.setText(dto.getDiscountDesc());
            } else {
                discountContainer.setVisibility(View.GONE);
            }
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_more);
        }

        public void setVisibility(int visable) {
            progressBar.setVisibility(visable);
        }
    }
}
