package com.taltevo.android.vendor.modual.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.remind.dto.RemindRepeatTypeDTO;

import java.util.List;
import java.util.Objects;

/**
 * Repeat options of a remind, one choice at a time. The row whose id equals the selected one is
 * checked.
 */
public class RemindRepeatSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept by reference, not copied. A null list shows no rows.
     */
    public List<RemindRepeatTypeDTO> items;
    /**
     * Objects.equals uses Byte.equals, so a match needs an id that is a Byte of the same value;
     * null matches only null.
     */
    public Byte selected;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RemindRepeatTypeDTO item);
    }

    public void setData(List<RemindRepeatTypeDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedType(Byte selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_remind_setting, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).bindData(items.get(position));
    }

    public class Holder extends RecyclerView.ViewHolder {
        public RemindRepeatTypeDTO item;
        public TextView title;
        public ImageView checkedIcon, uncheckIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            checkedIcon = itemView.findViewById(R.id.iv_checked);
            uncheckIcon = itemView.findViewById(R.id.iv_uncheck);
            // The shared row layout has an edit button that this list never uses. It is hidden
            // once per holder.
            itemView.findViewById(R.id.iv_edit).setVisibility(View.GONE);
            checkedIcon.setImageResource(R.drawable.calendar_setting_category_check_btn_pressed);
            uncheckIcon.setImageResource(R.drawable.calendar_setting_category_check_btn_normal);
            // The item is read at tap time, so a recycled holder reports the row it is bound to
            // now. A null item is ignored.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    if (item != null && itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }

        public void bindData(RemindRepeatTypeDTO item) {
            this.item = item;
            // For a null entry only the stored item is cleared, which turns off taps for this row.
            if (item == null) {
                return;
            }
            title.setText(item.getName());
            boolean checked = Objects.equals(selected, item.getId());
            checkedIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
            uncheckIcon.setVisibility(checked ? View.GONE : View.VISIBLE);
        }
    }
}
