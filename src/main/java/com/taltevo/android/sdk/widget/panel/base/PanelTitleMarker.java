package com.taltevo.android.sdk.widget.panel.base;

/**
 * Marker type for the extra parameter of the PanelTitleView constructor.
 */
public final class PanelTitleMarker {
}
