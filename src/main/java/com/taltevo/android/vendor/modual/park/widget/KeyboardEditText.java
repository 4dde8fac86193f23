package com.taltevo.android.vendor.modual.park.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that, while typing, keeps the given view (the one under it) scrolled into sight above the keyboard.
 */
public class KeyboardEditText extends AppCompatEditText {

    private View showUnderView;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowUnderView(View view) {
        showUnderView = view;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Acts only on gaining focus; losing focus leaves the scroll as it is.
        if (focused && showUnderView != null) {
            // Copied so a later setShowUnderView cannot change which view this post scrolls. The
            // rect is in that view's own coordinates, so the whole view is asked onto the screen.
            final View view = showUnderView;
            // Waits for the keyboard to resize the window before scrolling.
            postDelayed(() -> view.requestRectangleOnScreen(
                    new Rect(0, 0, view.getWidth(), view.getHeight())), 300);
        }
    }
}
