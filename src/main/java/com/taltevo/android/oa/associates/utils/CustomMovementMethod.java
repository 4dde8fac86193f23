/*
 * Touch handler for TextViews that maps a touch to a character offset and fires the ClickableSpan
 * there on finger-up; getInstance hands out one lazily created shared instance.
 */
package com.taltevo.android.oa.associates.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends BaseMovementMethod {

    private static CustomMovementMethod sInstance;

    public static synchronized CustomMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new CustomMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // View coordinates become layout coordinates by removing padding and adding scroll;
            // the line then comes from y and the offset from x.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            // Every event returns true, so the view consumes all touches, even those on no span;
            // only ACTION_UP calls onClick, on the first span found.
            if (link.length == 0) {
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget);
            }
            return true;
        }
        return true;
    }
}
