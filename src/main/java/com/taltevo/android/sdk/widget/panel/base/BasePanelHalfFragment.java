package com.taltevo.android.sdk.widget.panel.base;

/** A panel for the half-height panel dialog. */
public abstract class BasePanelHalfFragment extends BasePanelFragment {

    /**
     * B is fixed to this class, so chained setters return this Builder.
     */
    public static class Builder extends BasePanelFragment.Builder<Builder> {
    }
}
