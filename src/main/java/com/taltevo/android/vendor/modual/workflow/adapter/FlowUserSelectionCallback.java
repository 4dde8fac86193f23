package com.taltevo.android.vendor.modual.workflow.adapter;

import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;

/**
 * Told when the selection of processor candidates changes, or when a candidate is opened to choose
 * among its members.
 */
public interface FlowUserSelectionCallback {

    /**
     * Called after the shared selected list has already been changed.
     */
    void onChangeSelected();

    /**
     * The node whose members are to be listed.
     */
    void onNext(FlowUserItemNode node);
}
