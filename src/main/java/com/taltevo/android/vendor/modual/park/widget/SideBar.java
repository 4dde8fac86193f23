package com.taltevo.android.vendor.modual.park.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index along the side of a list: touching a letter reports it and shows it in the given text view.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Letters from top to bottom; choose is the highlighted index, -1 for none.
     */
    private String[] b = new String[0];
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * b must not be null, since drawing and touch read its length. The highlight is dropped
     * because the old index may not exist in the new array.
     */
    public void setB(String[] b) {
        this.b = b;
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b.length == 0) {
            return;
        }
        // Each letter gets an equal slice of the height. Shifting the baseline by half of ascent
        // plus descent centres the glyph in its slice. With height 260 and 26 letters, slices are
        // 10 px and letter 3 centres at 35.
        float itemHeight = (float) getHeight() / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.GRAY);
            canvas.drawText(b[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (b.length == 0) {
            return false;
        }
        // Maps y to a slot: y 95 with height 260 and 26 letters gives 9. The cast truncates toward
        // zero, so a touch less than one slot above the top still maps to 0. Indexes outside the
        // array are ignored below.
        int index = (int) (event.getY() / getHeight() * b.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            invalidate();
            return true;
        }
        // The listener fires only when the slot changes, not on every move.
        if (index != choose && index >= 0 && index < b.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(b[index]);
            }
            if (textView != null) {
                textView.setText(b[index]);
                textView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        return true;
    }
}
