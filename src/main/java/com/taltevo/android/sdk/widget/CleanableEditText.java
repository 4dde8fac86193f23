package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** An edit text with a clear icon at its end, shown while it has focus and text. */
public class CleanableEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon may be null; then the end slot is just set to null.
        clearIcon = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_clear_material);
        if (clearIcon != null) {
            // Compound drawables are drawn at their own bounds, so these must be set before the
            // icon is shown.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Shown only while the field has both focus and text.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The icon follows focus: gaining focus with text shows it, losing focus hides it.
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // Only the finger lifting clears; down and move go to the normal edit handling.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The end is on the left in RTL. In LTR with width 300, end padding 12 and a 24 px
            // icon, a tap right of x 264 clears.
            boolean onIcon = rtl ? x < getPaddingStart() + end.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                // Clearing fires afterTextChanged, which hides the icon, and the tap is consumed.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
