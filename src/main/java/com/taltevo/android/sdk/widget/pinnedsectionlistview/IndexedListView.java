package com.taltevo.android.sdk.widget.pinnedsectionlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/** A ListView that hosts an IndexBarView along its right side, a preview of the touched index letter in its */
public abstract class IndexedListView extends ListView {
    private IndexBarView indexBarView;
    private View previewView;
    private boolean indexBarVisible = true;
    private boolean touchingIndexBar;

    public IndexedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexBarView(IndexBarView indexBarView) {
        this.indexBarView = indexBarView;
        // The bar and preview are measured and placed in onMeasure and onLayout, so a new one
        // needs a layout pass.
        requestLayout();
    }

    public void setPreviewView(View previewView) {
        this.previewView = previewView;
        requestLayout();
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
        // Only stops drawing; the bar keeps its layout, and while hidden, touches over it go to
        // the list.
        invalidate();
    }

    /** The header to keep at the top while scrolling, laid out to the list's width, or null. */
    protected abstract View getPinnedView();

    /** How far the pinned header is pushed up by the next section coming in, 0 or less. */
    protected int getPinnedOffset() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (indexBarView != null) {
            ViewGroup.LayoutParams lp = indexBarView.getLayoutParams();
            // Uses a positive width from the bar's LayoutParams, else 24 dp.
            int width = lp != null && lp.width > 0 ? lp.width
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            indexBarView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        if (previewView != null) {
            previewView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indexBarView != null) {
            int width = indexBarView.getMeasuredWidth();
            indexBarView.layout(getWidth() - width, 0, getWidth(), getHeight());
        }
        if (previewView != null) {
            int left = (getWidth() - previewView.getMeasuredWidth()) / 2;
            int top = (getHeight() - previewView.getMeasuredHeight()) / 2;
            previewView.layout(left, top, left + previewView.getMeasuredWidth(), top + previewView.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The pinned header, bar and preview are not child views. They are drawn here after the
        // rows, in this order, so each lies on top of the one before.
        super.dispatchDraw(canvas);
        View pinned = getPinnedView();
        if (pinned != null) {
            canvas.save();
            // getPinnedOffset is 0 or negative and shifts the header up.
            canvas.translate(0, getPinnedOffset());
            pinned.draw(canvas);
            canvas.restore();
        }
        if (indexBarView != null && indexBarVisible) {
            canvas.save();
            canvas.translate(indexBarView.getLeft(), indexBarView.getTop());
            indexBarView.draw(canvas);
            canvas.restore();
            String letter = indexBarView.getTouchedLetter();
            if (previewView != null && letter != null) {
                TextView text = previewView instanceof TextView ? (TextView) previewView : findText(previewView);
                if (text != null) {
                    text.setText(letter);
                    // Re-measured and placed again so the preview is centred for the new letter's
                    // size.
                    previewView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
                    onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                }
                // Drawn even when no TextView is found, with its text left as it was.
                canvas.save();
                canvas.translate(previewView.getLeft(), previewView.getTop());
                previewView.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Depth-first; returns the first TextView found, or null.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (indexBarView != null && indexBarVisible) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Decided once per gesture on DOWN, by x only: a gesture starting at or right of
                // the bar's left edge goes entirely to the bar.
                touchingIndexBar = ev.getX() >= indexBarView.getLeft();
            }
            if (touchingIndexBar) {
                // A copy moved into the bar's coordinates; the original event is not changed.
                MotionEvent local = MotionEvent.obtain(ev);
                local.offsetLocation(-indexBarView.getLeft(), -indexBarView.getTop());
                indexBarView.onTouchEvent(local);
                local.recycle();
                int action = ev.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchingIndexBar = false;
                }
                // Redraws the bar and preview. Returning true keeps the list from scrolling during
                // an index drag.
                invalidate();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
