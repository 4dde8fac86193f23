package com.taltevo.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window and tells its listener when the soft keyboard shows or hides, with its height.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View contentView;
    private KeyBoardListener listener;
    private boolean showing;
    private int lastHeight;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.getWindow().getDecorView();
        // The listener is registered at construction and stays registered, holding the decor view,
        // until destroy is called.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    /** Stops watching the window. */
    public void destroy() {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        // Example: a root of 2000 px and a visible bottom of 1200 gives 800. That is over 2000 / 8
        // = 250, so it counts as shown.
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than an eighth of the screen is the navigation bar, not a keyboard.
        boolean show = keyboardHeight > screenHeight / 8;
        // This reports show/hide changes and height changes while shown, not every layout pass.
        if (show != showing || (show && keyboardHeight != lastHeight)) {
            showing = show;
            // Hidden is always reported with height 0.
            lastHeight = show ? keyboardHeight : 0;
            if (listener != null) {
                listener.onKeyboardChange(show, lastHeight);
            }
        }
    }
}
