package com.taltevo.android.vendor.modual.workflow.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.view.OAContactsStatusView;
import com.taltevo.android.vendor.modual.workflow.FlowUserUtils;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemGroupNode;
import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;

import java.util.List;

/**
 * Search results among processor candidates: group headings and candidates, a tap on a candidate
 * selects or unselects it in the shared selected list.
 */
public class FlowUserSearchAdapter extends BaseNodeAdapter {

    private final List<FlowUserItemNode> selectedList;
    private final FlowUserSelectionCallback callback;

    /**
     * The selected list is shared and changed in place by taps, so its owner sees every change.
     * Data starts null and is set later.
     */
    public FlowUserSearchAdapter(List<FlowUserItemNode> sourceList, List<FlowUserItemNode> selectedList, FlowUserSelectionCallback callback) {
        super(null);
        this.selectedList = selectedList;
        this.callback = callback;
        addNodeProvider(new GroupProvider());
        addNodeProvider(new ItemProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Everything that is not a group heading, departments and positions included, uses the
        // candidate row.
        return data.get(position) instanceof FlowUserItemGroupNode ? FlowUserUtils.ITEM_SEARCH_GROUP : FlowUserUtils.ITEM_PERSON;
    }

    private class GroupProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return FlowUserUtils.ITEM_SEARCH_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_flow_user_select_group_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, BaseNode item) {
            FlowUserItemGroupNode group = (FlowUserItemGroupNode) item;
            int nameRes;
            switch (group.getType()) {
                case DEPARTMENT:
                    nameRes = R.string.oa_contacts_department;
                    break;
                case STATION:
                    nameRes = R.string.oa_contacts_station;
                    break;
                case PERSON:
                    nameRes = R.string.oa_contacts_employees;
                    break;
                default:
                    nameRes = R.string.flow_user_group_other;
                    break;
            }
            holder.setText(R.id.tv_group_name, nameRes);
            // No divider above the first group.
            holder.setGone(R.id.fl_divide, holder.getAdapterPosition() == 0);
        }
    }

    private class ItemProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return FlowUserUtils.ITEM_PERSON;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_flow_user_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, BaseNode item) {
            FlowUserItemNode node = (FlowUserItemNode) item;
            holder.setText(R.id.tv_name, node.getTitle());
            holder.setText(R.id.tv_job_position, node.getDescription());
            // Only a null description hides the line; an empty string keeps it.
            holder.setGone(R.id.tv_job_position, node.getDescription() == null);
            // Neither mark applies to search results.
            holder.setGone(R.id.tv_un_signup, true);
            holder.setGone(R.id.iv_unedit, true);
            // Only persons get an avatar.
            boolean person = node.getSelectionType() == FlowUserUtils.ITEM_PERSON;
            holder.setGone(R.id.civ_avatar, !person);
            if (person) {
                Glide.with(getContext()).load(node.getAvatar()).placeholder(R.drawable.user_avatar_icon)
                        .into((android.widget.ImageView) holder.getView(R.id.civ_avatar));
            }
            OAContactsStatusView statusView = holder.getView(R.id.oa_status_view);
            // A member of a wholly selected department is selected through it and cannot be
            // unselected alone here.
            if (node.getParent() != null && selectedList.contains(node.getParent())) {
                statusView.setStatus(3);
            } else {
                statusView.setStatus(selectedList.contains(node) ? 1 : 0);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode item, int position) {
            FlowUserItemNode node = (FlowUserItemNode) item;
            // Same rule as in convert: a member of a selected department ignores the tap and
            // nothing is reported.
            if (node.getParent() != null && selectedList.contains(node.getParent())) {
                return;
            }
            // contains and remove go by entity type and id, so a node rebuilt from JSON still
            // matches its copy in the list.
            if (selectedList.contains(node)) {
                selectedList.remove(node);
            } else {
                selectedList.add(node);
            }
            // Everything is redrawn, because toggling a department also changes the status of its
            // members shown below.
            notifyDataSetChanged();
            // The callback is optional and is told only after the list has changed and been
            // redrawn.
            if (callback != null) {
                callback.onChangeSelected();
            }
        }
    }
}
