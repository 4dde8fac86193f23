package com.taltevo.android.sdk.widget.panel.base;

/** Told the soft keyboard's height (0 when closed) and the screen orientation. */
public interface KeyboardHeightObserver {
    /**
     * The orientation is a Configuration value, such as ORIENTATION_PORTRAIT.
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
