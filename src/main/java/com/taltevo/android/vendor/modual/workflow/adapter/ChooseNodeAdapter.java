package com.taltevo.android.vendor.modual.workflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.taltevo.rest.flow.FlowNodeDTO;

import java.util.List;
import java.util.Objects;

/**
 * Flow nodes to choose from, the one chosen before marked.
 */
public class ChooseNodeAdapter extends BaseAdapter {

    private final Context context;
    private final List<FlowNodeDTO> nodes;
    /**
     * Null marks no node.
     */
    private Long choosenNodeId;

    public ChooseNodeAdapter(Context context, List<FlowNodeDTO> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    public void setChoosenNodeId(Long choosenNodeId) {
        this.choosenNodeId = choosenNodeId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null node list shows as empty.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public FlowNodeDTO getItem(int position) {
        return nodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        FlowNodeDTO node = getItem(position);
        view.setText(node.getNodeName());
        // A node without an id is never marked, even when no node was chosen, because
        // Objects.equals(null, null) alone would be true.
        view.setChecked(node.getId() != null && Objects.equals(node.getId(), choosenNodeId));
        return view;
    }
}
