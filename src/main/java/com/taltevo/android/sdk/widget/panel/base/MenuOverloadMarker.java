package com.taltevo.android.sdk.widget.panel.base;

/**
 * Marker type for the extra parameter of Menu(View, MildClickListener, MenuOverloadMarker).
 */
public final class MenuOverloadMarker {
}
