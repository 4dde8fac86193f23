package com.taltevo.android.oa.enterprisenotice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.sdk.widget.ObservableScrollView;

/**
 * ScrollView that forwards every scroll change to one listener, so a screen can react to the
 * scroll offset. The notice module's detail binding reads the same view as an ObservableScrollView.
 */
public class EnterpriseNoticeDetailScrollView extends ObservableScrollView {

    private OnScrollChangedListener scrollListener;

    public EnterpriseNoticeDetailScrollView(Context context) {
        super(context);
    }

    public EnterpriseNoticeDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnterpriseNoticeDetailScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds a single listener: a second call replaces the first, and passing null stops the
     * callbacks.
     */
    public void addOnScrollChangedListener(OnScrollChangedListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        super.onScrollChanged(l, t, oldL, oldT);
        // The super call runs first, so the view's own scroll handling is done before the listener
        // sees the new offsets.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldL, oldT);
        }
    }

    public interface OnScrollChangedListener {
        public void onScrollChanged(int l, int t, int oldL, int oldT);
    }
}
