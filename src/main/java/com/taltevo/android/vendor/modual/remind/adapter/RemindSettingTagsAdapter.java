/*
 * Shows remind tags as selectable, colour-tinted rows, followed by one trailing row that reports
 * an add request. Position decides the holder: every position but the last binds a tag from tags,
 * and the last inflates the add layout, so the list has at least that one row even when tags is
 * null. Tag rows compare tag ids with selectedIds to set the checked state. Through the one
 * listener, row taps report onItemClick, edit-icon taps report onEditClick and the add row reports
 * onAddClick. The setters do not refresh the list, and hasItem, isNeedShowAll and the view-type
 * logic all discount the add row.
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
import com.taltevo.rest.remind.dto.RemindTagsDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RemindSettingTagsAdapter extends RecyclerView.Adapter {
    public List<RemindTagsDTO> tags;
    public List<Long> selectedIds;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RemindTagsDTO tag);
        void onEditClick(RemindTagsDTO tag);
        void onAddClick();
    }

    // One extra item at the end for the add button
    @Override
    public int getItemCount() {
        // For example, 3 tags give a count of 4, and null tags give 1, which is just the add row.
        return tags == null ? 1 : tags.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 tags, positions 0 to 2 return 0 for tag rows and position 3 returns 1 for the add
        // row. With null tags the only position, 0, is type 1, so tags.get is never called on a
        // null list.
        return position < getItemCount() - 1 ? 0 : 1;
    }

    public boolean hasItem() {
        // Subtracts the add row, so this is true only when at least one tag exists.
        return getItemCount() - 1 > 0;
    }

    /**
     * Every tag's id must equal, by Long.equals, some entry of selectedIds. For example, tags with
     * ids 5 and 9 and selection [9, 5, 7] give true. A null tag, an unmatched id, an empty tag
     * list or an empty selection make it false.
     */
    public boolean isAllSelected() {
        if (CollectionUtils.isEmpty(tags)) {
            return false;
        }

        if (CollectionUtils.isNotEmpty(selectedIds)) {
            for (RemindTagsDTO i : tags) {
                boolean flag = false;
                for (Long j : selectedIds) {
                    if (j != null && i != null && j.equals(i.getId())) {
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

    public boolean isNeedShowAll() {
        // Counts only tags, excluding the add row, and is true from two tags upward.
        return (getItemCount() - 1) >= 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only tag rows carry data; the add row's holder needs no binding, so type 1 matches no
        // case.
        switch (getItemViewType(position)) {
            case 0:
                RemindSettingHolder remindSettingHolder = (RemindSettingHolder) holder;
                remindSettingHolder.bindData(tags.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 is produced only for the last position; any other value builds a tag row.
        switch (viewType) {
            case 1:
                return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_setting_add, parent, false));
        }

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_setting, parent, false);
        return new RemindSettingHolder(itemView);
    }

    public void setData(List<RemindTagsDTO> tags) {
        this.tags = tags;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedList(List<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public class RemindSettingHolder extends RecyclerView.ViewHolder {
        public RemindTagsDTO tag;
        public FrameLayout checkBg;
        public TextView title;
        public ImageView checkedIcon, uncheckIcon, editIcon;
        public RemindSettingHolder(@NonNull View itemView) {
            super(itemView);
            checkBg = itemView.findViewById(R.id.layout_bg_check);
            title = itemView.findViewById(R.id.tv_title);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            uncheckIcon = itemView.findViewById(R.id.iv_uncheck);
            editIcon = itemView.findViewById(R.id.iv_edit);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // The row listener is attached once per holder, so it reads the tag stored by
                    // the latest bindData, and an unbound holder ignores the tap.
                    RemindTagsDTO tag = RemindSettingHolder.this.tag;
                    if (tag == null) {
                        return;
                    }
                    RemindSettingTagsAdapter adapter = getAdapter();
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onItemClick(tag);
                    }
                }
            });
            // The edit icon has its own click listener, so a tap on it is handled by the icon and
            // reported as onEditClick rather than as a row tap.
            editIcon.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    RemindTagsDTO tag = RemindSettingHolder.this.tag;
                    if (tag == null) {
                        return;
                    }
                    RemindSettingTagsAdapter adapter = getAdapter();
                    if (adapter.itemClickListener != null) {
                        adapter.itemClickListener.onEditClick(tag);
                    }
                }
            });
        }

        public void bindData(RemindTagsDTO tag) {
            if (tag == null) {
                return;
            }

            this.tag = tag;

            // The checked state is matched by tag id, so a reloaded tag object with the same id
            // stays checked.
            boolean isContains = selectedIds.contains(tag.getId());
            checkBg.setSelected(isContains);

            int color;
            // A colour string that cannot be parsed falls back to sdk_color_008 instead of failing
            // the bind.
            try {
                color = Color.parseColor(tag.getColour());
            } catch (Exception e) {
                e.printStackTrace();
                color = ContextCompat.getColor(itemView.getContext(), R.color.sdk_color_008);
            }

            Drawable checked = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_pressed);
            // Both icons take the same tag colour, so the checked state is told apart by which
            // icon is visible, not by its colour.
            checked = TintUtils.tintDrawable(checked, color);
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            checkedIcon.setImageDrawable(checked);

            Drawable uncheck = ContextCompat.getDrawable(itemView.getContext(), R.drawable.calendar_setting_category_check_btn_normal);
            uncheck = TintUtils.tintDrawable(uncheck, color);
            uncheck.setBounds(0, 0, uncheck.getMinimumWidth(), uncheck.getMinimumHeight());
            uncheckIcon.setImageDrawable(uncheck);

            // Exactly one icon is visible, matching the selected background set above.
            if (isContains) {
                checkedIcon.setVisibility(View.VISIBLE);
                uncheckIcon.setVisibility(View.GONE);
            } else {
                checkedIcon.setVisibility(View.GONE);
                uncheckIcon.setVisibility(View.VISIBLE);
            }


            // A tag without an id stands for "no category" and cannot be edited
            if (tag.getId() == null || tag.getId() == 0) {
                editIcon.setVisibility(View.GONE);
                title.setText(R.string.remind_no_category);
            } else {
                editIcon.setVisibility(View.VISIBLE);
                title.setText(tag.getName());
            }

        }

        /**
         * Lets the anonymous listeners reach the enclosing adapter's current itemClickListener.
         */
        final RemindSettingTagsAdapter getAdapter() {
            return RemindSettingTagsAdapter.this;
        }
    }

    /**
     * The add row binds no data. Its listener reads the enclosing adapter's itemClickListener at
     * tap time, so a listener registered after the holder was created still receives onAddClick.
     */
    public class AddHolder extends RecyclerView.ViewHolder {
        public AddHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onAddClick();
                    }
                }
            });
        }
    }
}
