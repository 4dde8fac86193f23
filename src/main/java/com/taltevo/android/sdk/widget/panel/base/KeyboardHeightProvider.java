package com.taltevo.android.sdk.widget.panel.base;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** Measures the soft keyboard with an invisible, resizing popup window over the activity, and passes each change */
public class KeyboardHeightProvider extends PopupWindow {
    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightObserver observer;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new View(activity);
        setContentView(popupView);
        // ADJUST_RESIZE makes the popup window shrink when the keyboard opens; that shrinking is
        // what gets measured.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // This lets the keyboard resize the popup instead of covering it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);
        // Zero width keeps it invisible. Full height lets the bottom of the visible frame follow
        // the top of the keyboard.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
    }

    /** Starts measuring; call once the activity's window is attached. */
    public void start() {
        // showAtLocation needs a window token, so this does nothing before the window is attached,
        // and repeated calls never show it twice.
        if (!isShowing() && parentView.getWindowToken() != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // The observer is cleared first, so dismissing fires no further callbacks.
        observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // For example, a screen 2340 tall with a visible bottom of 1500 gives 840. The clamp keeps
        // it at 0 or more. This runs on every layout pass, so the same height can be reported more
        // than once.
        int keyboardHeight = Math.max(0, screenSize.y - rect.bottom);
        if (observer != null) {
            observer.onKeyboardHeightChanged(keyboardHeight, activity.getResources().getConfiguration().orientation);
        }
    }
}
