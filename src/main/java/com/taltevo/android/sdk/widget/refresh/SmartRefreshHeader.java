package com.taltevo.android.sdk.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The app's pull-to-refresh header: a spinner that turns while pulled and spins while loading. */
public class SmartRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final CircularProgressDrawable spinner;

    public SmartRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        spinner = new CircularProgressDrawable(context);
        spinner.setStyle(CircularProgressDrawable.DEFAULT);
        spinner.setArrowEnabled(false);
        ImageView view = new ImageView(context);
        view.setImageDrawable(spinner);
        // The spinner is a 56dp square centred in the header.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, lp);
        // It starts grey (DEEP) until setTheme is called.
        setTheme(RefreshConstant.Theme.DEEP);
    }

    public void setTheme(RefreshConstant.Theme theme) {
        // LIGHT gives opaque white and DEEP opaque grey, both as ARGB.
        spinner.setColorSchemeColors(theme == RefreshConstant.Theme.LIGHT ? 0xFFFFFFFF : 0xFF999999);
        invalidate();
    }

    /**
     * This sets only the header's background; the spinner colour stays as setTheme left it.
     */
    public void setThemeColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger-driven moves change the arc; moves after release leave it as it was.
        if (isDragging) {
            // The arc grows with the pull up to 80% of the circle. Percent 0.5 gives an end trim
            // of 0.4, and 1 or more gives 0.8.
            spinner.setStartEndTrim(0f, Math.min(0.8f, percent * 0.8f));
            spinner.setProgressRotation(percent / 2);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        spinner.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        spinner.stop();
        // Returning 0 asks the layout for no extra delay before it closes.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // This also stops the spinner whenever the layout goes back to None, whatever path led
        // there.
        if (newState == RefreshState.None) {
            spinner.stop();
        }
    }
}
