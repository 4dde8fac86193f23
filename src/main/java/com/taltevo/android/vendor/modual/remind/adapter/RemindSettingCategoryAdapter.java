/*
 * Renders remind sources as selectable rows, each showing the source name and a checked or
 * unchecked icon tinted with that source's own colour. The caller supplies the rows through
 * setData and the selected source types through setSelectedList, and each row holder reads both
 * adapter lists when it binds. Neither setter refreshes the list, so the caller must notify the
 * adapter afterwards. A tap on a row hands the holder's last bound source to the registered
 * listener, and isAllSelected, hasItem and isNeedShowAll let the caller drive a select-all control
 * from the same data.
 */
package com.taltevo.android.vendor.modual.remind.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.rest.remind.dto.RemindSourceDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RemindSettingCategoryAdapter extends RecyclerView.Adapter {
    public List<RemindSourceDTO> sources;
    public List<String> selectedTypes;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RemindSourceDTO source);
    }

    @Override
    public int getItemCount() {
        return sources == null ? 0:sources.size();
    }

    public boolean hasItem() {
        return getItemCount() > 0;
    }

    /**
     * True only when every source's type appears in selectedTypes, compared with String.equals, so
     * order and extra or duplicate selections do not matter. For example, sources of types A and B
     * with selection [B, C, A] give true, while selection [A] fails at B and gives false. An empty
     * source list or an empty selection gives false.
     */
    public boolean isAllSelected() {
        if (CollectionUtils.isEmpty(sources)) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(selectedTypes)) {
            for (RemindSourceDTO i : sources) {
                boolean flag = false;
                for (String j : selectedTypes) {
                    // A null source or a null selected entry never matches, so one null element in
                    // sources makes the whole check false.
                    if (j != null && i != null && j.equals(i.getSourceType())) {
                        flag = true;
                        break;
                    }
                }

                if (!flag) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True from two rows upward; with a single row a select-all choice would duplicate that row.
     */
    public boolean isNeedShowAll() {
        return getItemCount() >= 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is not overridden here, so RecyclerView's default of 0 applies to every
        // position and each holder is bound through this case.
        switch (getItemViewType(position)) {
            case 0:
                RemindSettingHolder remindSettingHolder = (RemindSettingHolder) holder;
                remindSettingHolder.bindData(sources.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_setting, parent, false);
        return new RemindSettingHolder(itemView);
    }

    public void setData(List<RemindSourceDTO> sources) {
        this.sources = sources;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedList(List<String> selectedTypes) {
        this.selectedTypes = selectedTypes;
    }

    public class RemindSettingHolder extends RecyclerView.ViewHolder {
        public RemindSourceDTO source;
        public FrameLayout checkBg;
        public TextView title;
        public ImageView checkedIcon, uncheckIcon;
        public RemindSettingHolder(@NonNull View itemView) {
            super(itemView);
            checkBg = itemView.findViewById(R.id.layout_bg_check);
            title = itemView.findViewById(R.id.tv_title);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            uncheckIcon = itemView.findViewById(R.id.iv_uncheck);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // The listener is attached once per holder, so it reads whatever source the
                    // latest bindData stored; a holder that was never bound has no source and the
                    // tap is ignored.
                    RemindSourceDTO source = RemindSettingHolder.this.source;
                    if (source == null) {
                        return;
                    }
                    RemindSettingCategoryAdapter adapter = getAdapter();
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onItemClick(source);
                    }
                }
            });
        }

        public void bindData(RemindSourceDTO source) {
            if (source == null) {
                return;
            }

            // Kept on the holder so the click listener created in the constructor can report it.
            this.source = source;

            title.setText(source.getSourceName());

            // The checked state is decided by the source type string, not by object identity, so a
            // source stays checked across reloads while its type remains in the selected list.
            boolean isContains = selectedTypes.contains(source.getSourceType());
            checkBg.setSelected(isContains);

            int color;
            // Any exception from parsing the source's colour string, such as for a malformed
            // value, falls back to the app colour sdk_color_008 so the row still draws.
            try {
                color = Color.parseColor(source.getColor());
            } catch (Exception e) {
                e.printStackTrace();
                color = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_008);
            }

            Drawable checked = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_pressed);
            checked = TintUtils.tintDrawable(checked, color);
            // Bounds are set to the drawable's minimum width and height.
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            checkedIcon.setImageDrawable(checked);

            Drawable uncheck = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_normal);
            uncheck = TintUtils.tintDrawable(uncheck, color);
            uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());
            uncheckIcon.setImageDrawable(uncheck);

            // Exactly one of the two icons is visible, matching the selected state already set on
            // the background.
            if (isContains) {
                checkedIcon.setVisibility(View.VISIBLE);
                uncheckIcon.setVisibility(View.GONE);
            } else {
                checkedIcon.setVisibility(View.GONE);
                uncheckIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Lets the anonymous click listener reach the enclosing adapter, and so its current
         * itemClickListener, at tap time.
         */
        final RemindSettingCategoryAdapter getAdapter() {
            return RemindSettingCategoryAdapter.this;
        }
    }
}
