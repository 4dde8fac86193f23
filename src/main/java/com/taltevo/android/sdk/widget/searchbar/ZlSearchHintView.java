package com.taltevo.android.sdk.widget.searchbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.MildClickListener;

/** A search hint bar; a tap anywhere on it goes to the registered listener. */
public class ZlSearchHintView extends FrameLayout {

    public interface OnSearchBarClickListener {
        void onSearchBarClick(View v);
    }

    private OnSearchBarClickListener clickListener;
    private final TextView hintView;

    public ZlSearchHintView(Context context) {
        this(context, null);
    }

    public ZlSearchHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp padding on the sides and 8dp above and below the hint box.
        int padding = dp(8);
        setPadding(dp(16), padding, dp(16), padding);
        hintView = new TextView(context);
        hintView.setSingleLine();
        hintView.setHintTextColor(Color.GRAY);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintView.setGravity(Gravity.CENTER);
        // The search icon is tinted grey, 18dp, and placed at the start side, so it sits on the
        // right in RTL. If the drawable is not found, the hint has no icon.
        Drawable icon = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_search_api_material);
        if (icon != null) {
            icon.setTint(Color.GRAY);
            int size = dp(18);
            icon.setBounds(0, 0, size, size);
            hintView.setCompoundDrawablesRelative(icon, null, null, null);
            hintView.setCompoundDrawablePadding(dp(4));
        }
        // The default hint box is light grey with 4dp corners; setStyle can replace it.
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xFFF2F2F2);
        box.setCornerRadius(dp(4));
        hintView.setBackground(box);
        hintView.setPadding(dp(8), dp(6), dp(8), dp(6));
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener is read at click time, so it can be set after construction. With none set,
        // taps are ignored.
        setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (clickListener != null) {
                    clickListener.onSearchBarClick(v);
                }
            }
        });
    }

    /** Takes the gravity and background of the given style for the hint. */
    public void setStyle(int styleResId) {
        TypedArray a = getContext().obtainStyledAttributes(styleResId,
                new int[]{android.R.attr.background, android.R.attr.gravity});
        // Index 0 is the background and index 1 the gravity. A style lacking either keeps the
        // current value.
        Drawable background = a.getDrawable(0);
        if (background != null) {
            hintView.setBackground(background);
        }
        if (a.hasValue(1)) {
            hintView.setGravity(a.getInt(1, Gravity.CENTER));
        }
        // The TypedArray must be recycled once read, and not used afterwards.
        a.recycle();
    }

    public void setOnSearchBarClickListener(OnSearchBarClickListener listener) {
        clickListener = listener;
    }

    public void setSearchHint(int hintResId) {
        hintView.setHint(hintResId);
    }

    public void setSearchHint(String hint) {
        hintView.setHint(hint);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * INVISIBLE counts as not shown; only VISIBLE is true.
     */
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    private int dp(int value) {
        // The value is truncated toward zero. For example, 8dp at density 2.625 gives 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
