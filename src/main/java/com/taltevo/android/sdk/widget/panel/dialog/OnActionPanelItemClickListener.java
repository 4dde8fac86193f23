package com.taltevo.android.sdk.widget.panel.dialog;

/** Told which item of an ActionPanelDialog was tapped. */
public abstract class OnActionPanelItemClickListener {
    /**
     * Receives the Item instance passed to the builder. Confirm items have id 0.
     */
    public abstract void onItemClick(ActionPanelDialog.Item item);
}
