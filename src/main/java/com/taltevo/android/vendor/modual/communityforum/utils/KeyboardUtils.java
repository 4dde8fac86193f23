package com.taltevo.android.vendor.modual.communityforum.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.taltevo.android.core.app.ModuleApplication;

/**
 * Shows and hides the soft keyboard and reports changes of its height.
 */
public final class KeyboardUtils {

    /**
     * The installed layout listener is kept under this key on the content view so that unregister
     * can find and remove it.
     */
    private static final int TAG_ON_GLOBAL_LAYOUT_LISTENER = -8;

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private KeyboardUtils() {
    }

    public static void showSoftInput() {
        // It toggles, so if the keyboard is already up this call may hide it; the application
        // context means no activity is needed.
        InputMethodManager imm = (InputMethodManager) ModuleApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the window to hide the keyboard
        // from.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity.getWindow()) > 0;
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        final FrameLayout contentView = window.findViewById(android.R.id.content);
        // Starts from the current height, so the first report is a real change rather than the
        // state at registration.
        final int[] last = {getSoftInputHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getSoftInputHeight(window);
            if (last[0] != height) {
                listener.onSoftInputChanged(height);
                last[0] = height;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Kept as a tag so unregisterSoftInputChangedListener removes this exact listener object.
        contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        Object tag = contentView.getTag(TAG_ON_GLOBAL_LAYOUT_LISTENER);
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            contentView.setTag(TAG_ON_GLOBAL_LAYOUT_LISTENER, null);
        }
    }

    /** The part of the window hidden by the keyboard, in pixels. */
    private static int getSoftInputHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // With a decor bottom of 2340 and a visible bottom of 1500, delta is 840; at height 2340
        // the cutoff is 468, so 840 counts as keyboard and 130 gives 0.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Below a fifth of the screen it is the navigation bar, not the keyboard.
        return delta > decorView.getHeight() / 5 ? delta : 0;
    }
}
