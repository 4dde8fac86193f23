package com.taltevo.android.sdk.widget.panel.base;

/** Told each time a panel dialog shows a panel fragment, so the caller can wire it up. */
public interface OnShowPanelFragmentListener {
    /**
     * Called once the panel's view is created, which includes each time a popped panel's view is
     * rebuilt.
     */
    void onShowPanelFragment(BasePanelFragment fragment);
}
