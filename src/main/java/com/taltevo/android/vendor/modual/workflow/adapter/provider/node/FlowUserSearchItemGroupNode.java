package com.taltevo.android.vendor.modual.workflow.adapter.provider.node;

/**
 * A group of search results of one kind.
 */
public class FlowUserSearchItemGroupNode extends FlowUserItemGroupNode {

    /**
     * The kind is mapped exactly as in FlowUserItemGroupNode; this type adds no state.
     */
    public FlowUserSearchItemGroupNode(int selectionType) {
        super(selectionType);
    }
}
