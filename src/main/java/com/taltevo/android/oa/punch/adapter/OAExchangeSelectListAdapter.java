/*
 * Shows a single-choice list of exchange targets followed by one blank 105 dp spacer row. The item
 * count is the data size plus one. The last position gets view type 1 and is built as a plain
 * View, and all other positions inflate a selectable holder. selectedPosition tracks the
 * highlighted row. setSelectedItem moves the highlight and refreshes both the old and new rows so
 * only one row looks selected. getPositionBySelectedDto finds the index of a target matching a
 * given DTO, which can then be passed to setSelectedItem.
 */
package com.taltevo.android.oa.punch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.adapter.ViewHolder;
import com.taltevo.android.oa.punch.adapter.holder.OAExchangeSelecteHolder;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

import java.util.List;

public class OAExchangeSelectListAdapter extends RecyclerView.Adapter {

    private List<ExchangeTargetDTO> items;

    private OAExchangeSelecteHolder.OnItemClickListener onItemClickListener;

    /**
     * Empties the stored list in place, which is the same list object given to setData. It does
     * not notify, so the view keeps its old rows until a refresh is triggered.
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
        // Example: 3 targets give 4 positions, where 0 to 2 are data rows and 3 is the spacer. A
        // null or empty list gives 1, which is the spacer alone.
        return itemCount+1;
    }//末尾多出一条空白占位项


    /**
     * Searches the list passed in, not the stored field. A match needs equal request uid, target
     * uid and exchange date, and the first match wins. Returns -1 when there is no match or when
     * the input is null or empty.
     */
    public int getPositionBySelectedDto(ExchangeTargetDTO selectedDto, List<ExchangeTargetDTO> items){
        int selectedPosition = -1;
        if(selectedDto == null || items == null || items.isEmpty()){
            return selectedPosition;
        }
        Long selectedRequestUid = selectedDto.getRequestUid();
        Long selectedTargetUid = selectedDto.getTargetUid();
        Long selectedExchangeDate = selectedDto.getExchangeDate();
        // If any key on the selected DTO is null, no match is possible, so -1 is returned right
        // away.
        if(selectedRequestUid == null || selectedExchangeDate == null || selectedTargetUid == null){
            return selectedPosition;
        }

        for(int i = 0; i <items.size(); i++){
            ExchangeTargetDTO itemDto = items.get(i);
            Long requestUid = itemDto.getRequestUid();
            Long exchangeDate = itemDto.getExchangeDate();
            Long targetUid = itemDto.getTargetUid();
            // List entries with any null key are skipped and can never be chosen.
            if(requestUid == null || exchangeDate == null ||targetUid == null){
                continue;
            }
            if(selectedRequestUid.equals(requestUid) && selectedTargetUid.equals(targetUid) && selectedExchangeDate.equals(exchangeDate)){
                selectedPosition = i;
                break;
            }
        }
        return selectedPosition;
    }


    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        // Example: with 3 targets the count is 4, so only position 3 gets type 1.
        if (getItemCount() - 1 == position) {
            itemViewType = 1;//最后一条为占位项,否则为0
        }
        return itemViewType;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spacer holder is not this type, so it is skipped. Because the spacer is last, every
        // data position maps directly onto the list.
        if (holder instanceof OAExchangeSelecteHolder) {
            OAExchangeSelecteHolder exchangeSelectHolder = (OAExchangeSelecteHolder) holder;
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
            View itemView = LayoutInflater.from(context).inflate(R.layout.oa_punch_exchange_select_list_item, parent, false);
            holder = new OAExchangeSelecteHolder(itemView);
        } else {
            View view = new View(context);
            // The spacer is full width and 105 dp tall, converted to pixels for this context.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context,105));
            view.setLayoutParams(layoutParams);
            holder = ViewHolder.createViewHolder(context, view);
        }
        return holder;
    }

    public void setData(List<ExchangeTargetDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnModelListClickListener(OAExchangeSelecteHolder.OnItemClickListener onModelListClickListener) {
        this.onItemClickListener = onModelListClickListener;
    }

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    public void setSelectedItem(int selectedPosition){
        // Only positions at or above getItemCount() are rejected, leaving the state unchanged.
        // Lower values are accepted, including the spacer index and -1.
        if (getItemCount() > selectedPosition) {
            int lastPosition = this.selectedPosition;

            this.selectedPosition = selectedPosition;

            // Both rows are refreshed so onBindViewHolder, which compares each position against
            // selectedPosition, removes the old highlight and draws the new one.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
