/*
 * Shows a single-choice list of exchange targets for classes, ending with one blank 105 dp spacer
 * row. The count is the data size plus one. The last position has view type 1 and gets a bare
 * View, and the others inflate a selectable holder. selectedPosition records the highlighted row,
 * and setSelectedItem moves it and refreshes both affected rows. getPositionBySelectedDto turns a
 * target DTO into an index that can be passed to setSelectedItem.
 */
package com.taltevo.android.oa.punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.adapter.ViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.OAAlsoClassHolder;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

import java.util.List;

public class OAPunchAlsoClassListAdapter extends RecyclerView.Adapter {

    private List<ExchangeTargetDTO> items;

    /**
     * Attached to each data row at bind time.
     */
    private OAAlsoClassHolder.OnItemClickListener onItemClickListener;

    /**
     * Clears the stored list object in place without notifying, so the shown rows stay until the
     * next refresh.
     */
    public void clearData() {
        if (items != null && !items.isEmpty()) {
            items.clear();
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (items != null) {
            itemCount += items.size();
        }
        // The extra position is the trailing spacer. Example: 2 targets give 3 positions. A null
        // list still gives 1.
        return itemCount + 1;
    }

    /**
     * Searches the given list, not the field. It returns the first index whose request uid, target
     * uid and exchange date all equal the selected DTO's, or -1 when there is no match or when the
     * input is null or empty.
     */
    public int getPositionBySelectedDto(ExchangeTargetDTO selectedDto, List<ExchangeTargetDTO> items) {
        int selectedPosition = -1;
        if (selectedDto == null || items == null || items.isEmpty()) {
            return selectedPosition;
        }
        Long selectedRequestUid = selectedDto.getRequestUid();
        Long selectedTargetUid = selectedDto.getTargetUid();
        Long selectedExchangeDate = selectedDto.getExchangeDate();
        // A selected DTO missing any of the three keys cannot match anything.
        if (selectedRequestUid == null || selectedExchangeDate == null || selectedTargetUid == null) {
            return selectedPosition;
        }

        for (int i = 0; i < items.size(); i++) {
            ExchangeTargetDTO itemDto = items.get(i);
            Long requestUid = itemDto.getRequestUid();
            Long exchangeDate = itemDto.getExchangeDate();
            Long targetUid = itemDto.getTargetUid();
            // Entries with any null key are passed over.
            if (requestUid == null || exchangeDate == null || targetUid == null) {
                continue;
            }
            if (selectedRequestUid.equals(requestUid) && selectedTargetUid.equals(targetUid) && selectedExchangeDate.equals(exchangeDate)) {
                selectedPosition = i;
                break;
            }
        }
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        // The last position is always the spacer. Example: 2 targets give type 1 at position 2 and
        // type 0 at positions 0 and 1.
        if (getItemCount() - 1 == position) {
            itemViewType = 1;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer holders fail this check and are left unbound. Data positions index the list
        // directly because the spacer comes after them.
        if (holder instanceof OAAlsoClassHolder) {
            OAAlsoClassHolder exchangeSelectHolder = (OAAlsoClassHolder) holder;
            exchangeSelectHolder.bindData(items.get(position), position);
            exchangeSelectHolder.setOnItemClickListener(onItemClickListener);
            exchangeSelectHolder.setSelected(position == selectedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Context context = parent.getContext();
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.oa_punch_also_class_list_item, parent, false);
            holder = new OAAlsoClassHolder(itemView);
        } else {
            View view = new View(context);
            // A fixed 105 dp full-width blank row.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 105));
            view.setLayoutParams(layoutParams);
            holder = ViewHolder.createViewHolder(context, view);
        }
        return holder;
    }

    public void setData(List<ExchangeTargetDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnModelListClickListener(OAAlsoClassHolder.OnItemClickListener onModelListClickListener) {
        this.onItemClickListener = onModelListClickListener;
    }

    /**
     * -1 means nothing is highlighted.
     */
    private int selectedPosition = -1;

    public void setSelectedItem(int selectedPosition) {
        // Positions at or beyond getItemCount() are ignored. Anything lower, including -1,
        // replaces the selection.
        if (getItemCount() > selectedPosition) {
            int lastPosition = this.selectedPosition;

            this.selectedPosition = selectedPosition;

            // Rebinding the previous and new rows lets onBindViewHolder set each row's selected
            // state from the position comparison.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
